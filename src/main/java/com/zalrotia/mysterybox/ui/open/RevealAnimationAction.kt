/*
 * Starts the reveal job, swaps the image resource, and resets the optional target view to visible,
 * fully opaque and unscaled.
 */
package com.zalrotia.mysterybox.ui.open

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.Job

internal class RevealAnimationAction(
    private val startReveal: () -> Job,
    private val imageView: ImageView,
    private val imageRes: Int,
    private val target: View?
) : () -> Unit {
    override fun invoke() {
        // The returned Job is not kept or awaited.
        startReveal()
        imageView.setImageResource(imageRes)
        target?.visibility = View.VISIBLE
        target?.alpha = 1f
        target?.scaleX = 1f
        target?.scaleY = 1f
    }
}
