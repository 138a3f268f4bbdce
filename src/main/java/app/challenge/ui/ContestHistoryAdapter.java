package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.adapter.AdapterItemDiffCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Sends each item to the binder registered for its runtime class. View types come from each
 * binder's getViewType().
 */
public final class ContestHistoryAdapter extends y_2<Object, RecyclerView.a0_2> {
    public final Map<Class<? extends Object>, AdapterItemBinder<Object, RecyclerView.a0_2>> binders;
    public final RecyclerView.s_2 recycledViewPool;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.a0_2>> bindersByViewType;

    public ContestHistoryAdapter(Map<Class<? extends Object>, ? extends AdapterItemBinder<Object, ? super RecyclerView.a0_2>> binders) {
        super(new AdapterItemDiffCallback(binders));
        this.binders = (Map)binders;
        // One pool is created per adapter and passed to every bind call.
        this.recycledViewPool = new RecyclerView.s_2();
        this.m(true);
        Collection entries = binders.entrySet();
        // Builds a reverse map from view type to binder. If two binders share a view type, the
        // later entry overwrites the earlier, so view types must be unique.
        Map byViewType = new LinkedHashMap(MapsKt.mapCapacity(entries.size()));
        Iterator iterator = entries.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            byViewType.put(((AdapterItemBinder)((Map.Entry)entry).getValue()).getViewType(), ((Map.Entry)entry).getValue());
        }

        this.bindersByViewType = (Map)byViewType;
    }

    @Override  // androidx.recyclerview.widget.y_2
    public long c(int position) {
        // The lookup uses the item's exact class, so a subclass without its own entry does not
        // match its parent's binder.
        AdapterItemBinder binder = (AdapterItemBinder) MapsKt.getValue(this.binders, this.d_4.f.get(position).getClass());
        Object item = this.d_4.f.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        return binder.getItemId(item);
    }

    @Override  // androidx.recyclerview.widget.y_2
    public int d(int position) {
        return ((AdapterItemBinder) MapsKt.getValue(this.binders, this.d_4.f.get(position).getClass())).getViewType();
    }

    @Override  // androidx.recyclerview.widget.y_2
    public void h(RecyclerView.a0_2 holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // A full bind is the payload path with an empty payload list.
        this.i(holder, position, new ArrayList<>());
    }

    @Override  // androidx.recyclerview.widget.y_2
    public void i(RecyclerView.a0_2 holder, int position, List<Object> payloads) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Resolves the binder through the view type rather than the class. This relies on both
        // maps pointing to the same binder.
        AdapterItemBinder<Object, RecyclerView.a0_2> binder = this.getBinderForViewType(this.d(position));
        Object item = this.d_4.f.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        binder.bind(item, holder, this.recycledViewPool, payloads);
    }

    @Override  // androidx.recyclerview.widget.y_2
    public RecyclerView.a0_2 j(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ((AdapterItemBinder) MapsKt.getValue(this.bindersByViewType, viewType)).onCreateViewHolder(parent);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void k(RecyclerView.a0_2 holder) {
        this.getBinderForViewType(holder.n).onViewAttachedToWindow(holder);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void l(RecyclerView.a0_2 holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        this.getBinderForViewType(holder.n).onViewRecycled(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.a0_2> getBinderForViewType(int viewType) {
        return (AdapterItemBinder) MapsKt.getValue(this.bindersByViewType, viewType);
    }
}
