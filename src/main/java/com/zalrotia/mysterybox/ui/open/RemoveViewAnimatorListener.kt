package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class RemoveViewAnimatorListener(
    private val view: ImageView?,
    private val group: ViewGroup,
    private val callback: () -> Unit
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animation: Animator?) {}
    
    override fun onAnimationEnd(animation: Animator?) {
        view?.visibility = View.GONE
        group.removeView(view)
        callback()
    }
    
    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation reaches callback
     * from there alone.
     */
    override fun onAnimationCancel(animation: Animator?) {}
    
    override fun onAnimationRepeat(animation: Animator?) {}
}
