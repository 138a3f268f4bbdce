/*
 * Routes a click to the adapter's current status listener and picks its primary or secondary
 * button callback by the action code fixed at construction.
 */
package healthprofile.ui.list;

import android.view.View;

import callbacks.MediaSessionListener;

public final class ButtonClickListener implements View.OnClickListener {
    /** 0 triggers the primary button callback, any other value the secondary one */
    public final int action;
    public final HealthProfileAdapter adapter;

    public ButtonClickListener(HealthProfileAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // The listener is read from the adapter at click time, so one assigned after
                    // this object is built is still used; a null listener makes the click a no-op.
                    MediaSessionListener statusSource = this.adapter.statusSource;
                    if (statusSource != null) {
                        statusSource.onPrimaryButtonClick();
                    }
                    return;
                }
            default:
                {
                    MediaSessionListener statusSource = this.adapter.statusSource;
                    if (statusSource != null) {
                        statusSource.onSecondaryButtonClick();
                    }
                    return;
                }
        }
    }
}
