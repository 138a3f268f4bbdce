package logging;

import android.util.Log;

import java.util.Arrays;

import app.datetime.Logger;

/** The debug-build Logger: writes each tag and its values to the Android log. */
public final class DebugLogger implements Logger {
    @Override
    public void log(String tag, Object... obj) {
        Log.d(tag, Arrays.toString(obj));
    }
}
