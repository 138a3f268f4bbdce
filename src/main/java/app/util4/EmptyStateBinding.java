package app.util4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;

/**
 * View binding of an included empty-state layout: the screens show or hide its root, or its icon
 * and message where the layout holds them (empty_image, empty_text).
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final View root;

    @Nullable
    public final View icon;

    @Nullable
    public final View message;

    private EmptyStateBinding(@NonNull View root, @Nullable View icon, @Nullable View message) {
        this.root = root;
        this.icon = icon;
        this.message = message;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        return new EmptyStateBinding(view, view.findViewById(R.id.empty_image), view.findViewById(R.id.empty_text));
    }
}
