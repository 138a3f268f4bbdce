package app.dispatch;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/* Writes a value with an adapter, then closes the object being written. */
public final class ActionDispatcher {

    public static void dispatch(int delta, JsonAdapter jsonAdapter, JsonWriter action) throws IOException {
        jsonAdapter.toJson(action, delta);
        // endObject runs only if toJson returns normally; an exception thrown by toJson skips it.
        action.endObject();
    }
}
