/*
 * Turns failed network calls into VeldarioError2 values by passing either a Throwable or an okhttp
 * Response to the JsonConverter, together with a Moshi adapter. The adapter sits in a Kotlin Lazy
 * wrapping ErrorAdapterInitializer. Construction therefore only stores moshi, and all later parse
 * calls share one adapter.
 */
package app.factory;

import app.util3.AppUtils;

import com.veldario.core.remote.error.VeldarioError2;

import okhttp3.Response;

import marker.JsonConverter;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ApiErrorMapper {
  /**
   * Read only through getAdapter(), which casts getValue() to the VeldarioError2 adapter that
   * ErrorAdapterInitializer supplies.
   */
  public final Lazy adapter;

  public final JsonConverter errorResponseParser;

  public ApiErrorMapper(JsonConverter errorResponseParser, Moshi moshi) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorResponseParser, "errorResponseParser");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.errorResponseParser = errorResponseParser;
    // Creating the Lazy does not touch moshi. The initializer runs on the first getAdapter() call,
    // and Kotlin's default synchronized lazy keeps that to one run.
    this.adapter = LazyKt.lazy(new ErrorAdapterInitializer(moshi));
  }

  public final JsonAdapter<VeldarioError2> getAdapter() {
    return (JsonAdapter) this.adapter.getValue();
  }

  // Falls back to the root cause when the throwable itself carries no parsable error.
  public final VeldarioError2 parseThrowable(Throwable th2) {
    VeldarioError2 parseError = this.errorResponseParser.fromError(th2, VeldarioError2.class,
        getAdapter());
    // A null th2 skips getRootCause and passes null to the second fromError call. getAdapter()
    // returns the same cached adapter both times.
    return parseError == null ? this.errorResponseParser.fromError(th2 != null
            ? AppUtils.getRootCause(th2)
            : null, VeldarioError2.class, getAdapter())
        : parseError;
  }

  public final VeldarioError2 parseResponse(Response response) {
    return this.errorResponseParser.fromResponse(response, VeldarioError2.class, getAdapter());
  }
}
