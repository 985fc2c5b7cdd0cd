package com.zalrotia.mysterybox.ui.detail.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.GiveData
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 盒子详情页 ViewModel(开盒页的LuckyViewModel也继承它)：详情头部绑定读取 blindBox
 */
open class BlindBoxDetailViewModel(application: Application) : MBBaseViewModel(application) {

    /** 详情头部绑定读取 */
    val blindBox = ObservableField<BlindBoxDetailBean>()

    open var boxId: String? = null

    private val detail = MutableLiveData<BlindBoxDetailBean?>()

    /** 进度条是否走满(1走满) */
    val progressFlag = MutableLiveData<Int>()

    private var giveData: GiveData? = null

    /** 盒子id */
    fun boxNo(): String? = boxId

    fun detailLiveData() = detail

    /** 本次订单赠送的数量 */
    fun orderRemain(): GiveData? = giveData

    fun updateGiveData(data: GiveData?) {
        giveData = data
    }

    fun updateProgressFlag(flag: Int) {
        progressFlag.value = flag
    }

    /** 页面配置：页面编码为pageCode的浮动图层 */
    fun loadPageConfig(pageCode: String, type: Int?) {
        loadPageData(pageCode)
    }
}
