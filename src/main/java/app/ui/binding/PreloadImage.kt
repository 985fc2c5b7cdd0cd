/*
 * Downloads an image into Glide's disk cache ahead of use. The request is bound to the
 * application, so no page lifecycle cancels it. Blank or null URLs are ignored.
 */
package app.ui.binding

import com.bumptech.glide.Glide
import com.xy.xframework.base.XBaseApplication

/** 把图片预先下载到Glide的磁盘缓存 */
fun preloadImage(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(XBaseApplication.application).asFile().load(url).preload()
}
