package app.util4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included empty-state layout: the screens show or hide its root. */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final View root;

    private EmptyStateBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        return new EmptyStateBinding(view);
    }
}
