/*
 * Starts push-token registration: register asks Firebase Cloud Messaging for the current token and
 * returns at once. RegistrationTokenListener receives the result later and passes this registrar,
 * which carries the use case and the error tracker, to the coroutines it starts.
 */
package app.support;

import com.google.firebase.messaging.FirebaseMessaging;

import app.error.ExceptionHandler;
import app.notification.AddNotificationTokenUseCase;
import app.sync.store.FirebaseMessagingServiceManager;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTokenRegistrar implements FirebaseMessagingServiceManager {
    public final AddNotificationTokenUseCase addTokenUseCase;
    public final ExceptionHandler errorTracker;

    public NotificationTokenRegistrar(AddNotificationTokenUseCase addNotificationTokenUseCase, ExceptionHandler errorTracker) {
        Intrinsics.checkNotNullParameter(addNotificationTokenUseCase, "addNotificationTokenUseCase");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        this.addTokenUseCase = addNotificationTokenUseCase;
        this.errorTracker = errorTracker;
    }

    // Requests the messaging token and hands the result to RegistrationTokenListener.
    @Override // app.sync.store.FirebaseMessagingServiceManager
    public void register() {
        FirebaseMessaging instance;
        // The lock is the FirebaseMessaging class object, so getInstance here is serialized with
        // any other code that synchronizes on that class.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        Task tokenTask = instance.getToken();
        tokenTask.addOnCompleteListener(new RegistrationTokenListener(this));
    }
}
