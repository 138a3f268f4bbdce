/*
 * Singleton one-argument function that returns a TrackingItem's category, for use as a sort key.
 */
package app.tracking.usecase;

import app.tracking.TrackingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySortKey extends Lambda<String> implements Function1<TrackingItem, String> {
    public static final CategorySortKey INSTANCE = new CategorySortKey();

    public CategorySortKey() {
        super(1);
    }

    @Override
    public String invoke(TrackingItem it) {
        // Throws NullPointerException for a null item instead of returning null.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.category;
    }
}
