/*
 * Singleton one-argument function that returns a TrackingItem's name, for use as a sort key.
 */
package app.tracking.usecase;

import app.tracking.TrackingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameSortKey extends Lambda<String> implements Function1<TrackingItem, String> {
    public static final NameSortKey INSTANCE = new NameSortKey();

    public NameSortKey() {
        super(1);
    }

    @Override
    public String invoke(TrackingItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
