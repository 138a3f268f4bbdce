package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_ratio_image_view_with_extra_sapce: the image and the view behind it, merged
 * into the ImageViewWithStatusBarHeightTop that inflates them.
 */
public final class ButtonOverlayBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatImageView partialImageViewWithExtraSpaceImage;

    public final View partialImageViewWithExtraSpaceView;

    public ButtonOverlayBinding(View rootView, AppCompatImageView partialImageViewWithExtraSpaceImage,
            View partialImageViewWithExtraSpaceView) {
        this.rootView = rootView;
        this.partialImageViewWithExtraSpaceImage = partialImageViewWithExtraSpaceImage;
        this.partialImageViewWithExtraSpaceView = partialImageViewWithExtraSpaceView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
