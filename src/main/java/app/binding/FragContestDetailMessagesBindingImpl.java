/*
 * Wires the contest messages layout's views into the binding without binding any data to them.
 * Slots 1 to 5 are found by view id and passed to the base constructor, and slot 0 is the root.
 * executeBindings only zeroes the dirty flags, so invalidateAll and rebind requests cause no view
 * writes. setVariable accepts variable id 23 but stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.chat.ChallengesChatState;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class FragContestDetailMessagesBindingImpl
extends FragContestDetailMessagesBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.frag_contest_detail_messages_list, 1);
        VIEWS_WITH_IDS.put(ViewIds.frag_contest_detail_messages_bottom_container, 2);
        VIEWS_WITH_IDS.put(ViewIds.frag_contest_detail_messages_image_upload, 3);
        VIEWS_WITH_IDS.put(ViewIds.frag_contest_detail_messages_edit_text, 4);
        VIEWS_WITH_IDS.put(ViewIds.frag_contest_detail_messages_image_send, 5);
    }

    public FragContestDetailMessagesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private FragContestDetailMessagesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order: bottom container from slot 2, edit text
        // from slot 4, send image from slot 5, upload image from slot 3, and the list from slot 1.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[2], (TextInputEditText)bindings[4], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[3], (RecyclerView)bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the flags is the whole pass, and hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        if (23 == n) {
            // The state is only type-checked; this layout binds nothing from it.
            ChallengesChatState state = (ChallengesChatState)object;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
