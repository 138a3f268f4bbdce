package app.support;

import app.tasks3.OnCompleteListener;
import app.tasks3.Task;
import coroutines.CoroutineBuilders;
import dispatch.Dispatchers;
import dispatch.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks which coroutine handles the finished token task.
 */
public final class RegistrationTokenListener implements OnCompleteListener {
    public final NotificationTokenRegistrar registrar;

    public RegistrationTokenListener(NotificationTokenRegistrar notificationTokenRegistrar) {
        this.registrar = notificationTokenRegistrar;
    }

    @Override // app.tasks3.OnCompleteListener
    public final void onComplete(Task task) {
        NotificationTokenRegistrar notificationTokenRegistrar = this.registrar;
        Intrinsics.checkNotNullParameter(notificationTokenRegistrar, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Both coroutines run on GlobalScope.i and no job is kept, so nothing here can cancel
        // them.
        if (!task.l()) {
            CoroutineBuilders.launch(GlobalScope.i, null, 0, new ReportTokenFailure(notificationTokenRegistrar, null), 3, null);
        } else {
            // The cast throws ClassCastException if the task result is not a String.
            CoroutineBuilders.launch(GlobalScope.i, Dispatchers.b, 0, new StoreTokenCoroutine(notificationTokenRegistrar, (String) task.h(), null), 2, null);
        }
    }
}
