/*
 * Drives a RecyclerView list whose rows may be of several model classes, delegating each step to a
 * binder registered for that class. The constructor builds two lookups from the same binders: one
 * by model class, for item ids and view types, and one by view type, for creating, binding,
 * detaching and recycling holders. A row's class picks its view type, and that view type then
 * picks the binder. Both lookups use Kotlin's getValue, which throws NoSuchElementException for a
 * class or view type with no binder.
 */
package app.feed2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.adapter.AdapterItemDiffCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ItemBinderAdapter
        extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * One pool for the adapter's lifetime, handed to every bind call.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public final Map<Class<? extends Object>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binderByClass;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binderByViewType;

    public ItemBinderAdapter(Map<Class<? extends Object>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders) {
        super(new AdapterItemDiffCallback(binders));
        //noinspection unchecked
        binderByClass = (Map) binders;
        // Ids then come from each binder's getItemId; RecyclerView allows this only before
        // observers register, which holds inside the constructor.
        setHasStableIds(true);

        // Same binders, keyed by the view type each of them creates
        Map binderByViewType = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(binders.size()));
        for (var entry : binders.entrySet()) {
            AdapterItemBinder<Object, ? super RecyclerView.ViewHolder> binder = entry.getValue();
            binderByViewType.put(binder.getViewType(), entry.getValue());
        }
        this.binderByViewType = binderByViewType;
    }

    @Override
    public long getItemId(int position) {
        var item = getItem(position); // currentList.get(position)
        // Lookup is by exact runtime class, so an instance of a subclass of a registered model
        // class finds no binder and throws.
        var binder = kotlin.collections.MapsKt.getValue(binderByClass, item.getClass());
        return binder.getItemId(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        var item = getItem(position); // currentList.get(position)
        var binder = kotlin.collections.MapsKt.getValue(binderByClass, item.getClass());
        return binder.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list marks a full bind for binders that test payloads for emptiness.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Goes through the view type rather than the item's class, so the binder chosen is the one
        // registered under this holder's type.
        AdapterItemBinder<Object, RecyclerView.ViewHolder> binder = binderForViewType(getItemViewType(position));
        binder.bind(getItem(position), holder, recycledViewPool, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return kotlin.collections.MapsKt.getValue(binderByViewType, viewType).createViewHolder(parent);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Uses the type the holder was created with, so no adapter position is needed.
        binderForViewType(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        binderForViewType(holder.getItemViewType()).onViewRecycled(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.ViewHolder> binderForViewType(int viewType) {
        return kotlin.collections.MapsKt.getValue(binderByViewType, viewType);
    }
}
