/*
 * Lets pages receive new dynamic reward data; BoxDetailActivity passes the number data to its view
 * model.
 */
package com.zalrotia.mysterybox.ui.detail

import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.GiveData

/**
 * 显示动态数量的页面：收到新的动态时更新
 */
interface DynamicActivity {
    fun updateDynamicData(dynamicList: List<DynamicBean>?, numberData: GiveData?)
}
