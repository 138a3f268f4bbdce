/*
 * Builds a new VideoApi Retrofit proxy on every get(), each time with a fresh OkHttpClient that
 * uses a 120-second connect timeout and a 24000-second read timeout against a fixed base URL;
 * InstanceHolder gives callers one shared, stateless factory instance.
 */
package app.di.providers;

import app.provider.VideoApi;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class VideoServiceProvider implements dagger.internal.Factory {
  public static final class InstanceHolder {
    public static final VideoServiceProvider instance = new VideoServiceProvider();
  }

  @Override
  public Object get() {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(120L, unit);
      // 24000 seconds is about 6.7 hours, so a stalled response can keep a call open that long.
      builder.readTimeout(24000L, unit);

      OkHttpClient client = builder.build();
      Retrofit.Builder builder_ = new Retrofit.Builder();
      HttpUrl baseUrl = HttpUrl.get("http://google.com");

      builder_.baseUrl(baseUrl);
      builder_.client(client);
      Object service = builder_.build().create(VideoApi.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026VideoService::class.java)");
      return (VideoApi) service;
  }
}
