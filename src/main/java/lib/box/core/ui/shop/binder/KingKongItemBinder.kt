/*
 * Binds a grid module. Its entries fill a RecyclerView grid whose column count follows the number
 * of entries, and a tap routes the tapped entry's link.
 */
package lib.box.core.ui.shop.binder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.Router
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.KingKongItem
import com.zalrotia.mysterybox.ui.mine.adapter.CommonGridAdapter

/**
 * 金刚区模块：一行最多5个入口(图标、名称、角标)，点击打开入口的链接。
 */
class KingKongItemBinder(private val fragment: Fragment) : QuickItemBinder<KingKongItem>() {

    override fun getLayoutId(): Int = R.layout.item_binder_king_kong

    override fun convert(holder: BaseViewHolder, data: KingKongItem) {
        val list = data.appResourceImageVoList.orEmpty()
        // 0 entries still give 1 column, 3 give 3, and 8 give 5, so more than five entries wrap
        // onto further rows.
        val col = list.size.coerceIn(1, 5)
        val adapter = CommonGridAdapter(5, fragment)
        adapter.setList(list)
        // position indexes the same list that was given to setList; an entry without a link does
        // nothing.
        adapter.setOnItemClickListener { _, _, position -> list[position].linkUrl?.let { Router.route(it) } }
        holder.getView<RecyclerView>(R.id.rvKingKong).apply {
            // A new layout manager and adapter are set on every bind, so a recycled holder shows
            // only the current data.
            layoutManager = GridLayoutManager(context, col)
            this.adapter = adapter
        }
    }
}
