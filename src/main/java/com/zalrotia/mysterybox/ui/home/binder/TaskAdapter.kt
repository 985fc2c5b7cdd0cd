/*
 * Binds each task banner page from a TaskBean: up to four level icons with titles, a progress bar,
 * prompts and background images. Tapping a level icon or the content area reports a receive event,
 * may call onItemClick, and routes to a receive URL, sometimes with scrollTaskBanner=true added.
 * Exposure is reported once per bean through its isAnalysis flag. updateProgress sizes the bar
 * from iconSizes and the level thresholds, and getItemId keys pages by taskKey so repeated banner
 * pages share ids.
 */
package com.zalrotia.mysterybox.ui.home.binder

import androidx.databinding.DataBindingUtil
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.databinding.ItemTaskBinding
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.config.buildUrl
import app.ui.binding.loadBackgroundDrawable
import app.ui.binding.loadFrameImage
import app.config.Router
import app.lib.base.ui.style.color.TextColorHelper
import app.common.base.util.ImageSizeParser
import app.shared.core.util.TrackingReporter

/**
 * indicatorSpace becomes the bottom padding of layoutContent on every bind, so content sits above
 * the indicator.
 */
class TaskAdapter(var indicatorSpace: Int = 0) : BaseBannerAdapter<TaskBean>() {
    /**
     * Receives the bean, or null when the content area is tapped with horizontal receiveFlag "2".
     */
    var onItemClick: ((TaskBean?) -> Unit)? = null

    /**
     * Bar segment widths for the first four filtered levels, by index; any later level falls back
     * to idp(49) in updateProgress.
     */
    val iconSizes by lazy {
        mutableListOf(
            idp(49),
            idp(52),
            idp(52),
            idp(79))
    }

    init {
        // Stable ids rely on getItemId below.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The position is wrapped by the size of mList, so every repeated banner page of the same task
        // gets the same id. A null taskKey contributes 0, leaving only the offset.
        val realPosition = position % mList.size
        // Adding Int.MAX_VALUE / 2 shifts the hash, e.g. a hashCode of 10 gives 1073741833.
        return try {
            (mList[realPosition].taskKey?.hashCode() ?: 0).toLong() + Int.MAX_VALUE / 2
        } catch (e: Exception) {
            e.printStackTrace()
            // If the lookup throws, the wrapped position offset by Int.MAX_VALUE is used instead.
            realPosition.toLong() + Int.MAX_VALUE.toLong()
        }
    }

    override fun bindData(holder: BaseViewHolder<TaskBean>, data: TaskBean, position: Int, pageSize: Int) {
        // bind returns null when the item view has no binding, and then nothing on the page is
        // updated.
        val binding = DataBindingUtil.bind<ItemTaskBinding>(holder.itemView)
        binding?.let { binding ->
            reportExposure(data)
            updateProgress(binding, data)
            binding.layoutContent.setPadding(0, 0, 0, indicatorSpace)
            val taskImages = mutableListOf(binding.ivLevel1, binding.ivLevel2, binding.ivLevel3, binding.ivLevel4)
            val taskTitles = mutableListOf(binding.tvLevel1, binding.tvLevel2, binding.tvLevel3, binding.tvLevel4)
            // All four slots are cleared first, so a recycled view with fewer levels shows no
            // leftover title, image or click handler.
            taskImages.forEachIndexed { index, imageView ->
                taskTitles[index].text = ""
                imageView.loadFrameImage(null, -1)
                imageView.setOnClickListener(null)
            }
            // 四个任务
            data.levelDataList?.take(4)?.forEachIndexed { index, levelBean ->
                taskTitles[index].text = levelBean.name
                taskTitles[index].setTextColor(TextColorHelper.parseColor(data.horizontalModel?.contentColor))
                taskTitles[index].loadBackgroundDrawable(data.horizontalModel?.fontBgImage)
                taskImages[index].loadFrameImage(levelBean.image, -1)
                // A receiveFlag of "1" calls onItemClick and routes the plain receiveUrl; any
                // other flag skips onItemClick and adds scrollTaskBanner=true to the URL.
                taskImages[index].setSingleClick {
                    val receiveUrl = when (levelBean.receiveFlag == "1") {
                        true -> {
                            onItemClick?.invoke(data)
                            levelBean.receiveUrl
                        }
                        else -> levelBean.receiveUrl?.buildUrl(mutableMapOf("scrollTaskBanner" to "true"))
                    }
                    // The analytics rewards value follows the level's status, not its receiveFlag.
                    reportReceive(data, if (levelBean.status == "1") "1" else "0")
                    Router.route(receiveUrl.orEmpty())
                }
            }
            // 左上角的icon
            data.horizontalModel?.let {
                it.leftUpImage?.let { url ->
                    val parseSize = ImageSizeParser.whParse(url)
                    // The icon width is a third of the first parsed value, converted with idp;
                    // e.g. 150 becomes idp(50).
                    binding.ivLeftIcon.layoutParams.width = idp(parseSize[0] / 3)
                }
            }
            binding.ivLeftIcon.loadFrameImage(data.horizontalModel?.leftUpImage, -1)
            binding.tvPrompt.text = data.horizontalModel?.prompt
            binding.tvPrompt.setTextColor(TextColorHelper.parseColor(data.horizontalModel?.fontColor))
            binding.ivBg.loadFrameImage(data.bgImage, -1)
            binding.tvLeftBottomPrompt.text = data.horizontalModel?.leftBottomPrompt
            binding.tvLeftBottomPrompt.setTextColor(TextColorHelper.parseColor(data.horizontalModel?.leftBottomFontColor))
            binding.ivBarBottom.loadFrameImage(data.progressBgImage, -1)
            binding.ivBarTop.loadFrameImage(data.progressFrontImage, -1)
            binding.layoutContent.setSingleClick {
                reportReceive(data, if (data.horizontalModel?.receiveFlag == "1") "1" else "0")
                var receiveUrl = data.horizontalModel?.receiveUrl
                // Flag "2" passes null to onItemClick and adds scrollTaskBanner=true; every other
                // flag passes the bean and keeps the plain URL.
                if (data.horizontalModel?.receiveFlag == "2") {
                    onItemClick?.invoke(null)
                    receiveUrl = data.horizontalModel?.let { it.receiveUrl?.buildUrl(mutableMapOf("scrollTaskBanner" to "true")) }
                } else {
                    onItemClick?.invoke(data)
                }
                Router.route(receiveUrl.orEmpty())
            }
            // Applies the binding changes now rather than on the next frame.
            binding.executePendingBindings()

        }
    }

    /**
     * Reports this item's receive action to analytics.
     */
    fun reportReceive(data: TaskBean, isRewards: String) {
        TrackingReporter.reportReceiveEvent(data.taskId, data.taskName, isRewards)
    }

    /**
     * Reports this item's exposure to analytics.
     */
    fun reportExposure(data: TaskBean) {
        // The flag lives on the bean, so rebinding the same instance reports exposure only once.
        if (!data.isAnalysis) {
            data.isAnalysis = true
            TrackingReporter.reportExposureEvent(data.taskId, data.taskName)
        }
    }

    /**
     * Sizes the progress bar to the levels reached so far, plus the share of the next one.
     */
    fun updateProgress(binding: ItemTaskBinding, data: TaskBean) {

        val currentProgress = data.taskNowVal ?: 0
        // Only levels with a positive taskVal count, so the taskVal!! calls below never meet null.
        val filterList = data.levelDataList?.filter { it.taskVal?.let { it > 0 } ?: false }
        var totalWidth = 0
        var preIconLevel = 0

        filterList?.forEachIndexed { index, levelBean ->
            var currentWidth = idp(49)

            if (index < iconSizes.size) {
                currentWidth = iconSizes[index]
            }

            // Reached levels add their full segment. E.g. with progress 15 and levels 10 and 20,
            // level one adds 49; level two gives (15-10)/(20-10)=0.5 of 52, so the bar is 75 wide.
            if (currentProgress >= levelBean.taskVal!!) {
                totalWidth += currentWidth
                // Reaching the fourth level fills all four segments and stops.
                if (index == iconSizes.size - 1) {
                    binding.ivBarTop.layoutParams.width = totalWidth
                    binding.ivBarTop.requestLayout()
                    return
                }
            } else {
                if (index > 0) {
                    // The previous threshold is where this segment starts; for the first level it
                    // stays 0.
                    preIconLevel = filterList[index - 1].taskVal!!
                }
                val percent = (currentProgress - preIconLevel).toFloat() / (levelBean.taskVal!! - preIconLevel)

                // The first unreached level sets the final width and ends the walk.
                binding.ivBarTop.layoutParams.width = totalWidth + (currentWidth * percent).toInt()
                binding.ivBarTop.requestLayout()
                return
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every page uses the same item layout, whatever the view type.
        return R.layout.item_task
    }
}
