/*
 * Captures a foreground service and a notification id so the cancellation can be queued and
 * carried out later. Cancelling an id that is not showing does nothing, so the id must match the
 * one used when the notification was posted.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable instance for canceling a previously issued notification.
 */
public class CancelForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    /**
     * Should equal the id given to NotifyForegroundRunnable for the notification that is to be
     * removed.
     */
    public final int notificationId;

    public CancelForegroundRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
