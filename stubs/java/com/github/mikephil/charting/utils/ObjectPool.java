// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A small pool of reusable objects: get() gives a pooled object or null, recycle() returns one. */
public final class ObjectPool<T> {
    private static final int MAX_SIZE = 64;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public synchronized T get() {
        return free.poll();
    }

    public synchronized void recycle(T object) {
        if (object != null && free.size() < MAX_SIZE && !free.contains(object)) {
            free.push(object);
        }
    }
}
