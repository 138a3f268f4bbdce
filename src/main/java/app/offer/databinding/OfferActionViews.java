/*
 * Groups the five views of an offer screen's action area into one holder: the container, the
 * bottom button, the fragment container for the favorite or downloaded state, and the back and
 * start buttons. Every field is final and set once in the constructor, without null checks, so a
 * null argument stays null in its field.
 */
package app.offer.databinding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public final class OfferActionViews {
    public final FrameLayout container;
    public final BottomButtonView bottomButton;
    public final FragmentContainerView fabFavoriteOrDownloaded;
    public final InsetAwareFabButton fabBack;
    public final InsetAwareFabButton fabStart;

    public OfferActionViews(
            FrameLayout container,
            BottomButtonView bottomButton,
            FragmentContainerView fabFavoriteOrDownloaded,
            InsetAwareFabButton fabBack,
            InsetAwareFabButton fabStart) {
        // Fields are assigned by name, so the parameter order (bottomButton second) matters only
        // to callers.
        this.container = container;
        this.fabFavoriteOrDownloaded = fabFavoriteOrDownloaded;
        this.bottomButton = bottomButton;
        this.fabBack = fabBack;
        this.fabStart = fabStart;
    }
}
