/*
 * Shows a pageable list of the user's prop cards for one status (1, 2 or 4), fetched through
 * PropsViewModel and drawn by an inline adapter. initView reads the status from the arguments,
 * wires the refresh and load-more gestures, starts the first load and observes propsData and
 * loadingState. Each propsData emission goes to onPropsLoaded, which either replaces or appends
 * rows, rewrites the shared tab titles and posts a LiveEventBus event. How a row looks depends on
 * cardStatus, the card type and several AppPrefs variant flags, combined in bindItemState and
 * convert.
 */
package com.zalrotia.mysterybox.ui.props

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppPrefs
import app.config.Router
import app.config.buildUrl
import app.shared.core.event.EventKeys
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.Props
import com.zalrotia.mysterybox.bean.PropsListBean
import com.zalrotia.mysterybox.databinding.FragmentMinePropsDetailsBinding
import com.zalrotia.mysterybox.databinding.ItemPropsTypeListBinding
import com.zalrotia.mysterybox.databinding.PropsListEmptyViewBinding
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.base.MSimpleMvvmAdapter
import com.zalrotia.mysterybox.ui.base.binding
import java.util.LinkedHashMap

class PropsDetailFragment :
    MBBaseFragment<FragmentMinePropsDetailsBinding, PropsViewModel>() {
    /**
     * Inflated once in initView and given to the adapter as its empty view, so a later initView
     * call does not replace it.
     */
    private var emptyViewBinding: PropsListEmptyViewBinding? = null
    /**
     * Order matters: convert and bindItemState compare item.type by index, 0 recovery, 1 replay, 2
     * freeshipping, 3 prophetCard.
     */
    val propTypes = mutableListOf("recovery", "replay", "freeshipping", "prophetCard")

    //1未使用，2已使用，4失效
    var cardStatus = 1

    /**
     * Set in initView from AppPrefs.isSurpriseBox(). When true, rows use white backgrounds, a
     * transparent tag and a status icon in place of the button for used and expired cards.
     */
    private var isVip = false

    override fun getPageName(): String {
        return "我的道具详情页面"
    }

    /**
     * Zero saturation, so any image it is applied to renders in greys. It is built once in init
     * and reused for every row.
     */
    var grayFilter: ColorFilter? = null

    init {
        val grayMatrix = ColorMatrix()
        grayMatrix.setSaturation(0f)
        grayFilter =
            ColorMatrixColorFilter(grayMatrix)
    }

    /**
     * Holders are recycled, so a row's final look comes from bindItemState, then the cardStatus
     * branch, then the ivBg image load.
     */
    private val propsAdapter =
        object :
            MSimpleMvvmAdapter<PropsListBean, ItemPropsTypeListBinding>(30, R.layout.item_props_type_list) {


            override fun convert(
                holder: BaseDataBindingHolder<ItemPropsTypeListBinding>,
                item: PropsListBean
            ) {
                bindItemState(holder, item)
                // cardStatus is fixed for the whole fragment, so every row in one list takes the
                // same branch. Any value other than 1, 2 or 4 adds no status styling.
                when (cardStatus) {
                    1 -> {
                        holder.binding?.tvUse?.setBackgroundResource(R.drawable.bg_props_type)
                        holder.binding?.tvUse?.text = "去使用"
                        holder.binding?.tvUse?.setOnClickListener {
                            // This is the default destination. Only freeshipping cards switch it
                            // to storeHome, and prophet cards use it only when they have no
                            // linkUrl.
                            var targetTab = "boxHome"
                            // Example: a prophetCard with linkUrl "x" routes straight to "x". With
                            // a null or empty linkUrl it routes to MainActivity with
                            // tabName=boxHome.
                            if (item.type == propTypes[3]) {
                                //预言卡预留linkUrl，否则走首页
                                if (!item.linkUrl.isNullOrEmpty()) {
                                    Router.route("${item.linkUrl}")
                                } else {
                                    Router.route(
                                        buildUrl(
                                            "/app/MainActivity",
                                            LinkedHashMap<String, String>().apply { put("tabName", targetTab) }
                                        )
                                    )
                                }
                            } else {
                                if (item.type == propTypes[2]) {
                                    targetTab = "storeHome"
                                }
                                Router.route(
                                    buildUrl(
                                        "/app/MainActivity",
                                        LinkedHashMap<String, String>().apply { put("tabName", targetTab) }
                                    )
                                )
                            }
                        }
                        // Runs after the default styling above and overrides it for these
                        // variants. The button stays visible but uses shape_theme_4, and the mask
                        // and status icon are hidden.
                        if (isVip || AppPrefs.isKoifishBox() || AppPrefs.isCoolPlayerBox()) {
                            holder.binding?.tvUse?.visibility = View.VISIBLE
                            holder.binding?.viewMask?.visibility = View.GONE
                            holder.binding?.tvUse?.setBackgroundResource(R.drawable.shape_theme_4)
                            holder.binding?.ivStatus?.visibility = View.GONE
                        }
                    }

                    2 -> {
                        // The energy-box variant keeps the background and icon in colour for used
                        // cards. Every other variant greys both.
                        if (!AppPrefs.isEnergyBox()) {
                            //置灰背景
                            holder.binding?.ivBg?.colorFilter = grayFilter
                            //置灰图片
                            holder.binding?.ivIcon?.colorFilter = grayFilter
                        }
                        holder.binding?.tvUse?.text = "已使用"
                        //置灰文字
                        holder.binding?.tvUse?.setClickable(false)
                        holder.binding?.tvUse?.setBackgroundResource(R.drawable.shape_cccccc_100)
                        // The mask is shown by default for used cards. The variant block below
                        // hides it again and shows the ic_ysy status icon in place of the button.
                        holder.binding?.viewMask?.visibility = View.VISIBLE
                        if (isVip || AppPrefs.isKoifishBox() || AppPrefs.isCoolPlayerBox()) {
                            holder.binding?.tvUse?.visibility = View.GONE
                            holder.binding?.viewMask?.visibility = View.GONE
                            holder.binding?.ivStatus?.setImageResource(R.drawable.ic_ysy)
                            holder.binding?.ivStatus?.visibility = View.VISIBLE
                        }
                    }

                    // Expired cards always grey the background. The energy-box flag decides
                    // whether a mask is shown or the icon and text are greyed instead.
                    4 -> {
                        holder.binding?.ivBg?.colorFilter = grayFilter
                        holder.binding?.tvUse?.text = "已过期"
                        holder.binding?.tvUse?.isClickable = false
                        if (AppPrefs.isEnergyBox()) {
                            holder.binding?.viewMask?.visibility = View.VISIBLE
                        } else {
                            holder.binding?.ivIcon?.colorFilter = grayFilter
                            // Name and description use color_CCCCCC by default. The koifish
                            // variant uses color_999999 and also recolours the address line.
                            var textUseColorRes = com.xy.track.R.color.color_CCCCCC
                            if (AppPrefs.isKoifishBox()) {
                                textUseColorRes = com.xy.track.R.color.color_999999
                            }
                            holder.binding?.tvName?.setTextColor(
                                ContextCompat.getColor(context, textUseColorRes)
                            )
                            holder.binding?.tvDesc?.setTextColor(
                                ContextCompat.getColor(context, textUseColorRes)
                            )
                            if (AppPrefs.isKoifishBox()) {
                                holder.binding?.tvAddress?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.xy.track.R.color.color_999999
                                    )
                                )
                            }
                        }

                        holder.binding?.tvUse?.setBackgroundResource(R.drawable.shape_cccccc_100)
                        // Follows the same override pattern as the used branch, but the mask stays
                        // visible and the status icon is ic_ysx.
                        if (isVip || AppPrefs.isKoifishBox() || AppPrefs.isCoolPlayerBox()) {
                            holder.binding?.tvUse?.visibility = View.GONE
                            holder.binding?.viewMask?.visibility = View.VISIBLE
                            holder.binding?.ivStatus?.setImageResource(R.drawable.ic_ysx)
                            holder.binding?.ivStatus?.visibility = View.VISIBLE
                        }
                    }

                }
                // Only the drawable changes here; a colorFilter set on ivBg above stays on the
                // view. A null or blank img leaves whatever drawable the view already holds.
                if (!item.img.isNullOrBlank()) {
                    holder.binding?.ivBg?.let { image ->
                        image.load(item.img)
                    }
                }
                // Called last, so whatever the base adapter does with the binding happens after
                // all the styling above.
                super.convert(holder, item)
            }
        }

    companion object {
        /**
         * Companion values are shared by every PropsDetailFragment instance. onPropsLoaded
         * rewrites index 0, 1 or 2 for status 1, 2 or 4.
         */
        var tabTitles = arrayListOf("可使用(0)", "已使用(0)", "已失效")
        /**
         * Listed in the same order as tabTitles.
         */
        val cardStatuses = arrayListOf(1, 2, 4)
        /**
         * The status travels in the arguments Bundle under "cardStatus" and is read back in
         * initView. Without arguments, cardStatus stays 1 and propsData is never observed, though
         * onResume still requests loads.
         */
        fun newInstance(cardStatus: Int) = PropsDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("cardStatus", cardStatus)
            }
        }
    }

    /**
     * Pull-to-refresh resets to the first page rather than repeating the last request.
     */
    private fun onRefresh() {
        loadFirstPage()
    }

    /**
     * Leaves the page index unchanged, so PropsViewModel decides which page comes back.
     */
    private fun onLoadMore() {
        viewModel.loadProps("$cardStatus")
    }

    /**
     * A response with pageNum 1 or null replaces the list, clears the footers and updates this
     * status's tab title. Any other pageNum appends; for example, pageNum 2 with three items adds
     * them after the existing rows. A null list changes no rows but still updates the footer, the
     * load-more flag and the loading overlay.
     */
    private fun onPropsLoaded(props: Props) {
        // For the cool-player variant, a null or empty list turns the root background white.
        if (AppPrefs.isCoolPlayerBox()) {
            if (props.list.isNullOrEmpty()) {
                binding.root.setBackgroundResource(R.color.White)
            }
        }
        props.list?.let { list ->
            if (props.pageNum ?: 1 == 1) {
                propsAdapter.run {
                    removeAllFooterView()
                    setList(list)
                    when (cardStatus) {
                        1 -> {
                            // Example: status 1 with total 12 sets the first title to 可使用(12).
                            tabTitles[0] = "可使用" + "(${props.total})"
                        }

                        2 -> {
                            tabTitles[1] = "已使用" + "(${props.total})"
                        }

                        // Shows 已过期 with a count, but the VIP and cool-player variants show a
                        // fixed 已失效 with no count.
                        4 -> {
                            var title = "已过期" + "(${props.total})"
                            if (isVip) {
                                title = "已失效"
                            }
                            if (AppPrefs.isCoolPlayerBox()) {
                                title = "已失效"
                            }
                            tabTitles[2] = title
                        }
                    }
                    // Posted after the title is rewritten, so listeners see the updated tabTitles.
                    LiveEventBus.get(EventKeys.propsTabTitleChanged(), Boolean::class.java).post(true)
                }
            } else {
                propsAdapter.addData(list)
            }
        }
        // A false or null hasNextPage adds an end-of-list footer. The first-page branch above
        // removes footers before setting a new list.
        if (props.hasNextPage != true) {
            propsAdapter.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, binding.recyclerView, false))
        }
        // A null hasNextPage disables load-more. Both finish calls run on every emission,
        // whichever gesture started the load.
        binding.refreshLayout.setEnableLoadMore(props.hasNextPage ?: false)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        (activity as MinePropsActivity).showLoading(false)
    }

    /**
     * The host must be MinePropsActivity, or the cast throws.
     */
    private fun onLoadingChanged(it: Boolean) {
        (activity as MinePropsActivity).showLoading(it)
    }

    /**
     * Sets the type-dependent parts of a row: the address and tag style for freeshipping cards,
     * and the icon for all four types. The expired icon set is used only when cardStatus is 4, and
     * any other type passes -1 to setImageResource.
     */
    private fun bindItemState(
        holder: BaseDataBindingHolder<ItemPropsTypeListBinding>,
        item: PropsListBean
    ) {
        // Freeshipping rows show addressDes. Under VIP or cool-player, they get the top-rounded
        // white background, while other types get the fully rounded one.
        if (item.type == propTypes[2]) {
            //包裹卡
            holder.binding?.tvAddress?.visibility = View.VISIBLE
            holder.binding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props2)
            holder.binding?.tvAddress?.text = item.addressDes
            if (isVip || AppPrefs.isCoolPlayerBox()) {
                holder.binding?.layoutItem?.setBackgroundResource(R.drawable.shape_white_4_top)
                holder.binding?.tvTag?.setBackgroundResource(R.color.transparent)
            }
        } else {
            holder.binding?.tvAddress?.visibility = View.GONE
            holder.binding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props)
            if (isVip || AppPrefs.isCoolPlayerBox()) {
                holder.binding?.layoutItem?.setBackgroundResource(R.drawable.shape_white_4)
                holder.binding?.tvTag?.setBackgroundResource(R.color.transparent)
            }
        }
        holder.binding?.ivIcon?.setImageResource(
            when (item.type) {
                //回收卡
                propTypes[0] -> if (cardStatus == 4) R.drawable.icon_props_recycle_expired else R.drawable.icon_props_recycle_enable
                //重开卡
                propTypes[1] -> if (cardStatus == 4) R.drawable.icon_props_replay_expired else R.drawable.icon_props_replay
                //包裹卡
                propTypes[2] -> if (cardStatus == 4) R.drawable.icon_props_parcel_card_expired else R.drawable.icon_props_parcel_card
                //预言卡
                propTypes[3] -> if (cardStatus == 4) R.drawable.icon_props_prophet_card_expired else R.drawable.icon_props_prophet_card
                else -> -1
            }
        )
    }

    /**
     * Resets the view model's page index to 0, then requests the current status as a string, such
     * as "4" for expired cards.
     */
    private fun loadFirstPage() {
        viewModel.setPageIndex(0)
        viewModel.loadProps("$cardStatus")
    }

    /**
     * Order matters: cardStatus must be read from the arguments before loadFirstPage so the
     * request uses the right status, and isVip is set before any row is bound.
     */
    override fun initView() {
        super.initView()
        isVip = AppPrefs.isSurpriseBox()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = propsAdapter
        if (emptyViewBinding == null) {
            emptyViewBinding = PropsListEmptyViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            emptyViewBinding?.let {
                propsAdapter.setEmptyView(it.root)
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        arguments?.let {
            cardStatus = it.getInt("cardStatus")
            loadFirstPage()
            // Both observers are bound to the fragment itself, not to its view lifecycle.
            viewModel.propsData.observe(this) { props ->
                onPropsLoaded(props)
            }
        }
        viewModel.loadingState.observe(this) {
            onLoadingChanged(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_props_details
    /**
     * Every resume reloads page one, so the list and tab counts are refreshed each time the
     * fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadFirstPage()
    }
}
