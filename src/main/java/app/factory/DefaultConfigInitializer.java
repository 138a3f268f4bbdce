/*
 * A zero-argument Kotlin function that builds a Moshi with no added adapters and wraps it in a
 * MoshiConverterFactory. NetworkModule.defaultConfig runs it lazily.
 */
package app.factory;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.Moshi;

public final class DefaultConfigInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final DefaultConfigInitializer instance = new DefaultConfigInitializer();

  public DefaultConfigInitializer() {
    super(0);
  }

  @Override
  public Object invoke() {
    Moshi.Builder builder = new Moshi.Builder();
    Moshi moshi = builder.build();
    return retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
  }
}
