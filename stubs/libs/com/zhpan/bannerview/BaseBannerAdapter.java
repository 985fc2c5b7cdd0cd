// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview): no package registry here serves the library.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager. While the banner loops (and has more than one page) the pager sees a very long
 * run of positions; each one stands for the page at position % mList.size().
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();
    private boolean mCanLoop = true;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    /** Binds one page; position is the page's index in the data, pageSize the number of pages. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        if (mPageClickListener != null) {
            holder.itemView.setOnClickListener(v -> mPageClickListener.onPageClick(v, realPosition));
        }
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    /**
     * getItemViewType is not overridden in this stub, so every page gets view type 0 and
     * getLayoutId(0); the library's adapter takes each page's type from an overridable
     * getViewType.
     */
    @Override
    public int getItemCount() {
        return isLooping() ? Integer.MAX_VALUE : mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }
}
