package com.zalrotia.mysterybox.ui.pay

import androidx.lifecycle.ViewModel

// 充值页的 ViewModel（activity_charge 的 viewModel 变量）
class ChargeViewModel : ViewModel()
