/*
 * Binds ModuleBean entries into item_open_kingkong cells showing an image and an optional corner
 * mark. The image may play a dynamic version first, driven by the per-item
 * localShowDynamicImageFlag, which convert clears on the first bind so later rebinds show only the
 * static image. Corner marks are reset on every bind, including cancelling any Job left in
 * tvMark's tag, before either bindCornerMarks or a single mark view takes over. getItemId derives
 * an id from id, resourceId and functionCode.
 */
package com.zalrotia.mysterybox.ui.open.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.lib.base.router.ActivityBridge
import app.config.AppPrefs
import app.common.core.corner.bindCornerMarks
import app.common.core.ui.binding.loadAssetImage
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zalrotia.mysterybox.databinding.ItemOpenKingkongBinding
import com.xy.xframework.base.BaseAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * 开箱页金刚位适配器，展示静图、动图与角标
 */
class OpenKingKongAdapter  : BaseAdapter<ModuleBean, ItemOpenKingkongBinding>(R.layout.item_open_kingkong) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOpenKingkongBinding>, item: ModuleBean
    ) {
        holder.dataBinding?.let { dataBinding ->
            // 设置动图资源
            val dynamicUrl = item.dynamicImageUrl
            // The flag is cleared before loading, so the dynamic image plays only on this item's
            // first bind; a recycled rebind takes the else branch and shows the static image.
            if (!dynamicUrl.isNullOrBlank() && item.localShowDynamicImageFlag) {
                item.localShowDynamicImageFlag = false
                // 若配置动图播放次数为0，直接显示静图
                val dynamicImageCount = AppPrefs.instance.getSysConfig().kingkong_dynamic_imag_play_count ?: 0
                if (dynamicImageCount == 0) {
                    dataBinding.image.loadAssetImage(item.imageUrl, -1)
                } else {
                    // 先显示静图
                    dataBinding.image.loadAssetImage(item.imageUrl, -1)
                    // 然后加载动图，次数小于0时按-1传入
                    dataBinding.image.loadAssetImage(
                        item.dynamicImageUrl,
                        if (dynamicImageCount < 0) -1 else dynamicImageCount ,
                        dynamicImageCallback = {
                            dataBinding.image.loadAssetImage(item.imageUrl, -1)
                        }
                    )
                }
            } else {
                dataBinding.image.loadAssetImage(item.imageUrl, -1)
                item.localShowDynamicImageFlag = false
            }
            // 重置角标显示状态，并取消上次绑定的任务
            dataBinding.tvMark.setText("")
            dataBinding.tvMark.visibility = View.GONE
            dataBinding.ivMark.visibility = View.GONE
            dataBinding.redDot.visibility = View.GONE
            
            // The tag may hold a Job from an earlier corner-mark binding; cancelling it and
            // clearing the tag keeps work started for a previous item from continuing on this
            // reused view.
            val job = dataBinding.tvMark.getTag() as? Job
            job?.cancel()
            dataBinding.tvMark.setTag(null)
            // With localShowCornerMark false, all marks stay hidden after the reset above.
            if (!item.localShowCornerMark) {
                return@let
            }
            val angleVo= item.kkAngleContentVo
            if(angleVo?.isAllTextType() == true ){
                // 全部为文字角标时交给角标列表统一展示
                val timeValue = ActivityBridge.timestamp()
                // The current ActivityBridge timestamp and the whole corner list go to
                // bindCornerMarks. It falls back to GlobalScope when the binding has no lifecycle
                // owner.
                bindCornerMarks(dataBinding.tvMark,dataBinding.lifecycleOwner?.lifecycleScope ?: GlobalScope,timeValue,angleVo.kkCornerResourceVoList)
            }else{
                // Otherwise only the first corner entry is used; a null content object or list
                // ends binding with every mark hidden.
                val cornerVo = angleVo?.kkCornerResourceVoList?.get(0) ?: return@let
                when {
                       // Number mark: the text is parsed as an int and shown only above 0, so "5"
                       // is visible while "0" or "abc" stays hidden.
                       cornerVo.type == "3" -> {
                        // 数字角标
                        dataBinding.tvMark.visibility =
                            if (cornerVo.mark?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE
                        dataBinding.tvMark.text=cornerVo.mark
                    }

                    cornerVo.type=="2" -> {
                        // 文字角标
                        dataBinding.tvMark.visibility = View.VISIBLE
                        dataBinding.tvMark.text=cornerVo.mark
                    }

                    cornerVo.type=="1" -> {
                        // 红点角标
                        dataBinding.redDot.visibility=View.VISIBLE
                    }

                    cornerVo.type=="4" -> {
                        // 图片角标
                        dataBinding.ivMark.visibility=View.VISIBLE
                        dataBinding.ivMark.load(cornerVo.mark)
                    }

                    else -> {
                        dataBinding.ivMark.visibility=View.GONE
                        dataBinding.tvMark.visibility=View.GONE
                        dataBinding.redDot.visibility=View.GONE
                    }
                }
            }
        }
    }
    /**
     * The id is 2147483647 plus 17 times each of id, resourceId as an int (0 if not numeric) and
     * functionCode's hash. For example, id 2, resourceId "3" and no functionCode give 2147483647 +
     * 34 + 51 = 2147483732.
     */
    override fun getItemId(position: Int): Long {
        try {
           return 2147483647L + (data[position].id ?: 0) * 17 +
            (data[position].resourceId?.toIntOrNull() ?: 0) * 17 +
            (data[position].functionCode?.hashCode() ?: 0) * 17
        }catch (e: Exception){
            // Any exception, such as a position outside data, is printed and the base adapter's id
            // is returned instead.
            e.printStackTrace()
        }
        return super.getItemId(position)
    }
}
