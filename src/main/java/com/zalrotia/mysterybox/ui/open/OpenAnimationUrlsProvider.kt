/*
 * Builds a new list of five WebP open-animation URLs on each invocation, so a caller can change
 * its copy without affecting later calls.
 */
package com.zalrotia.mysterybox.ui.open

object OpenAnimationUrlsProvider : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf(
        "http://cdn.example/mall/pro/webp_open_blue1.webp",
        "http://cdn.example/mall/pro/webp_open_yellow1.webp",
        "http://cdn.example/mall/pro/webp_open_red1.webp",
        "http://cdn.example/mall/pro/webp_open_purple1.webp",
        "http://cdn.example/mall/pro/webp_open_five1.webp",
    )
}
