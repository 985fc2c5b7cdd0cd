/*
 * Shows one aggregated task module on the home list as a vertical, looping banner of task pages.
 * convert applies the module's padding and background, sizes the banner from the first task's
 * image, sets up a separate dot indicator and a click-aware adapter, and then feeds the task list
 * to the banner. Auto-play starts later through a timer Job kept in the banner's tag, and the
 * item's canAutoPlayTaskBanner flag decides whether that timer runs on this bind.
 */
package com.zalrotia.mysterybox.ui.home.binder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.databinding.ItemBinderTaskBannerBinding
import com.xy.xframework.extensions.color
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.idp
import com.xy.xframework.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import app.ui.binding.BaseItemBinder
import app.ui.binding.loadBackgroundDrawable
import app.shared.core.util.DateChecker
import app.common.base.util.ImageSizeParser
import com.zhpan.indicator.option.IndicatorOptions
import kotlinx.coroutines.Job

/**
 * lifecycleOwner supplies the banner's lifecycle and the scope of the auto-play timer, and
 * taskClickListener receives the tapped TaskBean.
 */
class TaskItemBinder(
    var lifecycleOwner: LifecycleOwner,
    var taskClickListener: ((TaskBean?) -> Unit)?
) : BaseItemBinder<AggregationTaskItem, ItemBinderTaskBannerBinding>() {

    override fun convert(holder: BaseDataBindingHolder<ItemBinderTaskBannerBinding>, item: AggregationTaskItem) {
        val moduleItemStyleVo = item.moduleItemStyleVo
        // Style paddings are in dp and are converted to pixels, and a missing style gives zero
        // padding on every side.
        val paddingTopPX = (moduleItemStyleVo?.paddingTop ?: 0).idp
        val paddingLeftPX = (moduleItemStyleVo?.paddingLeft ?: 0).idp
        val paddingRightPX = (moduleItemStyleVo?.paddingRight ?: 0).idp
        val paddingBottomPX = (moduleItemStyleVo?.paddingBottom ?: 0).idp
        // Both times are in seconds and default to 5. They are multiplied by 1000 where the banner
        // needs milliseconds.
        val firstStopTime = item.firstStopTime ?: 5
        val pollingTime = item.pollingTime ?: 5
        // Pages span the screen minus the horizontal padding, so a 1080 px screen with 16 px on
        // each side leaves 1048 px.
        val screenWidth = ScreenUtil.getScreenWidth(context) - paddingLeftPX - paddingRightPX
        holder.run {
            dataBinding?.let { binding ->
                binding.container?.let { bg ->
                    bg.setPadding(paddingLeftPX, paddingTopPX, paddingRightPX, paddingBottomPX)
                    bg.loadBackgroundDrawable(item.moduleItemStyleVo?.bgUrl)
                }
            }

            val banner = getView<BannerViewPager<TaskBean>>(R.id.banner)
            banner.run {
                setCanLoop(true)
                setAutoPlay(false)
                // Auto-play stays off here, and the timer below sets the interval back to
                // pollingTime when it turns auto-play on.
                setInterval(if (item.canAutoPlayTaskBanner == true) 0 else pollingTime * 1000)
                // Height follows the aspect ratio of the first task's background image
                val bgImage = item.taskList?.firstOrNull()?.bgImage
                layoutParams.height = if (bgImage == null) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    val imageSize = ImageSizeParser.whParse(bgImage)
                    // whParse is indexed as [width, height], so a 750x300 image on a 1000 px
                    // banner gives 1000 * 300 / 750 = 400 px, using integer division.
                    screenWidth * imageSize[1] / imageSize[0]
                }

                setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                setIndicatorVisibility(View.GONE)
                registerOnPageChangeCallback(BannerPageListener(holder))
                dataBinding?.let { binding ->
                    binding.indicatorView?.run {
                        val option = IndicatorOptions().apply {
                            setSliderWidth(3.dp, 6.dp)
                            setSliderHeight(2.dp)
                            setSliderGap(2.dp)
                            setPageSize(item.taskList?.size ?: 0)
                            this.setIndicatorStyle(4)
                            this.setSliderColor(
                                R.color.color_666666_30.color,
                                com.xy.track.R.color.color_666666.color
                            )
                        }
                        setIndicatorOptions(option)
                        // The indicator is separate from the banner, so its page count comes from
                        // the task list, and it is hidden unless there are at least two tasks.
                        visibility = if ((item.taskList?.size ?: 0) > 1) View.VISIBLE else View.GONE
                        notifyDataChanged()
                    }
                }

                val adapter = TaskAdapter().apply {
                    // A tap stops the loop before the listener is told which task was picked.
                    onItemClick = {
                        stopLoop()
                        taskClickListener?.invoke(it)
                    }
                }
                setAdapter(adapter)
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                // On the first bind the flag is not true, so no timer starts and the flag is set
                // for later binds. After that, each bind cancels the Job left in the reused
                // banner's tag and starts a timer of firstStopTime seconds whose tick turns on
                // auto-play.
                if (item.canAutoPlayTaskBanner == true) {
                    (tag as? Job)?.cancel()
                    tag = DateChecker.launchTimer(
                        seconds = firstStopTime,
                        scope = lifecycleOwner.lifecycleScope,
                        onTick = {
                            setAutoPlay(true)
                            startLoop()
                            setInterval(pollingTime * 1000)
                        },
                    )
                } else {
                    item.canAutoPlayTaskBanner = true
                }
                create(item.taskList)
            }
        }
    }

    override fun getLayoutId() = R.layout.item_binder_task_banner

}
