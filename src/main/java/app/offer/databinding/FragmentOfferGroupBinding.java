/*
 * Binds the offer group screen to a UIOfferGroupDetail. The constructor maps the layout's views,
 * including one included bottom-sheet layout, into an array and hands them to
 * OfferGroupBaseBinding. Setting the view model or invalidating raises bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, writes the
 * description, group name and supplier text, and then runs the included binding. Locking on this
 * keeps a bit that is raised while a pass runs from being lost.
 */
package app.offer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import offers.UIOfferGroupDetail;
import app.res.ViewIds;

public class FragmentOfferGroupBinding extends OfferGroupBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4. Bit 2
     * marks a new view model and bit 4 a full refresh, so executeBindings tests the mask 6.
     */
    public long dirtyFlags = -1L;

    static {
        // Declares 13 slots and one include: the bottom-sheet layout goes in slot 4, nested under
        // the root in slot 0, and mapBindings places its binding there.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
            0,
            new String[]{ "partial_offer_group_bottom_sheet2" },
            new int[]{ 4 },
            new int[]{ com.veldario.veldario.androidui.R.layout.partial_offer_group_bottom_sheet2 });
        // Maps layout ids to slots 5 to 12; slots 1 to 3 are left for the three text views that
        // executeBindings writes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.frag_offer_group_fab_back, 5);
        viewIdMap.put(ViewIds.frag_offer_group_btn_favorites, 6);
        viewIdMap.put(ViewIds.frag_offer_group_filter_container, 7);
        viewIdMap.put(ViewIds.frag_offer_group_swipe_refresh, 8);
        viewIdMap.put(ViewIds.frag_offer_group_image_empty, 9);
        viewIdMap.put(ViewIds.frag_offer_group_text_empty, 10);
        viewIdMap.put(ViewIds.frag_offer_group_list, 11);
        viewIdMap.put(ViewIds.frag_offer_group_view_overlay, 12);
    }

    /**
     * The 13 here must match the slot count given to includes and exceed the highest slot index,
     * 12.
     */
    public FragmentOfferGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentOfferGroupBinding.includes,
            FragmentOfferGroupBinding.viewIdMap));
    }

    private FragmentOfferGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and unpacks the array by slot; each cast must fit the
        // view in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (InsetAwareFabButton) bindings[5],
            (FlexboxLayout) bindings[7], (AppCompatImageView) bindings[9], (RecyclerView) bindings[11],
            (SwipeRefreshLayout) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[12],
            (CoordinatorLayout) bindings[0], (BottomSheetOfferGroupBindingBase) bindings[4]);
        // Clears the lookup tags on the written text views and on the root coordinator once
        // mapBindings has used them.
        this.subtitleText.setTag(null);
        this.counterText.setTag(null);
        this.footerText.setTag(null);
        this.coordinator.setTag(null);
        // The included binding is registered as a child only when it is present.
        final ViewDataBinding _binding = this.includedBinding;
        if (_binding != null) {
            setContainedBinding(_binding);
        }
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to write every text.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit raised during this pass is kept for
            // the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UIOfferGroupDetail _viewModel = this.viewModel;
        String _descriptionViewModeldescription = null;
        StringOrResource _viewModelSupplierNameBy = null;
        String _groupNameviewModelgroupName = null;
        long dirtyFlags_2;
        // Values are read only when a bit in mask 6 is set and a model exists; with a null model
        // they stay null, so the texts below are cleared.
        if (((dirtyFlags & 6L) == 0L) || ((_viewModel) == (null))) {
            dirtyFlags_2 = dirtyFlags;
        } else {
            _viewModelSupplierNameBy = _viewModel.supplierNameBy;
            _descriptionViewModeldescription = _viewModel.description;
            _groupNameviewModelgroupName = _viewModel.groupName;
            dirtyFlags_2 = dirtyFlags;
        }
        // After setViewModel, dirtyFlags is 2 and 2 & 6 = 2, so all texts are written. A pass with
        // no bits set gives 0 & 6 = 0 and leaves the views untouched.
        if ((((dirtyFlags_2) & (6L)) != (0))) {
            TextViewBindingAdapter.setText(this.subtitleText, _descriptionViewModeldescription);
            // The description goes through both the plain setText and bindOptionalText, in that
            // order.
            DataBindingAdapters.bindOptionalText(this.subtitleText, _descriptionViewModeldescription);
            TextViewBindingAdapter.setText(this.counterText, _groupNameviewModelgroupName);
            DataBindingAdapters.setStringOrResource(this.footerText, _viewModelSupplierNameBy);
        }
        // The included layout is rebound on every pass, whatever this binding's own flags are.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 2, but 4 still falls inside mask 6, so every
            // text is rewritten anyway.
            dirtyFlags = 4L;
        }
        // Passes the refresh on to the included binding before scheduling a rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (33 == variableId) {
            setViewModel((UIOfferGroupDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UIOfferGroupDetail ViewModel) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 2 also sees
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }

    /** Inflates fragment_offer_group and binds it (the generated binding's inflate). */
    public static FragmentOfferGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_offer_group, root, attachToRoot);
    }

    // The views under the names of their ids, as the screen reads them.
    public AppCompatImageView getFabFavorite() {
        return backImage;
    }

    public InsetAwareFabButton getFabBack() {
        return fab;
    }

    public FlexboxLayout getFragOfferGroupFilterContainer() {
        return chipsLayout;
    }

    public AppCompatImageView getFragOfferGroupImageEmpty() {
        return emptyImage;
    }

    public AppCompatTextView getFragOfferGroupTextEmpty() {
        return titleText;
    }

    /**
     * Returns the included binding that executeBindings, hasPendingBindings and invalidateAll
     * forward to.
     */
    public BottomSheetOfferGroupBindingBase getIncluded() {
        return includedBinding;
    }
}
