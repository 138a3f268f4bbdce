package com.veldario.tracking.ui.activetrackers;

import android.view.View;

/* Placeholder listener that swallows clicks on rows without an own action. */
public final class EmptyClickListener implements View.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
