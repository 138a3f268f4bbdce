package initializer;

import android.content.Context;

/** One step of the app's start-up, run with the application context. */
public interface Initializer {
    void initialize(Context context);
}
