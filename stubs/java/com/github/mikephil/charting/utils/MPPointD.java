// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

/** A point with double coordinates. */
public final class MPPointD {
    public static final ObjectPool<MPPointD> pool = new ObjectPool<>();

    public double x;
    public double y;

    public MPPointD() {
    }

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        MPPointD point = pool.get();
        if (point == null) {
            point = new MPPointD();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointD point) {
        pool.recycle(point);
    }
}
