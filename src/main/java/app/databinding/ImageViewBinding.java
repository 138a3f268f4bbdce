/*
 * Concrete binding for a layout whose root is itself the status-bar-aware image view. The
 * constructor collects that root in a one-entry mapBindings call, hands it to the base class,
 * clears its plain tag, tags it with this binding and invalidates. setVariable answers true only
 * for id 8, and executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public class ImageViewBinding extends ImageViewBaseBinding {

    /**
     * -1 sets every bit, so hasPendingBindings() is true until the constructor's invalidateAll() call sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    public ImageViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        // One entry and no child id map mean only the root is collected, so the root view must be
        // an ImageViewWithStatusBarHeightTop or the cast throws.
        super(
                bindingComponent,
                view,
                0,
                (ImageViewWithStatusBarHeightTop) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );

        // imageView is the root view here, so this clears the root's plain tag before the keyed
        // dataBinding tag is set.
        this.imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // Only variable id 8 is handled by this layout.
    @Override
    public boolean setVariable(int variableId,
            Object value
    ) {
        boolean bl;

        if (8 == variableId) {
            // The cast throws ClassCastException for a value that is not a GPComponent; a null
            // value passes the cast and still returns true.
            GPComponent component = (GPComponent) value;
            bl = true;
        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
