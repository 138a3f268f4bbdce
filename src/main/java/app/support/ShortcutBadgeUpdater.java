/*
 * Shows a number on the app's launcher icon whenever the observed value changes, through the
 * ShortcutBadger library.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.media.OnValueChangedListener;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutBadgeUpdater implements OnValueChangedListener {
    public final Context context;

    public ShortcutBadgeUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.media.OnValueChangedListener
    public void onValueChanged(int i) {
        Context context = this.context;
        try {
            // The throwing variant is used so that launchers without badge support reach the catch
            // below; the count is passed on unchanged.
            ShortcutBadger.applyCountOrThrow(context, i);
        } catch (ShortcutBadgeException e) {
            // A failed badge update is only logged.
            if (Log.isLoggable("ShortcutBadger", 3)) {
                Log.d("ShortcutBadger", "Unable to execute badge", e);
            }
        }
    }
}
