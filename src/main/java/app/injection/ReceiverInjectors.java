/*
 * Registers injectors for two broadcast receivers and the messaging service: put maps each class
 * to a lambda, wrapped by the static injector helper, that fills its fields. Every injection
 * builds new helpers from the app component's providers, so two receiver runs share no helper
 * objects.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import app.explanations.ExplanationPreferences;
import app.notification.AddNotificationTokenUseCase;
import app.notification.BackgroundActivityResetTask;

import com.veldario.veldario.androidui.core.VeldarioFirebaseMessagingService;
import com.veldario.veldario.androidui.core.notifications.NotificationReceiver;
import com.veldario.veldario.androidui.core.notifications.UpdateOnBootNotificationReceiver;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import logging.DebugLogger;

import notification.NotificationApi;
import notification.NotificationServiceImpl;

/**
 * The injectors of the receivers and the service that the manifest declares and that inject
 * themselves (AndroidInjection.inject): the goal reminder's receiver, the boot receiver that sets
 * the reminders again, and the push messaging service, which hands a new token to the backend.
 */
final class ReceiverInjectors {

    private ReceiverInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, AppComponentImpl app) {
        // One ExplanationPreferences is shared by the reminders and the reset task within this
        // injection, so both use the same preferences object.
        map.put(NotificationReceiver.class, injector((NotificationReceiver r) -> {
            ExplanationPreferences explanations = new ExplanationPreferences(app.contextProvider.get());
            r.localNotificationManager = GoalsInjectors.reminders(app, explanations);
            r.validateNotificationFailedUseCase = new BackgroundActivityResetTask(explanations, new DebugLogger(), app.dispatchersProvider.get());
        }));
        // The boot receiver builds its own ExplanationPreferences and also gets the goal cache and
        // dispatchers.
        map.put(UpdateOnBootNotificationReceiver.class, injector((UpdateOnBootNotificationReceiver r) -> {
            r.goalCache = GoalsInjectors.goalCache(app);
            r.coroutineDispatchers = app.dispatchersProvider.get();
            r.localNotificationManager = GoalsInjectors.reminders(app, new ExplanationPreferences(app.contextProvider.get()));
        }));
        // The token use case gets a notification service over the app's NotificationApi and
        // application info, plus the participant repository, preferences and dispatchers.
        map.put(VeldarioFirebaseMessagingService.class, injector((VeldarioFirebaseMessagingService s) ->
                s.addNotificationTokenUseCase = new AddNotificationTokenUseCase(
                        new NotificationServiceImpl(app.service(NotificationApi.class), app.applicationInfoProvider.get()),
                        app.data.participantRepository.get(), app.preferencesProvider.get(), app.dispatchersProvider.get())));
    }
}
