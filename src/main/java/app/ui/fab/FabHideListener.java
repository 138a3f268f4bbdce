/*
 * After a FloatingActionButton finishes hiding, sets it to INVISIBLE, which keeps its layout
 * space, unlike GONE. A null button throws.
 */
package app.ui.fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public final class FabHideListener extends FloatingActionButton.OnVisibilityChangedListener {
    @Override
    public void onHidden(FloatingActionButton fab) {
        Intrinsics.checkNotNull(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
