package app.factory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

import retrofit2.Retrofit;

public final class NetworkModule {
    /**
     * Every buildRetrofit call adds the factory read from this field through getValue().
     */
    public static final Lazy<retrofit2.converter.moshi.MoshiConverterFactory> defaultConfig = LazyKt.lazy(DefaultConfigInitializer.instance);
    public static final NetworkModule instance = new NetworkModule();

    public final Retrofit buildRetrofit(final String host, final OkHttpClient client) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        final Retrofit.Builder builder = new Retrofit.Builder();
        final StringBuilder sb = new StringBuilder();
        String str;
        // Hosts starting with "1" or "localhost" are reached over plain HTTP.
        if (!StringsKt.startsWith(host, "1", false) && !StringsKt.startsWith(host, "localhost", false)) {
            str = "https://";
        }
        else {
            str = "http://";
        }
        sb.append(str);
        sb.append(host);
        sb.append('/');
        // The base string is scheme, host, then one trailing slash, so a host that already ends in
        // a slash gets two.
        final String string = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "<this>");
        HttpUrl parse = null;
        try {
            final HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.d(null, string);
            parse = urlBuilder.a();
        }
        catch (IllegalArgumentException ex) {}
        // parse stays null when the URL builder throws IllegalArgumentException, and that null
        // reaches p4.c_2.f.
        kotlin.jvm.internal.Intrinsics.checkNotNull(parse);
        builder.a(parse);
        builder.c(client);
        final retrofit2.Converter.a_2 factory = (retrofit2.Converter.a_2) defaultConfig.getValue();
        final List<retrofit2.Converter.a_2> factories = builder.d;
        Objects.requireNonNull(factory, "factory == null");
        factories.add(factory);
        return builder.b();
    }

    public final OkHttpClient buildHttpClient(final Interceptor[] array, final long n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "interceptors");
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors are added in array order.
        for (int length = array.length, i = 0; i < length; ++i) {
            builder.a(array[i]);
        }
        // n is in seconds and sets both timeouts here.
        builder.b(n, TimeUnit.SECONDS);
        builder.c(n, TimeUnit.SECONDS);
        return new OkHttpClient(builder);
    }
}
