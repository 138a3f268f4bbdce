/*
 * A hand-written data binding for one page of the tutorial pager. The constructor finds the image,
 * title and content views and tags the root so the binding can be found from it. Only setVariable
 * writes to the views, copying the page's title and content; the image view is left for other code
 * to fill. With no observed fields, no binding is ever pending and executeBindings and
 * invalidateAll do nothing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.TutorialDialogPage;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.veldario.androidui.R;

/**
 * Data binding of item_tutorial_page, one page of the tutorial dialog's pager: its image (loaded by
 * TutorialAdapter) and the page's title and content bound to the text views.
 */
public class ItemTutorialPageBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView dialogTutorialImage;
    @NonNull
    public final TextView dialogTutorialTitle;
    @NonNull
    public final TextView dialogTutorialContent;

    public ItemTutorialPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        dialogTutorialImage = root.findViewById(R.id.dialog_tutorial_image);
        dialogTutorialTitle = root.findViewById(R.id.dialog_tutorial_title);
        dialogTutorialContent = root.findViewById(R.id.dialog_tutorial_content);
        // Dropping the plain tag and storing the binding under the dataBinding id is how
        // DataBindingUtil.getBinding finds it from the root.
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

    /** TutorialAdapter binds each page under its binding variable 27. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 27) {
            // A non-null object of another type throws ClassCastException here, before either view
            // changes.
            TutorialDialogPage page = (TutorialDialogPage) variable;
            dialogTutorialTitle.setText(page == null ? null : page.title);
            dialogTutorialContent.setText(page == null ? null : page.content);
            // True means the id was handled; any other id returns false and leaves the views as
            // they are.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
