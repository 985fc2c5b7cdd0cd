/*
 * Hides the Lottie view when its animation ends or is cancelled, then runs the shared callback and
 * clears it, so every holder of that reference sees it as spent.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref

class CallbackAnimatorListener(
    private val view: LottieAnimationView,
    private val callback: Ref.ObjectRef<(() -> Unit)?>
) : AnimatorListenerAdapter() {
    
    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)
        view.visibility = View.GONE
        callback.element?.invoke()
        // Because the holder is nulled here, a cancel followed by the end event runs the callback
        // only once.
        callback.element = null
    }
    
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        callback.element?.invoke()
        callback.element = null
    }
}
