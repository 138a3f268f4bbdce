/*
 * Holds the already-found views of the reward points view: the root layout, last-week label and
 * points, badge and weekly-token images, texts and layouts, and a divider. The caller passes every
 * view to the constructor and nothing is looked up or changed here; getRoot returns the
 * ConstraintLayout itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout view_reward_points (DalneRoPointsView), in the order its constructor takes
 * them.
 */
public final class PointsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView labelLastWeek;
    @NonNull
    public final AppCompatTextView pointsLastWeek;
    @NonNull
    public final TextView badgeValue;
    @NonNull
    public final TextView weeklyTokenValue;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView weeklyToken;
    @NonNull
    public final LinearLayout weeklyTokenLayout;
    /**
     * viewDivider is typed as a plain View, so a view of any kind can be passed for it.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Twelve positional arguments with repeated types (four TextViews, two AppCompatTextViews, two
     * AppCompatImageViews, two LinearLayouts) mean a swapped pair still compiles, so the caller's
     * order must match this signature exactly.
     */
    public PointsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView labelLastWeek,
                         @NonNull AppCompatTextView pointsLastWeek, @NonNull TextView badgeValue,
                         @NonNull TextView weeklyTokenValue, @NonNull AppCompatImageView badgeImage,
                         @NonNull LinearLayout badgeLayout, @NonNull AppCompatImageView image,
                         @NonNull TextView badge, @NonNull TextView weeklyToken,
                         @NonNull LinearLayout weeklyTokenLayout, @NonNull View viewDivider) {
        this.root = root;
        this.labelLastWeek = labelLastWeek;
        this.pointsLastWeek = pointsLastWeek;
        this.badgeValue = badgeValue;
        this.weeklyTokenValue = weeklyTokenValue;
        this.badgeImage = badgeImage;
        this.badgeLayout = badgeLayout;
        this.image = image;
        this.badge = badge;
        this.weeklyToken = weeklyToken;
        this.weeklyTokenLayout = weeklyTokenLayout;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrower ConstraintLayout type, so callers need no cast.
        return root;
    }
}
