/*
 * When an animation ends, waits until the activity is resumed, then scrolls the goods list to the
 * reward at model.progress if one exists and nothing else is animating, and shows and plays the
 * target Lottie view when the scroll completes.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope

class RewardScrollAnimatorListener(
    private val activity: LuckyActivity,
    private val model: LuckAnimationModel
) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        activity.lifecycleScope.launchWhenResumed {
            if (activity.rewardIds.size > model.progress && !model.isAnimating) {
                activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[model.progress]) {
                    activity.lvOpenTargetView?.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
            }
            // These two pauses do not depend on the scroll condition above.
            activity.lvOpenCountdownTwoView?.pauseAnimation()
            activity.lvOpenOneKeyView?.pauseAnimation()
        }
    }
}
