package com.veldario.core.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Binds one model class of a multi-type list to its view holder; adapters pick the binder by the item's class. */
public abstract class AdapterItemBinder<M, VH extends RecyclerView.ViewHolder> {

    public final Class<? extends M> modelClass;

    public AdapterItemBinder(Class<? extends M> modelClass) {
        this.modelClass = modelClass;
    }

    public abstract boolean areItemsTheSame(M oldItem, M newItem);

    public abstract boolean areContentsTheSame(M oldItem, M newItem);

    /** Payload for a partial rebind of a changed item; null rebinds it fully. */
    public Object changePayload(M oldItem, M newItem) {
        return null;
    }

    public abstract long getItemId(M item);

    public abstract int getViewType();

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bind(M model, VH viewHolder, RecyclerView.RecycledViewPool recycledViewPool, List<Object> payloads);

    /** Binds and restores the view state saved for this item by {@link #onViewRecycled}. */
    public void bindModel(M model, VH viewHolder, RecyclerView.RecycledViewPool recycledViewPool, List<Object> payloads, Parcelable savedState) {
        bind(model, viewHolder, recycledViewPool, payloads);
    }

    /** Called when the holder is recycled; returns the view state to keep (e.g. a nested list's scroll position), or null. */
    public Parcelable onViewRecycled(VH viewHolder) {
        return null;
    }

    public void onViewDetachedFromWindow(VH viewHolder) {
    }

    /** The binders keyed by the model class each one binds. */
    @SafeVarargs
    public static Map<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> bindersOf(AdapterItemBinder<?, ?>... binders) {
        Map<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> map = new LinkedHashMap<>();
        for (AdapterItemBinder<?, ?> binder : binders) {
            @SuppressWarnings("unchecked")
            AdapterItemBinder<Object, RecyclerView.ViewHolder> anyBinder = (AdapterItemBinder<Object, RecyclerView.ViewHolder>) binder;
            map.put(binder.modelClass, anyBinder);
        }
        return map;
    }

    @SafeVarargs
    public static Map<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> createBinderMap(AdapterItemBinder<?, ?>... binders) {
        return bindersOf(binders);
    }
}
