// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

/** A point with float coordinates, also used as an anchor or an offset. */
public class MPPointF {
    public static final ObjectPool<MPPointF> pool = new ObjectPool<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point = pool.get();
        if (point == null) {
            point = new MPPointF();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF point) {
        pool.recycle(point);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
