// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

/**
 * Maps chart values to pixels and back for one axis: x runs over the content width (times the
 * zoom, plus the pan), y runs up from the content bottom (or down from the top when inverted).
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float mXChartMin;
    protected float mDeltaX = 1f;
    protected float mYChartMin;
    protected float mDeltaY = 1f;
    protected boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mYChartMin = yChartMin;
    }

    public void prepareMatrixOffset(boolean inverted) {
        mInverted = inverted;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft()
                + (x - mXChartMin) / mDeltaX * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX()
                + mViewPortHandler.getTransX();
    }

    private float yToPixel(float y) {
        float part = (y - mYChartMin) / mDeltaY * mViewPortHandler.contentHeight();
        return mInverted ? mViewPortHandler.contentTop() + part : mViewPortHandler.contentBottom() - part;
    }

    private double pixelToX(float px) {
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        if (width == 0f) {
            return mXChartMin;
        }
        return mXChartMin + (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / width * mDeltaX;
    }

    private double pixelToY(float py) {
        float height = mViewPortHandler.contentHeight();
        if (height == 0f) {
            return mYChartMin;
        }
        float part = mInverted ? py - mViewPortHandler.contentTop() : mViewPortHandler.contentBottom() - py;
        return mYChartMin + part / height * mDeltaY;
    }

    /** Turns x,y value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Turns x,y pixel pairs into value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = (float) pixelToX(pixels[i]);
            pixels[i + 1] = (float) pixelToY(pixels[i + 1]);
        }
    }

    /** The pixel position of the value x,y. */
    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }

    /** The values at the pixel position x,y. */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pixelToX(x), pixelToY(y));
    }
}
