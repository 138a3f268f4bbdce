// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

/** A width and a height, in pixels. */
public final class FSize {
    public static final ObjectPool<FSize> pool = new ObjectPool<>();

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        FSize size = pool.get();
        if (size == null) {
            size = new FSize();
        }
        size.width = width;
        size.height = height;
        return size;
    }

    public static void recycleInstance(FSize size) {
        pool.recycle(size);
    }
}
