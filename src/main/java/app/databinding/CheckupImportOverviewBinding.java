/*
 * Concrete binding for the checkup-import overview screen. A single mapBindings pass fills a
 * seven-entry array, with the root ConstraintLayout at index 0 and six children at the indices
 * from childIdMap, and the private constructor casts them into the base-class fields. No variables
 * or observables exist, so executeBindings only clears the dirty flag that invalidateAll sets to
 * 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ids2.ViewIds;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.zhpan.indicator.IndicatorView;

public class CheckupImportOverviewBinding extends CheckupImportOverviewBaseBinding {

    public static final SparseIntArray childIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Indices 1 to 6 must match the casts in the private constructor; the same data-protection
        // button id is also mapped by the checkup-import binding, there at index 8.
        childIdMap.put(ViewIds.frag_checkup_import_overview_fab_back, 1);
        childIdMap.put(ViewIds.frag_checkup_import_overview_text_header, 2);
        childIdMap.put(ViewIds.frag_checkup_import_overview_container_slider, 3);
        childIdMap.put(ViewIds.frag_checkup_import_overview_dots_indicator, 4);
        childIdMap.put(ViewIds.frag_checkup_import_overview_bottom_button, 5);
        childIdMap.put(ViewIds.frag_checkup_data_protection_btn, 6);
    }

    public CheckupImportOverviewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        // The size 7 is the highest index, 6, plus one for the root at index 0.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, childIdMap)
        );
    }

    private CheckupImportOverviewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Index 6 (data-protection id) becomes textView, index 3 the pager and index 1 the back
        // fab; the header at index 2 goes in as the last constructor argument.
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[6],
                (BottomButtonView) bindings[5],
                (ViewPager2) bindings[3],
                (IndicatorView) bindings[4],
                (InsetAwareFabButton) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding key before invalidateAll() runs.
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
        // Every variable id is accepted and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
