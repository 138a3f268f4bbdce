/*
 * Declares the views and the bindable OfferState for a workout detail screen. A subclass supplies
 * the views through the constructor and implements setViewModel. All view fields are final and set
 * once, so viewModel is the only mutable field.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.offers.OfferState;

public abstract class FragmentWorkoutDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final InsetAwareFabButton fabBack;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final BottomButtonView bottomButton;
    @NonNull
    public final ImageViewWithStatusBarHeightTop headerImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final InsetAwareFabButton fabAdd;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatTextView textHeaderBottom;
    @NonNull
    public final AppCompatTextView textHeaderMiddle;
    @NonNull
    public final AppCompatTextView textHeaderTop;
    @Bindable
    public OfferState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are taken by position. The textHeaderBottom field is filled from the last parameter,
     * bodyText, and recyclerList from recyclerView, so a subclass must order its views by
     * parameter position.
     */
    public FragmentWorkoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, InsetAwareFabButton fabBack, AppCompatTextView titleText, ImageViewWithStatusBarHeightTop headerImage, RecyclerView recyclerView, InsetAwareFabButton fabAdd, AppCompatImageView imageBack, BottomButtonView bottomButton, AppCompatTextView textHeaderTop, AppCompatTextView textHeaderMiddle, AppCompatTextView textHeaderBottom, AppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBack = fabBack;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.recyclerList = recyclerView;
        this.fabAdd = fabAdd;
        this.imageBack = imageBack;
        this.bottomButton = bottomButton;
        this.textHeaderTop = textHeaderTop;
        this.textHeaderMiddle = textHeaderMiddle;
        this.textHeaderBottom = bodyText;
    }

    /**
     * The nullable annotation lets callers pass null to clear the state.
     */
    public abstract void setViewModel(@Nullable OfferState offerState);

}
