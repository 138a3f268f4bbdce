/*
 * Drives a RecyclerView ListAdapter over items of mixed types by delegating every step to an
 * AdapterItemBinder chosen for each item. The constructor takes a map from item class to binder,
 * hands it to AdapterItemDiffCallback, and builds a second map keyed by each binder's view type.
 * Item ids and view types come from the class lookup, while holder creation, binding, recycling
 * and detaching go through the view-type lookup. Those two lookups agree only if every binder
 * reports a view type no other binder uses. One RecycledViewPool is created here and passed to
 * every bind call.
 */
package app.challenge.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.adapter.AdapterItemDiffCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/* List adapter that hands each item to the binder registered for its class. */
public final class ChallengeHistoryAdapter extends
        ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Map<Class<? extends Object>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binderByClass;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binderByViewType;

    /**
     * binders is keyed by an item's exact runtime class; the same map is also handed to
     * AdapterItemDiffCallback for list diffing.
     */
    public ChallengeHistoryAdapter(Map<Class<? extends Object>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders) {
        super(new AdapterItemDiffCallback(binders));
        // The raw cast stores the caller's map itself rather than a copy, so later changes to it
        // show up in class lookups.
        this.binderByClass = (Map) binders;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        // With stable ids RecyclerView relies on getItemId, which each binder derives from its
        // item, so a binder must return the same id for the same item across list updates.
        setHasStableIds(true);

        // Index the binders by view type for onCreateViewHolder and the recycling callbacks, which
        // only receive an int; if two binders share a view type, the one later in the map's
        // iteration order replaces the earlier one.
        Map linkedHashMap =
                new LinkedHashMap(MapsKt.mapCapacity(binders.size()));
        for (Map.Entry entry : binders.entrySet()) {
            linkedHashMap.put(((AdapterItemBinder) entry.getValue()).getViewType(), entry.getValue());
        }
        this.binderByViewType = linkedHashMap;
    }

    @Override
    public long getItemId(int position) {
        // getValue throws NoSuchElementException when the item's exact class has no binder; a
        // subclass of a registered class is not matched.
        AdapterItemBinder adapterBinder = (AdapterItemBinder) MapsKt.getValue(this.binderByClass, getItem(position).getClass());
        Object e = getItem(position);
        Intrinsics.checkNotNullExpressionValue(e, "getItem(position)");
        return adapterBinder.getItemId(e);
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItemBinder adapterBinderViewType = (AdapterItemBinder) MapsKt.getValue(this.binderByClass, getItem
                (position).getClass());
        return adapterBinderViewType.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Full binds go through the payload overload with an empty list, so a binder handles both
        // cases in its single bind method.
        onBindViewHolder(holder, position, new ArrayList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The binder is found through the view type rather than the item's class; with unique view
        // types this is the same binder that getItemViewType picked.
        AdapterItemBinder binderForViewType = binderForViewType(getItemViewType(position));
        Object e = getItem(position);
        Intrinsics.checkNotNullExpressionValue(e, "getItem(position)");
        binderForViewType.bind(e, holder, this.recycledViewPool, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type here is one that getItemViewType returned earlier, so a binder for it
        // exists unless the maps disagree.
        return ((AdapterItemBinder) MapsKt.getValue(this.binderByViewType, viewType)).createViewHolder(viewGroup);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The Parcelable the binder returns from onViewRecycled is discarded.
        binderForViewType(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        binderForViewType(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.ViewHolder> binderForViewType(int viewType) {
        return (AdapterItemBinder) MapsKt.getValue(this.binderByViewType, viewType);
    }
}
