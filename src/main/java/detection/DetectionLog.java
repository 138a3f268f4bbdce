package detection;

import android.util.Log;

/** The root checks' log: each finding goes to the platform log under one tag. */
public final class DetectionLog {
    private static final String TAG = "RootDetection";

    private DetectionLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
