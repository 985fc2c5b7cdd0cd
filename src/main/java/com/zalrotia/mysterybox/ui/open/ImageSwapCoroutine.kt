/*
 * Shows boxResList[position] in the box image after 250 ms, then 200 ms later marks the model
 * animating and sets player volume to half.
 */
package com.zalrotia.mysterybox.ui.open

import kotlinx.coroutines.delay

class ImageSwapCoroutine(
    private val activity: LuckyActivity,
    private val model: LuckAnimationModel
) {
    
    suspend fun execute() {
        delay(250)
        activity.boxImage?.setImageResource(model.boxResList[model.position])
        delay(200)
        model.isAnimating = true
        model.mediaPlayer?.setVolume(0.5f, 0.5f)
    }
}
