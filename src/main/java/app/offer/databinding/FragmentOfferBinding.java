/*
 * Declares the view references and the bindable OfferState for an offer detail screen, and leaves
 * the binding logic to a subclass such as FragmentOfferRecipeBinding. A subclass looks up its
 * views and passes them to the long constructor in its fixed parameter order. It then implements
 * setViewModel to store the state, mark it dirty and request a rebind. Every view field is final
 * and is assigned once in the constructor, so viewModel is the only field that changes afterwards.
 */
package app.offer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.offers.OfferState;

public abstract class FragmentOfferBinding extends ViewDataBinding {

    /**
     * Set to 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final BottomButtonView bottomButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FloatingActionButton fabBack;
    @NonNull
    public final View favoritesButton;
    @NonNull
    public final FloatingActionButton fabSecondary;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatImageView imageFavorite;
    @NonNull
    public final ImageViewWithStatusBarHeightTop headerImage;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AppCompatTextView textHeader;
    @NonNull
    public final AppCompatTextView textEnergy;
    @NonNull
    public final AppCompatTextView textCarbonates;
    @NonNull
    public final AppCompatTextView textFat;
    @NonNull
    public final AppCompatTextView textProtein;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final AppCompatTextView textPortion;
    @NonNull
    public final AppCompatTextView offerNameText;
    @NonNull
    public final AppCompatTextView fabRemovePortion;
    @NonNull
    public final InsetAwareFabButton startButton;
    @Bindable
    public OfferState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive by position, and a subclass must match this order exactly. The recipe subclass,
     * for example, passes bindings[35] first as bottomButton and bindings[34] last as startButton.
     * When two slots share a type, as the many AppCompatTextView parameters do, a view passed in
     * the wrong slot is not caught by any cast.
     */
    public FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonView bottomButton, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceTitle, AppCompatTextView bodyText, AppCompatTextView priceText, AppCompatTextView countText, AppCompatImageView imageBack, MaterialCardView buttonContainer, MaterialCardView cardView, FrameLayout videoPlayerLayout, FloatingActionButton fabBack, View favoritesButton, FloatingActionButton fabSecondary, View overlayView, AppCompatImageView imageFavorite, ImageViewWithStatusBarHeightTop headerImage, ImageView imageEmpty, RecyclerView recyclerList, AppCompatTextView textHeader, AppCompatTextView textHeaderNutritions, AppCompatTextView textEnergy, AppCompatTextView textEnergyHeader, AppCompatTextView textCarbonates, AppCompatTextView textCarbonatesHeader, AppCompatTextView textFat, AppCompatTextView textProtein, AppCompatTextView textProteinHeader, PlayerView videoPlayer, AppCompatTextView textPortion, AppCompatTextView offerNameText, AppCompatTextView labelsTitle, AppCompatTextView fabRemovePortion, InsetAwareFabButton startButton) {
        // _localFieldCount sizes the base class's table of observable fields the subclass may
        // register; the recipe subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.imageBack = imageBack;
        this.cardView = cardView;
        this.fabBack = fabBack;
        this.favoritesButton = favoritesButton;
        this.fabSecondary = fabSecondary;
        this.overlayView = overlayView;
        this.imageFavorite = imageFavorite;
        this.headerImage = headerImage;
        this.imageEmpty = imageEmpty;
        this.recyclerList = recyclerList;
        this.textHeader = textHeader;
        this.textEnergy = textEnergy;
        this.textCarbonates = textCarbonates;
        this.textFat = textFat;
        this.textProtein = textProtein;
        this.videoPlayer = videoPlayer;
        this.textPortion = textPortion;
        this.offerNameText = offerNameText;
        this.fabRemovePortion = fabRemovePortion;
        this.startButton = startButton;
    }

    /**
     * Takes a nullable state; in FragmentOfferRecipeBinding a null state binds null text to every
     * bound view.
     */
    public abstract void setViewModel(@Nullable OfferState offerState);

}
