package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the coloured dialog's content, as ColoredDialog holds it (no child is looked up). */
public final class DialogColoredBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public DialogColoredBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
