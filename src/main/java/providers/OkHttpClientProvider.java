package providers;

import ts.y_2;

/**
 * Every get() builds a new y_2 with one vs.b_2 added. Only the provider itself is shared through
 * SingletonHolder.
 */
public final class OkHttpClientProvider implements it.c_2 {
   @Override
   public Object get() {
      y_2.a_2 builder = new y_2.a_2();
      builder.a(new vs.b_2());
      return new y_2(builder);
   }

   public static final class SingletonHolder {
      public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();
   }
}
