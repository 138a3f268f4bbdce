/*
 * Wraps another Moshi adapter so that JSON null is read and written here and only non-null values
 * reach the delegate, letting the delegate assume a value is present.
 */
package nullsafe;

import java.io.IOException;

import javax.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    @Nullable
    public T fromJson(JsonReader jsonReader) throws IOException {
        // A peeked NULL token is a JSON null
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // Consuming the null token advances the reader; returning without it would leave the
            // token in place for the next read.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter action, @Nullable T value) throws IOException {
        // A null value is written as JSON null without calling the delegate.
        if (value == null) {
            action.nullValue();
        } else {
            this.delegate.toJson(action, value);
        }
    }

    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
