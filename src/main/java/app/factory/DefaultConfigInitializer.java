package app.factory;

import au.j_2;

import ts.y_2;

public final class DefaultConfigInitializer extends j_2 implements zt.a_2 {
  public static final DefaultConfigInitializer instance = new DefaultConfigInitializer();

  public DefaultConfigInitializer() {
    super(0);
  }

  @Override
  public Object h() {
    y_2.a_2 builder = new y_2.a_2();
    y_2 moshi = new y_2(builder);
    // moshi comes from a builder with nothing added here, and all three flags are passed as false.
    return new zx.a_2(moshi, false, false, false);
  }
}
