package com.zalrotia.mysterybox.widget.anim

/** Time between the reveals of two result cards in a row, in ms. */
const val MB_OPEN_STEP_ANIMATION_OFFSET_TIME = 300L
