/*
 * Implements JsonConverter by running the caller's Moshi JsonAdapter over a JSON string, an OkHttp
 * response body or the error body of a Retrofit HTTP exception. Any failure along the way, from a
 * null input to malformed JSON, becomes a null result instead of an exception, so callers must
 * treat null as "could not parse".
 */
package app.data2;

import okhttp3.Response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import retrofit2.HttpException;

import marker.JsonConverter;

/**
 * ResponseParser that uses Moshi To Parse results.
 */
public final class MoshiResponseParser implements JsonConverter {
    public MoshiResponseParser(Moshi moshi) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
    }

    @Override
    public <T> T fromJson(String json, Class<T> type, JsonAdapter<T> adapter) {
        T empty = null;
        T result;
        if (json == null) {
            result = empty;
        } else {
            try {
                // Malformed or mismatched JSON makes the adapter throw; the catch below turns that
                // into null.
                result = adapter.fromJson(json);
            } catch (Exception e) {
                result = empty;
            }
        }

        return result;
    }

    @Override
    public <T> T fromResponse(Response responseBody, Class<T> type, JsonAdapter<T> adapter) {
        T result = null;

        try {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the original, so the
            // response can still be read afterwards, at the cost of buffering the whole body in
            // memory. A null response throws here and is caught.
            com.squareup.moshi.JsonReader r = com.squareup.moshi.JsonReader.of(responseBody.peekBody(Long.MAX_VALUE).source());
            result = adapter.fromJson(r);
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * Returns null for a null error, for errors that are not HttpException, and when the error body fails to
     * parse.
     */
    @Override
    public <T> T fromError(Throwable error, Class<T> type, JsonAdapter<T> adapter) {
        T parsed = null;
        T result;

        if (error == null) {
            result = parsed;
        } else {
            try {
                // Only HTTP errors carry a body that can be parsed.
                if (error instanceof HttpException) {
                    // Reading consumes the error body, so it cannot be parsed twice. A response
                    // without an error body throws NullPointerException here, which the catch
                    // turns into null.
                    com.squareup.moshi.JsonReader r = com.squareup.moshi.JsonReader.of(((HttpException) error).response().errorBody().source());
                    parsed = adapter.fromJson(r);
                }

                result = parsed;

            } catch (Exception e) {
                // parsed is still null if the throw happened before the assignment.
                result = parsed;
            }
        }

        return result;
    }
}
