/*
 * Decides which heartbeat type to report for a given SDK key by asking the shared HeartBeatStorage
 * whether that key and the global key fire-global were already logged on the current day. Each
 * positive check stores the current time, so a key is reported at most once per day.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tb.q_2;

public class FirebaseHeartBeatInfo implements HeartBeatInfo {

    public static final int initialValue = 0;

    public cc.a_2<HeartBeatStorage> storageProvider;

    public FirebaseHeartBeatInfo(Context context, Set<HeartBeatComponent> set) {
        storageProvider = new q_2(new HeartBeatControllerProvider(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.instance);
    }

    @Override // app.heartbeat.HeartBeatInfo
    public HeartBeatInfo.HeartBeatType getHeartBeatType(String str) {

        boolean sdk;
        boolean global;

        long timeInMillis = System.currentTimeMillis();

        // Checked before the global key; a true result has already stored the new time for str.
        sdk = storageProvider.get().shouldLogHeartBeat(str, timeInMillis);

        HeartBeatStorage heartBeatStorage = storageProvider.get();

        synchronized (heartBeatStorage) {
            global = heartBeatStorage.shouldLogHeartBeat("fire-global", timeInMillis);
        }
        // Example: the first call of a day for an unseen key gives COMBINED, a later call that day
        // with another unseen key gives SDK, and repeating either gives NONE.
        if (sdk && global) {
            return HeartBeatInfo.HeartBeatType.COMBINED;
        }
        if (global) {
            return HeartBeatInfo.HeartBeatType.GLOBAL;
        }
        if (sdk) {
            return HeartBeatInfo.HeartBeatType.SDK;
        }
        return HeartBeatInfo.HeartBeatType.NONE;
    }
}
