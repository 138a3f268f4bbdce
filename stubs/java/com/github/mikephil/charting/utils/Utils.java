// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Locale;

/** Text measuring, dp conversion and number formatting helpers. */
public final class Utils {
    private static final Rect TEXT_BOUNDS = new Rect();

    private Utils() {
    }

    /** dp to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    /** The height of the text's bounding box. */
    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        synchronized (TEXT_BOUNDS) {
            TEXT_BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }

    /** Width (advance) and bounding-box height of the text. */
    public static FSize calcTextSize(Paint paint, String text) {
        return FSize.getInstance(calcTextWidth(paint, text), calcTextHeight(paint, text));
    }

    /** The size of the box that holds a width x height rectangle turned by the given degrees. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        return FSize.getInstance((float) (width * cos + height * sin), (float) (width * sin + height * cos));
    }

    /** The number with the given count of decimals, grouped by thousands when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        int digits = Math.max(0, digitCount);
        String pattern = "%" + (separateThousands ? "," : "") + "." + digits + "f";
        return String.format(Locale.getDefault(), pattern, number);
    }
}
