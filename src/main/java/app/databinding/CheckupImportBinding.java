/*
 * Concrete binding for the checkup-import screen. One mapBindings pass fills a nine-entry array,
 * with the root at index 0 and eight child views at the indices set in childIdMap, and the private
 * constructor casts each entry to its widget type and forwards it to the base class. With no
 * variables or observable fields, binding work reduces to the dirty flag moving from -1 to 1 on
 * invalidateAll and to 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ids2.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public class CheckupImportBinding
        extends CheckupImportBaseBinding {

    public static final SparseIntArray childIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Indices 1 to 8 here are the ones the private constructor reads; changing one means
        // changing the matching cast there, or the cast throws ClassCastException or the wrong
        // view is bound.
        childIdMap.put(ViewIds.frag_checkup_import_guideline_start, 1);
        childIdMap.put(ViewIds.frag_checkup_import_guideline_end, 2);
        childIdMap.put(ViewIds.frag_checkup_import_header, 3);
        childIdMap.put(ViewIds.frag_checkup_import_text_header_description, 4);
        childIdMap.put(ViewIds.frag_checkup_import_text_input_veldario_key, 5);
        childIdMap.put(ViewIds.frag_checkup_import_text_edit_veldario_key, 6);
        childIdMap.put(ViewIds.frag_checkup_import_bottom_button_import, 7);
        childIdMap.put(ViewIds.frag_checkup_data_protection_btn, 8);
    }

    public CheckupImportBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        // The size of 9 is one more than the highest index (8), leaving index 0 for the root view.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, null, childIdMap)
        );
    }

    private CheckupImportBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Each cast assumes the view found under that id has that type. For example, index 8,
        // registered for the data-protection button id, is taken as a TextView and becomes
        // textView, and index 0, the root, becomes constraintLayout.
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[8],
                (BottomButtonView) bindings[7],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (HeaderView) bindings[3],
                (TextInputEditText) bindings[6],
                (AppCompatTextView) bindings[4],
                (TextInputLayout) bindings[5]
        );

        // Clears the root's plain view tag; the dataBinding entry set next is stored under its own
        // tag key.
        this.constraintLayout.setTag(null);

        // invalidateAll() runs last, so its requestRebind() call comes after every field is assigned.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
            Object value
    ) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
