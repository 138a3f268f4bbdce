/*
 * Two-way binds a GPComponent's headline to a recommendation card's title. The forward direction
 * matches the other item bindings: id 8 sets the item and bit 0, invalidateAll sets bit 1, and
 * executeBindings writes the headline when either bit is set. Only on a full rebind does it also
 * install a text watcher. The watcher's callback copies the title text back into the current
 * item's headline, so edits in the view change the model in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class RecommendationItemBinding extends HealthProfileTextBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: item changed, bit 1: full rebind pending
    public long dirtyFlags = -1L;

    static {
        // Slot 2 is the more image. Slot 1, the title, is found through its binding tag, and slot
        // 0 is the card root.
        viewIdMap.put(ViewIds.item_recommendation_image_more, 2);
    }

    public RecommendationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private RecommendationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (AppCompatImageView) bindings[2]);
        this.titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only trigger for attaching the text watcher, so this call wires the
            // reverse path; setVariable alone never does.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        // Replacing the item does not reattach the watcher; the callback reads this.item when it
        // fires, so it writes into the new item.
        this.item = (GPComponent) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GPComponent gPComponent = this.item;
        String gPComponentHeadline = null;
        if ((dirtyFlags & 3) != 0 && gPComponent != null) {
            gPComponentHeadline = gPComponent.headline;
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // watcher's own edits from being written back again.
            TextViewBindingAdapter.setText(this.titleText, gPComponentHeadline);
        }
        if ((dirtyFlags & 2) != 0) {
            // The three nulls leave the before, on and after text-change hooks empty; the listener
            // fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.rebindCallback);
        }
    }

    // Copies edited text back into the item's headline
    public InverseBindingListener rebindCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text at the moment of change; with no item bound the text is dropped. The
            // headline write raises no dirty flag, so it does not start a rebind loop.
            String headlineTextInString = TextViewBindingAdapter.getTextString(RecommendationItemBinding.this.titleText);
            GPComponent component = RecommendationItemBinding.this.item;
            if (component != null) {
                component.headline = headlineTextInString;
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
