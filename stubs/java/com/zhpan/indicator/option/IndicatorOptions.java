// Stand-in for the ViewPager indicator (com.zhpan.indicator), written from the project's callers.
package com.zhpan.indicator.option;

/** How an indicator shows the page change, and the sliders' count, colours and sizes that its drawers use. */
public class IndicatorOptions {
    /** 0: the checked slider jumps to the selected page; any other mode: it slides along with the scroll. */
    public int slideMode;
    public int orientation;
    /** 2: dash, 4: round rect, any other: circle. */
    public int indicatorStyle;
    public int pageSize;
    public int currentPosition;
    public int normalSliderColor;
    public int checkedSliderColor;
    public float sliderGap;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public float sliderHeight;

    /** The sliders' height: half the normal slider's width unless set. */
    public float getSliderHeight() {
        return sliderHeight > 0 ? sliderHeight : normalSliderWidth / 2;
    }
}
