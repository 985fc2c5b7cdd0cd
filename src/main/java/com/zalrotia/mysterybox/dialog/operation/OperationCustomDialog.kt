/*
 * Shows a server-configured operation dialog built from operationBean, which must be set before
 * the view is created. Without it, initView returns early and leaves the layout as inflated.
 */
package com.zalrotia.mysterybox.dialog.operation

import app.config.Router
import coil.load
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogOperationCustomBinding

/**
 * 服务器配置的运营弹窗：显示弹窗图片和文字，点击图片打开配置的地址，showCloseButton为0时不显示关闭按钮。
 */
class OperationCustomDialog : BaseOperationDialog<DialogOperationCustomBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_operation_custom

    override fun initView() {
        val bean = operationBean ?: return
        // The first non-null module wins, in the order single image, image button, text, custom.
        // The image prefers the bean's own url over the module's.
        val module = bean.singleImageModuleVo ?: bean.singleImageButtonModuleVo ?: bean.textModuleVo ?: bean.customModuleVo
        binding.ivImage.load(bean.imageUrl ?: module?.imageUrl)
        binding.tvContent.text = module?.content ?: ""
        binding.ivClose.visibility = if (bean.showCloseButton == 0) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        binding.ivImage.setSingleClick {
            // The link comes only from the single image or custom module. The dialog closes before
            // routing, and a blank link only closes it.
            val link = operationBean?.let { (it.singleImageModuleVo ?: it.customModuleVo)?.linkUrl }
            dismissAllowingStateLoss()
            if (!link.isNullOrBlank()) Router.route(link)
        }
    }
}
