package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet

// 首页盒子主图底部遮罩倒计时
class BoxHomeDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TimeViewPlus(context, attrs)
