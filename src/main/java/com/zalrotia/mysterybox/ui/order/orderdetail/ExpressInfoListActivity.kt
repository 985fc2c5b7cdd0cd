/*
 * Shows an order's shipping details. initView requests the express info for the routed order id
 * through the view model. It then fills the header text and the trace list from the response. The
 * trace list uses an inline adapter that shows each trace's content and time. Errors only show the
 * server message.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ExpressInfoBean
import com.zalrotia.mysterybox.databinding.ActivityExpressinfoListBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 订单的物流(订单页的"查看物流")：快递公司、单号和物流轨迹。id是订单页传来的订单id，按它查询。
 */
@Route(path = "/app/ExpressInfoListActivity")
class ExpressInfoListActivity : MBBaseActivity<ActivityExpressinfoListBinding, MBBaseViewModel>() {

    /**
     * Read once in initView; an empty id is sent as it is.
     */
    @Autowired(name = "id")
    @JvmField
    var orderId: String = ""

    private val traceAdapter = object : BaseQuickAdapter<ExpressInfoBean.Trace, BaseViewHolder>(R.layout.item_express_trace) {
        override fun convert(holder: BaseViewHolder, item: ExpressInfoBean.Trace) {
            holder.setText(R.id.tvContent, item.content)
            holder.setText(R.id.tvTime, item.time)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_expressinfo_list

    override fun getPageName(): String = "物流信息"

    override fun initView() {
        super.initView()
        binding.ivBack.setSingleClick { finish() }
        binding.rvTrace.layoutManager = LinearLayoutManager(this)
        binding.rvTrace.adapter = traceAdapter
        viewModel.launchRequest({ ConfigApi.orderExpress(orderId) }, { info ->
            binding.tvCompany.text = if (info?.expressNo.isNullOrEmpty()) "暂无物流信息" else "${info?.expressCompany.orEmpty()} ${info?.expressNo}"
            // A null response passes null traces, which clears the list.
            traceAdapter.setList(info?.traces)
        }, { ToastUtils.show(it.message) })
    }
}
