// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator): no package registry here serves the library.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/** A row of sliders, one per page, the current page's drawn in the checked width and colour. */
public class IndicatorView extends View {
    private IndicatorOptions mOptions = new IndicatorOptions();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mOptions = options;
    }

    public IndicatorOptions getIndicatorOptions() {
        return mOptions;
    }

    /** Re-reads the options (page count, sizes) and redraws. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * The checked slider here jumps to the new page only when it is selected; the library's
     * indicator also follows scroll offsets through its slide modes, such as smooth, worm and
     * scale.
     */
    public void onPageSelected(int position) {
        mOptions.setCurrentPosition(position);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = mOptions.getPageSize();
        float width = 0f;
        if (pages > 0) {
            width = mOptions.getCheckedSliderWidth() + (pages - 1) * mOptions.getNormalSliderWidth()
                    + (pages - 1) * mOptions.getSliderGap();
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(mOptions.getSliderHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = mOptions.getSliderHeight();
        float top = (getHeight() - height) / 2f;
        float radius = mOptions.getIndicatorStyle() == IndicatorOptions.STYLE_DASH ? 0f : height / 2f;
        float left = 0f;
        for (int i = 0; i < mOptions.getPageSize(); i++) {
            boolean checked = i == mOptions.getCurrentPosition();
            float width = checked ? mOptions.getCheckedSliderWidth() : mOptions.getNormalSliderWidth();
            mPaint.setColor(checked ? mOptions.getCheckedSliderColor() : mOptions.getNormalSliderColor());
            mRect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(mRect, Math.min(radius, width / 2f), radius, mPaint);
            left += width + mOptions.getSliderGap();
        }
    }
}
