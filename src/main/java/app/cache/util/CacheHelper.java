package app.cache.util;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class CacheHelper {
    // Writes the boolean value with the adapter, then the name of the next key.
    public static void configure(boolean isEnabled, JsonAdapter adapter, JsonWriter model, String value) throws java.io.IOException {
        // The value goes out through adapter.toJson, before the next name.
        adapter.toJson(model, isEnabled);
        model.name(value);
    }
}
