// Stand-in for Muti-Barrage (com.orient.tea.barragephoto): no package registry here serves the library.
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.adapter.BarrageViewHolder;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Sends the adapter's items across from right to left in lanes: one more every interval, each at its own
 * speed, the list again as often as the options' repeat says.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BarrageView extends ViewGroup {
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_MIDDLE = 2;
    public static final int GRAVITY_BOTTOM = 4;
    /** Model: an item waits for a lane whose last item has fully come in. */
    public static final int MODEL_COLLISION_DETECTION = 1;
    /** Model: an item takes a lane at random. */
    public static final int MODEL_RANDOM = 2;

    private static final long FRAME_MS = 16;
    private static final int UNBOUNDED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    /** Scrolling options; each setter returns the options, so they chain. */
    public static class Options {
        int gravity = GRAVITY_TOP;
        long interval = 500;
        int speed = 200;
        int randomSpeed;
        int model = MODEL_COLLISION_DETECTION;
        int repeat = -1;
        boolean click = true;
        int lines = 3;

        /** Where the lanes sit in the view: GRAVITY_TOP, GRAVITY_MIDDLE or GRAVITY_BOTTOM. */
        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Time between two items setting off, in ms. */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Speed in px per second: speed plus a random part up to randomSpeed. */
        public Options setSpeed(int speed, int randomSpeed) {
            this.speed = speed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        /** MODEL_COLLISION_DETECTION or MODEL_RANDOM. */
        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** How many more times the list is sent after its first pass; -1 for ever. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        /** Whether the items take touches; when not, touches go to the views below. */
        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }

        /** The most lanes; fewer when the view is not tall enough for them. */
        public Options setBarrageLines(int lines) {
            this.lines = lines;
            return this;
        }
    }

    private static class Item {
        BarrageViewHolder holder;
        int layout;
        int lane;
        float speed;
        float x;
    }

    private Options mOptions = new Options();
    private BarrageAdapter mAdapter;
    private final List<Item> mItems = new ArrayList<>();
    private final SparseArray<ArrayDeque<BarrageViewHolder>> mSpareHolders = new SparseArray<>();
    private final Random mRandom = new Random();
    private Item mWaiting;
    private int mNext;
    private int mPasses;
    private int mLaneHeight;
    private long mLastFrame;
    private long mLastLaunch;
    private boolean mRunning;

    private final Runnable mFrame = this::onFrame;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOptions(Options options) {
        mOptions = options;
    }

    public BarrageAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BarrageAdapter<?, ?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attachTo(this);
            start();
        }
    }

    /** Starts sending items, if there are items left and the view is on screen. */
    public void start() {
        if (!mRunning && isAttachedToWindow() && mAdapter != null) {
            mRunning = true;
            mLastFrame = SystemClock.uptimeMillis();
            postDelayed(mFrame, FRAME_MS);
        }
    }

    /** Stops, takes every item off and empties the adapter. */
    public void destroy() {
        stop();
        removeAllViews();
        mItems.clear();
        mSpareHolders.clear();
        mWaiting = null;
        mNext = 0;
        mPasses = 0;
        if (mAdapter != null) {
            mAdapter.destroy();
        }
    }

    private void stop() {
        removeCallbacks(mFrame);
        mRunning = false;
    }

    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - mLastFrame) / 1000f;
        mLastFrame = now;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            Item item = mItems.get(i);
            item.x -= item.speed * seconds;
            View view = item.holder.itemView;
            view.setTranslationX(item.x);
            if (item.x + view.getWidth() < 0) {
                mItems.remove(i);
                removeView(view);
                spareHolders(item.layout).push(item.holder);
            }
        }
        if (getWidth() > 0 && now - mLastLaunch >= mOptions.interval && launch()) {
            mLastLaunch = now;
        }
        if (mItems.isEmpty() && mWaiting == null && !hasNextData()) {
            mRunning = false;
        } else {
            postDelayed(mFrame, FRAME_MS);
        }
    }

    private boolean hasNextData() {
        return mAdapter != null && mAdapter.getCount() > 0
                && (mNext < mAdapter.getCount() || mOptions.repeat < 0 || mPasses < mOptions.repeat);
    }

    /** Puts the next item in a lane; false when there is none or no lane is free yet. */
    private boolean launch() {
        if (mWaiting == null) {
            if (!hasNextData()) {
                return false;
            }
            if (mNext >= mAdapter.getCount()) {
                mNext = 0;
                mPasses++;
            }
            mWaiting = newItem(mAdapter.getItem(mNext++));
        }
        Item item = mWaiting;
        int lanes = laneCount();
        if (mOptions.model == MODEL_RANDOM) {
            item.lane = mRandom.nextInt(lanes);
        } else {
            item.lane = -1;
            for (int lane = 0; lane < lanes && item.lane < 0; lane++) {
                Item last = lastInLane(lane);
                if (last == null || last.x + last.holder.itemView.getWidth() + mLaneHeight < getWidth()) {
                    item.lane = lane;
                    // no faster than the item ahead, so it never runs into it
                    item.speed = last == null ? item.speed : Math.min(item.speed, last.speed);
                }
            }
            if (item.lane < 0) {
                return false;
            }
        }
        mWaiting = null;
        item.x = getWidth();
        View view = item.holder.itemView;
        view.setTranslationX(item.x);
        mItems.add(item);
        addView(view);
        return true;
    }

    private Item newItem(DataSource data) {
        Item item = new Item();
        item.layout = mAdapter.getItemLayout(data);
        item.holder = spareHolders(item.layout).poll();
        if (item.holder == null) {
            View root = LayoutInflater.from(getContext()).inflate(item.layout, this, false);
            item.holder = mAdapter.onCreateViewHolder(root, item.layout);
        }
        item.holder.onBind(data);
        View view = item.holder.itemView;
        view.measure(UNBOUNDED, UNBOUNDED);
        mLaneHeight = Math.max(mLaneHeight, view.getMeasuredHeight());
        item.speed = mOptions.speed + (mOptions.randomSpeed > 0 ? mRandom.nextInt(mOptions.randomSpeed + 1) : 0);
        return item;
    }

    private int laneCount() {
        return Math.max(1, Math.min(mOptions.lines, getHeight() / Math.max(1, mLaneHeight)));
    }

    private Item lastInLane(int lane) {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i).lane == lane) {
                return mItems.get(i);
            }
        }
        return null;
    }

    private ArrayDeque<BarrageViewHolder> spareHolders(int layout) {
        ArrayDeque<BarrageViewHolder> holders = mSpareHolders.get(layout);
        if (holders == null) {
            holders = new ArrayDeque<>();
            mSpareHolders.put(layout, holders);
        }
        return holders;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Item item : mItems) {
            item.holder.itemView.measure(UNBOUNDED, UNBOUNDED);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mOptions.lines * mLaneHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int free = getHeight() - laneCount() * mLaneHeight;
        int top = mOptions.gravity == GRAVITY_BOTTOM ? free : mOptions.gravity == GRAVITY_MIDDLE ? free / 2 : 0;
        for (Item item : mItems) {
            View view = item.holder.itemView;
            int y = top + item.lane * mLaneHeight;
            view.layout(0, y, view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mOptions.click && super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
