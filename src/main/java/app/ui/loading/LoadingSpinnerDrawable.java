/*
 * Circular progress spinner that fixes its stroke width and radius and starts animating during
 * construction, so callers need not call start().
 */
package app.ui.loading;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class LoadingSpinnerDrawable extends CircularProgressDrawable {
    public LoadingSpinnerDrawable(Context context) {
        super(context);

        // Set StrokeWidth
        this.setStrokeWidth(5f);

        // Set Size
        this.setCenterRadius(30f);

        // Start Animation
        this.start();
    }
}
