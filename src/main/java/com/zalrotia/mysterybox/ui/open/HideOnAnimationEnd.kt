/*
 * Makes its target view invisible once an animation ends; cancel, repeat and start events do
 * nothing.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.view.View

internal class HideOnAnimationEnd(
    private val target: View
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        target.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
