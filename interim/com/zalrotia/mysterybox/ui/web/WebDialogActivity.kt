package com.zalrotia.mysterybox.ui.web

import androidx.appcompat.app.AppCompatActivity

/**
 * Interim placeholder while the web dialog is out of the build (web issue): only the members the start path uses.
 */
class WebDialogActivity : AppCompatActivity()
