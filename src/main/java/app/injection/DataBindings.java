/*
 * Builds the app's data layer as javax.inject Providers, all assigned in the constructor from
 * AppComponentImpl's own providers. Most bindings are lambdas that read their dependencies only
 * when called, so the database, and every DAO drawn from it, exists only after the first get()
 * that needs it. DoubleCheck bindings are built once and then reused. Plain lambdas build a new
 * object graph on each get(), while still sharing the memoised pieces underneath. The constructor
 * assigns fields in dependency order, because some providers are handed to factories as values.
 * Each worker-map entry builds its worker factory when it is asked for, and that map ends up in
 * WorkManager's configuration.
 */
package app.injection;

import android.content.Context;

import androidx.work.Configuration;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import androidx.work.ListenableWorker;

import achievements.RefreshRewardTasksUseCase;
import analytics.AnalyticsEventSink;
import analytics.AnalyticsTracker;
import analytics.remote.AnalyticsApi;
import analytics.remote.AnalyticsRemoteImpl;
import analytics.usecase.SessionTrackingUseCase;
import analytics.usecase.SynchroniseAnalyticsAction;
import analytics.usecase.TraceUseCase;
import analytics.usecase.TrackAppStartAction;
import analytics.usecase.TrackEventAction;
import analytics3.ChallengeParticipantStore;
import analytics3.ComposedAnalytics;
import app.account2.LogoutUseCase;
import app.analytics.repository.AnalyticsRepositoryImpl;
import app.api.QuestionnaireRepositoryImpl;
import app.cache.timestamp.TimestampProviderImpl;
import app.challenge.remote.ChallengeApi;
import app.challenge.remote.ChallengeRemoteImpl;
import app.cache.tracking.TrackingCacheImpl;
import app.challenges.data.CheckupSettings;
import app.challenges.data.ParticipantDataSource;
import app.checkup.remote.CheckupRemoteImpl;
import app.checkup.repository.FeedRepositoryImpl;
import app.checkup2.SyncCheckupsUseCase;
import app.checkup4.HealthProfileCacheImpl;
import app.checkup4.SelectedCheckupStore;
import app.coaching.LastSeenRecorder;
import app.challenges.factory.ContestCacheImpl;
import app.contest.remote.ContestRemoteImpl;
import app.contest.remote.ContestRemoteService;
import app.contest.storage.ContestFileStore;
import app.contest.storage.MediaItemRepositoryImpl;
import app.contest7.ContestRepositoryImpl;
import app.database.DatabaseProvider;
import app.datetime.DateFormatHelper;
import app.datetime.DateFormatHelperProvider;
import app.di.provider.ExplanationRemoteImpl;
import app.di.provider.ExplanationService;
import app.domain.usecase.LoginVerificationUseCase;
import app.error.ExceptionHandler;
import app.evsato.EvsaToApi;
import app.explanations.LanguagePreferences;
import app.factory.ServiceProvider;
import app.factory.SettingsProvider;
import app.explanations2.RefreshExplanationsUseCase;
import app.feed.cache.FeedCacheImpl;
import app.feed.dao.FeedDaoImpl;
import app.feed2.ContestListItemMapper;
import app.main.state.MainViewModel;
import app.media.MediaUrlResolver;
import app.media2.DeleteAllDownloadsFlowUseCase;
import app.media2.DownloadsCleanupTask;
import app.mediaitem.MediaItemReactiveStore;
import app.notification.AddNotificationTokenUseCase;
import app.participant.ParticipantLogUseCase;
import app.participant.remote.ParticipantRemoteApi;
import app.participant.remote.ParticipantRemoteImpl;
import app.participant2.ParticipantStore;
import app.participant5.ParticipantRepositoryImpl;
import app.provider.MediaBundleApi;
import app.provider.MediaItemRemoteImpl;
import app.provider.PhotoApi;
import app.provider.VideoApi;
import app.questionnaire.QuestionnaireService;
import app.questionnaire.cache.QuestionnaireCacheImpl;
import app.questionnaire.remote.QuestionnaireRemoteImpl;
import app.refresh.SyncTimestampStore;
import app.refresh2.MarkTutorialSeenUseCase;
import app.refresh2.RefreshAllDataUseCase;
import app.refresh2.RefreshAllDataUseCase_Factory;
import app.refresh2.RefreshFeedItemsUseCase;
import app.registration.RegistrationRepositoryImpl;
import app.remote.api.RemoteApi;
import app.repository.CheckupRepositoryImpl;
import app.reward2.RefreshRewardsAction;
import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RefreshRewardsUseCase;
import app.rewards3.RewardSyncUseCase;
import app.security.PasswordGenerator;
import app.security3.EncryptedDatabaseKeyProvider;
import app.session.SessionCleaner;
import app.settings.ClearDatabaseUseCase;
import app.support.AppIdProvider;
import app.support.NotificationTokenRegistrar;
import app.support.RoomTransactionRunner;
import app.sync.store.FirebaseMessagingServiceManager;
import app.tracking.cache.TrackerCache;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import app.worker.DaggerWorkerFactory;
import app.worker.WorkerFactory;
import app.worker2.AppContextHolder;

import analyticssync.AnalyticsSyncDependencies;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.core.ui.challenge.ChallengeContestValidation_Factory;
import com.veldario.login.ui.splash.SplashViewModel;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.veldario.androidui.core.worker.analytics.AnalyticsSyncWorker;
import com.veldario.veldario.androidui.core.worker.analytics.AnalyticsSyncWorkerFactory;
import com.veldario.veldario.androidui.core.worker.analytics.AnalyticsSyncWorkerFactoryProvider;

import challenges.cache.ChallengesCacheImpl;

import contest.store.ContestItemStore;

import contest3.RequestOrFetchContestUseCase;

import core.remote.websocket.VeldarioWebSocketRemoteImpl;

import dagger.internal.DoubleCheck;

import dalbenor.DalbeNorImpl;

import data.source.LocalDataStore;

import di.factory.LoginApi;
import di.factory.RegistrationApi;
import di.factory.RegistrationRemoteImpl;

import errortracking.AppCenterErrorTracker;

import explanation.cache.ExplanationCacheImpl;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;


import news.remote.FeedRemoteImpl;
import news.remote.FeedService;

import notification.NotificationApi;
import notification.NotificationServiceImpl;

import profile.ProfileDataSource;

import remote.tracking.TrackingRemoteImpl;
import remote.tracking.TrackingService;

import repository.ItemRepository;

import rewards.RewardRemoteImpl;
import rewards.RewardService;
import rewards.cache.GarlaTorImpl;

/**
 * The application-scoped data bindings of AppComponentImpl, as Dagger would generate them: the
 * Room database, its DAOs, the Retrofit services, the repositories and stores over them (made once,
 * DoubleCheck), and the use cases and view models of the splash and main screens (made on each
 * get()).
 */
public final class DataBindings {

    public final Provider<CheckupSettings> checkupSettings;
    /**
     * Backed by one EncryptedDatabaseKeyProvider built from the context and the master key.
     * newDatabase hands this provider to DatabaseProvider.
     */
    public final Provider<PasswordGenerator> databaseKey;
    /**
     * Memoised, so every DAO, transaction runner and store below works on one database instance.
     */
    public final Provider<VeldarioDatabase> database;
    public final Provider<DateFormatHelper> dateFormatHelper;
    /**
     * A single TimestampProviderImpl over the database's tagLinkDao. The explanation, reward,
     * tracker, feed and metadata refreshes all read it.
     */
    public final Provider<SyncTimestampStore> timestamps;
    /**
     * Unscoped: each get() builds a new MediaUrlResolver around the preferences provider's current
     * value.
     */
    public final Provider<MediaUrlResolver> mediaUrlResolver;
    // the login state and the stored account
    public final Provider<app.content.ContentRepository> registrationRepository;
    public final Provider<ClearDatabaseUseCase> clearDatabase;
    public final Provider<LoginVerificationUseCase> loginVerification;
    public final Provider<ProfileDataSource> participantRepository;
    // analytics and errors
    public final Provider<AnalyticsEventSink> analyticsEvents;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<TrackAppStartAction> trackAppStart;
    public final Provider<ExceptionHandler> exceptionHandler;
    // media, explanations, checkups, rewards, trackers, feed and contests
    public final Provider<ContestFileStore> mediaItemRemote;
    public final Provider<EvsaToApi> mediaItemRepository;
    public final Provider<DownloadsCleanupTask> refreshAllMetaData;
    public final Provider<RefreshExplanationsUseCase> refreshExplanations;
    public final Provider<ParticipantDataSource> checkupRepository;
    public final Provider<RemoteApi> questionnaireRepository;
    public final Provider<data.source.RemoteDataSource> rewardRemote;
    public final Provider<LocalDataStore> rewardCache;
    public final Provider<RefreshRewardsAction> refreshRewards;
    public final Provider<TrackerCache> trackerCache;
    public final Provider<RefreshTrackingItemUseCase> refreshTracker;
    public final Provider<FirebaseMessagingServiceManager> notificationTokens;
    public final Provider<RefreshAllDataUseCase> refreshAllData;
    public final Provider<ItemRepository> feedRepository;
    public final Provider<app.repository2.ContentRepository> contestRepository;
    // the challenges' cache and remote (challenge list, detail, participants, chat)
    public final Provider<ContestItemStore> challengeCache;
    public final Provider<contest.store.ContestRemoteService> challengeRemote;
    // WorkManager's configuration: its worker factory creates the app's workers
    public final Provider<Configuration> workConfiguration;
    // the splash and main screens' view models
    public final Provider<SplashViewModel> splashViewModel;
    public final Provider<MainViewModel> mainViewModel;

    /**
     * Copied from the app component so the lambdas and newDatabase can reach the context without
     * going through `app`.
     */
    private final Provider<Context> context;

    /**
     * Package-private. A provider passed to a factory as a value, rather than read inside a
     * lambda, must already be assigned by that point, or the factory would hold null. Creation of
     * the objects themselves waits for the first get() of each binding.
     */
    DataBindings(AppComponentImpl app) {
        this.context = app.contextProvider;
        // This store is later handed, as a provider, to DatabaseProvider together with the key.
        this.checkupSettings = DoubleCheck.provider(() -> new SelectedCheckupStore(context.get()));
        this.databaseKey = DoubleCheck.provider(() -> new EncryptedDatabaseKeyProvider(context.get(), app.masterKeyProvider.get()));
        // A method reference under DoubleCheck, so newDatabase, and with it the key and settings
        // lookups, runs only on the first database.get().
        this.database = DoubleCheck.provider(this::newDatabase);
        // No DoubleCheck here; each get() asks the holder's INSTANCE again and casts the result.
        this.dateFormatHelper = () -> (DateFormatHelper) DateFormatHelperProvider.Holder.INSTANCE.get();
        this.timestamps = DoubleCheck.provider(() -> new TimestampProviderImpl(database.get().tagLinkDao(), app.applicationInfoProvider.get()));
        this.mediaUrlResolver = () -> new MediaUrlResolver(app.preferencesProvider.get());

        // Built once. The remote combines the registration and login auth-service interfaces with
        // the application info, and the app id is derived from the license provider.
        this.registrationRepository = DoubleCheck.provider(() -> new RegistrationRepositoryImpl(
                new RegistrationRemoteImpl(app.authService(RegistrationApi.class), app.authService(LoginApi.class), app.applicationInfoProvider.get()),
                app.preferencesProvider.get(), new AppIdProvider(app.licenseProvider.get())));
        // Each call wraps the memoised database in a new SessionCleaner.
        this.clearDatabase = () -> new ClearDatabaseUseCase(new SessionCleaner(database.get()), app.dispatchersProvider.get());
        // clearDatabase is passed as the provider object, so it must be assigned above this line.
        // The logout use case is built anew whenever the factory asks, and reads
        // registrationRepository only then.
        SettingsProvider loginVerificationFactory = SettingsProvider.create(app.preferencesProvider, clearDatabase,
                () -> new LogoutUseCase(registrationRepository.get(), app.dispatchersProvider.get()), app.dispatchersProvider);
        // Returns whatever the factory's get() produces, cast; nothing is cached at this level.
        this.loginVerification = () -> (LoginVerificationUseCase) loginVerificationFactory.get();
        // The store, its transaction runner and both DAOs use the same memoised database; the
        // remote wraps the participant API.
        this.participantRepository = DoubleCheck.provider(() -> new ParticipantRepositoryImpl(
                new ParticipantStore(database.get().appParticipantDao(), database.get().companySiteDao(), new RoomTransactionRunner(database.get())),
                new ParticipantRemoteImpl(app.service(ParticipantRemoteApi.class)), app.preferencesProvider.get()));

        // The local side writes through two database sync helpers with Moshi; the remote takes the
        // analytics API and the date helper.
        this.analyticsEvents = DoubleCheck.provider(() -> new AnalyticsRepositoryImpl(
                new DalbeNorImpl(database.get().offerItemSyncHelper(), database.get().offerSyncHelper(), app.moshiProvider.get()),
                new AnalyticsRemoteImpl(app.service(AnalyticsApi.class), dateFormatHelper.get())));
        // Built once over analyticsEvents, so all tracking funnels into the single repository
        // above.
        this.analyticsTracker = DoubleCheck.provider(() -> new ComposedAnalytics(new ChallengeParticipantStore(analyticsEvents.get())));
        // Unscoped: a new action per call, but always over the one memoised tracker.
        this.trackAppStart = () -> new TrackAppStartAction(analyticsTracker.get(), app.dispatchersProvider.get());
        // Memoised, so the TrackAppStartAction taken on its first build stays with the error
        // tracker for the app's lifetime.
        this.exceptionHandler = DoubleCheck.provider(() -> new AppCenterErrorTracker(trackAppStart.get()));

        // One remote over three API interfaces (bundles, photos, videos) with its own mapper.
        this.mediaItemRemote = DoubleCheck.provider(() -> new MediaItemRemoteImpl(new provider.MediaBundleMapper(),
                app.service(MediaBundleApi.class), app.service(PhotoApi.class), app.service(VideoApi.class)));
        // Receives mediaItemRemote as the provider itself, not an instance, and gets the memoised
        // error handler. The store works on the database's resource cache and folder tree.
        this.mediaItemRepository = DoubleCheck.provider(() -> new MediaItemRepositoryImpl(
                new MediaItemReactiveStore(context.get(), database.get().resourceCache(), database.get().folderTreeDao(), new RoomTransactionRunner(database.get())),
                mediaItemRemote, exceptionHandler.get()));
        // Builds a new DownloadsCleanupTask per call, sharing the memoised media repository and
        // timestamps.
        this.refreshAllMetaData = () -> new DownloadsCleanupTask(mediaItemRepository.get(), timestamps.get(), app.dispatchersProvider.get());
        // Each call builds a fresh remote and cache; only the database, timestamps and dispatchers
        // are shared with other bindings.
        this.refreshExplanations = () -> new RefreshExplanationsUseCase(app.dispatchersProvider.get(), timestamps.get(),
                new ExplanationRemoteImpl(app.service(ExplanationService.class)), new ExplanationCacheImpl(new RoomTransactionRunner(database.get()),
                database.get().itemSyncViewModel(), database.get().entrySyncViewModel(), mediaUrlResolver.get()));
        // The remote sits behind DoubleCheck.lazy. CheckupRemoteImpl and its service are therefore
        // created on the lazy's first get(), then reused, while the cache is built with the
        // repository.
        this.checkupRepository = DoubleCheck.provider(() -> new CheckupRepositoryImpl(
                new HealthProfileCacheImpl(database.get().valueDaoBase(), database.get().highlightDao(), database.get().messageSender(),
                        database.get().localStore(), database.get().resourceCache(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get())),
                DoubleCheck.lazy(() -> new CheckupRemoteImpl(app.service(app.checkup.remote.CheckupService.class)))));
        // Both remote and cache are built as soon as the repository is, the cache over seven
        // database accessors plus the URL resolver and a transaction runner.
        this.questionnaireRepository = DoubleCheck.provider(() -> new QuestionnaireRepositoryImpl(
                new QuestionnaireRemoteImpl(app.service(QuestionnaireService.class)),
                new QuestionnaireCacheImpl(database.get().resultDao(), database.get().questionnaireOfferSync(), database.get().participantDiffer(),
                        database.get().groupSync(), database.get().participantSource(), database.get().answerSetDao(), database.get().conditionDao(),
                        mediaUrlResolver.get(), new RoomTransactionRunner(database.get()))));
        this.rewardRemote = DoubleCheck.provider(() -> new RewardRemoteImpl(app.service(RewardService.class)));
        // One cache over seven reward-related database accessors; every reward use case below
        // reads and writes through it.
        this.rewardCache = DoubleCheck.provider(() -> new GarlaTorImpl(database.get().lessonSyncViewModel(), database.get().courseSyncViewModel(),
                database.get().completedTaskDao(), database.get().taskCompletionDao(), database.get().participantBadgeDao(), database.get().rewardDao(),
                database.get().redemptionDao(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get())));
        // Each refreshRewards.get() creates four use cases anew over the one remote and cache.
        // Only the tasks and rewards refreshes take timestamps, and RewardSyncUseCase receives the
        // cache before the remote.
        this.refreshRewards = () -> new RefreshRewardsAction(
                new RefreshRewardTasksUseCase(rewardRemote.get(), rewardCache.get(), timestamps.get(), app.dispatchersProvider.get()),
                new RewardSyncUseCase(rewardCache.get(), rewardRemote.get(), app.dispatchersProvider.get()),
                new RefreshRewardsUseCase(rewardRemote.get(), rewardCache.get(), timestamps.get(), app.dispatchersProvider.get()),
                new RefreshRedemptionsUseCase(rewardRemote.get(), rewardCache.get(), app.dispatchersProvider.get()), app.dispatchersProvider.get());
        // Memoised tracker cache over four database accessors; refreshTracker reuses it on every
        // call.
        this.trackerCache = DoubleCheck.provider(() -> new TrackingCacheImpl(database.get().entryStore(), database.get().trackerConnectionDao(),
                database.get().activityEntryDao(), database.get().entryMerger(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get())));
        this.refreshTracker = () -> new RefreshTrackingItemUseCase(trackerCache.get(),
                new TrackingRemoteImpl(app.service(TrackingService.class)), timestamps.get(), app.dispatchersProvider.get());
        // A new registrar and token use case per call. Each wraps the memoised participant
        // repository and error handler.
        this.notificationTokens = () -> new NotificationTokenRegistrar(new AddNotificationTokenUseCase(
                new NotificationServiceImpl(app.service(NotificationApi.class), app.applicationInfoProvider.get()),
                participantRepository.get(), app.preferencesProvider.get(), app.dispatchersProvider.get()), exceptionHandler.get());
        // Every provider passed here as a value (refreshAllMetaData, refreshExplanations,
        // refreshRewards, refreshTracker, notificationTokens, exceptionHandler) is assigned above.
        // The factory is built once and keeps those providers, while the inline lambdas supply
        // fresh participant-log, checkup-sync and language objects.
        RefreshAllDataUseCase_Factory refreshAllDataFactory = new RefreshAllDataUseCase_Factory(
                () -> new ParticipantLogUseCase(participantRepository.get(), analyticsTracker.get(), app.dispatchersProvider.get()),
                refreshAllMetaData, refreshExplanations,
                () -> new SyncCheckupsUseCase(checkupRepository.get(), questionnaireRepository.get(), app.dispatchersProvider.get()),
                refreshRewards, refreshTracker, () -> new LanguagePreferences(context.get()), notificationTokens, exceptionHandler,
                app.dispatchersProvider);
        // Each get() yields whatever the factory builds, cast.
        this.refreshAllData = () -> (RefreshAllDataUseCase) refreshAllDataFactory.get();
        // Remote and cache are built together on the first get(); the cache takes a FeedDaoImpl
        // over the whole database as well as four feed-related accessors.
        this.feedRepository = DoubleCheck.provider(() -> new FeedRepositoryImpl(
                new FeedRemoteImpl(app.service(FeedService.class)),
                new FeedCacheImpl(new FeedDaoImpl(database.get()), database.get().feedBatchRepository(), database.get().profileSyncHelper(),
                        database.get().feedSource(), database.get().groupSyncHelper(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get()))));
        // The cache is built eagerly. The remote is DoubleCheck.lazy, so its websocket remote, and
        // the extra OkHttp client from webSocketClient, appear only when the repository first
        // needs the remote.
        this.contestRepository = DoubleCheck.provider(() -> new ContestRepositoryImpl(
                new ContestCacheImpl(database.get().feedRepository(), database.get().groupSyncer(), database.get().contestTrackDao(),
                        database.get().profileSyncer(), database.get().volumeDao(), database.get().participantStore(), database.get().contestMessageDao(),
                        database.get().contestPageDao(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get()), app.moshiProvider.get()),
                DoubleCheck.lazy(() -> new ContestRemoteImpl(app.service(ContestRemoteService.class),
                        new VeldarioWebSocketRemoteImpl(webSocketClient(app), app.preferencesProvider.get()), mediaItemRemote.get(), app.moshiProvider.get()))));
        // Four challenge DAOs share one transaction runner over the memoised database.
        this.challengeCache = DoubleCheck.provider(() -> new ChallengesCacheImpl(database.get().pageDao(), database.get().memberDao(),
                database.get().challengeDayDao(), database.get().challengeChatDao(), mediaUrlResolver.get(), new RoomTransactionRunner(database.get())));
        // Built when challengeRemote is first read. It calls webSocketClient separately, so the
        // challenge and contest remotes each get their own client and dispatcher, while both reuse
        // the memoised mediaItemRemote.
        this.challengeRemote = DoubleCheck.provider(() -> new ChallengeRemoteImpl(app.service(ChallengeApi.class),
                new VeldarioWebSocketRemoteImpl(webSocketClient(app), app.preferencesProvider.get()), mediaItemRemote.get(), app.moshiProvider.get()));

        // Map from worker class to a provider of its factory, later handed to DaggerWorkerFactory.
        Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workers = new HashMap<>();
        // Each get() of this entry builds a new AnalyticsSyncWorkerFactory. Its dependencies
        // create the sync and trace actions only when asked, over the memoised analytics
        // repository.
        workers.put(AnalyticsSyncWorker.class, () -> (WorkerFactory) new AnalyticsSyncWorkerFactoryProvider(() -> new AnalyticsSyncWorkerFactory(new AnalyticsSyncDependencies(
                () -> new SynchroniseAnalyticsAction(analyticsEvents.get(), app.dispatchersProvider.get()),
                () -> new TraceUseCase(analyticsEvents.get(), participantRepository.get(), app.applicationInfoProvider.get(), app.dispatchersProvider.get())))).get());
        // The same map and this object go to ContentInjectors.putWorkers. The configuration lambda
        // below holds the map by reference, so it sees whatever the map contains at its first
        // get().
        ContentInjectors.putWorkers(workers, this);
        // Memoised: one Configuration whose worker factory uses the map and the error handler.
        this.workConfiguration = DoubleCheck.provider(() -> new Configuration.Builder().setWorkerFactory(new DaggerWorkerFactory(workers, exceptionHandler.get())).build());

        // loginVerification and refreshAllData go in as providers, so both must already be
        // assigned; each splashViewModel.get() casts what the factory returns.
        ServiceProvider splashViewModelFactory = ServiceProvider.createProvider16(loginVerification, refreshAllData);
        this.splashViewModel = () -> (SplashViewModel) splashViewModelFactory.get();
        // A new MainViewModel per call. Memoised pieces (contest and feed repositories,
        // timestamps, participant repository, tracker) are shared, while every use case, mapper
        // and recorder constructed here is new. feedRepository.get() is read twice but returns the
        // one instance.
        this.mainViewModel = () -> new MainViewModel(
                new RequestOrFetchContestUseCase(contestRepository.get(), app.dispatchersProvider.get()),
                new ContestListItemMapper(dateFormatHelper.get(), (ChallengeContestValidation) ChallengeContestValidation_Factory.create().get(),
                        new RefreshFeedItemsUseCase(feedRepository.get(), timestamps.get(), app.dispatchersProvider.get())),
                new SessionTrackingUseCase(app.preferencesProvider.get(), new TrackEventAction(analyticsTracker.get(), app.dispatchersProvider.get()), app.dispatchersProvider.get()),
                new DeleteAllDownloadsFlowUseCase(app.dispatchersProvider.get()), trackAppStart.get(), refreshAllMetaData.get(),
                new AppContextHolder(context.get()), new MarkTutorialSeenUseCase(feedRepository.get(), app.dispatchersProvider.get()),
                new LastSeenRecorder(app.preferencesProvider.get(), dateFormatHelper.get(), loginVerification.get(), participantRepository.get(), app.dispatchersProvider.get()));
    }

    /** The database as the first commit's DatabaseProvider builds it (its type 0). */
    private VeldarioDatabase newDatabase() {
        // Hands DatabaseProvider the providers rather than their values, so the key and settings
        // are resolved inside its get(). This runs once, through the DoubleCheck on database.
        return (VeldarioDatabase) new DatabaseProvider(context, databaseKey, checkupSettings, 0).get();
    }

    /**
     * The message websocket's client: the app's client (its interceptors sign the upgrade) with a
     * dispatcher of its own, since VeldarioWebSocketRemoteImpl shuts its client's dispatcher down
     * once the socket is started, which would refuse every later call of the shared client.
     */
    private static OkHttpClient webSocketClient(AppComponentImpl app) {
        // newBuilder keeps the app client's configuration but swaps in a new Dispatcher. Every
        // call makes a separate client, so no two websocket remotes share a dispatcher.
        return app.httpClientProvider.get().newBuilder().dispatcher(new Dispatcher()).build();
    }
}
