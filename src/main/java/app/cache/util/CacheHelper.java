package app.cache.util;

import ts.Action;
import com.squareup.moshi.JsonAdapter;

public final class CacheHelper {
    // Applies the flag to the model first, then sets its value.
    public static void configure(boolean isEnabled, JsonAdapter adapter, Action model, String value) {
        // The flag reaches the model only through adapter.apply, before setValue.
        adapter.apply(model, isEnabled);
        model.setValue(value);
    }
}
