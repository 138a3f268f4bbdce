/*
 * A data binding for one contest history row that pushes a ContestHistoryUiItem's title, subtitle
 * and button text into the row's views. setItem stores the item and invalidates the binding; the
 * ViewDataBinding machinery then calls executeBindings. executeBindings writes the texts through
 * DataBindingAdapters and clears the dirty flag. The row's root view is itself the card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.androidui.R;

import app.ui.listeners.ContestHistoryUiItem;

/**
 * Binding of item_contest_history, one row of the contest history: the card, its image, title,
 * subtitle and button, with the row's item bound to the texts.
 */
public final class ItemContestHistoryBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final RatioImageView contestImage;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final MaterialButton button;
    public ContestHistoryUiItem item;
    /**
     * Starts true, so hasPendingBindings reports work to do before the first binding pass.
     */
    private boolean dirty = true;

    public ItemContestHistoryBinding(View root) {
        super(null, root, 0);
        this.card = (MaterialCardView) root;
        this.contestImage = root.findViewById(R.id.item_contest_history_image);
        this.title = root.findViewById(R.id.item_contest_history_title);
        this.subtitle = root.findViewById(R.id.item_contest_history_subtitle);
        this.button = root.findViewById(R.id.item_contest_history_button);
    }

    public static ItemContestHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemContestHistoryBinding(inflater.inflate(R.layout.item_contest_history, parent, attachToParent));
    }

    public void setItem(ContestHistoryUiItem item) {
        this.item = item;
        // Marks the binding dirty and asks for a rebind, so the new item's texts appear on the
        // next binding pass rather than at once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        this.dirty = false;
        // Reads item once into a local; a null item writes null to all three texts.
        ContestHistoryUiItem item = this.item;
        DataBindingAdapters.setText(this.title, item == null ? null : item.title);
        DataBindingAdapters.setText(this.subtitle, item == null ? null : item.subtitle);
        DataBindingAdapters.setButtonText(this.button, item == null ? null : item.buttonText);
    }

    @Override
    public boolean hasPendingBindings() {
        return this.dirty;
    }

    @Override
    public void invalidateAll() {
        this.dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false means no variable can be set by id; the item is set only through
        // setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
