/*
 * Forwards a click on a component either as a component click carrying its key or as a key and
 * value report, picked by the action code passed in. Listeners are read from the adapter on each
 * click, and a missing listener turns the click into a no-op.
 */
package healthprofile.ui.list;

import android.view.View;

import callbacks.KeyValueListener;
import callbacks.MediaSessionListener;

import app.model.GPComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentClickListener implements View.OnClickListener {
    /** 0 reports the component click, any other value reports its key and value */
    public final int action;
    public final HealthProfileAdapter adapter;
    public final GPComponent component;

    public ComponentClickListener(HealthProfileAdapter adapter, GPComponent component, int action) {
        this.action = action;
        this.adapter = adapter;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    MediaSessionListener statusSource = this.adapter.statusSource;
                    if (statusSource != null) {
                        // The key is passed on with no null check, unlike the key/value path.
                        statusSource.onComponentClick(this.component.key);
                    }
                    return;
                }
            default:
                {
                    KeyValueListener keyValueListener = this.adapter.keyValueListener;
                    if (keyValueListener != null) {
                        String key = this.component.key;
                        // Both values are checked only when a key/value listener exists; a null
                        // key or value then throws NullPointerException.
                        Intrinsics.checkNotNull(key);
                        String value = this.component.value;
                        Intrinsics.checkNotNull(value);
                        keyValueListener.onKeyValue(key, value);
                    }
                    return;
                }
        }
    }
}
