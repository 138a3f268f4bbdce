/*
 * Abstract binding for a single-text list item that holds its text view and the current
 * TextListItem; subclasses implement setItem to store the item and schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.events.ListItem;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public ListItem.TextListItem mItem;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setItem(@Nullable ListItem.TextListItem item);
}
