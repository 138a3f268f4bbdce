package app.factory;

import app.util3.AppUtils;

import com.veldario.core.remote.error.VeldarioError2;

import jx.c0_2;

import marker.JsonConverter;

import nt.e_2;
import nt.f_2;

import ts.l_2;
import ts.y_2;

public final class ApiErrorMapper {
  /**
   * Read only through getAdapter(), which casts getValue() to the VeldarioError2 adapter that
   * ErrorAdapterInitializer supplies.
   */
  public final e_2 adapter;

  public final JsonConverter errorResponseParser;

  public ApiErrorMapper(JsonConverter errorResponseParser, y_2 moshi) {
    p4.c_2.h(errorResponseParser, "errorResponseParser");
    p4.c_2.h(moshi, "moshi");
    this.errorResponseParser = errorResponseParser;
    this.adapter = f_2.b(new ErrorAdapterInitializer(moshi));
  }

  public final l_2<VeldarioError2> getAdapter() {
    return (l_2) this.adapter.getValue();
  }

  // Falls back to the root cause when the throwable itself carries no parsable error.
  public final VeldarioError2 parseThrowable(Throwable th2) {
    VeldarioError2 parseError = this.errorResponseParser.parseError(th2, VeldarioError2.class,
        getAdapter());
    // A null throwable is passed on as null instead of being given to getRootCause.
    return parseError == null ? this.errorResponseParser.parseError(th2 != null
            ? AppUtils.getRootCause(th2)
            : null, VeldarioError2.class, getAdapter())
        : parseError;
  }

  /**
   * Makes a single attempt on the response body, with no root-cause fallback.
   */
  public final VeldarioError2 parseResponse(c0_2 response) {
    return this.errorResponseParser.parseBody(response, VeldarioError2.class, getAdapter());
  }
}
