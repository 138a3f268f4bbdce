/*
 * Supplies one of two view models from the same nine providers, chosen by the variant fixed at
 * construction. create yields variant 0, which builds a MainViewModel, and createSecondary yields
 * variant 1, which builds a HealthProfileOverviewViewModel. Each get call asks every provider for
 * a value, casts it to the type the chosen constructor needs, and passes the values on in
 * constructor order. The meaning of each provider is therefore its position, not its field name.
 */
package app.main.state;

import analytics.usecase.SessionTrackingUseCase;
import analytics.usecase.TrackAppStartAction;
import app.checkup.usecase.CheckupListUseCase;
import app.checkup.usecase.GetOverviewPageUseCase;
import app.checkup.usecase.RequestCheckupInformationUseCase;
import app.checkup.usecase.RequestCheckupTutorialDialogIfNeededUseCase;
import app.checkup2.RefreshHealthProfileUseCase;
import app.coaching.LastSeenRecorder;
import app.explanations2.ExplanationEventHandler;
import app.feed2.ContestListItemMapper;
import app.media2.DeleteAllDownloadsFlowUseCase;
import app.media2.DownloadsCleanupTask;
import app.participant.RequestParticipantUseCase;
import app.refresh2.MarkTutorialSeenUseCase;
import app.report.mapper.LabelFormatter;
import app.worker2.AppContextHolder;
import checkup.ui.CheckupItemsBuilder;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewViewModel;
import contest3.RequestOrFetchContestUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the main view model for variant 0 and the health profile overview view model otherwise.
 */
public final class DependencyFactory implements Factory {
    /**
     * 0 selects MainViewModel. Any other value selects the health profile overview view model,
     * since get tests only for non-zero.
     */
    public final int variant;
    /**
     * First slot: a RequestOrFetchContestUseCase for variant 0 or a GetOverviewPageUseCase
     * otherwise. The other eight slots follow the same positional pattern in get.
     */
    public final Provider checkupUpdater;
    public final Provider postCheckupActionUseCase;
    public final Provider sessionTrackingUseCase;
    public final Provider coachingTheDatePreferences;
    public final Provider coachingDateParams;
    public final Provider dispatcherProvider;
    public final Provider deleteDownloadsFlowUseCase;
    public final Provider trackAppStartAction;
    public final Provider cleanupTask;

    /**
     * Keeps each provider unresolved; nothing is fetched until get runs.
     */
    public DependencyFactory(Provider checkupUpdater, Provider postCheckupActionUseCase, Provider sessionTrackingUseCase, Provider coachingTheDatePreferences, Provider coachingDateParams, Provider dispatcherProvider, Provider deleteDownloadsFlowUseCase, Provider trackAppStartAction, Provider cleanupTask, int variant) {
        this.variant = variant;
        this.checkupUpdater = checkupUpdater;
        this.postCheckupActionUseCase = postCheckupActionUseCase;
        this.sessionTrackingUseCase = sessionTrackingUseCase;
        this.coachingTheDatePreferences = coachingTheDatePreferences;
        this.coachingDateParams = coachingDateParams;
        this.dispatcherProvider = dispatcherProvider;
        this.deleteDownloadsFlowUseCase = deleteDownloadsFlowUseCase;
        this.trackAppStartAction = trackAppStartAction;
        this.cleanupTask = cleanupTask;
    }

    /**
     * Factory for the MainViewModel variant; the providers keep their argument order.
     */
    public static DependencyFactory create(Provider checkupUpdater, Provider postCheckupActionUseCase, Provider sessionTrackingUseCase, Provider coachingTheDatePreferences, Provider coachingDateParams, Provider dispatcherProvider, Provider deleteDownloadsFlowUseCase, Provider trackAppStartAction, Provider cleanupTask) {
        return new DependencyFactory(checkupUpdater, postCheckupActionUseCase,
                sessionTrackingUseCase, coachingTheDatePreferences, coachingDateParams,
                dispatcherProvider, deleteDownloadsFlowUseCase, trackAppStartAction,
                cleanupTask, 0);
    }

    /**
     * Same wiring as create but with variant 1, so get builds the overview view model from the
     * same slots.
     */
    public static DependencyFactory createSecondary(Provider checkupUpdater, Provider postCheckupActionUseCase, Provider sessionTrackingUseCase, Provider coachingTheDatePreferences, Provider coachingDateParams, Provider dispatcherProvider, Provider deleteDownloadsFlowUseCase, Provider trackAppStartAction, Provider cleanupTask) {
        return new DependencyFactory(checkupUpdater, postCheckupActionUseCase, sessionTrackingUseCase, coachingTheDatePreferences, coachingDateParams, dispatcherProvider, deleteDownloadsFlowUseCase, trackAppStartAction, cleanupTask, 1);
    }

    @Override
    public Object get() {
        // Example: a factory from createSecondary has variant 1, so this branch reads slot one as
        // GetOverviewPageUseCase and slot nine as CheckupItemsBuilder. A provider whose value has
        // another type makes the cast throw ClassCastException here.
        if (this.variant != 0) {
            return new HealthProfileOverviewViewModel((GetOverviewPageUseCase) this.checkupUpdater.get(), (RefreshHealthProfileUseCase) this.postCheckupActionUseCase.get(), (CheckupListUseCase) this.sessionTrackingUseCase.get(), (RequestCheckupInformationUseCase) this.coachingTheDatePreferences.get(), (RequestCheckupTutorialDialogIfNeededUseCase) this.coachingDateParams.get(), (RequestParticipantUseCase) this.dispatcherProvider.get(), (ExplanationEventHandler) this.deleteDownloadsFlowUseCase.get(), (LabelFormatter) this.trackAppStartAction.get(), (CheckupItemsBuilder) this.cleanupTask.get());
        }
        // Variant 0 path: the providers are read in slot order, so the cleanupTask slot supplies a
        // LastSeenRecorder and the dispatcherProvider slot a DownloadsCleanupTask.
        RequestOrFetchContestUseCase productionFlavorUseCase = (RequestOrFetchContestUseCase) this.checkupUpdater.get();
        ContestListItemMapper x = (ContestListItemMapper) this.postCheckupActionUseCase.get();
        SessionTrackingUseCase sntru = (SessionTrackingUseCase) this.sessionTrackingUseCase.get();
        DeleteAllDownloadsFlowUseCase dlete = (DeleteAllDownloadsFlowUseCase) this.coachingTheDatePreferences.get();
        TrackAppStartAction tStart = (TrackAppStartAction) this.coachingDateParams.get();
        DownloadsCleanupTask task = (DownloadsCleanupTask) this.dispatcherProvider.get();
        AppContextHolder c = (AppContextHolder) this.deleteDownloadsFlowUseCase.get();
        MarkTutorialSeenUseCase tutorialSeenUseCase = (MarkTutorialSeenUseCase) this.trackAppStartAction.get();
        LastSeenRecorder lastSeenRecorder = (LastSeenRecorder) this.cleanupTask.get();

        // A new view model is built on every get call; nothing here caches it.
        return new MainViewModel(productionFlavorUseCase, x, sntru, dlete, tStart, task, c, tutorialSeenUseCase, lastSeenRecorder);
    }

}
