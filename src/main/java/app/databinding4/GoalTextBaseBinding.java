/*
 * Base for a single-text item binding: it keeps the text view in a final field and the current
 * ListItem, which the subclass sets and then reads when binding.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import feed.items.ListItem;

public abstract class GoalTextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionText;
    public ListItem listItem;

    public GoalTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView txt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = txt;
    }
}
