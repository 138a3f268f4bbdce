/*
 * Spins a view endlessly about its own center, one full turn every 700 ms at constant speed.
 */
package app.challenge.state;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class RotateSpinnerAnimation extends RotateAnimation {
    public RotateSpinnerAnimation() {
        super(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        setInterpolator(new LinearInterpolator());
        setStartOffset(0);
        setDuration(700);
        // -1 repeats forever.
        setRepeatCount(-1);
        setFillAfter(false);
    }
}
