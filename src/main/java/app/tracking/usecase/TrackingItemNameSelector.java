/*
 * Singleton one-argument function that returns a TrackingItem's name; FilterTrackingItemsLambda
 * uses it as the second sort key, applied when categories are equal.
 */
package app.tracking.usecase;

import app.tracking.TrackingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackingItemNameSelector extends Lambda<String> implements Function1<TrackingItem, String> {
    public static final TrackingItemNameSelector INSTANCE = new TrackingItemNameSelector();

    public TrackingItemNameSelector() {
        super(1);
    }

    @Override
    public String invoke(TrackingItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
