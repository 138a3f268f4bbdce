/*
 * Binds the contest registration screen to a ContestRegistrationState form. The public constructor
 * collects sixteen views into an array, and the private one passes fifteen of them to the
 * ContestCreateBinding superclass in its parameter order. setForm stores the form, sets dirty bit
 * 1 and requests a rebind. executeBindings snapshots the flags under the lock and derives the two
 * selection labels, falling back to string resources when the provider or group is null. It also
 * enables the bottom buttons from joinAble, shows the contest name, and applies insets to the
 * second label only on a full invalidation.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.mapstyle.ViewIds;
import app.ui.binding.ChipBindingAdapters;

public class ContestRegistrationBinding extends ContestCreateBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 6 to 15 hold views found by id, and slots 0 to 5 hold tagged views, with slot 0
        // being the root FrameLayout; all sixteen slots must fit the size passed to mapBindings
        // below.
        viewIdMap.put(ViewIds.frag_contest_registration_container,6);
        viewIdMap.put(ViewIds.frag_contest_registration_image_profile,7);
        viewIdMap.put(ViewIds.frag_contest_registration_btn_select_image,8);
        viewIdMap.put(ViewIds.frag_contest_registration_text_select_image,9);
        viewIdMap.put(ViewIds.frag_contest_registration_input_layout_nickname,10);
        viewIdMap.put(ViewIds.frag_contest_registration_edit_text_nickname,11);
        viewIdMap.put(ViewIds.frag_contest_register_text_header_select_group,12);
        viewIdMap.put(ViewIds.frag_contest_registration_text_select_data_provider,13);
        viewIdMap.put(ViewIds.frag_contest_registration_fab_back,14);
        viewIdMap.put(ViewIds.frag_contest_registration_progress,15);
    }

    public ContestRegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private ContestRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow parameter order, and each cast must match the view type at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (BottomButtonView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (SelectionCard) bindings[4]
                , (SelectionCard) bindings[3]
                , (TextInputEditText) bindings[11]
                , (InsetAwareFabButton) bindings[14]
                , (AppCompatImageView) bindings[7]
                , (TextInputLayout) bindings[10]
                , (ProgressBar) bindings[15]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]);
        this.bottomButtons.setTag(null);
        this.selectionFirst.setTag(null);
        this.selectionSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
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
        boolean joinAble = false;
        java.lang.String firstLabel = null;
        java.lang.String selectionSecondString = null;
        java.lang.String contestNameString = null;
        boolean localIntResourceNull = false;
        app.contest.state.ContestRegistrationState form = mForm;
        boolean formGroupNull = false;
        java.lang.String formGroupString = null;

        java.lang.String formProviderString = null;


        // A null form leaves the group and provider null and joinAble false, so the button bar is
        // inactive and both labels fall back to their prompt strings.
        if ((dirtyFlags & 3L) != 0) {

            if(form != null)
            {
                formGroupString = form.group;
                joinAble = form.joinAble;
                contestNameString = form.contestName;
                formProviderString = form.provider;
            }
            formGroupNull = formGroupString == null;
            localIntResourceNull = formProviderString == null;

            // Bits 32/16 and 8/4 record which null branch was taken for the group and the
            // provider, only in the local flags copy.
            if((dirtyFlags & 3L) != 0) {
                if(formGroupNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if((dirtyFlags & 3L) != 0) {
                if(localIntResourceNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 3L) != 0) {

                // Example: provider "Phone" with group null gives a first label of "Phone" and a
                // second label taken from the label_select_group string.
                if(!localIntResourceNull)
                {
                    firstLabel = formProviderString;
                } else {
                    firstLabel = selectionFirst.getResources().getString(com.veldario.veldario.androidui.R.string.label_select_data_source);
                }
                if(!formGroupNull)
                {
                    selectionSecondString = formGroupString;
                } else {
                    selectionSecondString = selectionSecond.getResources().getString(com.veldario.veldario.androidui.R.string.label_select_group);
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            this.bottomButtons.setActive(joinAble);
            this.selectionFirst.setLabel(firstLabel);
            this.selectionSecond.setLabel(selectionSecondString);
            TextViewBindingAdapter.setText(this.labelFirst, contestNameString);
        }
        // Only bit 2 reaches this branch, and it is set by invalidateAll, including the call in
        // the constructor; a setForm alone sets bit 1 and skips re-applying the insets.
        if ((dirtyFlags & 2) != 0) {

            ChipBindingAdapters.applyInsets(this.labelSecond, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                // Overwrites pending flags with bit 2, which both the form-dependent checks and
                // the inset branch accept, so every view is rebound.
                mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 23 routes through setForm, so both entry points share the flag and notification
        // steps; other ids return false without changing state.
        if (23 == variableId) {
            setForm((app.contest.state.ContestRegistrationState) variable);
        } else {
            variableSet = false;
        }


        return variableSet;
    }

    @Override
    public void setForm(@Nullable app.contest.state.ContestRegistrationState Form) {

        // A null form is accepted and binds the fallback labels and an inactive button bar.
        this.mForm = Form;
        synchronized (this) {
                mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);

        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so this never asks for a
        // rebind.
        return false;
    }

    /** Inflates the registration screen's layout (fragment_contest_registration2) and binds it. */
    public static ContestRegistrationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_contest_registration2, root, attachToRoot);
    }
}
