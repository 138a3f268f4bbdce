/*
 * Builds per-track selection info for one track group, marking which tracks are small enough for
 * the viewport, and relays analytics events to listeners. In a, first holds the selection
 * parameters and second a support array indexed by group, and caseId is ignored; in d, first is an
 * event time and second a payload chosen by caseId.
 */
package app.callbacks;

import android.graphics.Point;

import i6.q0_2;
import i6.z1_2;

import java.util.Arrays;
import java.util.List;

public final class TrackFactory implements v7.q_2.a_2, t7.f_2.h_2.a_2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public TrackFactory(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final List a(int i, g7.h0_2 trackGroup, int[] supports) {
        t7.f_2.d_2 parameters = (t7.f_2.d_2) this.first;
        int[] groupSupports = (int[]) this.second;
        eb.g0_2<Integer> ordering = t7.f_2.e;
        int groupSupport = groupSupports[i];
        int viewportWidth = parameters.q;
        int viewportHeight = parameters.r;
        boolean allowRotation = parameters.s;
        // Smallest pixel count among formats that still fill the viewport.
        int maxPixels;
        // Computed only when both viewport sides are set. For each sized format, the viewport is
        // swapped if rotation is allowed and orientations differ, then the format's aspect ratio
        // is fitted into it. Example: viewport 1920x1080 and a 1280x720 format give equal products
        // of 1382400, so point.x is 1920; the width floor is (int)(1920*0.98)=1881, so 1280 fails
        // and only passing formats can lower the limit.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < trackGroup.i; index++) {
                q0_2 format = trackGroup.k[index];
                int width = format.y;
                if (width > 0) {
                    int height = format.z;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        if (allowRotation && (width > height) != (viewportWidth > viewportHeight)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(targetWidth, v7.g0_2.f(scaledHeight, width));
                        } else {
                            point = new Point(v7.g0_2.f(scaledWidth, height), targetHeight);
                        }
                        int formatWidth = format.y;
                        int formatHeight = format.z;
                        int pixels = formatWidth * formatHeight;
                        if (formatWidth >= ((int) (point.x * 0.98f)) && formatHeight >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        eb.a_2 emptyList = eb.r_2.j;
        eb.i_2.b(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int index = 0;
        int size = 0;
        while (index < trackGroup.i) {
            q0_2 format = trackGroup.k[index];
            int width = format.y;
            int height;
            int pixels;
            if (width != -1 && (height = format.z) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }
            // A track counts as within limit when no limit was found, including an unset viewport
            // or no format filling it; otherwise it needs a known size (neither side -1) and at
            // most maxPixels pixels.
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            t7.f_2.i_2 trackInfo = new t7.f_2.i_2(i, trackGroup, index, parameters, supports[index], groupSupport, withinLimit);
            int newSize = size + 1;
            // The backing array starts at 4 slots and grows through eb.p_2.b_2.b whenever the next
            // track would not fit; the result covers the first size entries, in track index order.
            if (objArr.length < newSize) {
                objArr = Arrays.copyOf(objArr, eb.p_2.b_2.b(objArr.length, newSize));
            }
            objArr[size] = trackInfo;
            index++;
            size = newSize;
        }
        return eb.r_2.u(objArr, size);
    }

    @Override
    public final void d(Object obj) {
        switch (this.caseId) {
            case 1:
                ((j6.b_2) obj).C((j6.b_2.a_2) this.first, (z1_2) this.second);
                return;
            default:
                j6.b_2.a_2 eventTime = (j6.b_2.a_2) this.first;
                l6.e_2 counters = (l6.e_2) this.second;
                j6.b_2 listener = (j6.b_2) obj;
                listener.o0(eventTime, counters);
                // The default sends both calls to the same listener, o0 before k0 with 1.
                listener.k0(eventTime, 1, counters);
                return;
        }
    }
}
