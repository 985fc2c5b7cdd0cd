// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview): no package registry here serves the library.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one banner page's view. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * In this stub the holder only keeps the page view; the library's BaseViewHolder also has view
     * lookup and setter helpers such as findViewById, setText and setImageResource.
     */
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
