// Stand-in for insetter (dev.chrisbanes.insetter), which no registry here serves: the view's padding
// as it was before any insets were applied.
package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.graphics.Insets;

public final class ViewState {
    private final Insets paddings;

    ViewState(View view) {
        this.paddings = Insets.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public Insets getPaddings() {
        return paddings;
    }
}
