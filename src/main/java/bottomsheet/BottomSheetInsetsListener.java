/*
 * Adjusts a bottom sheet view's padding for window insets, driven by the behavior's flags n, o and
 * p. The bottom, left and right padding each become the initial padding plus the matching inset,
 * but only for the sides whose flag is set. The top padding stays as it is. The listener also
 * writes inset values into the behavior's fields s, r and l, then calls N(false) when n or
 * extendPadding holds.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.m_2;

import androidx.core.view.WindowInsetsCompat;

public class BottomSheetInsetsListener implements m_2.c_2 {
    public final BottomSheetBehavior behavior;
    public final boolean extendPadding;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean extendPadding) {
        this.behavior = behavior;
        this.extendPadding = extendPadding;
    }

    @Override
    public WindowInsetsCompat a(View view, WindowInsetsCompat insets, m_2.d_2 initialPadding) {
        behavior.s = insets.f();
        boolean isRtl = m_2.f(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = behavior;
        if (bottomSheetBehavior.n) {
            bottomSheetBehavior.r = insets.c();
            paddingBottom = initialPadding.d + behavior.r;
        }
        if (behavior.o) {
            // When m_2.f(view) is true (stored as isRtl), initialPadding.c and initialPadding.a
            // swap roles for the left and right sides.
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + insets.d();
        }
        if (behavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + insets.e();
        }
        // Any side whose flag is off keeps the padding the view already had, because the defaults
        // above were read from the view.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (extendPadding) {
            behavior.l = insets.a.i().d;
        }
        BottomSheetBehavior bottomSheetBehavior2 = behavior;
        // N(false) runs only after r and l have been written, and only when the bottom flag or
        // extendPadding is set.
        if (bottomSheetBehavior2.n || extendPadding) {
            bottomSheetBehavior2.N(false);
        }
        // The insets are returned exactly as received.
        return insets;
    }
}
