package nullsafe;

import javax.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import ts.Action;

/**
 * Handles JSON null itself in both directions, so the delegate never reads or writes a null.
 */
public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // ts.JsonAdapter
    @Nullable
    public T read(JsonReader jsonReader) {
        // A peeked token of 9 is a JSON null
        if (jsonReader.peek() == 9) {
            // The null token is consumed so the reader moves past it before the next read.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override // ts.JsonAdapter
    public void write(Action action, @Nullable T value) {
        if (value == null) {
            action.writeNull();
        } else {
            this.delegate.write(action, value);
        }
    }

    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
