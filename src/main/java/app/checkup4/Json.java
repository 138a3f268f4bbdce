/*
 * Keeps one shared Moshi instance, built once with the Kotlin reflection adapter factory so Kotlin
 * classes can be read and written. It also offers a helper that turns an Instant into epoch
 * milliseconds and one that serializes a list of CachedChartSection to JSON text.
 */
package app.checkup4;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.cache3.CachedChartSection;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class Json {
    public static final Json INSTANCE = new Json();
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
        builder.add(factory);
        moshi = builder.build();
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }

    public static final Long toEpochMillis(Instant instant) {
        // A null instant gives null rather than 0, so an absent time stays distinguishable;
        // Instant.EPOCH gives 0L.
        return instant != null ? Long.valueOf(instant.toEpochMilli()) : null;
    }

    public static final String toJson(List<CachedChartSection> list) {
        Intrinsics.checkNotNullParameter(list, "someObjects");
        // The element type has to be spelled out, because List.class alone is erased and would not
        // tell Moshi to use the CachedChartSection adapter. The adapter is looked up on every
        // call.
        ParameterizedType type = Types.newParameterizedType(List.class, CachedChartSection.class);
        JsonAdapter adapter = moshi.adapter(type);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(type)");
        return adapter.toJson(list);
    }
}
