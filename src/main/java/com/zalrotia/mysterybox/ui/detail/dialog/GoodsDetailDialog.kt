/*
 * Bottom sheet that shows a goods item's detail images, using its own GoodsDetailViewModel scoped
 * to this dialog rather than the activity. initView reads the id argument, creates the adapter and
 * requests the detail; the goodsDetailData observer then pushes detailImageList into that adapter.
 */
package com.zalrotia.mysterybox.ui.detail.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogGoodsDetailBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.detail.adapter.GoodsDetailAdapter
import com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel
import com.xy.xframework.utils.ScreenUtil

/**
 * 商品详情弹框
 */
@Route(path = "/app/GoodsDetailDialog")
class GoodsDetailDialog :
    MBBaseDialogFragment<DialogGoodsDetailBinding>() {


    private val viewModel: GoodsDetailViewModel by viewModels()

    var adapter: GoodsDetailAdapter? = null
        private set

    override fun getLayoutId() = R.layout.dialog_goods_detail

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Fixed 648dp converted to pixels for the current screen density.
     */
    override fun getHeight(): Int = ScreenUtil.dip2px(requireContext(), 648f)

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.apply {
            goodsDetailData.observe(this@GoodsDetailDialog) {
                // The safe call drops any data delivered while adapter is still null.
                adapter?.setList(it.detailImageList)
            }
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun initView() {
        val id = arguments?.getString("id") ?: "0"
        // With clearDim true the area behind the sheet is not darkened.
        if (arguments?.getBoolean("clearDim") == true) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        this.adapter = GoodsDetailAdapter()
        binding.rvGoodsDetail.adapter = adapter

        // A missing id falls back to "0"; a non-numeric id makes toInt throw
        // NumberFormatException.
        viewModel.requestGoodsDetail(id.toInt())
    }
}
