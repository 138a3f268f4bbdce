/*
 * Holds final references to the goal discover item's views: two cards, two chips, an image, three
 * texts and the swiping root. It also holds the mutable mOverviewGoal, which the binding's
 * setVariable writes and executeBindings reads. The constructor stores each view argument after
 * ViewDataBinding's constructor runs.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.veldario.goals.ui.overview.GoalOverviewItem;
import me.thanel.swipeactionview.SwipeActionView;

public abstract class GoalDiscoverBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    /**
     * This field is public and not final. It holds the latest value passed under variable id 6, or
     * null before any is set. Writing it directly skips the dirty bit and the rebind request.
     */
    public GoalOverviewItem mOverviewGoal;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialCardView doneCard;

    @NonNull
    public final AppCompatTextView doneCountChip;

    @NonNull
    public final AppCompatTextView doneText;

    @NonNull
    public final AppCompatTextView seriesChip;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final SwipeActionView swipeActionView;

    @NonNull
    public final AppCompatTextView titleText;

    public GoalDiscoverBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card, MaterialCardView doneCard,
                                   AppCompatTextView doneCountChip, AppCompatTextView seriesChip, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView doneText, AppCompatTextView subtitleText, SwipeActionView swipeActionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.doneCard = doneCard;
        this.doneCountChip = doneCountChip;
        this.seriesChip = seriesChip;
        this.image = image;
        this.titleText = titleText;
        this.doneText = doneText;
        this.subtitleText = subtitleText;
        this.swipeActionView = swipeActionView;
    }
}
