/*
 * Binds a list of orders to three row layouts, picking the layout from each order's item type.
 * Every row first gets its shared tag images and price through bindTags. Waiting rows then get a
 * selectable checkbox and time text through bindItemViews. Exchange and recycle rows instead open
 * the order's link when tapped. Selection lives in a sparse array keyed by adapter position:
 * setList clears it, row taps and selectAll write it, and getSelectedItems and isAllSelected read
 * it, so it only stays correct while rows keep their positions.
 */
package com.zalrotia.mysterybox.ui.order.orderAdapter

import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.config.AppPrefs
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import coil.load
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.MaterialType
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.databinding.ItemWareHouseExchangeBinding
import com.zalrotia.mysterybox.databinding.ItemWareHouseRecycleBinding
import com.zalrotia.mysterybox.databinding.ItemWareHouseWaitRealBinding
import com.xy.xframework.extensions.setSingleClick
import java.util.LinkedHashMap

/**
 * Passing null to the base adapter starts it with an empty list until setList is called.
 */
class WareHouseAdapter(var childFragmentManager: FragmentManager) :
    BaseMultiItemQuickAdapter<OrderBean.Order, BaseViewHolder>(null) {

    var editMode: Boolean = false

    /**
     * Maps adapter position to checked state; a position with no key counts as unchecked.
     */
    private val selectedItems = SparseBooleanArray()

    var showHint = false

    /**
     * The setter is private, so callers register a listener through setOnCbChangeListener.
     */
    var cbChangeListener: OnCbChangeListener? = null
        private set

    interface OnCbChangeListener {
        fun onCbChanged(isSelectedAll: Boolean)
    }

    init {
        addItemType(WareHouseCategory.WAIT_REAL.type, R.layout.item_ware_house_wait_real)
        addItemType(WareHouseCategory.EXCHANGE_REAL.type, R.layout.item_ware_house_exchange)
        addItemType(WareHouseCategory.RECYCLE_REAL.type, R.layout.item_ware_house_recycle)
    }

    /**
     * Selection is keyed by position, so it is cleared first; otherwise old checks would land on
     * whichever orders take those positions in the new list.
     */
    override fun setList(list: Collection<OrderBean.Order>?) {
        selectedItems.clear()
        super.setList(list)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderBean.Order) {
        // Runs for every row type, so every layout must contain tv_type and ivGoodsTag, which are
        // fetched with getView and not getViewOrNull.
        bindTags(holder, item)

        when (WareHouseCategory.fromType(item.itemType)) {
            WareHouseCategory.WAIT_REAL -> {
                // If the item view is not a data-binding layout, bind returns null and the row
                // shows only its tags.
                DataBindingUtil.bind<ItemWareHouseWaitRealBinding>(holder.itemView)?.apply {
                    this.item = item
                    bindItemViews(holder, item)
                    executePendingBindings()
                }
            }

            WareHouseCategory.EXCHANGE_REAL -> {
                DataBindingUtil.bind<ItemWareHouseExchangeBinding>(holder.itemView)?.apply {
                    this.item = item
                    executePendingBindings()
                    holder.itemView.setSingleClick {
                        openLink(item)
                    }
                }
            }

            WareHouseCategory.RECYCLE_REAL -> {
                DataBindingUtil.bind<ItemWareHouseRecycleBinding>(holder.itemView)?.apply {
                    this.item = item
                    // INVISIBLE keeps the view's space in the layout. For example, usePropId 0
                    // hides the recycle card even when the switch is on.
                    tvRecycleCard.visibility = if (item.usePropId == 0 || SwitchConfig.getSwitch(
                            "recoveryGoodsSwitch") == 0
                    ) View.INVISIBLE else View.VISIBLE
                    executePendingBindings()
                    holder.itemView.setSingleClick {
                        openLink(item)
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun bindTags(holder: BaseViewHolder, item: OrderBean.Order) {
        val ivPic = holder.getView<ImageView>(R.id.tv_type)
        val tagRes = MaterialType.getTypeByStatus(item.blindBoxGroupType).tagRes
        ivPic.load(tagRes)

        val tagIv = holder.getView<ImageView>(R.id.ivGoodsTag)
        // Reset to visible first because a recycled holder may still be GONE from an earlier row.
        tagIv.visibility = View.VISIBLE
        when (item.tagImgKey) {
            "integral" -> tagIv.setImageResource(R.drawable.bq_dh)
            "welfare" -> tagIv.setImageResource(R.drawable.bq_fl)
            "fragment" -> tagIv.setImageResource(R.drawable.bq_sp)
            "permute" -> tagIv.setImageResource(R.drawable.bq_zh)
            "compose" -> tagIv.setImageResource(R.drawable.bq_hc)
            "activity" -> tagIv.setImageResource(R.drawable.bq_hd)
            "redemption" -> tagIv.setImageResource(R.drawable.bq_hg)
            "give" -> tagIv.setImageResource(R.drawable.bq_zs)

            // A null key hides the tag, and so does an empty string in the fallback branch.
            null -> {
                tagIv.visibility = View.GONE
            }

            else -> {
                // Any other non-empty tag falls back to the activity tag
                if (item.tagImgKey?.isNotEmpty() == true) tagIv.setImageResource(R.drawable.bq_hd)
                else tagIv.visibility = View.GONE
            }
        }

        // Looked up optionally because not every row layout has a price view.
        holder.getViewOrNull<TextView>(R.id.tv_money)?.text = item.showEnergyPrice
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemViews(holder: BaseViewHolder, item: OrderBean.Order) {
        val checkBox = holder.getView<AppCompatCheckBox>(R.id.cb)
        val tvTimeHint = holder.getView<TextView>(R.id.tv_time_hint)

        // Exchange time takes precedence: an order with mExchange 1 and permute 1 shows
        // exchangeTime.
        tvTimeHint.text = when {
            item.mExchange == 1 -> "时间：${item.exchangeTime}"
            item.permute == 1 -> "时间：${item.permuteTime}"
            else -> "时间：${item.orderTime}"
        }

        checkBox.isChecked = selectedItems.get(holder.adapterPosition, false)

        // Toggle this row's selection and report whether every row is now selected
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // matches the row's current place in the list.
            val newState = !selectedItems.get(holder.adapterPosition, false)
            selectedItems.put(holder.adapterPosition, newState)

            // The listener is told the result before the row redraws; only single-row taps reach
            // it, not selectAll.
            cbChangeListener?.onCbChanged(isAllSelected())
            // Rebinding the row runs bindItemViews again, which refreshes the checkbox from
            // selectedItems.
            notifyItemChanged(holder.adapterPosition)
        }

        holder.getView<TextView>(R.id.tv_exchange_recycle_hint).text = item.hint
        holder.setGone(R.id.tv_exchange_recycle_hint, item.hint.isNullOrBlank())
        if ("energybox" == "sesamebox") {
            holder.setVisible(R.id.tv_exchange_recycle_hint, item.hint?.isNotEmpty() == true)
        }

        // In this mode the divider is hidden and the time text shows only when there is no hint,
        // so a row shows either the hint or the time.
        if (AppPrefs.isMoreBox()) {
            holder.setGone(R.id.tv_exchange_recycle_hint, item.hint.isNullOrBlank())
            holder.setGone(R.id.line_split, true)
            holder.setVisible(R.id.tv_time_hint, item.hint.isNullOrBlank())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isChecked: Boolean) {
        val count = data.size
        if (count > 0) {
            for (i in 0 until count) {
                selectedItems.put(i, isChecked)
            }
        }
        notifyDataSetChanged()
    }

    fun setOnCbChangeListener(listener: OnCbChangeListener?) {
        this.cbChangeListener = listener
    }

    /**
     * Keys are walked in ascending order, so orders come back in list order. Keys outside the
     * current data, such as stale ones, are skipped.
     */
    fun getSelectedItems(): MutableList<OrderBean.Order> {
        val selected = mutableListOf<OrderBean.Order>()
        if (data.size > 0) {
            for (i in 0 until selectedItems.size()) {
                val key = selectedItems.keyAt(i)
                if (selectedItems.valueAt(i) && key < data.size && key >= 0) {
                    selected.add(data[key])
                }
            }
        }
        return selected
    }

    /**
     * Checks every position in data, whatever its row type. An empty list counts as all selected.
     */
    fun isAllSelected(): Boolean {
        if (data.size > 0) {
            for (i in 0 until data.size) {
                if (!selectedItems.get(i, false)) return false
            }
        }
        return true
    }

    /**
     * Does nothing when linkUrl is null. Otherwise it wraps btnLinkUrl in a JSON string and routes
     * to linkUrl with that string added under initJsonParams.
     */
    private fun openLink(item: OrderBean.Order) {
        item.linkUrl?.let {
            val jsonObject = JSONObject()
            jsonObject.put("btnLinkUrl", item.btnLinkUrl)
            Router.route(it.buildUrl(LinkedHashMap<String, String>().apply {
                put("initJsonParams", jsonObject.toJSONString())
            }))
        }
    }
}
