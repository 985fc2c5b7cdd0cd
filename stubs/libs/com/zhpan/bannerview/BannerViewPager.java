// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview): no package registry here serves the library.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A banner: a ViewPager2 of the adapter's pages that can loop (page after the last is the first) and turn
 * itself every interval, with an indicator at the bottom. Positions given to and by its members are
 * indexes in the data.
 */
public class BannerViewPager<T> extends RelativeLayout {
    /** Click on a page; position is the page's index in the data. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private boolean mLooping;
    private int mInterval = 3000;
    private int mIndicatorVisibility = VISIBLE;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int size = getData().size();
            int current = mViewPager.getCurrentItem();
            if (mAdapter.isLooping()) {
                mViewPager.setCurrentItem(current + 1, true);
            } else if (size > 1) {
                mViewPager.setCurrentItem((current + 1) % size, current + 1 < size);
            }
            postDelayed(this, mInterval);
        }
    };

    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The indicator here always sits bottom-centred, 10dp up; the library's banner can also
        // place it by setIndicatorGravity or take a custom indicator through setIndicatorView.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicatorView, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) {
                    c.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.onPageSelected(realPosition(position));
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) {
                    c.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Turns pages only while the lifecycle's owner is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(mLifecycleObserver);
        return this;
    }

    /** Shows the adapter with no pages yet (they come with refreshData). */
    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("BannerViewPager needs an adapter before create()");
        }
        stopLoop();
        mAdapter.setData(data);
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mAdapter);
        showFirstPage();
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData(data);
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.notifyDataSetChanged();
        showFirstPage();
    }

    private void showFirstPage() {
        int size = mAdapter.getData().size();
        int middle = Integer.MAX_VALUE / 2;
        mViewPager.setCurrentItem(mAdapter.isLooping() ? middle - middle % size : 0, false);
        mIndicatorView.getIndicatorOptions().setPageSize(size);
        mIndicatorView.getIndicatorOptions().setCurrentPosition(0);
        mIndicatorView.setVisibility(size > 1 ? mIndicatorVisibility : GONE);
        mIndicatorView.notifyDataChanged();
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? Collections.emptyList() : mAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = mViewPager.getCurrentItem();
        int target = mAdapter != null && mAdapter.isLooping() ? current - realPosition(current) + item : item;
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    /** Starts turning pages every interval, if auto play is on and there is more than one page. */
    public void startLoop() {
        if (!mLooping && mAutoPlay && mAdapter != null && getData().size() > 1) {
            mLooping = true;
            postDelayed(mLoopTask, mInterval);
        }
    }

    public void stopLoop() {
        if (mLooping) {
            removeCallbacks(mLoopTask);
            mLooping = false;
        }
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Time between two page turns, in ms; the next turn is planned with the value set by then. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Whether the page after the last is the first again (taken at create/refreshData). */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
        return this;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL. */
    public BannerViewPager<T> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        mIndicatorView.setVisibility(getData().size() > 1 ? visibility : GONE);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorView.getIndicatorOptions().setSliderWidth(normalWidth, checkedWidth);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorView.getIndicatorOptions().setSliderHeight(height);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorView.getIndicatorOptions().setSliderGap(gap);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
