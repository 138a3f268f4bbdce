/*
 * No-argument callback that stops the adapter's current status listener.
 */
package healthprofile.ui.list;

import kotlin.jvm.internal.Lambda;

import callbacks.MediaSessionListener;

import kotlin.Unit;

public final class ReloadAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final HealthProfileAdapter adapter;

    public ReloadAction(HealthProfileAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        MediaSessionListener statusSource = this.adapter.statusSource;
        // Returns Unit when a listener existed and onStop ran, and null otherwise, so a caller can
        // tell the two cases apart.
        Unit result;
        if (statusSource != null) {
            statusSource.onStop();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
