/*
 * Keeps, per key, the last time a heartbeat was logged in the FirebaseAppHeartBeat preferences and
 * answers whether a new time falls on a different day.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage {

    /**
     * Days are compared as formatted strings of day, month, year and zone name in the default
     * zone, so two times count as the same day when these strings match.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");

    public static HeartBeatStorage instance;

    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    /**
     * Example: a key stored at 09:00 and checked at 23:00 the same day returns false and keeps
     * 09:00; checked the next day it stores the new time and returns true. An unknown key is
     * stored and returns true.
     */
    public synchronized boolean shouldLogHeartBeat(String str, long j) {
        if (preferences.contains(str)) {
            Date date = new Date(preferences.getLong(str, -1L));

            Date date2 = new Date(j);

            if (dateFormat.format(date).equals(dateFormat.format(date2))) {
                return false;
            }
            preferences.edit().putLong(str, j).apply();
            return true;
        }
        preferences.edit().putLong(str, j).apply();
        return true;
    }
}
