/*
 * Holds the view references for the offers screen layout as public final fields, assigned once
 * from constructor arguments that a concrete binding such as FragmentOfferCategoriesBinding casts
 * out of its mapped view array. Code holding the binding reads these fields directly, and they
 * never change after construction.
 */
package app.offer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentOffersBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Arguments are positional and several share a type, so a subclass that passes two views in
     * swapped order still compiles but wires the wrong views; keep the order in step with the
     * subclass casts.
     */
    public FragmentOffersBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView categoriesImageEmpty
        , AppCompatTextView categoriesTextEmpty
        , AppCompatTextView textHeader
        , MaterialButton btnAtPlace
        , AppCompatImageView btnFavoriteFilter
        , MaterialButton btnOnline
        , LinearLayout rootLayout
        , RecyclerView offersList
        , SwipeRefreshLayout swipeRefresh
    ) {
    super(bindingComponent, root, localFieldCount);
        this.categoriesImageEmpty = categoriesImageEmpty;
        this.categoriesTextEmpty = categoriesTextEmpty;
        this.atPlaceButton = btnAtPlace;
        this.favoriteFilterButton = btnFavoriteFilter;
        this.onlineButton = btnOnline;
        this.rootLayout = rootLayout;
        this.offersList = offersList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Each field is whatever the subclass passed for that slot, so it is null only if that slot
     * was empty in the mapped array.
     */
    public final AppCompatImageView categoriesImageEmpty;
    public final AppCompatTextView categoriesTextEmpty;
    public final MaterialButton atPlaceButton;
    public final AppCompatImageView favoriteFilterButton;
    public final MaterialButton onlineButton;
    public final LinearLayout rootLayout;
    public final RecyclerView offersList;
    public final SwipeRefreshLayout swipeRefresh;
}
