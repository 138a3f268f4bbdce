package app.factory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jx.t_2;
import jx.u_2;
import jx.x_2;

import nt.e_2;
import nt.f_2;

import ow.m_2;

import app.network.a0_2;

public final class NetworkModule {
    /**
     * Every buildRetrofit call adds the factory read from this field through getValue().
     */
    public static final e_2<zx.a_2> defaultConfig = f_2.b(DefaultConfigInitializer.instance);
    public static final NetworkModule instance = new NetworkModule();

    public final a0_2 buildRetrofit(final String host, final x_2 client) {
        p4.c_2.h(host, "host");
        final a0_2.b_2 builder = new a0_2.b_2();
        final StringBuilder sb = new StringBuilder();
        String str;
        // Hosts starting with "1" or "localhost" are reached over plain HTTP.
        if (!m_2.h0(host, "1", false, 2) && !m_2.h0(host, "localhost", false, 2)) {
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
        p4.c_2.h(string, "<this>");
        t_2 parse = null;
        try {
            final t_2.a_2 urlBuilder = new t_2.a_2();
            urlBuilder.d(null, string);
            parse = urlBuilder.a();
        }
        catch (IllegalArgumentException ex) {}
        // parse stays null when the URL builder throws IllegalArgumentException, and that null
        // reaches p4.c_2.f.
        p4.c_2.f(parse);
        builder.a(parse);
        builder.c(client);
        final yx.f_2.a_2 factory = (yx.f_2.a_2) defaultConfig.getValue();
        final List<yx.f_2.a_2> factories = builder.d;
        Objects.requireNonNull(factory, "factory == null");
        factories.add(factory);
        return builder.b();
    }

    public final x_2 buildHttpClient(final u_2[] array, final long n) {
        p4.c_2.h(array, "interceptors");
        final x_2.a_2 builder = new x_2.a_2();
        // Interceptors are added in array order.
        for (int length = array.length, i = 0; i < length; ++i) {
            builder.a(array[i]);
        }
        // n is in seconds and sets both timeouts here.
        builder.b(n, TimeUnit.SECONDS);
        builder.c(n, TimeUnit.SECONDS);
        return new x_2(builder);
    }
}
