/*
 * Binds a contest ranking row's views and writes the participant's name, rank and team name into
 * three of them. The constructor maps the row into eight slots, hands slots 1 to 7 to the
 * superclass as its view fields and marks everything dirty. setVariable stores the model and
 * requests a rebind, and executeBindings, which the data binding framework runs later, clears the
 * dirty flag and copies the model's fields into the text views.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.mapstyle.ViewIds;

import participants.ContestGroupModel;

/**
 * The data binding of one participant row of a contest ranking (layout
 * item_contest_ranking_participant_list2): the row's participant name, place and group name; its
 * adapter sets the avatar, steps, colour and the line under the name.
 */
public class ContestGroupItemBaseBindingImpl extends ContestGroupItemBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the casts
     * in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Slot 0 is the row's root (its layout tag); the views are found by id.
    static {
        viewIdMap.put(ViewIds.item_contest_participant_image_profile, 1);
        viewIdMap.put(ViewIds.item_contest_participant_text_participant_name, 2);
        viewIdMap.put(ViewIds.item_contest_participant_text_last_synced, 3);
        viewIdMap.put(ViewIds.item_contest_participant_text_place, 4);
        viewIdMap.put(ViewIds.item_contest_participant_text_group_name, 5);
        viewIdMap.put(ViewIds.item_contest_participant_text_steps, 6);
        viewIdMap.put(ViewIds.item_contest_participant_view_group_color, 7);
    }

    /**
     * A single dirty bit, guarded by synchronized(this): 1 means a rebind is pending, 0 means the
     * views show the current model.
     */
    private long dirtyFlags = 1L;

    public ContestGroupItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ContestGroupItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (View) bindings[7]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** Any variable is the row's participant (its adapter binds one variable). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of any type other than ContestGroupModel fails this cast with a
        // ClassCastException.
        group = (ContestGroupModel) variable;
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // A null row blanks all three texts; a rank of 3, for example, is shown as "3".
        ContestGroupModel row = group;
        titleView.setText(row == null ? null : row.name);
        ratingView.setText(row == null ? null : String.valueOf(row.rank));
        statusView.setText(row == null ? null : row.teamName);
    }
}
