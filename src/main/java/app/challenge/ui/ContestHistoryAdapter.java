/*
 * Renders a mixed list by handing each item to a binder chosen by the item's exact runtime class,
 * with stable ids turned on. The constructor also indexes the same binders by view type.
 * getItemViewType goes from class to binder to view type, while creation, binding, detach and
 * recycle go from view type back to binder. Every bind passes the binder one shared
 * RecycledViewPool along with any payloads.
 */
package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.adapter.AdapterItemDiffCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ContestHistoryAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Keyed by exact class, so an item whose class is only a subclass of a key is not found, and
     * MapsKt.getValue throws NoSuchElementException.
     */
    public final Map<Class<? extends Object>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binders;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.ViewHolder>> bindersByViewType;

    public ContestHistoryAdapter(Map<Class<? extends Object>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders) {
        super(new AdapterItemDiffCallback(binders));
        this.binders = (Map)binders;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        // RecyclerView relies on the ids from getItemId being distinct across the current list,
        // and those ids come from each binder.
        this.setHasStableIds(true);
        Collection entries = binders.entrySet();
        Map byViewType = new LinkedHashMap(MapsKt.mapCapacity(entries.size()));
        Iterator iterator = entries.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            // Each binder is keyed by its own view type. If two binders report the same view type,
            // the later one in iteration order replaces the earlier, and items of the first class
            // are then created and bound by the second binder.
            byViewType.put(((AdapterItemBinder)((Map.Entry)entry).getValue()).getViewType(), ((Map.Entry)entry).getValue());
        }

        this.bindersByViewType = (Map)byViewType;
    }

    @Override  // androidx.recyclerview.widget.y_2
    public long getItemId(int position) {
        // Finds the binder by the item's class and lets it compute the id. An item of an
        // unregistered class throws here.
        AdapterItemBinder binder = (AdapterItemBinder) MapsKt.getValue(this.binders, this.getItem(position).getClass());
        Object item = this.getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        return binder.getItemId(item);
    }

    @Override  // androidx.recyclerview.widget.y_2
    public int getItemViewType(int position) {
        return ((AdapterItemBinder) MapsKt.getValue(this.binders, this.getItem(position).getClass())).getViewType();
    }

    @Override  // androidx.recyclerview.widget.y_2
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty payload list asks the binder for a full bind rather than a partial update.
        this.onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override  // androidx.recyclerview.widget.y_2
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Resolves the binder through the view type, not the class; the two agree only while view
        // types are unique per binder.
        AdapterItemBinder<Object, RecyclerView.ViewHolder> binder = this.getBinderForViewType(this.getItemViewType(position));
        Object item = this.getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        binder.bind(item, holder, this.recycledViewPool, payloads);
    }

    @Override  // androidx.recyclerview.widget.y_2
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ((AdapterItemBinder) MapsKt.getValue(this.bindersByViewType, viewType)).createViewHolder(parent);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Uses the holder's stored view type, since a detached holder may no longer map to a valid
        // adapter position.
        this.getBinderForViewType(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        this.getBinderForViewType(holder.getItemViewType()).onViewRecycled(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.ViewHolder> getBinderForViewType(int viewType) {
        return (AdapterItemBinder) MapsKt.getValue(this.bindersByViewType, viewType);
    }
}
