package com.zalrotia.mysterybox.ui.web

import androidx.appcompat.app.AppCompatActivity

/**
 * Interim placeholder while the web container is out of the build (web issue): only the members the start path uses.
 */
class WebActivity : AppCompatActivity() {
    fun loadUrl(url: String) {}
}
