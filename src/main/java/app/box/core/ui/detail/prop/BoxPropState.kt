/*
 * Adapter for the detail header's bullet-chat strip. Each prophecy chat entry is inflated from the
 * shared barrage item layout and bound to one image and one line of text.
 */
package app.box.core.ui.detail.prop

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.adapter.BarrageViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen

/**
 * 详情页头部弹幕：预言的弹幕(预言家的发言)
 */
class BoxPropState(private val activity: Activity) : BarrageAdapter<BlindBoxPredictBeen.BulletChat, BoxPropState.Holder>() {
    override fun getItemLayout(t: BlindBoxPredictBeen.BulletChat): Int = R.layout.item_detail_barrage

    override fun onCreateViewHolder(root: View, type: Int) = Holder(root)

    class Holder(view: View) : BarrageViewHolder<BlindBoxPredictBeen.BulletChat>(view) {
        override fun onBind(data: BlindBoxPredictBeen.BulletChat) {
            // The user's avatar is preferred; the box's main image is the fallback when there is
            // no avatar.
            itemView.findViewById<ImageView>(R.id.iv_barrage).load(data.avatarUrl ?: data.mainImage)
            // With a name the line reads name, a full-width colon, then the message (empty if
            // missing); without a name only the message is shown.
            itemView.findViewById<TextView>(R.id.tv_barrage).text =
                if (data.userName.isNullOrEmpty()) data.str else "${data.userName}：${data.str.orEmpty()}"
        }
    }
}
