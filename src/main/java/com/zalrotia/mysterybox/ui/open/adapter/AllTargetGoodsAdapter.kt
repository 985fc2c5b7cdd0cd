/*
 * Shows LuckyBean.LuckyOrder items in either a large or a small layout, chosen once for the whole
 * list by the type passed to the constructor. The init block installs a LayoutTypeProvider and
 * registers view type 1 for item_open_goods_large and 2 for item_open_goods_small. convert then
 * binds the plain holder view with DataBindingUtil for that type. It loads the picture, a border
 * picked from drawGroupType and a number badge picked from the adapter position.
 */
package com.zalrotia.mysterybox.ui.open.adapter

import androidx.databinding.DataBindingUtil
import coil.load
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.databinding.ItemOpenGoodsLargeBinding
import com.zalrotia.mysterybox.databinding.ItemOpenGoodsSmallBinding

class AllTargetGoodsAdapter(type: Int) : BaseDelegateMultiAdapter<LuckyBean.LuckyOrder, BaseViewHolder>() {
    
    init {
        // The delegate has to be set first, because getMultiTypeDelegate is read through a safe
        // call and the addItemType registrations would be skipped if it were still null.
        setMultiTypeDelegate(LayoutTypeProvider(type))
        getMultiTypeDelegate()?.let { delegate ->
            delegate.addItemType(1, R.layout.item_open_goods_large)
            delegate.addItemType(2, R.layout.item_open_goods_small)
        }
    }
    override fun convert(holder: BaseViewHolder, item: LuckyBean.LuckyOrder) {
        when(holder.itemViewType){
            1->{
                // bind attaches a binding to the holder's plain view; a null result leaves this
                // row unbound.
                val binding = DataBindingUtil.bind<ItemOpenGoodsLargeBinding>(holder.itemView)
                binding?.apply {
                    imgOpenGoodsMain.load(item.picUrl)
                    // drawGroupType 1, 2 and 3 select the yellow, red and violet borders; every
                    // other value falls back to blue.
                    val borderRes = when(item.drawGroupType){
                        1->{
                            R.drawable.bg_kx_yellow_box
                        }
                        2->{
                            R.drawable.bg_kx_red_box
                        }
                        3->{
                            R.drawable.bg_kx_violet_box
                        }
                        else->{
                            R.drawable.bg_kx_blue_box
                        }
                    }
                    imgOpenGoodsType.load(borderRes)
                    // Position 1 maps to koi_open_lg_num_2 up to position 4 mapping to
                    // koi_open_lg_num_5. Position 0, every position above 4 and NO_POSITION (-1)
                    // all fall to koi_open_lg_num_1.
                    val numRes = when(holder.adapterPosition){
                        1 -> R.drawable.koi_open_lg_num_2
                        2 -> R.drawable.koi_open_lg_num_3
                        3 -> R.drawable.koi_open_lg_num_4
                        4 -> R.drawable.koi_open_lg_num_5
                        else ->R.drawable.koi_open_lg_num_1
                    }
                    imgOpenGoodsNum.load(numRes)
                }
            }
            2->{
                val binding = DataBindingUtil.bind<ItemOpenGoodsSmallBinding>(holder.itemView)
                binding?.apply {
                    imgOpenGoodsMain.load(item.picUrl)
                    // Same border mapping as the large layout.
                    val borderRes = when(item.drawGroupType){
                        1->{
                            R.drawable.bg_kx_yellow_box
                        }
                        2->{
                            R.drawable.bg_kx_red_box
                        }
                        3->{
                            R.drawable.bg_kx_violet_box
                        }
                        else->{
                            R.drawable.bg_kx_blue_box
                        }
                    }
                    imgOpenGoodsType.load(borderRes)
                    // Small layout follows the same offset up to position 19 (koi_open_sm_num_20).
                    // Position 0, positions from 20 on and -1 all get koi_open_sm_num_1.
                    val numRes = when(holder.adapterPosition){
                        1 -> R.drawable.koi_open_sm_num_2
                        2 -> R.drawable.koi_open_sm_num_3
                        3 -> R.drawable.koi_open_sm_num_4
                        4 -> R.drawable.koi_open_sm_num_5
                        5 -> R.drawable.koi_open_sm_num_6
                        6 -> R.drawable.koi_open_sm_num_7
                        7 -> R.drawable.koi_open_sm_num_8
                        8 -> R.drawable.koi_open_sm_num_9
                        9 -> R.drawable.koi_open_sm_num_10
                        10 -> R.drawable.koi_open_sm_num_11
                        11 -> R.drawable.koi_open_sm_num_12
                        12 -> R.drawable.koi_open_sm_num_13
                        13 -> R.drawable.koi_open_sm_num_14
                        14 -> R.drawable.koi_open_sm_num_15
                        15 -> R.drawable.koi_open_sm_num_16
                        16 -> R.drawable.koi_open_sm_num_17
                        17 ->R.drawable.koi_open_sm_num_18
                        18 -> R.drawable.koi_open_sm_num_19
                        19 -> R.drawable.koi_open_sm_num_20
                        else ->R.drawable.koi_open_sm_num_1
                    }
                    imgOpenGoodsNum.load(numRes)

                }
            }
        }
    }
}
