/*
 * Abstract data-binding holder for one contest group list item. It keeps final references to the
 * item's icon, title, description, rating, status, steps and color views. A concrete subclass
 * constructor hands these in once, after the ViewDataBinding superclass has registered the root
 * view.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import participants.ContestGroupModel;

public abstract class ContestGroupItemBaseBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

    public final View colorView;

    public final AppCompatTextView stepsView;

    public final AppCompatTextView ratingView;

    public final AppCompatTextView statusView;

    public final AppCompatImageView groupIcon;

    public  ContestGroupModel group;

    /**
     * Views are stored exactly as given, and this parameter order differs from the field order, so
     * a subclass that swaps two text views still compiles but binds the wrong widget.
     */
    public ContestGroupItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView groupIcon, AppCompatTextView titleView, AppCompatTextView descriptionView
            , AppCompatTextView ratingView, AppCompatTextView statusView, AppCompatTextView stepsView
            , View colorView) {

        super(bindingComponent, root, localFieldCount);
        this.groupIcon = groupIcon;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
        this.statusView = statusView;
        this.stepsView = stepsView;
        this.colorView = colorView;
    }

    }
