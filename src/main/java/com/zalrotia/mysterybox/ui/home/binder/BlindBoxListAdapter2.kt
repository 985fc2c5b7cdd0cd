/*
 * Binds blind box records into a list with two cell layouts: single (item type 1) and double (item
 * type 2). For each record, the bind does one of two things. If the record has a custom cover
 * image, it shows only that image, with its height taken from a ratio parsed out of the image
 * string. Otherwise it fills the standard cell: images, bottom shade, main timer, name, section
 * rows, prices and the activity timer. Three timer helpers run countdowns on the binding's
 * lifecycle coroutine scope; when a deadline passes, they either dim the cell or post a home
 * refresh event a second later. The activity helper also writes actionEnd back into the record it
 * was given.
 */
package com.zalrotia.mysterybox.ui.home.binder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import app.config.AppPrefs
import app.shared.core.event.EventKeys
import app.box.core.ui.ext.loadBordered
import app.ui.binding.loadRoundImage
import app.box.core.ui.ext.loadRoundCorners
import app.box.core.ui.ext.loadWithShader
import app.ui.binding.setHtmlText
import app.box.core.ui.home.section.SectionRenderer
import app.shared.core.util.ClickUtils
import app.common.base.util.ImageSizeParser

import coil.load

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.databinding.ListItemBlindboxDouble2Binding
import com.zalrotia.mysterybox.databinding.ListItemBlindboxSingle2Binding
import com.zalrotia.mysterybox.view.BoxHomeActDownTimeView
import com.zalrotia.mysterybox.view.BoxHomeCoverTimeView
import com.zalrotia.mysterybox.view.TimeViewPlus
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

import com.chad.library.adapter.base.module.LoadMoreModule

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The debris flag is read only by the single layout. When it is true, the record's rate is shown
 * in tvDebrisDes. When it is false or null, that label is left as the layout or an earlier bind
 * set it.
 */
class BlindBoxListAdapter2(
    val debris: Boolean? = false
) : BaseMultiItemQuickAdapter<BlindBoxList.Record, BaseViewHolder>(null), LoadMoreModule {

    /**
     * These item types match the `when` branches in both convert overloads, so a record whose
     * itemType is neither 1 nor 2 gets no binding from this adapter.
     */
    init {
        addItemType(1, R.layout.list_item_blindbox_single2)
        addItemType(2, R.layout.list_item_blindbox_double2)
    }

    /**
     * The full bind passes no payloads, so the sections are rebuilt here only when the position
     * check inside the bind calls for it.
     */
    override fun convert(holder: BaseViewHolder, item: BlindBoxList.Record) {
        when (item.itemType) {
            1 -> bindSingle(holder, item)
            2 -> bindDouble(holder, item)
        }
    }

    /**
     * The partial bind forwards payloads, so a first payload equal to "payLoadTag" forces the
     * sections to be rebuilt even when the holder still shows the same position.
     */
    override fun convert(holder: BaseViewHolder, item: BlindBoxList.Record, payloads: List<Any>) {
        when (item.itemType) {
            1 -> bindSingle(holder, item, payloads)
            2 -> bindDouble(holder, item, payloads)
        }
    }

    fun bindSingle(
        holder: BaseViewHolder,
        item: BlindBoxList.Record,
        payloads: List<Any?>? = null
    ) {
        // All binding work sits inside let, so if DataBindingUtil.bind returns null, nothing in
        // the cell is touched, not even the click listener.
        val binding = DataBindingUtil.bind<ListItemBlindboxSingle2Binding>(holder.itemView)
        binding?.let {

            val singleListShowImage =
                item.contentShowData?.blindBoxV2AboveDataVo?.singleListShowImage

            // With no custom show image the standard cell (bbRoot) is built field by field. Otherwise
            // only the cover image cell (clCoverAbove) is shown and sized.
            if (singleListShowImage.isNullOrEmpty()) {
                it.bbRoot.visibility = View.VISIBLE
                it.clCoverAbove.visibility = View.GONE

                it.ivBox.load(item.mainImage)
                it.ivItemBg.load(item.contentShowData?.backImage)
                it.ivItemBg.isVisible = !item.contentShowData?.backImage.isNullOrBlank()
                // Shade image 0 goes to ivMask and shade image 1 goes to ivLabelMask. Because
                // getOrNull is used, a list with one entry or none passes null for the missing
                // slot instead of throwing.
                it.ivMask.load(item.contentShowData?.mainImageShadeImage?.getOrNull(0))
                it.ivLabelMask.load(item.contentShowData?.mainImageShadeImage?.getOrNull(1))

                // Only bottom shade type 4 shows the cycle background and its HTML copy; any other
                // type, or missing data, hides both. The non-null assertions hold because the type
                // comparison can only equal 4 when both objects are present.
                if (item.contentShowData?.mainImageBottomShadeData?.type == 4) {
                    with(item.contentShowData!!.mainImageBottomShadeData!!) {
                        it.ivCycleBg.visibility = View.VISIBLE
                        it.htmlSlot1.visibility = View.VISIBLE
                        it.ivCycleBg.load(backImage)
                        it.htmlSlot1.setHtmlText(copyWriting)
                    }
                } else {
                    it.ivCycleBg.visibility = View.GONE
                    it.htmlSlot1.visibility = View.GONE
                }
                // The main timer responds only to shade type 6, so it and the type 4 cycle
                // background are never shown for the same record.
                bindMainTimer(it.dtvBoxHomeOff, it.ivTimeBg, item, it.lifecycleOwner)


                it.htmlSlot2.setHtmlText(item.name)

                // bindSections stores the bound position in rvUp.tag, so sections are rebuilt only
                // when this holder now shows a different position.
                if (it.rvUp.tag == null || it.rvUp.tag != holder.adapterPosition) {
                    bindSections(it.rvUp, it.rvDown, item, holder)
                }
                // When the position check has already rebuilt the sections, this runs a second
                // rebuild. Because bindSections clears both rows first, the cell still ends up
                // with a single copy of each section.
                if (payloads != null && payloads.getOrNull(0) == "payLoadTag") {
                    bindSections(it.rvUp, it.rvDown, item, holder)
                }

                // Every ".00" in the sale price is removed, so "29.00" shows as "29" while "29.50"
                // stays as it is.
                it.tvSlot4.text = item.priceData?.rmbSalePrice?.replace(".00", "")
                it.tvSlot5.text = "¥${item.priceData?.rmbLinePrice}"
                it.tvLinyPriceHint.text = item.priceData?.priceLabel
                // A currencyType of 1 shows the cash price block and 2 shows the energy block; any
                // other value or null hides both. Each block's line-price group depends only on
                // showLinePrice being 1.
                it.clPrice.isVisible = item.priceData?.currencyType == 1
                it.groupLinyPrice.isVisible = item.priceData?.showLinePrice == 1
                it.tvSlot6.text = item.priceData?.energySalePrice
                it.tvSlot7.text = item.priceData?.energyLinePrice
                it.tvLinyVirtualPriceHint.text = item.priceData?.priceLabel
                it.clVirtualPrice.isVisible = item.priceData?.currencyType == 2
                it.groupVirtualLinyPrice.isVisible = item.priceData?.showLinePrice == 1

                // The range tip needs both bounds to be non-empty: a min of "10" and a max of "50"
                // display as "10～50元".
                if (item.minPrice.isNullOrEmpty().not() && item.maxPrice.isNullOrEmpty().not()) {
                    it.layoutTip.visibility = View.VISIBLE
                    it.tvTipR.text = "${item.minPrice}～${item.maxPrice}元"
                } else {
                    it.layoutTip.visibility = View.GONE
                }

                // There are five thumbnail slots. The first pass loads null into every slot past
                // the image count; the second fills slots in order with a 4dp bordered image. With
                // 3 images, slots 4 and 5 are cleared, and any image beyond the fifth is ignored.
                listOf(it.img1, it.img2, it.img3, it.img4, it.img5).toMutableList().apply {
                    forEachIndexed { index, view ->
                        if (index >= (item.imageList?.size ?: 0)) view.load(null)
                    }
                    item.imageList?.forEachIndexed { index, img ->
                        if (index in 0 until size) {
                            this[index].loadBordered(img, ResourceUtils.dp2px(4f))
                        }
                    }
                }
                it.clImgs.isVisible = item.imageList.isNullOrEmpty().not()

                // Without an activity background the plain timer (dtvBoxHomeAct) is used. With one, the timer
                // over the background (dtvBoxHomeActRightUp) is used.
                if (item.contentShowData?.activityBackImage.isNullOrEmpty()) {
                    it.groupAct.visibility = View.GONE
                    it.dtvBoxHomeActRightUp.visibility = View.GONE
                    it.dtvBoxHomeAct.visibility = View.VISIBLE
                    bindActivityTimer(it.dtvBoxHomeAct, it.bbRoot, it.ivActOverCover, item, it.lifecycleOwner)
                } else {
                    it.groupAct.visibility = View.VISIBLE
                    // Energy box builds use square corners; other builds round the activity
                    // background by 4dp.
                    val radius = if (AppPrefs.isEnergyBox()) 0f else SectionRenderer.dp2px(4f)
                    it.ivActBg.loadRoundCorners(
                        item.contentShowData?.activityBackImage,
                        radius,
                        radius
                    )
                    it.dtvBoxHomeActRightUp.visibility = View.VISIBLE
                    it.dtvBoxHomeAct.visibility = View.GONE
                    bindActivityTimer(it.dtvBoxHomeActRightUp, it.bbRoot, it.ivActOverCover, item, it.lifecycleOwner)
                }

                it.tvOpenTime.text = item.totalSalesVolumeStr
                // This reads the visibility that bindActivityTimer set synchronously just above. A
                // later countdown tick can change the timer's visibility, but it does not update
                // this label.
                it.tvOpenTime.isVisible = it.dtvBoxHomeAct.isVisible.not()

                //处理标签
                if (debris == true) {
                    if (item.rate.isNullOrBlank()) {
                        it.tvDebrisDes.isVisible = false
                    } else {
                        it.tvDebrisDes.isVisible = true
                        it.tvDebrisDes.text = "${item.rate}"
                    }
                }
            } else {
                // In cover mode the whole standard cell is hidden, so none of the timers or prices
                // above are bound for this record.
                it.bbRoot.visibility = View.GONE
                it.clCoverAbove.visibility = View.VISIBLE
                //处理宽高
                ClickUtils.setOnLayoutListener(it.clCoverAbove) { view ->
                    val height = if (singleListShowImage == null) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        val ratio = ImageSizeParser.whParse(singleListShowImage)
                        view.width * ratio[1] / ratio[0]
                    }
                    it.ivCoverAbove.layoutParams.height = height
                    it.ivCoverAbove.scaleType = ImageView.ScaleType.FIT_XY
                    it.ivCoverAbove.loadRoundImage(singleListShowImage, 4.dp())
                    bindCoverTimer(it.dtvBoxHomeCover, item, it.lifecycleOwner)
                }
            }
            // The position is read when the click happens, not when the cell is bound, so the
            // listener reports where the holder sits at that moment.
            holder.itemView.setSingleClick {
                setOnItemClick(holder.itemView, holder.adapterPosition)
            }
            // This applies pending binding expressions now rather than on the next frame, so the
            // cell is complete before it is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * Mirrors bindSingle with these differences: there is no price range tip, no thumbnail strip
     * and no debris label. viewPriceHolder tracks the line price, energy box builds shade the
     * activity background, and tvOpenTime stays hidden.
     */
    fun bindDouble(
        holder: BaseViewHolder,
        item: BlindBoxList.Record,
        payloads: List<Any?>? = null
    ) {
        val binding = DataBindingUtil.bind<ListItemBlindboxDouble2Binding>(holder.itemView)
        binding?.let {

            val doubleListShowImage =
                item.contentShowData?.blindBoxV2AboveDataVo?.doubleListShowImage

            if (doubleListShowImage.isNullOrEmpty()) {
                it.bbRoot.visibility = View.VISIBLE
                it.clCoverAbove.visibility = View.GONE

                it.ivBox.load(item.mainImage)
                it.ivItemBg.load(item.contentShowData?.backImage)
                it.ivItemBg.isVisible = !item.contentShowData?.backImage.isNullOrBlank()
                it.ivMask.load(item.contentShowData?.mainImageShadeImage?.getOrNull(0))
                it.ivLabelMask.load(item.contentShowData?.mainImageShadeImage?.getOrNull(1))

                if (item.contentShowData?.mainImageBottomShadeData?.type == 4) {
                    with(item.contentShowData!!.mainImageBottomShadeData!!) {
                        it.ivCycleBg.visibility = View.VISIBLE
                        it.htmlSlot1.visibility = View.VISIBLE
                        it.ivCycleBg.load(backImage)
                        it.htmlSlot1.setHtmlText(copyWriting)
                    }
                } else {
                    it.ivCycleBg.visibility = View.GONE
                    it.htmlSlot1.visibility = View.GONE
                }
                bindMainTimer(it.dtvBoxHomeOff, it.ivTimeBg, item, it.lifecycleOwner)

                it.htmlSlot2.setHtmlText(item.name)

                if (it.rvUp.tag == null || it.rvUp.tag != holder.adapterPosition) {
                    bindSections(it.rvUp, it.rvDown, item, holder)
                }
                if (payloads != null && payloads.getOrNull(0) == "payLoadTag") {
                    bindSections(it.rvUp, it.rvDown, item, holder)
                }


                // viewPriceHolder follows the same showLinePrice rule as the two line-price groups
                // below it.
                it.viewPriceHolder.isVisible = item.priceData?.showLinePrice == 1
                it.tvSlot4.text = item.priceData?.rmbSalePrice?.replace(".00", "")
                it.tvSlot5.text = "¥${item.priceData?.rmbLinePrice}"
                it.tvLinyPriceHint.text = item.priceData?.priceLabel
                it.clPrice.isVisible = item.priceData?.currencyType == 1
                it.groupLinyPrice.isVisible = item.priceData?.showLinePrice == 1
                it.tvSlot6.text = item.priceData?.energySalePrice
                it.tvSlot7.text = item.priceData?.energyLinePrice
                it.tvLinyVirtualPriceHint.text = item.priceData?.priceLabel
                it.clVirtualPrice.isVisible = item.priceData?.currencyType == 2
                it.groupVirtualLinyPrice.isVisible = item.priceData?.showLinePrice == 1

                if (item.contentShowData?.activityBackImage.isNullOrEmpty()) {
                    it.groupAct.visibility = View.GONE
                    it.dtvBoxHomeActRightUp.visibility = View.GONE
                    it.dtvBoxHomeAct.visibility = View.VISIBLE
                    bindActivityTimer(it.dtvBoxHomeAct, it.bbRoot, it.ivActOverCover, item, it.lifecycleOwner)
                } else {
                    it.groupAct.visibility = View.VISIBLE
                    // Energy box builds draw the activity background through loadWithShader, with
                    // no corner radius; other builds use 4dp rounded corners.
                    if (AppPrefs.isEnergyBox()) {
                        it.ivActBg.loadWithShader(item.contentShowData?.activityBackImage)
                    } else {
                        val radius = SectionRenderer.dp2px(4f)
                        it.ivActBg.loadRoundCorners(
                            item.contentShowData?.activityBackImage,
                            radius,
                            radius
                        )
                    }

                    it.dtvBoxHomeActRightUp.visibility = View.VISIBLE
                    it.dtvBoxHomeAct.visibility = View.GONE
                    bindActivityTimer(it.dtvBoxHomeActRightUp, it.bbRoot, it.ivActOverCover, item, it.lifecycleOwner)
                }

                it.tvOpenTime.text = item.totalSalesVolumeStr
                // The sales text is set but always hidden in the double layout, whatever the
                // activity timer did.
                it.tvOpenTime.isVisible = false
            } else {
                it.bbRoot.visibility = View.GONE
                it.clCoverAbove.visibility = View.VISIBLE
                //处理宽高
                ClickUtils.setOnLayoutListener(it.clCoverAbove) { view ->
                    val height = if (doubleListShowImage == null) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        val ratio = ImageSizeParser.whParse(doubleListShowImage)
                        view.width * ratio[1] / ratio[0]
                    }
                    it.ivCoverAbove.layoutParams.height = height
                    it.ivCoverAbove.scaleType = ImageView.ScaleType.FIT_XY
                    it.ivCoverAbove.loadRoundImage(doubleListShowImage, 4.dp())
                    bindCoverTimer(it.dtvBoxHomeCover, item, it.lifecycleOwner)
                }
            }
            holder.itemView.setSingleClick {
                setOnItemClick(holder.itemView, holder.adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * 绑定分层
     */
    fun bindSections(
        rvUp: FlexboxLayout,
        rvDown: FlexboxLayout,
        item: BlindBoxList.Record,
        holder: BaseViewHolder
    ) {
        // Both rows are emptied before rendering so that a recycled holder never keeps another
        // record's sections. Sections one and two go into the upper row and sections three and
        // four into the lower row, in that order.
        rvUp.removeAllViews()
        rvDown.removeAllViews()
        SectionRenderer.render(item.contentShowData?.firstSectionData, rvUp, true)
        SectionRenderer.render(item.contentShowData?.secondSectionData, rvUp, true)
        SectionRenderer.render(item.contentShowData?.thirdSectionData, rvDown, true)
        SectionRenderer.render(item.contentShowData?.fourSectionData, rvDown, true)
        // The position is recorded only after rendering, so the caller's check treats this holder
        // as up to date from now on.
        rvUp.tag = holder.adapterPosition
    }

    /**
     * Drives the cover countdown from blindBoxV2AboveDataVo.deadline, which is compared with
     * System.currentTimeMillis as epoch milliseconds. If the deadline is 90 000 ms ahead, a 90 000
     * ms countdown starts. When it finishes, or if the deadline has already passed, the timer is
     * hidden and a home refresh is scheduled. A missing deadline just hides and cancels the timer.
     */
    fun bindCoverTimer(
        dtvBoxHomeCover: BoxHomeCoverTimeView,
        item: BlindBoxList.Record,
        lifecycleOwner: LifecycleOwner?
    ) {
        if (item.contentShowData?.blindBoxV2AboveDataVo?.deadline != null) {
            val coverLeftTime =
                (item.contentShowData!!.blindBoxV2AboveDataVo!!.deadline ?: 0L) - System.currentTimeMillis()

            // The time style is applied before the countdown starts so that the first tick already
            // uses it.
            item.contentShowData!!.blindBoxV2AboveDataVo?.let {
                dtvBoxHomeCover.setTimeStyle(it)
            }
            if (coverLeftTime > 0) {
                dtvBoxHomeCover.startCountDown(
                    lifecycleOwner?.lifecycle?.coroutineScope,
                    coverLeftTime,
                    onTick = { _, _ ->
                        dtvBoxHomeCover.visibility = View.VISIBLE
                    },
                    onFinish = {
                        dtvBoxHomeCover.visibility = View.GONE
                        this.scheduleRefresh()
                    }
                )
            } else {
                dtvBoxHomeCover.visibility = View.GONE
                this.scheduleRefresh()
                dtvBoxHomeCover.cancelCountDown()
            }
        } else {
            dtvBoxHomeCover.visibility = View.GONE
            dtvBoxHomeCover.cancelCountDown()
        }
    }

    fun bindActivityTimer(
        dtvBoxHomeOff: BoxHomeActDownTimeView,
        root: ViewGroup,
        ivHomeOffCover: ImageView,
        item: BlindBoxList.Record,
        lifecycleOwner: LifecycleOwner?
    ) {
        // The activity countdown works from mainImageBottomData.deadline. Every tick restores full
        // opacity and hides the over-cover, which undoes a dim left on a recycled holder by an
        // earlier record.
        if (item.contentShowData?.mainImageBottomData?.deadline != null) {
            val coverLeftTime =
                (item.contentShowData!!.mainImageBottomData!!.deadline ?: 0L) - System.currentTimeMillis()

            // The style is set in every case where a deadline exists, including deadlines that
            // have already passed.
            dtvBoxHomeOff.setTimeStyle(item.contentShowData!!.mainImageBottomData!!)
            if (coverLeftTime > 0) {
                dtvBoxHomeOff.startCountDown(
                    lifecycleOwner?.lifecycle?.coroutineScope,
                    coverLeftTime,
                    onTick = { _, _ ->
                        root.showAllChildren()
                        dtvBoxHomeOff.visibility = View.VISIBLE
                        ivHomeOffCover.visibility = View.GONE
                    },
                    onFinish = {
                        dtvBoxHomeOff.visibility = View.GONE
                        item.actionEnd = true
                        if (item.contentShowData!!.mainImageBottomData!!.timeEndShade == false) {
                            this.scheduleRefresh()
                        } else {
                            root.dimChildren()
                            ivHomeOffCover.visibility = View.VISIBLE
                        }
                    }
                )
            } else {
                // An already-passed deadline takes the same end path as onFinish, and the
                // countdown is also cancelled so that a timer left on a recycled view stops.
                dtvBoxHomeOff.visibility = View.GONE
                if (item.contentShowData!!.mainImageBottomData!!.timeEndShade == false) {
                    this.scheduleRefresh()
                } else {
                    root.dimChildren()
                    ivHomeOffCover.visibility = View.VISIBLE
                }
                dtvBoxHomeOff.cancelCountDown()
                item.actionEnd = true
            }
        } else {
            // With no deadline, the cell is restored to full opacity and the timer is stopped,
            // clearing any dim left by a previous record.
            root.showAllChildren()
            dtvBoxHomeOff.visibility = View.GONE
            ivHomeOffCover.visibility = View.GONE
            dtvBoxHomeOff.cancelCountDown()
        }
    }

    /**
     * Only bottom shade type 6 drives this timer, using endTime; a missing endTime counts as 0, so
     * the time left is negative and the timer stays hidden. Unlike the other two helpers, an end
     * time that has already passed hides the views without scheduling a refresh.
     */
    fun bindMainTimer(
        dtvBoxHomeOff: TimeViewPlus,
        ivTimeBg: ImageView,
        item: BlindBoxList.Record,
        lifecycleOwner: LifecycleOwner?
    ) {
        if (item.contentShowData?.mainImageBottomShadeData?.type == 6) {
            ivTimeBg.load(item.contentShowData?.mainImageBottomShadeData?.backImage)
            val leftTime = (item.contentShowData?.mainImageBottomShadeData?.endTime ?: 0L) -
                    System.currentTimeMillis()

            // The non-null assertion holds because the type could only equal 6 if the shade data
            // was present.
            dtvBoxHomeOff.setTimeStyle(item.contentShowData?.mainImageBottomShadeData!!)
            if (leftTime > 0) {
                dtvBoxHomeOff.startCountDown(
                    lifecycleOwner?.lifecycle?.coroutineScope,
                    leftTime,
                    onTick = { _, _ ->
                        ivTimeBg.visibility = View.VISIBLE
                        dtvBoxHomeOff.visibility = View.VISIBLE
                    },
                    onFinish = {
                        ivTimeBg.visibility = View.GONE
                        dtvBoxHomeOff.visibility = View.GONE
                        this.scheduleRefresh()
                        dtvBoxHomeOff.cancelCountDown()
                    }
                )
            } else {
                ivTimeBg.visibility = View.GONE
                dtvBoxHomeOff.visibility = View.GONE
                dtvBoxHomeOff.cancelCountDown()
            }

        } else {
            ivTimeBg.visibility = View.GONE
            dtvBoxHomeOff.visibility = View.GONE
            dtvBoxHomeOff.cancelCountDown()
        }
    }


    /**
     * Runs in GlobalScope, so the delayed post is not cancelled when the list's lifecycle ends.
     * After 1000 ms it posts true on the home refresh key. Each timer that ends posts its own
     * event, so two timers ending together post twice.
     */
    private fun scheduleRefresh() {
        GlobalScope.launch {
            delay(1000L)
            LiveEventBus.get(EventKeys.homeRefreshKey(), Boolean::class.java).post(true)
        }
    }

    /**
     * Only direct children are reset to full opacity; nested views keep whatever alpha they have.
     */
    private fun ViewGroup.showAllChildren() = children.forEach { it.alpha = 1f }

    // 遮罩层和根布局保持不透明
    private fun ViewGroup.dimChildren() = children
        .filter { it.id != R.id.ivActOverCover && it.id != R.id.bb_root }
        .forEach { it.alpha = 0.5f }
}
