package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public class ImageViewBinding extends ImageViewBaseBinding {

    /**
     * -1 sets every bit, so m() is true until the constructor's o() call sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    public ImageViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        super(
                bindingComponent,
                view,
                0,
                (ImageViewWithStatusBarHeightTop) ViewDataBinding.t(bindingComponent, view, 1, null, null)[0]
        );

        this.imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        o();
    }

    @Override
    public void i() {
        // Reads and writes of the long flags share this lock, since long writes need not be
        // atomic.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        w();
    }

    // Only variable id 8 is handled by this layout.
    @Override
    public boolean x(
            int variableId,
            Object value
    ) {
        boolean bl;

        if (8 == variableId) {
            // Any non-GPComponent value throws ClassCastException here; null passes the cast.
            GPComponent component = (GPComponent) value;
            bl = true;
        } else {
            bl = false;
        }

        return bl;
    }
}
