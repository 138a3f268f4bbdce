/*
 * Holds the image-detail dialog's frame and the RatioImageView inside it, both handed in by the
 * caller; getRoot gives back that frame.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cm.baseAndroid.widget.RatioImageView;

/**
 * View binding of dialog_image_detail: the picture inside its frame.
 */
public final class DialogImageDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RatioImageView dialogImageDetail;

    /**
     * Does no lookup or null check of its own; the caller finds both views.
     */
    public DialogImageDetailBinding(FrameLayout rootView, RatioImageView dialogImageDetail) {
        this.rootView = rootView;
        this.dialogImageDetail = dialogImageDetail;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
