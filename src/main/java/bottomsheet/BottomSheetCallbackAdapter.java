/*
 * Implements d_2 by calling E on the behavior with the state fixed at construction; it ignores the
 * view and arguments and always returns true.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import w0.d_2;

public class BottomSheetCallbackAdapter implements d_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetCallbackAdapter(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        behavior.E(state);
        return true;
    }
}
