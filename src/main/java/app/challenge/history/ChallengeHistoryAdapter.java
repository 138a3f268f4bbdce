package app.challenge.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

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
        y_2<Object, RecyclerView.a0_2> {
    public final Map<Class<? extends Object>, AdapterItemBinder<Object, RecyclerView.a0_2>> binderByClass;
    public final RecyclerView.s_2 recycledViewPool;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.a0_2>> binderByViewType;

    /**
     * Binders are keyed by item class and indexed a second time by view type.
     */
    public ChallengeHistoryAdapter(Map<Class<? extends Object>, ? extends AdapterItemBinder<Object, ? super RecyclerView.a0_2>> binders) {
        super(new AdapterItemDiffCallback(binders));
        this.binderByClass = (Map) binders;
        // One pool is created per adapter and passed to every bindViewHolder call.
        this.recycledViewPool = new RecyclerView.s_2();
        m(true);

        Map linkedHashMap =
                new LinkedHashMap(MapsKt.mapCapacity(binders.size()));
        // Keys are each binder's getViewType(). If two binders share a view type, only the later
        // one stays in this map, and items of both classes get holders from it.
        for (Map.Entry entry : binders.entrySet()) {
            linkedHashMap.put(((AdapterItemBinder) entry.getValue()).getViewType(), entry.getValue());
        }
        this.binderByViewType = linkedHashMap;
    }

    @Override
    public long c(int position) {
        // The lookup key is the item's exact runtime class, so a subclass of a registered class is
        // a separate key.
        AdapterItemBinder adapterBinder = (AdapterItemBinder) MapsKt.getValue(this.binderByClass, d_4.f.get(position).getClass());
        Object e = d_4.f.get(position);
        Intrinsics.checkNotNullExpressionValue(e, "getItem(position)");
        return adapterBinder.getItemId(e);
    }

    @Override
    public int d(int position) {
        AdapterItemBinder adapterBinderViewType = (AdapterItemBinder) MapsKt.getValue(this.binderByClass, d_4.f.get
                (position).getClass());
        return adapterBinderViewType.getViewType();
    }

    @Override
    public void h(RecyclerView.a0_2 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A bind without payloads goes through the payload path with an empty list, so binders see
        // a single entry point.
        i(holder, position, new ArrayList());
    }

    @Override
    public void i(RecyclerView.a0_2 holder, int position, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The binder is found through the view type rather than the class. This picks the same
        // binder only while view types are unique.
        AdapterItemBinder binderForViewType = binderForViewType(d(position));
        Object e = d_4.f.get(position);
        Intrinsics.checkNotNullExpressionValue(e, "getItem(position)");
        binderForViewType.bindViewHolder(e, holder, this.recycledViewPool, list);
    }

    @Override
    public RecyclerView.a0_2 j(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ((AdapterItemBinder) MapsKt.getValue(this.binderByViewType, viewType)).createViewHolder(viewGroup);
    }

    @Override
    public void k(RecyclerView.a0_2 holder) {
        binderForViewType(holder.n).attachViewHolder(holder);
    }

    @Override
    public void l(RecyclerView.a0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        binderForViewType(holder.n).detachViewHolder(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.a0_2> binderForViewType(int viewType) {
        return (AdapterItemBinder) MapsKt.getValue(this.binderByViewType, viewType);
    }
}
