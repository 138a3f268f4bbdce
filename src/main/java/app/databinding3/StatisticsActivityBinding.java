/*
 * Binds the activity statistics screen, whose layout includes the bottom-infos layout; the static
 * tables tell mapBindings which slot each id-bearing view and the include go to. The constructor
 * registers the included binding as contained, and later calls fan out to it: executeBindings runs
 * its pending work, hasPendingBindings consults it, and invalidateAll invalidates it before
 * requesting a rebind. No variables or observable fields are bound here.
 */
package app.databinding3;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public class StatisticsActivityBinding extends ViewPagerTabsBinding {
    /**
     * Sized for the 10 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits are set, so the binding counts as pending until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 1 contains one include of fragment_activity_statistics_bottom_infos,
        // whose binding is placed in slot 2.
        INCLUDES.setIncludes(1, new String[]{"fragment_activity_statistics_bottom_infos"}, new int[]{2}, new int[]{R.layout.fragment_activity_statistics_bottom_infos});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_fab_back, 3);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_text_header, 4);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_tabs, 5);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_statistics_btn_previous, 6);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_statistics_txt_range, 7);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_statistics_btn_next, 8);
        VIEWS_WITH_IDS.put(ViewIds.frag_activity_statistics_pager, 9);
    }

    public StatisticsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passes INCLUDES so slot 2 receives the included layout's binding rather than a plain
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private StatisticsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // localFieldCount is 1 here; os[2] is the included binding, and the other casts take the
        // id-mapped views of slots 3 to 9.
        super(bindingComponent, view, 1, (StatisticsBottomInfosBinding)os[2], (InsetAwareFabButton)os[3], (AppCompatImageView)os[8], (AppCompatImageView)os[6], (ViewPager2)os[9], (AppCompatTextView)os[7], (TabLayout)os[5], (AppCompatTextView)os[4]);
        ViewDataBinding bottomInclude = this.headerInclude;
        if (bottomInclude != null) {
            // setContainedBinding links the include to this binding as its container.
            setContainedBinding(bottomInclude);
        }
        ((LinearLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /** Inflates fragment_activity_statistics through the app's binder mappers. */
    public static StatisticsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_activity_statistics, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work as part of this pass.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is a full invalidation. The include is invalidated too, before requestRebind().
            dirtyFlags = 2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
