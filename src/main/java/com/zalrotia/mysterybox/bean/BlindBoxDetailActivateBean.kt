package com.zalrotia.mysterybox.bean

/** An operation dialog of the detail page. */
class BlindBoxDetailActivateBean
