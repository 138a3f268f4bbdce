/*
 * Completion callback for the messaging token request: on failure it launches ReportTokenFailure,
 * and on success it launches StoreTokenCoroutine with the received token, each on GlobalScope.
 */
package app.support;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationTokenListener implements OnCompleteListener<String> {
    public final NotificationTokenRegistrar registrar;

    public RegistrationTokenListener(NotificationTokenRegistrar notificationTokenRegistrar) {
        this.registrar = notificationTokenRegistrar;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<String> task) {
        NotificationTokenRegistrar notificationTokenRegistrar = this.registrar;
        Intrinsics.checkNotNullParameter(notificationTokenRegistrar, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Both coroutines run on GlobalScope and no job is kept, so nothing here can cancel
        // them.
        if (!task.isSuccessful()) {
            // An empty context on GlobalScope means this coroutine runs on the default dispatcher.
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReportTokenFailure(notificationTokenRegistrar).invoke(continuation));
        } else {
            // getResult is read only after isSuccessful, since on a failed task it throws instead
            // of returning.
            String token = (String) task.getResult();
            // Storing the token runs on the IO dispatcher, and the token is read before the launch
            // so the lambda gets the value captured here.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new StoreTokenCoroutine(notificationTokenRegistrar, token).invoke(continuation));
        }
    }
}
