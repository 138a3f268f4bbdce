/*
 * Schedules and cancels weekly reminder alarms through the system AlarmManager, behind the
 * SyncStore interface. updateRecord and insertRecord turn a day of week, hour and minute into
 * epoch milliseconds and hand them to scheduleAlarm. scheduleAlarm registers an exact alarm whose
 * broadcast intent comes from NotificationReceiver.createNotificationIntent. saveDailyRecord
 * rebuilds the same kind of intent and request code to find pending alarms and cancel them. Each
 * request code is baseId.hashCode() plus the day value, which ties each alarm to its id and day.
 */
package app.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.datetime.DateFormatHelper;

import app.sync.store.SyncStore;

import app.workout.PlaybackController;

import com.veldario.veldario.androidui.core.notifications.NotificationReceiver;
import com.veldario.veldario.androidui.core.notifications.UpdateOnBootNotificationReceiver;

import fx.o_2;

import java.time.DayOfWeek;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationScheduler implements SyncStore {
    public final Context context;
    public final PlaybackController explanationsInfoProvider;
    public final AlarmManager alarmManager;

    public NotificationScheduler(Context context, DateFormatHelper simpleDateFormatter, PlaybackController explanationsInfoProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
        this.context = context;
        this.explanationsInfoProvider = explanationsInfoProvider;
        // May be null when the service is unavailable; each use of an AlarmManager in this class
        // checks for null first.
        this.alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
    }

    @Override
    public void saveDailyRecord(String baseId, List<Integer> res, String title, String description, int hour, int records) {
        Intrinsics.checkNotNullParameter(baseId, "baseId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Cancel the pending alarm of every day of the week
        Iterator<Integer> selectedDays = o_2.B(new Integer[]{0, 1, 2, 3, 4, 5, 6}).iterator();
        while (selectedDays.hasNext()) {
            int dayOfWeek = selectedDays.next().intValue();
            Intent intent = NotificationReceiver.createNotificationIntent(this.context, title, description, baseId, dayOfWeek, hour, records);
            // Uses the same request-code formula and intent builder as scheduleAlarm; a null
            // result means there is no matching PendingIntent, so that day is skipped.
            PendingIntent notificationPendingIntent = PendingIntent.getBroadcast(this.context, baseId.hashCode() + dayOfWeek, intent, 536870912 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0));
            if (notificationPendingIntent != null) {
                // Cancels both the PendingIntent and the alarm holding it; without an
                // AlarmManager, only the PendingIntent is cancelled.
                notificationPendingIntent.cancel();
                AlarmManager alarmManager = this.alarmManager;
                if (alarmManager != null) {
                    alarmManager.cancel(notificationPendingIntent);
                }
            }
        }
    }

    @Override
    public long insertRecord(String dailyEntryId, int recordId, int min, int title, String contestEntryId, String resultId2) {
        Calendar timeToNotify = Calendar.getInstance();
        timeToNotify.setTimeInMillis(System.currentTimeMillis());
        // Calendar field 11 is the hour of day, 7 the day of week and 12 the minute; seconds and
        // milliseconds stay those of the current time.
        timeToNotify.set(11, recordId);
        // Maps ISO day numbers (Monday 1 to Sunday 7) to Calendar's numbering, which starts with
        // Sunday as 1: Monday 1 becomes 2, Sunday 7 becomes 1.
        timeToNotify.set(7, title == DayOfWeek.SUNDAY.getValue() ? 1 : title + 1);
        timeToNotify.set(12, min);
        // Adds one week unconditionally, so, unlike in updateRecord, the time set within the
        // current week moves a week later even when it is still ahead.
        timeToNotify.add(3, 1);
        // Arguments map to scheduleAlarm as id, time, hour, minute, day, contestEntryId,
        // resultId2; a fresh AlarmManager lookup is used here instead of the field.
        scheduleAlarm(dailyEntryId, timeToNotify.getTimeInMillis(), recordId, min, title, contestEntryId, resultId2, ContextCompat.getSystemService(this.context, AlarmManager.class), this.context);
        return timeToNotify.getTimeInMillis();
    }

    @Override
    public void updateRecord(String baseId, int matches, int negatives, String title, String description, List<Integer> res) {
        Intrinsics.checkNotNullParameter(baseId, "baseId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Each day in res gets its own alarm; an empty res schedules nothing but still runs the
        // component change below.
        Iterator<Integer> it = res.iterator();
        while (it.hasNext()) {
            int dayOfWeek = it.next().intValue();
            Calendar timeToNotify = Calendar.getInstance();
            timeToNotify.setTimeInMillis(System.currentTimeMillis());
            timeToNotify.set(11, matches);
            timeToNotify.set(7, dayOfWeek == DayOfWeek.SUNDAY.getValue() ? 1 : dayOfWeek + 1);
            timeToNotify.set(12, negatives);
            // A time already past moves one week on: a Monday 08:00 request made on a Wednesday
            // lands on the next Monday.
            if (timeToNotify.getTimeInMillis() < System.currentTimeMillis()) {
                timeToNotify.add(3, 1);
            }
            // matches and negatives arrive as hour and minute, while title and description fill
            // the intent's text.
            scheduleAlarm(baseId, timeToNotify.getTimeInMillis(), matches, negatives, dayOfWeek, title, description, this.alarmManager, this.context);
        }
        ComponentName notificationReceiver = new ComponentName(this.context, UpdateOnBootNotificationReceiver.class);
        // Sets the package-manager state of the boot receiver component after scheduling, whether
        // or not any alarm was set.
        this.context.getPackageManager().setComponentEnabledSetting(notificationReceiver, 1, 1);
    }

    public final void scheduleAlarm(String dailyEntryId, long dailyEntryTime, int timeToNotifyHour, int contestEntryId, int resultId, String resultId2, String boolean_contestEntryMode, AlarmManager manager, Context context) {
        // Without an AlarmManager, neither the controller call nor the alarm happens.
        if (manager == null) {
            return;
        }
        this.explanationsInfoProvider.seekTo(dailyEntryTime);
        Intent intent = NotificationReceiver.createNotificationIntent(context, resultId2, boolean_contestEntryMode, dailyEntryId, resultId, timeToNotifyHour, contestEntryId);
        // The request code, for example hash + 3 for day 3, is the value saveDailyRecord
        // recomputes to cancel this alarm; the intent flags differ on API 31 and above.
        manager.setExact(0, dailyEntryTime, PendingIntent.getBroadcast(context, dailyEntryId.hashCode() + resultId, intent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728));
    }
}
