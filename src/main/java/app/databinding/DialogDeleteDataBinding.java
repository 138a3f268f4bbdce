package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the delete-data dialog's content, as DeleteDataDialog holds it (no child is looked up). */
public final class DialogDeleteDataBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public DialogDeleteDataBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
