/*
 * Binds the goal tips layout, whose only mapped view is its root RecyclerView, without writing any
 * data to it. A GoalDetailState under variable id 7 is accepted and dropped, and invalidateAll
 * marks bit 0x2. executeBindings just clears the flags, and inflate builds the layout without a
 * parent.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goals.detail.GoalDetailState;
import androidx.databinding.library.R;

public class RecyclerBinding extends RecyclerBindingBase {

    public long dirtyFlags = -1;

    public RecyclerBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // With no id map and a count of 1, mapBindings yields only slot 0, the root, so the root
        // view itself becomes recyclerView. The cast sits inside the super call because Java
        // allows nothing before it.
        super(bindingComponent, root, 0
                , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                        null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value of another type throws ClassCastException.
        if (7 == variableId) {
            // The variable is only type-checked; nothing in this layout is bound to it.
            GoalDetailState state = (GoalDetailState) variable;
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }

    /** Inflates the goal tips page's layout (fragment_goal_tips), unattached, and binds its list. */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_goal_tips, null, false);
    }
}
