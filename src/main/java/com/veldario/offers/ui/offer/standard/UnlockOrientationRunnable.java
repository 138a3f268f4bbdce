/*
 * A Runnable that, when run, gives control of the fragment's activity orientation back to the
 * device sensor, replacing any fixed orientation. It does nothing if the fragment has no activity.
 */
package com.veldario.offers.ui.offer.standard;

import android.app.Activity;

public final class UnlockOrientationRunnable implements Runnable {
    public final OfferDefaultFragment fragment;

    public UnlockOrientationRunnable(OfferDefaultFragment offerDefaultFragment) {
        this.fragment = offerDefaultFragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // let the sensor decide the orientation again
            activity.setRequestedOrientation(4);
        }
    }
}
