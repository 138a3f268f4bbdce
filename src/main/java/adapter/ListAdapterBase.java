package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * A data-binding list adapter: getItemViewType gives the layout to inflate, and each item is bound
 * to the layout's binding variable getBindingVariable.
 */
public abstract class ListAdapterBase<T> extends RecyclerView.Adapter<ListAdapterBase.ViewHolder<T>> {

    public final AsyncListDiffer<T> differ;

    public ListAdapterBase(DiffUtil.ItemCallback<T> diffCallback) {
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public final List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    public final void submitList(List<T> list) {
        differ.submitList(list);
    }

    /** Submits the list; commitCallback runs once the new list is applied (not for a list already shown). */
    public final void submitList(List<T> list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    /** The same as submitList, under the name the services lists call it by. */
    public final void setItems(List<T> list) {
        differ.submitList(list);
    }

    public final T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public int getBindingVariable() {
        return getMaxCount();
    }

    /**
     * The binding variable under the other name some adapters give it (the health profile's lists
     * and the offer groups' row return their rows' variable from it); 0 unless overridden.
     */
    public int getMaxCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        holder.binding.setVariable(getBindingVariable(), getItem(position));
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
