/*
 * A hand-written data binding for an intro slide. The constructor finds the image and text views
 * by id and tags the root with this binding. setVariable is the only path that writes item data
 * into the views. There are no observed fields, so nothing is ever pending, and executeBindings,
 * invalidateAll and onFieldChange have nothing to do.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.androidui.R;

import app.intro.IntroItem;

/**
 * Data binding of item_questionnaire_intro_card2, an intro slide: its image (set by IntroAdapter)
 * and the item's text bound to the text view.
 */
public class ItemIntroCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public ItemIntroCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed local fields, which is why onFieldChange can always answer
        // false.
        super(bindingComponent, root, 0);
        imageView = root.findViewById(R.id.item_intro_card_image);
        textView = root.findViewById(R.id.item_intro_card_text);
        // Clearing the plain tag and then storing this under the dataBinding id lets
        // DataBindingUtil.getBinding find the binding from the root view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /** IntroAdapter binds each item under its binding variable 9. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 9) {
            // A null item clears the text; a non-null object of any other type throws
            // ClassCastException.
            textView.setText(variable == null ? null : ((IntroItem) variable).text);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
