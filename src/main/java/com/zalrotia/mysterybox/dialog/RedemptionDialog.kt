package com.zalrotia.mysterybox.dialog

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.RedemptionList
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.databinding.DialogRedemptionBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * 换购：json带orderNos、goodsIds、itemId、pageCode。列出所选商品可换购的商品，选中一件确认后换购；成功后回调结果。
 */
class RedemptionDialog(private val json: String) : BaseOperationDialog<DialogRedemptionBinding>() {

    private var onRedemptionSuccess: ((RedemptionResult?) -> Unit)? = null
    private var selected = -1
    private val adapter = object : BaseQuickAdapter<RedemptionList.Goods, BaseViewHolder>(R.layout.item_redemption_goods) {
        override fun convert(holder: BaseViewHolder, item: RedemptionList.Goods) {
            val name = holder.getView<TextView>(R.id.tvName)
            name.text = "${item.goodsName}  ¥${item.price}"
            name.setBackgroundColor(if (holder.bindingAdapterPosition == selected) Color.parseColor("#FFFFE8DF") else Color.TRANSPARENT)
        }
    }

    fun setOnRedemptionSuccess(callback: (RedemptionResult?) -> Unit): RedemptionDialog {
        onRedemptionSuccess = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_redemption

    override fun initView() {
        binding.rvGoods.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGoods.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        val params = JSON.parseObject(json)
        ConfigRequester.request({ ConfigApi.redemptionGoods(params.getString("orderNos") ?: "") }, {
            adapter.setList(it?.list)
            binding.tvContent.text = if (it?.list.isNullOrEmpty()) "没有可换购的商品" else "选择一件商品换购"
        }, { ToastUtils.show(it.message) }, lifecycleScope)
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick {
            val goods = adapter.data.getOrNull(selected)
            if (goods == null) {
                ToastUtils.show("请选择换购的商品")
                return@setSingleClick
            }
            val params = JSON.parseObject(json)
            params["targetGoodsId"] = goods.goodsId
            ConfigRequester.request({ ConfigApi.redeemGoods(params) }, { result ->
                val bean = result ?: RedemptionResult(params.getString("orderNos"))
                ToastUtils.show("换购成功")
                dismissAllowingStateLoss()
                onRedemptionSuccess?.invoke(bean)
            }, { ToastUtils.show(it.message) }, lifecycleScope)
        }
    }
}
