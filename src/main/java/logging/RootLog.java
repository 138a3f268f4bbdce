package logging;

import android.util.Log;

/** The log of MainActivity's root check: findings and malformed input, under one tag. */
public final class RootLog {
    private static final String TAG = "RootCheck";

    private RootLog() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
