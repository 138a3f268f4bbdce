/*
 * Compares items of a mixed-type list for DiffUtil. For each item it looks up the binder
 * registered under the item's exact runtime class, then asks that binder whether two items are the
 * same entry, whether their content matches, and what change payload to use. The constructor
 * stores the given map itself, and all three checks share it.
 */
package com.veldario.core.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/** Diffs a multi-type list by delegating each pair of same-class items to the binder of that class. */
public final class AdapterItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public final Map<Class<?>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders;

    @SuppressWarnings("unchecked")
    public AdapterItemDiffCallback(Map<? extends Class<?>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders) {
        this.binders = (Map<Class<?>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>>) binders;
    }

    private AdapterItemBinder<Object, ? super RecyclerView.ViewHolder> binderFor(Object item) {
        // The lookup uses the exact class. An item whose class only extends a registered key finds
        // no binder and throws.
        AdapterItemBinder<Object, ? super RecyclerView.ViewHolder> binder = this.binders.get(item.getClass());
        if (binder == null) {
            throw new IllegalStateException("No binder for " + item.getClass());
        }
        return binder;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.getClass() == newItem.getClass() && binderFor(oldItem).areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return binderFor(oldItem).areContentsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        return binderFor(oldItem).changePayload(oldItem, newItem);
    }
}
