/*
 * Holds one parcelable list item whose nullable fields are filled from outside, while the
 * resourceType and pagePosition getters derive values from appResourceType, and the
 * ListAnalysisItem members let analytics code read the item's position, flag and data.
 */
package com.zalrotia.mysterybox.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 列表的一项
 */
@Parcelize
class ModuleBean : Parcelable, ListAnalysisItem {

    //0/1/2  0：活动未开始 1：活动已开始，已参与 2：活动已开始，未参与
    var isfull: Int? = null

    //适用分类Id
    var businessCode: String? = null

    var name: String? = null

    //页面标识
    var pageDataCode: String? = null
    var id: Int? = null

    //是否解锁：0 未解锁，1 已解锁
    var unlocked: Int? = null

    //适用分类
    var functionCode: String? = null

    //移动端标识（banner、kindkong、funMenu、showcase、column）
    var appResourceType: String? = null

    var imageUrl: String? = null

    //外链、资源id
    var linkUrl: String? = null
    var resourceId: String? = null
    /**
     * pagePosition returns this value instead of its own when appResourceType is showcase.
     */
    var position: String? = null

    //资源类型，按 appResourceType 映射为编号，其余取原值
    var resourceType: String? = null
        get() = when (appResourceType) {
            "banner" -> "1"
            "kindkong" -> "3"
            "funMenu" -> "4"
            "showcase" -> "2"
            else -> field
        }


    //布局展示的位置 在首页的金刚模块代表 第几个 活动时间代表  活动的业务代码[用于统计]
    var pagePosition: String? = null
        get() = if (appResourceType == "showcase") {
            // For showcase items a value written to pagePosition is stored but never read back.
            position
        } else {
            field
        }

    var sort: Int? = null
    /**
     * delayTime and changenTime start at 0 rather than null, unlike most fields here.
     */
    var delayTime: Int? = 0  // banner轮播时间
    var changenTime: Int? = 0  // banner轮播时间

    //活动倒计时
    var countDownResVo: CountDownBean? = null

    //金刚区角标;入参:businessType,fuuctionCode,showcaseId(模版id),resourceType(模版id)上面
    var kkAngleContentVo: CornerMarkBean? = null

    //是否展示模版
    var localShowDynamicImageFlag: Boolean = false

    //是否展示角标
    var localShowCornerMark: Boolean = false

    //动图 布局
    var dynamicImageUrl: String? = null

    override var getAnalysisPosition: Int = 0

    override var isAnalysis: Boolean = false

    /**
     * Returns the bean itself, so analytics consumers receive the whole object.
     */
    override val analysisData: Any
        get() = this
}
