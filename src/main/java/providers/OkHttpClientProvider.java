package providers;

import com.squareup.moshi.Moshi;

/**
 * Every get() builds a new y_2 with one vs.b_2 added. Only the provider itself is shared through
 * SingletonHolder.
 */
public final class OkHttpClientProvider implements dagger.internal.Factory {
   @Override
   public Object get() {
      Moshi.Builder builder = new Moshi.Builder();
      builder.a(new vs.b_2());
      return builder.build();
   }

   public static final class SingletonHolder {
      public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();
   }
}
