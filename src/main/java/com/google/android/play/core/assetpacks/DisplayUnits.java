package com.google.android.play.core.assetpacks;

/**
 * The dp to px helper of the merged class b1_2 under the readable name some callers import.
 */
public final class DisplayUnits {

    private DisplayUnits() {
    }

    /** Int.dpToPx() */
    public static int dpToPx(int dp) {
        return b1_2.k(dp);
    }
}
