/*
 * Shows a list of FeedReference items and picks each row's layout from the reference's type id.
 * After the base class binds a row, it attaches an open-selector handler that forwards the
 * reference's value to the listener method matching the row's binding class. DiffUtil treats two
 * references as the same item when their ids are equal and as unchanged when the objects are
 * equal, so only rows whose content differs are rebound.
 */
package app.article2;

import com.veldario.veldario.androidui.R;

import adapter.ListAdapterBase;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;


import app.feed.FeedReference;

import app.databinding2.SelectionCardAltBinding;
import app.databinding2.SelectionCardBinding;
import app.databinding2.SelectionCardBinding2;
import app.databinding2.SelectionCardLabelBinding;

import java.util.Objects;

import kotlin.Unit;

public final class ReferenceListAdapter extends ListAdapterBase<FeedReference> {
  /**
   * May be null; every handler checks it before calling and otherwise does nothing.
   */
  public final ReferenceSelectorListener listener;

  @Override
  public int getItemCount() {
    return getCurrentList().size();
  }

  // The reference variable of the four reference layouts' bindings.
  @Override
  public int getBindingVariable() {
    return 4;
  }

  // Picks the item layout from the reference's type id.
  @Override
  public int getItemViewType(int position) {
    FeedReference reference = getCurrentList().get(position);
    int typeId = reference.typeId;
    int layoutId;
    // Type 1 maps to the external layout, 4 to internal, 2 to mail and 3 to phone; any other id,
    // such as 0 or 7, also falls back to the phone layout.
    if(typeId == 1) {
      layoutId = R.layout.item_services_reference_external;
    } else if(typeId == 4) {
      layoutId = R.layout.item_services_reference_internal;
    } else if(typeId == 2) {
      layoutId = R.layout.item_feed_reference_mail;
    } else if(typeId == 3) {
      layoutId = R.layout.item_feed_reference_phone;
    } else {
      layoutId = R.layout.item_feed_reference_phone;
    }

    return layoutId;
  }

  @Override
  public void onBindViewHolder(ListAdapterBase.ViewHolder<FeedReference> holder, int position) {
    // The base bind runs first; the handler is attached afterwards and captures the reference read
    // at this position now.
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    FeedReference reference = getCurrentList().get(position);
    // Internal-selector, label, alt and plain card bindings map to onInternalSelectorOpened,
    // onExternalSelectorOpened, onSwipe and onClick in that order; a binding of any other class
    // gets no handler.
    if(binding instanceof SelectionCardBinding2) {
      ((SelectionCardBinding2)binding).selectionCard.setOnOpenSelectorClickedListener(() -> {
        ReferenceSelectorListener selectorListener = ReferenceListAdapter.this.listener;
        if(selectorListener != null) {
          selectorListener.onInternalSelectorOpened(reference.value);
        }
        // Each handler returns Unit.INSTANCE as its result.
        return Unit.INSTANCE;
      });
    } else if(binding instanceof SelectionCardLabelBinding) {
      ((SelectionCardLabelBinding)binding).selectionCard.setOnOpenSelectorClickedListener(() -> {
        ReferenceSelectorListener selectorListener = ReferenceListAdapter.this.listener;
        if(selectorListener != null) {
          selectorListener.onExternalSelectorOpened(reference.value);
        }
        return Unit.INSTANCE;
      });
    } else if(binding instanceof SelectionCardAltBinding) {
      ((SelectionCardAltBinding)binding).selectionCard.setOnOpenSelectorClickedListener(() -> {
        ReferenceSelectorListener selectorListener = ReferenceListAdapter.this.listener;
        if(selectorListener != null) {
          selectorListener.onSwipe(reference.value);
        }
        return Unit.INSTANCE;
      });
    } else if(binding instanceof SelectionCardBinding) {
      ((SelectionCardBinding)binding).selectionCard.setOnOpenSelectorClickedListener(() -> {
        ReferenceSelectorListener selectorListener = ReferenceListAdapter.this.listener;
        if(selectorListener != null) {
          selectorListener.onClick(reference.value);
        }
        return Unit.INSTANCE;
      });
    }

  }

  public ReferenceListAdapter(ReferenceSelectorListener listener) {
    super(new DiffUtil.ItemCallback<FeedReference>() {
      @Override
      public boolean areContentsTheSame(FeedReference oldItem, FeedReference newItem) {
        return Objects.equals(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(FeedReference oldItem, FeedReference newItem) {
        // Objects.equals lets two null ids count as the same item.
        return Objects.equals(oldItem.id, newItem.id);
      }
    });
    this.listener = listener;
  }
}
