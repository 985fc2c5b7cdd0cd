// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator): no package registry here serves the library.
package com.zhpan.indicator.option;

/** How an IndicatorView draws its sliders: sizes in px, colours as ARGB ints. */
public class IndicatorOptions {
    /** Sliders drawn as plain rectangles; every other style rounds their ends. */
    public static final int STYLE_DASH = 2;

    /**
     * The defaults here are fixed pixel counts, so their size on screen changes with density; the
     * library's options start from dp values converted at the device's density.
     */
    private float normalSliderWidth = 16f;
    private float checkedSliderWidth = 16f;
    private float sliderHeight;
    private float sliderGap = 16f;
    private int pageSize;
    private int currentPosition;
    private int indicatorStyle;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public float getCheckedSliderWidth() { return checkedSliderWidth; }

    /** The set height, or the normal slider width while none is set (round dots). */
    public float getSliderHeight() { return sliderHeight > 0 ? sliderHeight : normalSliderWidth; }

    public float getSliderGap() { return sliderGap; }

    public int getPageSize() { return pageSize; }

    public int getCurrentPosition() { return currentPosition; }

    public int getIndicatorStyle() { return indicatorStyle; }

    public int getNormalSliderColor() { return normalSliderColor; }

    public int getCheckedSliderColor() { return checkedSliderColor; }
}
