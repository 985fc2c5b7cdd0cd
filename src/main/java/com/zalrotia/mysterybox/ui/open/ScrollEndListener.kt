/*
 * Handles the end of each scroll-and-pick animation, using the model's progress counter as the
 * index of the prize that just landed. Once the activity is resumed, it reveals that prize in the
 * goods list, first flying its picture into the slot unless revealed is set, and then advances
 * progress. Depending on revealed, the model's animating flag and how many items remain, it either
 * restarts the auto-scroll and looping Lottie views for the next pick or asks the model to show
 * the open result. Progress, the upgrade flags and revealed are state it shares with the model and
 * its caller.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zalrotia.energybox.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class ScrollEndListener(
    private val activity: LuckyActivity,
    private val model: LuckAnimationModel,
    private val list: MutableList<String>?,
    private val revealed: Ref.BooleanRef,
    private val viewActivity: LuckyActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // launchWhenResumed suspends the block while the activity is not resumed, so the reveal
        // waits until the screen is in front.
        activity.lifecycleScope.launchWhenResumed {
            // An upgrade that is in progress becomes one being shown before anything is revealed.
            if (model.isUpgrading) {
                model.isShowingUpgrade = true
                model.isUpgrading = false
            }
            // A null list counts as size 0, so nothing is revealed; with three items and progress
            // 2, the third child is revealed.
            if (model.progress < (list?.size ?: 0)) {
                val child = activity.goodsRecycler?.layoutManager?.getChildAt(model.progress)
                val imgType = child?.findViewById<ImageView>(R.id.img_open_goods_type)
                val imgMain = child?.findViewById<ImageView>(R.id.img_open_goods_main)
                val imgGoodsBg = child?.findViewById<ImageView>(R.id.img_goods_bg)

                val targetImage = activity.targetGoodImage?.also { it.visibility = View.VISIBLE }

                // When revealed is false, the item image flies to its slot and is revealed on arrival.
                // When revealed is true, the flight is skipped.
                if (!revealed.element) {
                    targetImage?.let {
                        // The picture comes from the lucky order at the same progress index as the
                        // slot.
                        it.load(viewActivity.viewModel.luckyOrders.value?.get(model.progress)?.picUrl)
                    }
                    // When the flight finishes, the slot's own images appear, and the flying image
                    // is hidden and cleared to transparent for its next use.
                    model.flyToTarget(targetImage, imgGoodsBg, viewActivity.binding.clRoot) {
                        imgMain?.visibility = View.VISIBLE
                        imgType?.visibility = View.VISIBLE
                        targetImage?.visibility = View.GONE
                        targetImage?.setImageResource(R.color.transparent)
                    }
                    // Pauses 500 ms before the rest of the block runs.
                    delay(500)

                }
                if (model.isAnimating) {
                    // While animating, each slot up to the count of rewardIds has its images shown
                    // at once, not just the current slot.
                    for ((index, id) in activity.rewardIds.withIndex()) {
                        val childAt = activity.goodsRecycler?.layoutManager?.getChildAt(index)
                        val imgOpenGoodsType =
                            childAt?.findViewById<ImageView>(R.id.img_open_goods_type)
                        imgOpenGoodsType?.visibility =
                            View.VISIBLE
                        val imgOpenGoodsMain =
                            childAt?.findViewById<ImageView>(R.id.img_open_goods_main)
                        imgOpenGoodsMain?.visibility =
                            View.VISIBLE
                    }
                }

            }
            // Progress advances even past the end, so the checks below compare against the new
            // value; three items with progress 2 becomes 3 and leads to the result.
            model.progress++
            if (revealed.element) {
                model.showLuckyOpenResult()
                return@launchWhenResumed
            } else
                if (model.progress < (list?.size ?: 0)) {
                    // If not animating, picks remain, so scrolling and the looping views resume;
                    // if animating, they pause and the result shows early.
                    if (!model.isAnimating) {
                        activity.allGoodsRecycler?.restartAutoScroll()
                        activity.lvOpenOneKeyView?.playAnimation()
                        activity.lvOpenCountdownTwoView?.playAnimation()
                    } else {
                        activity.lvOpenOneKeyView?.pauseAnimation()
                        activity.lvOpenCountdownTwoView?.pauseAnimation()
                        model.showLuckyOpenResult()
                    }
                } else if (model.progress >= (list?.size ?: 0)) {
                    model.showLuckyOpenResult()
                }
            // Never reached when revealed is set, because of the early return above.
            activity.lvOpenTargetView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Only delegates to the adapter's default.
     */
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
    }

}
