package app.ui.fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * INVISIBLE rather than GONE, so the button keeps its layout space.
 */
public final class FabHideListener extends FloatingActionButton.a_2 {
    @Override
    public void a(FloatingActionButton fab) {
        Intrinsics.checkNotNull(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
