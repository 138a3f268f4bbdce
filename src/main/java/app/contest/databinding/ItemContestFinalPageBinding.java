/*
 * Base binding for one final-page item of a contest. It holds a card, a view used for the divider
 * and group background, an image, three texts and the GroupListItem being shown. Several views are
 * stored under two names: view2 as divider and itemContestFinalPageGroupBackground, the image as
 * image and itemContestFinalPageMedal, and the second text as subtitle and
 * itemContestFinalPageSteps. Code using either set of names reaches the same view objects.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import contest.groups.GroupListItem;

public abstract class ItemContestFinalPageBinding extends ViewDataBinding {
    public final AppCompatTextView caption;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final View divider;
    public GroupListItem groupItem;
    /** The final page adapter's names of the card, the group's ring, the medal and the steps. */
    public final MaterialCardView itemContestFinalPageContainer;
    public final View itemContestFinalPageGroupBackground;
    public final AppCompatImageView itemContestFinalPageMedal;
    public final AppCompatTextView itemContestFinalPageSteps;

    /**
     * The arguments are, in order: the card, the background view, the image, then the title,
     * subtitle (steps) and caption texts.
     */
    public ItemContestFinalPageBinding(Object obj, View view, int ignoredDepth, MaterialCardView materialCardView, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, ignoredDepth);
        this.divider = view2;
        this.image = appCompatImageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.caption = appCompatTextView3;
        this.itemContestFinalPageContainer = materialCardView;
        this.itemContestFinalPageGroupBackground = view2;
        this.itemContestFinalPageMedal = appCompatImageView;
        this.itemContestFinalPageSteps = appCompatTextView2;
    }

}
