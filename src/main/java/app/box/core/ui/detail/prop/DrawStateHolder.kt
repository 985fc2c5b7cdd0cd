/*
 * Adapter for the detail header's reward barrage, using the same item layout as the prophecy
 * barrage but filled from reward messages.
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
import com.zalrotia.mysterybox.bean.RewardMessageBean

/**
 * 详情页头部弹幕：用户开出的奖品
 */
class DrawStateHolder(private val activity: Activity) : BarrageAdapter<RewardMessageBean, DrawStateHolder.Holder>() {
    override fun getItemLayout(t: RewardMessageBean): Int = R.layout.item_detail_barrage

    override fun onCreateViewHolder(root: View, type: Int) = Holder(root)

    class Holder(view: View) : BarrageViewHolder<RewardMessageBean>(view) {
        override fun onBind(data: RewardMessageBean) {
            // The reverse order of the prophecy barrage: the prize's main image comes first and
            // the avatar is only the fallback.
            itemView.findViewById<ImageView>(R.id.iv_barrage).load(data.mainImage ?: data.avatarUrl)
            // Shown as it arrives, with no user name prefix.
            itemView.findViewById<TextView>(R.id.tv_barrage).text = data.str
        }
    }
}
