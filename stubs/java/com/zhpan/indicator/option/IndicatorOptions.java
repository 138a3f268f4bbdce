// Stand-in for the ViewPager indicator (com.zhpan.indicator), written from the project's callers.
package com.zhpan.indicator.option;

/** How an indicator shows the page change. */
public class IndicatorOptions {
    /** 0: the checked slider jumps to the selected page; any other mode: it slides along with the scroll. */
    public int slideMode;
}
