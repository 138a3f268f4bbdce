package ki;

/**
 * Kotlin's math helpers that the release build merged into this one class under a short name;
 * the callers keep the merged name. Only the member they call is here.
 */
public final class b_2 {

    private b_2() {
    }

    /** Float.roundToInt() */
    public static int r(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Float.roundToInt(), under the name of its copy in app.pdf.MappingUtils. */
    public static int roundFloatToInt(float value) {
        return r(value);
    }
}
