/*
 * Returns view type 1 for every row when built with type 1 and 2 otherwise, ignoring data and
 * position, so one adapter never mixes layouts.
 */
package com.zalrotia.mysterybox.ui.open.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zalrotia.mysterybox.bean.LuckyBean

/**
 * 根据数字参数确定布局类型
 * @param type 布局类型参数，1表示大图布局，其他值表示缩小图布局
 */
class LayoutTypeProvider(private val type: Int) : BaseMultiTypeDelegate<LuckyBean.LuckyOrder>() {
    override fun getItemType(data: List<LuckyBean.LuckyOrder>, position: Int): Int {
        // 根据构造函数参数直接返回对应的布局类型
        return if (type == 1) {
            1 // 大图布局
        } else {
            2 // 缩小图布局
        }
    }
}
