/*
 * Binds a ChallengesChatUiModel to a message layout built on ContestMessageBaseBinding. The
 * caption, a String, goes to titleText through the library's TextViewBindingAdapter, and the
 * message, a StringOrResource, goes to subtitleText through DataBindingAdapters. The model is set
 * through setVariable with id 10, which stores it in the inherited item field, sets dirty bit 0
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then writes
 * both texts whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChallengesChatUiModel;
import app.contest.databinding.ContestMessageBaseBinding;
import app.ids.ViewIds;

import androidx.databinding.library.R;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public class FragChallengeDetailsBinding extends ContestMessageBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Only the profile view is found by id, and it goes in slot 3. Slots 0 to 2 come from
        // binding tags, so mapBindings is given four slots to reach index 3.
        VIEW_ID_MAP.put(ViewIds.item_contest_message_image_profile, 3);
    }

    public FragChallengeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private FragChallengeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects profile, title and subtitle in that order, so slot 3 comes first here.
        super(bindingComponent, root, 0
                , (IconTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Tags on the bound views are cleared after lookup. The root is then tagged with this
        // binding under R.id.dataBinding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so caption and message in one pass come from the
        // same object.
        ChallengesChatUiModel item = (ChallengesChatUiModel) this.item;
        String caption = null;
        StringOrResource message = null;

        // With a null item, caption and message stay null, and both nulls are still passed to the
        // adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.caption
                    caption = item.caption;
                    // read item.message
                    message = item.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, caption);
            DataBindingAdapters.setText(this.subtitleText, message);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending bit 0 is dropped. executeBindings still
     * rereads everything, because its mask 0x3 includes bit 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Uses the same id 10 as the chat label binding. Other ids return false and leave item
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.item = (ChallengesChatUiModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners hear about id 10 at once, but the texts change only on the later
            // executeBindings pass.
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
