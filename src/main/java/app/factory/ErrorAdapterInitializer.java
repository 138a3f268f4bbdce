/*
 * A zero-argument Kotlin function that holds a Moshi. ApiErrorMapper wraps it in a Lazy, so the
 * error adapter is looked up on first need rather than when the mapper is built.
 */
package app.factory;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.remote.error.VeldarioError2;

import com.squareup.moshi.Moshi;

public final class ErrorAdapterInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
  public final Moshi moshi;

  public ErrorAdapterInitializer(Moshi moshi) {
    super(0);
    this.moshi = moshi;
  }

  /**
   * Returns moshi's adapter for VeldarioError2. ApiErrorMapper reads it through getAdapter().
   */
  @Override
  public Object invoke() {
    return this.moshi.adapter(VeldarioError2.class);
  }
}
