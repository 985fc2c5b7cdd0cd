/*
 * On animation end, once the activity is resumed, the shared revealed flag chooses between
 * finishing and advancing the open sequence. When revealed, it scrolls to the first reward and
 * calls showAndEnable, or shows the result at once if there are no rewards. Otherwise it scrolls
 * to the reward at model.progress and then swaps the stop and countdown-five views for the one-key
 * and countdown-two views.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class ScrollResultAnimatorListener(
    private val activity: LuckyActivity,
    private val revealed: Ref.BooleanRef,
    private val model: LuckAnimationModel
) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        activity.lifecycleScope.launchWhenResumed {
            if (revealed.element) {
                if (activity.rewardIds.size > 0) {
                    activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[0]) {
                        model.showAndEnable()
                    }
                } else {
                    model.showLuckyOpenResult()
                }
            } else {
                if (activity.rewardIds.size > model.progress) {
                    activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[model.progress]) {
                        activity.lvOpenTargetView?.apply {
                            visibility = View.VISIBLE
                            playAnimation()
                        }
                        // Set only from the scroll callback, so it stays unchanged when progress
                        // is past the last reward.
                        model.isUpgrading = true
                    }
                }
                // The view swap below waits 500 ms and runs whether or not a scroll started.
                delay(500)
                activity.lvOpenStopView?.visibility = View.GONE
                activity.lvOpenCountdownFiveView?.visibility = View.GONE
                activity.lvOpenOneKeyView?.visibility = View.VISIBLE
                activity.lvOpenCountdownTwoView?.visibility = View.VISIBLE
            }
        }
    }
}
