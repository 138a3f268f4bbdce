/*
 * Builds the HTTP stack. buildHttpClient makes an OkHttpClient from an ordered interceptor array
 * and one timeout. buildRetrofit points Retrofit at a host over http or https and adds a shared
 * Moshi converter. The converter factory sits in a Kotlin Lazy, so DefaultConfigInitializer runs
 * on the first read of defaultConfig and later Retrofit builds reuse its result.
 */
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
    public static final Lazy<retrofit2.converter.moshi.MoshiConverterFactory> defaultConfig = LazyKt.lazy(DefaultConfigInitializer.instance);
    public static final NetworkModule instance = new NetworkModule();

    /** Hosts starting with "1" or "localhost" are reached over plain HTTP (and ws). */
    public static boolean isPlainHost(final String host) {
        // The prefix match is case-sensitive because ignoreCase is false, so a host spelled with
        // capital letters is sent over https.
        return StringsKt.startsWith(host, "1", false) || StringsKt.startsWith(host, "localhost", false);
    }

    public final Retrofit buildRetrofit(final String host, final OkHttpClient client) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        final Retrofit.Builder builder = new Retrofit.Builder();
        final StringBuilder sb = new StringBuilder();
        String str;
        if (!isPlainHost(host)) {
            str = "https://";
        }
        else {
            str = "http://";
        }
        sb.append(str);
        sb.append(host);
        sb.append('/');
        final String string = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "<this>");
        HttpUrl parse = null;
        try {
            // An unparsable URL makes HttpUrl.get throw IllegalArgumentException, which is
            // swallowed. parse stays null, and checkNotNull below then throws NullPointerException
            // instead.
            parse = HttpUrl.get(string);
        }
        catch (IllegalArgumentException ex) {}
        kotlin.jvm.internal.Intrinsics.checkNotNull(parse);
        builder.baseUrl(parse);
        builder.client(client);
        // The first call here may trigger DefaultConfigInitializer. After that, each Retrofit gets
        // the same converter factory instance.
        final retrofit2.Converter.Factory factory = (retrofit2.Converter.Factory) defaultConfig.getValue();
        Objects.requireNonNull(factory, "factory == null");
        builder.addConverterFactory(factory);
        return builder.build();
    }

    public final OkHttpClient buildHttpClient(final Interceptor[] array, final long n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "interceptors");
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (int length = array.length, i = 0; i < length; ++i) {
            builder.addInterceptor(array[i]);
        }
        // The same n is the connect and read timeout in seconds. Other timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(n, TimeUnit.SECONDS);
        builder.readTimeout(n, TimeUnit.SECONDS);
        return builder.build();
    }
}
