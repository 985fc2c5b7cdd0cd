package app.config

/**
 * Single system-config values fetched when a page asks for them.
 */
object ConfigManager {
    interface ConfigCallback {
        fun callback(config: String)
    }

    /** The novice guide flag ("1": the home shows its guide entry); "0" when it cannot be fetched. */
    fun requestNoviceGuidanceFlagConfig(callback: ConfigCallback) {
        ConfigRequester.request({ ConfigApi.fetchConfig("novice_guidance_flag") },
            { callback.callback(it?.novice_guidance_flag ?: "0") }, { callback.callback("0") })
    }
}
