/*
 * Forwards ViewPager2 page selections to the indicator in the same bound banner item, keeping the
 * indicator and the page in step.
 */
package com.zalrotia.mysterybox.ui.home.binder

import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterybox.databinding.ItemBinderTaskBannerBinding

/** Moves the task banner's indicator to the page shown. */
class BannerPageListener(private val holder: BaseDataBindingHolder<ItemBinderTaskBannerBinding>) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Nothing happens when the binding or its indicator is absent.
        holder.dataBinding?.indicatorView?.onPageSelected(position)
    }
}
