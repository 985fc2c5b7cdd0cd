package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalrotia.mysterybox.bean.BarragesBean

/**
 * Interim placeholder while the koi-style barrage view is out of the build (home issue).
 */
class BarragesViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun startBarrages(lifecycleScope: LifecycleCoroutineScope, barragesList: List<BarragesBean>) {}
}
