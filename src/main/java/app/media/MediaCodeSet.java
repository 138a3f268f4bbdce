/*
 * Marker type built from a string, with a null NONE constant and a fixed list of five integer
 * codes.
 */
package app.media;

import marker.MarkerBase;

import java.util.List;

public final class MediaCodeSet extends MarkerBase {
    public static final MediaCodeSet NONE = null;
    public static final List<Integer> BLOCKED_CODES = fx.o_2.B(new Integer[]{303, 125, 106, 250, 209});

    public MediaCodeSet(String value) {
        super(true, true, value);
    }
}
