/*
 * Posts the stored notification under the stored id through the service's NotificationManager when
 * run. Posting again with the same id replaces the earlier notification instead of adding a second
 * one.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotifyForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    /**
     * The same id passed to CancelForegroundRunnable removes this notification.
     */
    public final int notificationId;
    public final Notification notification;


    public NotifyForegroundRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
    }
}
