package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the error dialog's content, as ErrorDialog holds it (no child is looked up). */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public DialogErrorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
