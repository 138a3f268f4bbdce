package app.factory;

import au.j_2;

import com.veldario.core.remote.error.VeldarioError2;

import ts.y_2;

public final class ErrorAdapterInitializer extends j_2 implements zt.a_2 {
  public final y_2 moshi;

  public ErrorAdapterInitializer(y_2 moshi) {
    super(0);
    this.moshi = moshi;
  }

  /**
   * Returns moshi's adapter for VeldarioError2. ApiErrorMapper reads it through getAdapter().
   */
  @Override
  public Object h() {
    return this.moshi.a(VeldarioError2.class);
  }
}
