// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.components;

/**
 * The x axis. mPosition holds the position as an int, 1 + the XAxisPosition ordinal (0 = unset),
 * as the project's renderers read it.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;
    public int mPosition = XAxisPosition.TOP.ordinal() + 1;

    public XAxis() {
        mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position == null ? 0 : position.ordinal() + 1;
    }

    public XAxisPosition getPosition() {
        return mPosition <= 0 ? null : XAxisPosition.values()[mPosition - 1];
    }
}
