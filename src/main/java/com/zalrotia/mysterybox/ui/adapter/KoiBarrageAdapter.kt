/*
 * Feeds KoiBarrageBean items to a barrage view. Every item uses the same layout, and each holder
 * fills in the avatar and one line of text.
 */
package com.zalrotia.mysterybox.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.loadImage
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.adapter.BarrageViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.KoiBarrageBean

/** The koi pool's barrage: who received how much, with the user's avatar. */
class KoiBarrageAdapter(val activity: Activity) : BarrageAdapter<KoiBarrageBean, KoiBarrageAdapter.Holder>() {

    override fun getItemLayout(t: KoiBarrageBean): Int = R.layout.view_koi_barrage

    override fun onCreateViewHolder(root: View, type: Int): Holder = Holder(root)

    class Holder(view: View) : BarrageViewHolder<KoiBarrageBean>(view) {
        override fun onBind(data: KoiBarrageBean) {
            itemView.findViewById<ImageView>(R.id.iv_avatar).loadImage(data.avatarUrl)
            // Views are looked up again on every bind. A null name or content becomes empty, so a
            // missing name leaves a leading space before the content.
            itemView.findViewById<TextView>(R.id.tv_content).text = "${data.userName.orEmpty()} ${data.content.orEmpty()}"
        }
    }
}
