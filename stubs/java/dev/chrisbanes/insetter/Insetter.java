// Stand-in for insetter (dev.chrisbanes.insetter), which no registry here serves: called members only,
// written from the app's callers. applyToView hands each window-insets dispatch to the listener with the
// view's state from before the first one, and asks for insets again when the view is attached.
package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class Insetter {
    private Insetter() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OnApplyInsetsListener listener;

        Builder() {
        }

        public Builder setOnApplyInsetsListener(OnApplyInsetsListener listener) {
            this.listener = listener;
            return this;
        }

        public void applyToView(View view) {
            final ViewState initialState = new ViewState(view);
            final OnApplyInsetsListener applyListener = listener;
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                if (applyListener != null) {
                    applyListener.onApplyInsets(v, insets, initialState);
                }
                return insets;
            });
            if (ViewCompat.isAttachedToWindow(view)) {
                ViewCompat.requestApplyInsets(view);
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        ViewCompat.requestApplyInsets(v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }
}
