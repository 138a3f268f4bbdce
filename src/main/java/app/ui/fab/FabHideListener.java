package app.ui.fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import p4.c_2;

/**
 * INVISIBLE rather than GONE, so the button keeps its layout space.
 */
public final class FabHideListener extends FloatingActionButton.a_2 {
    @Override
    public void a(FloatingActionButton fab) {
        c_2.f(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
