/*
 * Enumerates goods grades, pairing each with a display text from string resources, a numeric
 * status code and a tag drawable; ALL uses status 0 and no drawable.
 */
package com.zalrotia.mysterybox.bean

import com.zalrotia.energybox.R
import com.xy.xframework.utils.ResourceUtils

enum class MaterialType(val description: String,val status:Int ,val tagRes: Int ) {
    PUTONG(ResourceUtils.getStringResource(R.string.goods_level1),1,R.drawable.tag_blue_b),
    XIYOU(ResourceUtils.getStringResource(R.string.goods_level2),2,R.drawable.tag_yellow_b),
    SHISHI(ResourceUtils.getStringResource(R.string.goods_level3),3,R.drawable.tag_red_b),
    CHUANSHUO(ResourceUtils.getStringResource(R.string.goods_level4),4,R.drawable.tag_violet_b),
    ALL("全部",0,0);
    companion object {
        fun getTypeByStatus(status: Int?): MaterialType {
            // first throws NoSuchElementException when no entry matches, including a null status.
            return values().first { it.status == status }
        }
    }
}
