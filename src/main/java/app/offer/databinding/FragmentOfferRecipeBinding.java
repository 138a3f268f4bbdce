/*
 * Binds the recipe variant of the offer screen to an OfferState. The public constructor maps 36
 * view slots, with id lookups for slots 6 to 35, and the private one passes them into
 * FragmentOfferBinding's positional constructor. setViewModel and invalidateAll raise bits in
 * dirtyFlags and request a rebind. executeBindings then copies the summary lines, duration, offer
 * name and level into five text views. No observable fields are used, so a change inside the same
 * OfferState shows only after setViewModel or invalidateAll is called again.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.res.ViewIds;
import app.offers.OfferState;
import offers.OfferSummary;

public class FragmentOfferRecipeBinding extends FragmentOfferBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a new view model and bit 2 a full refresh, so executeBindings tests the mask 3.
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Holds only the id-based slots 6 to 35. Slots 1 to 5 are the five text views the bindings
        // write, and slot 0 is the root FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.frag_offer_container, 6);
        viewIdMap.put(ViewIds.frag_offer_recipe_container_video, 7);
        viewIdMap.put(ViewIds.frag_offer_recipe_video_main, 8);
        viewIdMap.put(ViewIds.frag_offer_recipe_image_header, 9);
        viewIdMap.put(ViewIds.frag_offer_recipe_btn_play_video, 10);
        viewIdMap.put(ViewIds.frag_offer_text_header_placeholder, 11);
        viewIdMap.put(ViewIds.frag_offer_recipe_image_favorite, 12);
        viewIdMap.put(ViewIds.frag_offer_group_text_header_nutriotion, 13);
        viewIdMap.put(ViewIds.frag_offer_recipe_card_nutritions, 14);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_energy_header, 15);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_energy, 16);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_carbonates_header, 17);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_carbonates, 18);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_fat_header, 19);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_fat, 20);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_protein_header, 21);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_protein, 22);
        viewIdMap.put(ViewIds.frag_offer_group_text_header_offer_items, 23);
        viewIdMap.put(ViewIds.frag_offer_recipe_fab_remove_portion, 24);
        viewIdMap.put(ViewIds.frag_offer_recipe_fab_remove_portion_touch_area, 25);
        viewIdMap.put(ViewIds.frag_offer_recipe_text_portion, 26);
        viewIdMap.put(ViewIds.frag_offer_recipe_fab_add_portion, 27);
        viewIdMap.put(ViewIds.frag_offer_recipe_fab_add_portion_touch_area, 28);
        viewIdMap.put(ViewIds.frag_offer_recipe_list_offer_ingredients, 29);
        viewIdMap.put(ViewIds.frag_offer_group_text_header_execution, 30);
        viewIdMap.put(ViewIds.frag_offer_group_text_execution, 31);
        viewIdMap.put(ViewIds.frag_offer_recipe_card_quote, 32);
        viewIdMap.put(ViewIds.frag_offer_recipe_image_quote, 33);
        viewIdMap.put(ViewIds.frag_workout_detail_fab_back, 34);
        viewIdMap.put(ViewIds.frag_offer_bottom_start_preperation, 35);
    }

    /**
     * The 36 must exceed the highest slot index used in viewIdMap, which is 35.
     */
    public FragmentOfferRecipeBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, FragmentOfferRecipeBinding.viewIdMap));
    }

    private FragmentOfferRecipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order alone decides which view each field gets. priceText, countText,
        // textPortion, offerNameText and fabRemovePortion receive slots 4, 5, 1, 3 and 2, the only
        // non-root slots missing from viewIdMap. Check this list against FragmentOfferBinding's
        // parameter order before moving any slot.
        super(bindingComponent, root, 0, (BottomButtonView) bindings[35], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[10], (MaterialCardView) bindings[14], (MaterialCardView) bindings[32], (FrameLayout) bindings[7], (FloatingActionButton) bindings[27], (View) bindings[28], (FloatingActionButton) bindings[24], (View) bindings[25], (AppCompatImageView) bindings[12], (ImageViewWithStatusBarHeightTop) bindings[9], (ImageView) bindings[33], (RecyclerView) bindings[29], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[21], (PlayerView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (InsetAwareFabButton) bindings[34]);
        // Clears the lookup tags on the five bound text views and on the root FrameLayout in slot
        // 0.
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.textPortion.setTag(null);
        this.offerNameText.setTag(null);
        this.fabRemovePortion.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2, so the first pass writes all five texts.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OfferState _viewModel = this.viewModel;
        String _viewModelSummaryFirstLine = null;
        String _viewModelSummarySecondLine = null;
        String _viewModelLevel = null;
        String _viewModelOfferName = null;
        String _viewModelDuration = null;
        // All values start null and are filled only when a bit in mask 3 is set.
        if (((dirtyFlags & 3L) != 0L)) {
            OfferSummary _viewModelSummary = null;
            if (_viewModel != null) {
                _viewModelLevel = _viewModel.level;
                _viewModelOfferName = _viewModel.offerName;
                _viewModelSummary = _viewModel.summary;
                _viewModelDuration = _viewModel.duration;
            }
            // summary may be null even when the state is not; in that case both summary lines stay
            // null and their views are cleared.
            if (_viewModelSummary != null) {
                _viewModelSummarySecondLine = _viewModelSummary.secondLine;
                _viewModelSummaryFirstLine = _viewModelSummary.firstLine;
            }
        }
        // setViewModel(state) turns 0 into 1, and 1 & 3 = 1. The first line then goes to
        // priceText, the second to countText, duration to textPortion, offerName to offerNameText
        // and level to fabRemovePortion.
        if ((((dirtyFlags) & (3L)) != (0))) {
            TextViewBindingAdapter.setText(this.priceText, _viewModelSummaryFirstLine);
            TextViewBindingAdapter.setText(this.countText, _viewModelSummarySecondLine);
            TextViewBindingAdapter.setText(this.textPortion, _viewModelDuration);
            // textPortion receives the duration twice: first as plain text, then through
            // bindDetailText.
            DataBindingAdapters.bindDetailText(this.textPortion, _viewModelDuration);
            TextViewBindingAdapter.setText(this.offerNameText, _viewModelOfferName);
            TextViewBindingAdapter.setText(this.fabRemovePortion, _viewModelLevel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because it has no included layouts.
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, and 2 still falls inside mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 matches the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            setViewModel((OfferState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfferState ViewModel) {
        // The state is stored before bit 1 is raised, so the pass that sees the bit also reads the
        // new state.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }

    /** Inflates fragment_offer_recipe and binds it (the recipe offer screen's inflate). */
    public static FragmentOfferRecipeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_offer_recipe, root, attachToRoot);
    }
}
