/*
 * Abstract binding that exposes a single ImageViewWithStatusBarHeightTop, stored from the
 * constructor argument without checks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

    public final ImageViewWithStatusBarHeightTop imageView;

    public ImageViewBaseBinding(
            Object obj,
            View view,
            int i,
            ImageViewWithStatusBarHeightTop imageViewWithStatusBarHeightTop
    ) {
        super(obj, view, i);
        this.imageView = imageViewWithStatusBarHeightTop;
    }
}
