package app.di.providers;

import mediaapi.VideoService;

import java.util.concurrent.TimeUnit;

import jx.t_2;
import jx.x_2;

import app.network.a0_2;

public final class VideoServiceProvider implements it.c_2 {
  /**
   * The single instance is created when InstanceHolder is first accessed, following JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final VideoServiceProvider instance = new VideoServiceProvider();
  }

  @Override
  public Object get() {
      // Every get() builds a new client and a new service. The durations passed are 120 and 24000
      // seconds, the latter being 400 minutes.
      x_2.a_2 builder = new x_2.a_2();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.b(120L, unit);
      builder.c(24000L, unit);

      x_2 client = new x_2(builder);
      a0_2.b_2 builder_ = new a0_2.b_2();
      t_2.a_2 urlBuilder = new t_2.a_2();
      urlBuilder.d(null, "http://google.com");

      builder_.a(urlBuilder.a());
      builder_.c(client);
      Object service = builder_.b().b(VideoService.class);
      p4.c_2.g(service, "Builder()\n              \u2026VideoService::class.java)");
      return (VideoService) service;
  }
}
