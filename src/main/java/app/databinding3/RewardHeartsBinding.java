/*
 * Abstract binding for the my-hearts reward item that holds its background and heart icon image
 * views; the constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores both views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RewardHeartsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView background;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView heartIcon;

    public RewardHeartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               androidx.appcompat.widget.AppCompatImageView background, androidx.appcompat.widget.AppCompatImageView heartIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.heartIcon = heartIcon;
    }
}
