/*
 * Static helpers that share no state: a shape strategy picked from an int code, a drawable lookup
 * that throws instead of returning null, a dialog's list adapter lookup, two setters that write a
 * scale or a shadow elevation into a StyledShapeDrawable's state, and a theme colour read.
 */
package app.util3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import dialog.AppDialog;
import elevation.ElevationOverlay;
import functions.Action;
import resources.DrawableResolver;
import shape.AlternateShapeStrategy;
import shape.DefaultShapeStrategy;
import shape.ShapeStrategy;
import shape.StyledShapeDrawable;
import com.google.android.material.internal.m_2;

/**
 * Copies of Material components' shape and elevation internals and a dialog lookup, split out of
 * the R8-merged AppUtils; nothing in the app calls them.
 */
public final class MaterialShapeInternals {
    public static ShapeStrategy createStrategy(int i) {
        if (i != 0) {
            // Only 1 selects AlternateShapeStrategy; 0 and any other value, such as 2 or -1, give
            // a DefaultShapeStrategy.
            return i != 1 ? new DefaultShapeStrategy() : new AlternateShapeStrategy();
        }
        return new DefaultShapeStrategy();
    }

    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Drawable drawable = DrawableResolver.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        // A missing drawable becomes an exception that names the id, so callers never receive
        // null.
        throw new IllegalStateException("Invalid resource ID: " + resId);
    }

    public static final RecyclerView.Adapter getRecyclerAdapter(AppDialog dialog) {
        // Returns null when the dialog's content layout holds no RecyclerView.
        RecyclerView recyclerView = dialog.view.getContentLayout().getRecyclerView();
        if (recyclerView != null) {
            return recyclerView.getAdapter();
        }
        return null;
    }

    public static void setDrawableScale(View view, float scale) {
        Drawable background = view.getBackground();
        // Backgrounds that are not a StyledShapeDrawable are left untouched.
        if (background instanceof StyledShapeDrawable) {
            StyledShapeDrawable drawable = (StyledShapeDrawable) background;
            // The comparison skips updateShadow for an unchanged value, so setting 1.0 twice
            // redraws only once.
            if (drawable.state.scale != scale) {
                drawable.state.scale = scale;
                drawable.updateShadow();
            }
        }
    }

    public static void syncShadowElevation(View view, StyledShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        // Elevation is synced only while an enabled overlay is attached; otherwise the stored
        // value stays.
        if (overlay != null && overlay.enabled) {
            float elevation = m_2.e(view);
            if (drawable.state.shadowElevation != elevation) {
                drawable.state.shadowElevation = elevation;
                drawable.updateShadow();
            }
        }
    }

    public static int resolveThemeColor(Context context, int attr, Action fallback, int mask) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // Reads the single requested attribute at index 0, giving 0 when the theme leaves it
            // undefined.
            return attributes.getColor(0, 0);
        } finally {
            // Recycling in finally releases the TypedArray even when getColor throws.
            attributes.recycle();
        }
    }
}
