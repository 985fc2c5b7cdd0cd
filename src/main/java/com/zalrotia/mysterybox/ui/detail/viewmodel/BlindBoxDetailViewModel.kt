package com.zalrotia.mysterybox.ui.detail.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean

// 盒子详情页 ViewModel：详情头部绑定读取 blindBox
class BlindBoxDetailViewModel : ViewModel() {

    val blindBox = ObservableField<BlindBoxDetailBean>()
}
