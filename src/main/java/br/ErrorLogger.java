package br;

import android.util.Log;

/** Logs a failure that the caller recovers from (e.g. a native library that is not there). */
public final class ErrorLogger {
    private static final String TAG = "RootDetection";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
