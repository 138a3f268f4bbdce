package providers;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Every get() builds a new Moshi with one KotlinJsonAdapterFactory added. Only the provider itself is shared through
 * SingletonHolder.
 */
public final class OkHttpClientProvider implements dagger.internal.Factory {
   @Override
   public Object get() {
      Moshi.Builder builder = new Moshi.Builder();
      builder.add(new KotlinJsonAdapterFactory());
      return builder.build();
   }

   public static final class SingletonHolder {
      public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();
   }
}
