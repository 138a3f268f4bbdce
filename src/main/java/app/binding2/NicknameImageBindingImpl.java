/*
 * Binds the nickname and profile image settings layout. It finds the layout's views through a
 * fixed id-to-slot table and hands them to the base class in the order its constructor expects.
 * The public constructor collects the views, and the private one casts them by slot, tags the root
 * with this binding and marks everything dirty. No expression reads the view model, so
 * executeBindings only clears the dirty flags, and setVariable merely accepts the view model id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import app.contest.state.ContestRegistrationState;

public class NicknameImageBindingImpl extends NicknameImageBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * untagged root container, so the ids take slots 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_nickname_and_image_container, 1);
        sViewsWithIds.put(R.id.frag_contest_overview_guideline_start, 2);
        sViewsWithIds.put(R.id.frag_contest_overview_guideline_end, 3);
        sViewsWithIds.put(R.id.frag_settings_nickname_image_header, 4);
        sViewsWithIds.put(R.id.frag_contest_registration_image_profile, 5);
        sViewsWithIds.put(R.id.frag_nickname_and_image_bg_level, 6);
        sViewsWithIds.put(R.id.frag_nickname_and_image_txt_level, 7);
        sViewsWithIds.put(R.id.frag_contest_registration_btn_select_image, 8);
        sViewsWithIds.put(R.id.frag_contest_registration_text_select_image, 9);
        sViewsWithIds.put(R.id.frag_contest_registration_input_layout_nickname, 10);
        sViewsWithIds.put(R.id.frag_contest_registration_edit_text_nickname, 11);
        sViewsWithIds.put(R.id.frag_nickname_and_image_txt_explanation, 12);
        sViewsWithIds.put(R.id.frag_nickname_and_image_txt_level_explanation, 13);
        sViewsWithIds.put(R.id.frag_nickname_and_image_img_info, 14);
        sViewsWithIds.put(R.id.frag_nickname_and_image_progress, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces
     * the flags.
     */
    public long dirtyFlags = -1L;
    public NicknameImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 16 slots, one more than the highest index in sViewsWithIds, so every mapped id
        // plus the root at index 0 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private NicknameImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 feeds the end guideline before slot 2
        // feeds the start one. The base stores its levelExplanationText argument, slot 13, in
        // explanationText, so slot 12 is passed but not kept.
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (TextInputEditText) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (TextInputLayout) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (ScrollView) bindings[1]
            , (IconTextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (HeaderView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // set root
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag bit 1 and queues a rebind, so a binding pass is pending even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a pass only clears the flags that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (23 == localFieldId) {
            // The variable is only type-checked; nothing in this layout is bound to it
            ContestRegistrationState viewModel = (ContestRegistrationState) variable;
            variableSet = true;
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returning false tells the base class that no field change requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
