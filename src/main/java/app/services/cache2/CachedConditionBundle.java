/*
 * Pairs a cached condition with its options in a mutable holder whose fields can be filled in
 * after construction.
 */
package app.services.cache2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CachedConditionBundle {
    public CachedCondition condition;
    public List<CachedOption> options;

    public CachedConditionBundle(final CachedCondition condition, final List<CachedOption> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.condition = condition;
        this.options = options;
    }

    /**
     * Leaves condition null but sets options to the empty list, so options never starts out null.
     */
    public CachedConditionBundle() {
        this(null, EmptyList.INSTANCE);
    }
}
