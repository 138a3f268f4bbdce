// Stand-in for ShortcutBadger (me.leolin.shortcutbadger), written from the project's callers.
package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the count on the app's launcher icon as the library's default badger does: the badge
 * broadcast that launchers with badge support receive, naming the app's launcher activity.
 */
public final class ShortcutBadger {

    private ShortcutBadger() {
    }

    public static void applyCountOrThrow(Context context, int badgeCount) throws ShortcutBadgeException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            throw new ShortcutBadgeException("Unable to execute badge: no launcher activity in " + context.getPackageName());
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", badgeCount);
        badge.putExtra("badge_count_package_name", launcher.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
