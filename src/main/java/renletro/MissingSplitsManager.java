/*
 * Holds the context, runtime, component helper and a shared atomic state reference handed in by
 * its creator, and lists the app's tasks from ActivityManager.
 */
package renletro;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingSplitsManager {
    /** The log tag (Play Core's internal logger took it). */
    public static final String logger = "MissingSplitsManagerImpl";
    public final AppComponentsHelper appComponentsHelper;
    public final Context context;
    public final Runtime runtime;
    public final AtomicReference stateReference;

    @TargetApi(21)
    public final List getAppTasks() {
        // getAppTasks exists from API 21 on, hence the TargetApi mark; a null result becomes an
        // immutable empty list so callers can iterate without a null check.
        List<ActivityManager.AppTask> appTasks = ((ActivityManager) this.context.getSystemService("activity")).getAppTasks();
        return appTasks == null ? Collections.emptyList() : appTasks;
    }

    public MissingSplitsManager(Context context, Runtime runtime, AppComponentsHelper appComponentsHelper, AtomicReference stateReference) {
        this.context = context;
        this.runtime = runtime;
        this.appComponentsHelper = appComponentsHelper;
        this.stateReference = stateReference;
    }
}
