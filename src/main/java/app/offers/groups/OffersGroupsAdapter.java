/*
 * Delegates each item to an AdapterItemBinder chosen by the item's runtime class. A second map,
 * keyed by each binder's view type, is used to create holders. One RecycledViewPool is shared with
 * every binder so nested lists can reuse views. Horizontal scroll positions live in the caller's
 * scrollStates map, keyed by item id. They are written when a holder is detached or recycled and
 * read back when a category row is bound through the payload overload.
 */
package app.offers.groups;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.adapter.AdapterItemDiffCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OffersGroupsAdapter extends ListAdapter {
    /**
     * Lookup is by exact runtime class, so a subclass of a registered model type finds no binder
     * and MapsKt.getValue throws NoSuchElementException.
     */
    public final Map<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binders;
    /**
     * Supplied by the caller and written here. Saved positions outlive this adapter if the caller
     * passes the same map to a new one.
     */
    public final HashMap<Long, Parcelable> scrollStates;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final Map<Integer, AdapterItemBinder<Object, RecyclerView.ViewHolder>> binderByViewType;

    public OffersGroupsAdapter(Map<Class<?>, ? extends AdapterItemBinder<Object, ? super RecyclerView.ViewHolder>> binders, HashMap<Long, Parcelable> scrollStates) {
        super(new AdapterItemDiffCallback(binders));
        Intrinsics.checkNotNullParameter(scrollStates, "scrollStates");
        this.binders = (Map<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>>) (Map) binders;
        this.scrollStates = scrollStates;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        setHasStableIds(true);
        // Builds the reverse index. If two binders report the same view type, the later one in
        // iteration order replaces the earlier and is used for both.
        Map<Integer, AdapterItemBinder<Object, RecyclerView.ViewHolder>> map = new LinkedHashMap<>(MapsKt.mapCapacity(binders.size()));
        for (Map.Entry<Class<?>, AdapterItemBinder<Object, RecyclerView.ViewHolder>> element : this.binders.entrySet()) {
            map.put(element.getValue().getViewType(), element.getValue());
        }
        this.binderByViewType = map;
    }

    @Override
    public long getItemId(int position) {
        // The binder is found by item class and then asked for the id, so each item type sets its
        // own id scheme, and ids from different binders can coincide.
        AdapterItemBinder<Object, RecyclerView.ViewHolder>
                travelSearchItemBinder = MapsKt.getValue(binders, getItem(position).getClass());
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        return travelSearchItemBinder.getItemId(item);
    }

    @Override
    public int getItemViewType(int position) {
        // The binder's layout id, which is also the key into binderByViewType for
        // onCreateViewHolder and getBinder.
        return MapsKt.getValue(binders, getItem(position).getClass()).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AdapterItemBinder<Object, RecyclerView.ViewHolder> binder = getBinder(getItemViewType(position));
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // Binds with an empty payload list and without restoring any scroll state.
        binder.bind(item, holder, this.recycledViewPool, EmptyList.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List changePayloads) {
        Intrinsics.checkNotNullParameter(changePayloads, "changePayloads");
        AdapterItemBinder<Object, RecyclerView.ViewHolder> binder = getBinder(getItemViewType(position));
        // Nested lists get their saved scroll position back
        if ((Object) binder instanceof OffersGroupsBinder) {
            Object object = getItem(position);
            Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
            // The saved state is looked up by the item id at the holder's current binding
            // position, the same key saveState wrote when the row was detached or recycled.
            binder.bindModel(object, holder, this.recycledViewPool, changePayloads, this.scrollStates.get(getItemId(holder.getBindingAdapterPosition())));
            return;
        }
        Object object2 = getItem(position);
        Intrinsics.checkNotNullExpressionValue(object2, "getItem(position)");
        binder.bind(object2, holder, this.recycledViewPool, changePayloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // An unregistered view type throws NoSuchElementException from MapsKt.getValue.
        return MapsKt.getValue(this.binderByViewType, viewType).createViewHolder(parent);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Saving on detach as well as on recycle keeps the position current when a row scrolls
        // away without being recycled. A later save for the same id overwrites it.
        saveState(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        saveState(holder);
    }

    public final AdapterItemBinder<Object, RecyclerView.ViewHolder> getBinder(int viewType) {
        return MapsKt.getValue(binderByViewType, viewType);
    }

    // Stores the item's scroll state under its item id, if the binder provides one
    public final void saveState(RecyclerView.ViewHolder holder) {
        // Uses the holder's own view type, so the binder that created this holder is the one asked
        // for its state.
        AdapterItemBinder<Object, RecyclerView.ViewHolder> binder = getBinder(holder.getItemViewType());
        Parcelable parcelable = binder.onViewRecycled(holder);

        if (parcelable != null) {
            // With stable ids on, holder.getItemId() is the id given at bind time, matching the
            // key that getItemId(position) produced. An earlier entry for that id is replaced.
            scrollStates.put(holder.getItemId(), parcelable);
        }
    }

    /**
     * Receives an offer id as a String. OffersGroupsBinder passes the same instance to its view
     * holders and from there to each nested OfferItemsAdapter.
     */
    public interface OfferSelectionListener {
        void onSelected(String offerID);
    }
}
