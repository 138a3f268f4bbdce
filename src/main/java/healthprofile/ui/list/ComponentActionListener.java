/*
 * Handles a click on a component in one of two ways, fixed by which constructor built the
 * listener: it shows the component's key as a subtitle, or it reports the key and value pair. Both
 * paths read the adapter's listeners at click time and do nothing when the needed listener is
 * absent.
 */
package healthprofile.ui.list;

import android.view.View;

import callbacks.KeyValueListener;
import callbacks.MediaSessionListener;

import app.model.GPComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentActionListener implements View.OnClickListener {
    /** 0 shows the component's key as subtitle, any other value reports its key and value */
    public final int action;
    public final HealthProfileAdapter adapter;
    public final GPComponent component;

    /**
     * The two constructors differ only in parameter order: adapter first selects action 1,
     * component first selects action 0.
     */
    public ComponentActionListener(HealthProfileAdapter adapter, GPComponent component) {
        this.action = 1;
        this.adapter = adapter;
        this.component = component;
    }

    public ComponentActionListener(GPComponent component, HealthProfileAdapter adapter) {
        this.action = 0;
        this.component = component;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    String key = this.component.key;
                    // A null key ends the click without touching the listener.
                    if (key != null) {
                        MediaSessionListener statusSource = this.adapter.statusSource;
                        if (statusSource != null) {
                            statusSource.showSubtitle(key);
                        }
                    }
                    return;
                }
            default:
                {
                    KeyValueListener keyValueListener = this.adapter.keyValueListener;
                    if (keyValueListener != null) {
                        String key = this.component.key;
                        // Unlike the subtitle path, a null key or value here makes checkNotNull
                        // throw NullPointerException instead of skipping the call, and the check
                        // runs only when a key/value listener is set.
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
