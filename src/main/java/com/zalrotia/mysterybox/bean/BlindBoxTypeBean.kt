package com.zalrotia.mysterybox.bean

/** A goods type of a box. */
class BlindBoxTypeBean
