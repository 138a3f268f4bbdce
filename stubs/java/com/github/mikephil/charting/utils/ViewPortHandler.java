// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The chart's size, its content area (chart minus offsets) and the horizontal zoom and pan:
 * scaleX stretches the content, transX (0 or negative) moves it left.
 */
public class ViewPortHandler {
    public final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    /**
     * Only a horizontal zoom and pan are kept here. MPAndroidChart also keeps a vertical scale and
     * translation in its touch matrix.
     */
    protected float mScaleX = 1f;
    protected float mTransX;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        setTranslateX(mTransX);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    /** Sets the horizontal zoom (at least 1) and keeps the pan inside the content. */
    public void setScaleX(float scaleX) {
        mScaleX = Math.max(1f, scaleX);
        setTranslateX(mTransX);
    }

    /** Sets the pan, limited so that the zoomed content always covers the content area. */
    public void setTranslateX(float transX) {
        float minTrans = -contentWidth() * (mScaleX - 1f);
        mTransX = Math.min(0f, Math.max(minTrans, transX));
    }

    public boolean isFullyZoomedOutX() {
        return mScaleX <= 1f;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= x - 1f;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y + 1f;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= y - 1f;
    }
}
