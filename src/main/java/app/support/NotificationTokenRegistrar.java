package app.support;

import com.google.firebase.messaging.FirebaseMessaging;

import app.error.ExceptionHandler;
import app.notification.AddNotificationTokenUseCase;
import app.sync.store.FirebaseMessagingServiceManager;
import app.tasks3.ResultSink;
import app.tasks3.Task;
import app.tasks3.TaskRunnable;
import firebase.FirebaseApp;
import iid.InstanceIdSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * The use case and error tracker held here are what the coroutines started by
 * RegistrationTokenListener work with.
 */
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
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        FirebaseMessaging instance;
        // The instance lookup is done under the FirebaseMessaging class lock, so concurrent
        // callers take turns.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.b());
        }
        InstanceIdSource instanceIdSource = instance.b;
        Task tokenTask;
        // With an InstanceIdSource present, its task is used. Otherwise a TaskRunnable fills a new
        // ResultSink, and the sink's task is watched instead.
        if (instanceIdSource != null) {
            tokenTask = instanceIdSource.getTokenTask();
        } else {
            ResultSink sink = new ResultSink<>();
            instance.h.execute(new TaskRunnable(instance, sink, 3));
            tokenTask = sink.task;
        }
        // Both branches end with one Task, so the listener is attached in one place.
        tokenTask.addOnCompleteListener(new RegistrationTokenListener(this));
    }
}
