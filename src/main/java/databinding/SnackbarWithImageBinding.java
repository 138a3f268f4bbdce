/*
 * Holds the already-found views of the image snackbar layout, so callers reach them without
 * repeated lookups. It inflates and binds nothing itself; the constructor only stores what it is
 * given, and getRoot hands back the ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_snackbar_with_image: the picture, its check mark, the text and the count.
 */
public final class SnackbarWithImageBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, while the child views are public fields.
     */
    private final ConstraintLayout rootView;

    public final Barrier barrierRight;

    public final AppCompatImageView img;

    public final AppCompatImageView imgCheck;

    public final AppCompatTextView txt;

    public final AppCompatTextView txtCount;

    public SnackbarWithImageBinding(ConstraintLayout rootView, Barrier barrierRight, AppCompatImageView img,
            AppCompatImageView imgCheck, AppCompatTextView txt, AppCompatTextView txtCount) {
        this.rootView = rootView;
        this.barrierRight = barrierRight;
        this.img = img;
        this.imgCheck = imgCheck;
        this.txt = txt;
        this.txtCount = txtCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
