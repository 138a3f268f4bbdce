/*
 * Base for the goal-discover card binding. It keeps the card and its five child views in final
 * fields, and the current ListItem in the mutable listItem field. The subclass sets listItem in
 * setVariable and reads it in executeBindings. This constructor only stores the views; writing
 * text into them is left to the subclass.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import feed.items.ListItem;

public abstract class GoalDiscoverBaseBinding extends ViewDataBinding {
    /**
     * Stays null until setVariable is called. A pass run before that clears the three texts and
     * shows "Potential: 0".
     */
    public ListItem listItem;
    public final MaterialCardView card;
    public final AppCompatTextView potentialText;
    public final AppCompatImageView image;
    public final AppCompatImageView addImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;

    public GoalDiscoverBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView card
            , AppCompatTextView potentialText
            , AppCompatImageView image
            , AppCompatImageView addImage
            , AppCompatTextView descriptionText
            , AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.potentialText = potentialText;
        this.image = image;
        this.addImage = addImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
