package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 幸运盲盒动画管理器
 * 负责处理幸运盲盒开盒的动画逻辑
 */
class LuckAnimationModel(
    private val activity: LuckyActivity
) {
    // 动画状态标记
    private var isShowingUpgrade = false
    private var isAnimating = false
    private var progress = 0

    /**
     * 设置升级状态
     */
    fun setUpgrading(value: Boolean) {
        isShowingUpgrade = value
    }

    /**
     * 设置动画进行中状态
     */
    fun setAnimating(value: Boolean) {
        isAnimating = value
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Int = progress

    /**
     * 检查是否显示升级视图
     */
    fun isShowingUpgrade(): Boolean = isShowingUpgrade

    fun showLuckyOpenResult() {
    }

    /**
     * 播放开盒动画序列
     * 获取LottieView并启动动画序列
     */
    suspend fun startOpenAnimation() {
        // 播放流星动画
        activity.getLvOpenMeteorView()?.t()
        delay(200)

        // 重新开始自动滚动
        activity.getAllGoodsRecycler()?.restartAutoScroll()
        // 200 * 3 = 600 ms, so the countdown and stop views start 800 ms after the meteor.
        delay(200 * 3)

        // 播放倒计时和停止按钮动画
        activity.getLvOpenCountdownFiveView()?.t()
        activity.getLvOpenStopView()?.t()
    }

    /**
     * 处理停止/确认按钮点击
     * 启动滚动动画
     * @param upgrading 是否升级中
     */
    fun handleStopClick(upgrading: Boolean) {
        val stopView = activity.getLvOpenStopView()

        // 点击防抖检测
        if (stopView != null && !stopView.isClickable) return
        // The clickable flag doubles as a re-entry guard, so a second tap during the 600 ms delay
        // returns above. With no stop view, every tap launches.
        activity.getLvOpenStopView()?.isClickable = false

        // launchWhenResumed holds the block while the activity is not resumed, so the delay and
        // scroll wait for it.
        activity.lifecycleScope.launchWhenResumed {
            if (upgrading) {
                handleUpgrade()
            } else {
                handleSingleOpen()
            }
        }
    }

    /**
     * 处理升级开盒逻辑
     * 滚动到第一个奖品，没有奖品时显示结果
     */
    private suspend fun handleUpgrade() {
        delay(600)

        // The upgrade path always targets the first reward, whatever progress is.
        if (activity.getRewardIds().size > 0) {
            // 有奖品：自动滚动到第一个物品
            // 传入 callback，滚动结束后显示目标视图
            activity.getAllGoodsRecycler()?.loopScrollToTarget(activity.getRewardIds()[0]) {
                activity.getLvOpenTargetView()?.visibility = View.VISIBLE
                activity.getLvOpenTargetView()?.t()
                // handleOneKeyClick returns early until this callback has run.
                isShowingUpgrade = true
            }
        } else {
            // 无奖品：直接显示结果
            showLuckyOpenResult()
        }

        activity.getLvOpenStopView()?.visibility = View.VISIBLE
        activity.getLvOpenCountdownFiveView()?.visibility = View.VISIBLE
        activity.getLvOpenCountdownFiveView()?.s()
        activity.getLvOpenStopView()?.s()
    }

    /**
     * 处理单次开盒逻辑
     * 滚动到当前进度对应的奖品，并显示一键开启按钮
     */
    private suspend fun handleSingleOpen() {
        delay(600)

        // This guards the index, so progress must be below the reward count. With no reward left,
        // the buttons still swap.
        if (activity.getRewardIds().size > progress) {
            // 还有待开物品：自动滚动到当前进度对应的物品
            // 传入 callback，滚动结束后显示目标视图
            activity.getAllGoodsRecycler()?.loopScrollToTarget(activity.getRewardIds()[progress]) {
                activity.getLvOpenTargetView()?.visibility = View.VISIBLE
                activity.getLvOpenTargetView()?.t()
                isShowingUpgrade = true
            }
        }

        activity.getLvOpenStopView()?.visibility = View.GONE
        activity.getLvOpenCountdownFiveView()?.visibility = View.GONE
        activity.getLvOpenOneKeyView()?.visibility = View.VISIBLE
        activity.getLvOpenCountdownTwoView()?.visibility = View.VISIBLE
    }

    /**
     * 处理一键开启按钮点击
     * 滚动到当前进度对应的奖品
     */
    fun handleOneKeyClick() {
        val oneKeyView = activity.getLvOpenOneKeyView()
        // 如果一键开启按钮存在且已禁用，不处理
        if (oneKeyView != null && !oneKeyView.isClickable) return
        // Returning here leaves the button clickable, so a later tap can try again once a scroll
        // callback has set isShowingUpgrade.
        if (!isShowingUpgrade) return

        activity.getLvOpenOneKeyView()?.isClickable = false
        isAnimating = true

        activity.lifecycleScope.launchWhenResumed {
            if (activity.getRewardIds().size > progress) {
                // 还有待开物品：滚动动画
                activity.getAllGoodsRecycler()?.loopScrollToTarget(activity.getRewardIds()[progress]) {
                    activity.getLvOpenTargetView()?.visibility = View.VISIBLE
                    activity.getLvOpenTargetView()?.t()
                }
            }

            delay(1000)
            activity.getLvOpenOneKeyView()?.s()
            activity.getLvOpenCountdownTwoView()?.clearAnimation()
        }
    }

    /**
     * 动画开始时显示视图，500ms 后通知回调；动画结束时隐藏视图
     */
    fun createShowHideAnimatorListener(
        view: View,
        callback: Animatable2Compat.AnimationCallback?
    ): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator?) {
            view.visibility = View.VISIBLE
            // This is tied to the activity lifecycle, so the callback is dropped if the activity
            // is destroyed within 500 ms. It fires 500 ms after the start, not at the animation's
            // end, and passes a null drawable.
            activity.lifecycleScope.launch {
                delay(500)
                callback?.onAnimationEnd(null)
            }
        }
    }

    /**
     * 停止按钮动画监听：结束时播放，暂停时同步暂停
     */
    fun createStopAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity.getLvOpenStopView()?.t()
        }

        override fun onAnimationPause(animation: Animator?) {
            super.onAnimationPause(animation)
            activity.getLvOpenStopView()?.f()
        }
    }

    /**
     * 一键开启按钮动画监听：结束时播放
     */
    fun createOneKeyAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity.getLvOpenOneKeyView()?.t()
        }
    }

    /**
     * 流星动画监听：结束时播放
     */
    fun createMeteorAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity.getLvOpenMeteorView()?.t()
        }
    }
}
