package app.ui.binding;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import dev.chrisbanes.insetter.Insetter;

/**
 * The insets binding adapter that the registration bindings call once, on a full rebind: the view
 * keeps its own padding and adds the system bars' insets on the sides that the flags name. The
 * flags come in four groups of left, top, right and bottom: padding from the system bars, padding
 * from the system gesture insets, and the same two for the margins (applied here as padding too),
 * then whether the view consumes the insets.
 */
public final class ChipBindingAdapters {

    private ChipBindingAdapters() {
    }

    public static void applyInsets(View view,
            boolean paddingLeft, boolean paddingTop, boolean paddingRight, boolean paddingBottom,
            boolean gesturePaddingLeft, boolean gesturePaddingTop, boolean gesturePaddingRight, boolean gesturePaddingBottom,
            boolean marginLeft, boolean marginTop, boolean marginRight, boolean marginBottom,
            boolean gestureMarginLeft, boolean gestureMarginTop, boolean gestureMarginRight, boolean gestureMarginBottom,
            boolean consume) {
        final boolean left = paddingLeft || marginLeft;
        final boolean top = paddingTop || marginTop;
        final boolean right = paddingRight || marginRight;
        final boolean bottom = paddingBottom || marginBottom;
        final boolean gestureLeft = gesturePaddingLeft || gestureMarginLeft;
        final boolean gestureTop = gesturePaddingTop || gestureMarginTop;
        final boolean gestureRight = gesturePaddingRight || gestureMarginRight;
        final boolean gestureBottom = gesturePaddingBottom || gestureMarginBottom;
        Insetter.builder().setOnApplyInsetsListener((v, insets, initialState) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets gestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
            Insets initial = initialState.getPaddings();
            v.setPadding(
                    initial.left + (left ? bars.left : 0) + (gestureLeft ? gestures.left : 0),
                    initial.top + (top ? bars.top : 0) + (gestureTop ? gestures.top : 0),
                    initial.right + (right ? bars.right : 0) + (gestureRight ? gestures.right : 0),
                    initial.bottom + (bottom ? bars.bottom : 0) + (gestureBottom ? gestures.bottom : 0));
        }).applyToView(view);
    }
}
