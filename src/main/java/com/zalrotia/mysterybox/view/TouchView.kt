package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The touch area over the box of the open scene; disabled while the box opens. */
class TouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
