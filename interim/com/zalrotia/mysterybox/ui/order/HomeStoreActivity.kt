package com.zalrotia.mysterybox.ui.order

import androidx.appcompat.app.AppCompatActivity

/**
 * Interim placeholder while the warehouse page is out of the build (orders issue): only the members the start path uses.
 */
class HomeStoreActivity : AppCompatActivity() {
    fun getBoxOrderFragment(): BoxOrderFragment? = null
}
