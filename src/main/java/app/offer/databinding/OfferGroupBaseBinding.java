/*
 * Abstract base for the offer group detail screen binding; it stores the header, list, chips,
 * counter, footer and floating action button views plus an included bottom sheet binding as final
 * fields. Subclasses supply the views in constructor order and implement setViewModel, which takes
 * the UIOfferGroupDetail held in the public viewModel field.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import offers.UIOfferGroupDetail;

public abstract class OfferGroupBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Arguments are positional and many are text views, so a subclass passing them in another
     * order still compiles; each argument is stored in the field assigned to it below, not in the
     * field with the matching name.
     */
    public OfferGroupBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView itemOfferGroupBackImage
        , InsetAwareFabButton itemOfferGroupFabButton
        , FlexboxLayout itemOfferGroupGroupChipsLayout
        , AppCompatImageView itemOfferGroupListEmptyIcon
        , RecyclerView itemOfferGroupList
        , SwipeRefreshLayout itemOfferGroupListSwipeRefresh
        , AppCompatTextView itemOfferGroupSubtitleText
        , AppCompatTextView itemOfferGroupTitleText
        , AppCompatTextView offerGroupCounterText
        , AppCompatTextView offerGroupFooterText
        , View viewHeaderDivider
        , CoordinatorLayout coordinator
        , BottomSheetOfferGroupBindingBase includedBinding
    ) {
    super(bindingComponent, root, localFieldCount);
        this.backImage = itemOfferGroupBackImage;
        this.fab = itemOfferGroupFabButton;
        this.chipsLayout = itemOfferGroupGroupChipsLayout;
        this.emptyImage = itemOfferGroupListEmptyIcon;
        this.list = itemOfferGroupList;
        this.swipeRefresh = itemOfferGroupListSwipeRefresh;
        this.titleText = itemOfferGroupSubtitleText;
        this.subtitleText = itemOfferGroupTitleText;
        this.counterText = offerGroupCounterText;
        this.footerText = offerGroupFooterText;
        this.divider = viewHeaderDivider;
        this.coordinator = coordinator;
        // Nested binding for the included bottom sheet layout, held so callers reach its views
        // through this binding.
        this.includedBinding = includedBinding;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable UIOfferGroupDetail viewModel);

    /**
     * Public and non-final, so code can read or replace the model directly without going through
     * setViewModel.
     */
    public UIOfferGroupDetail viewModel;
    public final AppCompatImageView backImage;
    public final InsetAwareFabButton fab;
    public final FlexboxLayout chipsLayout;
    public final AppCompatImageView emptyImage;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView footerText;
    public final View divider;
    public final CoordinatorLayout coordinator;
    public final BottomSheetOfferGroupBindingBase includedBinding;
}
