/*
 * Wires the content screens (test functions, article, FAQ, PDF, news, quiz, nickname settings,
 * services) and two video workers. put maps each fragment class to an injector that runs the
 * subcomponent's base injection, then gives the fragment a view model factory from
 * viewModelFactory plus any screen-specific fields. The two services screens get their own
 * provider classes instead. viewModelFactory, servicesRepository and deleteAllSettings build their
 * object graphs afresh on every call, drawing the database, dispatchers, context and preferences
 * from the app component's providers.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import analytics.usecase.TrackEventAction;
import app.article2.ArticleViewModel;
import app.domain.usecase.CheckLicenseUseCase;
import app.explanations.ExplanationPreferences;
import app.faq.FaqFlowUseCase;
import app.faq.RefreshFaqsUseCase;
import app.faq.cache2.FaqCacheImpl;
import app.faq.remote.FaqRemoteImpl;
import app.faq.remote.FaqService;
import app.explanations.LanguagePreferences;
import app.goal.usecase.CancelAllLocalNotificationsUseCase;
import app.media2.RefreshMediaItemsUseCase;
import app.notification.NotificationTokenUseCase;
import app.pdf.HttpConnection;
import app.pdf.PdfCacheFile;
import app.pdf.PdfDownloader;
import app.pdf.PdfViewModel;
import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.FeedCacheFreshness;
import app.refresh2.ObserveFeedItemUseCase;
import app.refresh2.GetFeedItemsUseCase;
import app.refresh2.PrefetchFeedUseCase;
import app.refresh2.RefreshFeedItemsUseCase;
import app.refresh2.SetFeedItemFlagUseCase;
import app.feed2.ContestListItemMapper;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.core.ui.challenge.ChallengeContestValidation_Factory;
import com.veldario.feed.ui.news.NewsViewModel;
import com.veldario.feed.ui.news.NewsFragment;
import com.veldario.feed.ui.quiz.QuizFragment;
import feed.quiz.QuizViewModel;
import navigation.FeedNavigator;
import app.refresh2.HideFeedItemUseCase;
import app.navigation.GoalsNavigator;
import app.contest.api.ServicesRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.participant.RequestParticipantUseCase;
import app.participant.ParticipantSyncUseCase;
import app.participant.UpdateNicknameUseCase;
import app.participant.UpdatePhotoUseCase;
import com.veldario.core.ui.NicknameVerifier;
import com.veldario.veldario.androidui.features.nicknameimage.NicknameAndImageSettingsFragment;
import com.veldario.veldario.androidui.features.nicknameimage.NicknameAndImageSettingsViewModel;
import com.veldario.veldario.androidui.features.nicknameimage.NicknameSettingsProviderFactory;
import app.services.ServicesRemoteImpl;
import app.services.ServicesService;
import app.services.cache.ServicesCacheImpl;
import app.services2.GetServicesUseCase;
import app.services2.ObserveServiceUseCase;
import app.services2.RefreshServicesUseCase;
import app.services2.ServiceOverviewLoader;
import explanation.cache.ExplanationCacheImpl;
import com.veldario.services.ui.detail.ServiceDetailFragment;
import com.veldario.services.ui.detail.ServiceDetailViewModel;
import com.veldario.services.ui.bottomsheet.ServicesBottomSheetFragment;
import com.veldario.services.ui.list.ServicesFragment;
import com.veldario.services.ui.list.ServicesViewModel;
import app.settings.DeleteAllSettingsUseCase;
import app.settings.GetLanguageUseCase;
import app.settings.GetSettingsUseCase;
import app.settings.SetLanguageUseCase;
import app.settings.SetSettingUseCase;
import app.support.RoomTransactionRunner;
import app.worker.WorkerFactory;

import com.veldario.feed.ui.article.ArticleFragment;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorker;
import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorkerFactory;
import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorkerFactoryProvider;
import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorker;
import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorkerFactory;
import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorkerFactoryProvider;
import com.veldario.veldario.androidui.features.faq.overview.FaqOverviewFragment;
import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment;
import com.veldario.veldario.core.widgets.widget.pdf.PDFFragment;

import dagger.android.AndroidInjector;

import faq.overview.FaqOverviewViewModel;

import goals.cache.GoalsSettingsStore;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import media.sync.DeleteVideoWorkloadImpl;
import media.sync.DownloadVideoWorkloadImpl;
import media.sync.MediaItemSyncerImpl;
import media.sync.VideoDeleteDependencies;
import media.sync.VideoDownloadDependencies;

import notification.NotificationApi;
import notification.NotificationServiceImpl;

import testfunctions.SettingsStateFactory;
import testfunctions.TestFunctionsViewModel;

import viewmodel.ViewModelFactory;
import providers.ServicesFragmentSubcomponentFactoryProvider;
import providers.ServicesBottomSheetFragmentSubcomponentFactoryProvider;

/**
 * The injectors of the content area's screens (test functions, article, FAQ, PDF ...): each sets the base fragment's
 * fields and a view model factory that holds the screen's view model, made as the generated
 * factories of the first commit (SettingsStateFactory ...) make it.
 */
final class ContentInjectors {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private ContentInjectors() {
    }

    /**
     * The suppression covers the raw Provider casts for the services screens, which let those
     * provider objects into the typed map without a compile-time check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        // The app component is read once and captured by every injector lambda below.
        AppComponentImpl app = screens.appComponent;
        // Every injector here calls viewModelFactory(app) anew. Each injected fragment therefore
        // gets its own ViewModelFactory over a freshly built creators map, while the view models
        // themselves are still made lazily.
        map.put(TestFunctionsFragment.class, injector((TestFunctionsFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
        }));
        map.put(ArticleFragment.class, injector((ArticleFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
        }));
        map.put(FaqOverviewFragment.class, injector((FaqOverviewFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
        }));
        map.put(PDFFragment.class, injector((PDFFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
            // The PDF screen's feature flags are the application info object, resolved at
            // injection time.
            f.featureFlags = app.applicationInfoProvider.get();
        }));
        map.put(NewsFragment.class, injector((NewsFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
            // The news and service detail screens receive a GoalsNavigator in their navigator
            // fields, while the quiz screen gets a FeedNavigator.
            f.feedNavigator = new GoalsNavigator();
        }));
        map.put(QuizFragment.class, injector((QuizFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
            f.feedNavigator = new FeedNavigator();
        }));
        map.put(NicknameAndImageSettingsFragment.class, injector((NicknameAndImageSettingsFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
            f.applicationInfoProvider = app.applicationInfoProvider.get();
        }));
        // The services list and its bottom sheet are served by provider objects built from the
        // subcomponent rather than by an injector lambda, so their fields are set by those
        // provider classes.
        map.put(ServicesFragment.class, (Provider) new ServicesFragmentSubcomponentFactoryProvider(screens));
        map.put(ServiceDetailFragment.class, injector((ServiceDetailFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
            f.servicesNavigator = new GoalsNavigator();
        }));
        map.put(ServicesBottomSheetFragment.class, (Provider) new ServicesBottomSheetFragmentSubcomponentFactoryProvider(screens));
    }

    /** The media workers: a video's download and its deletion, each followed by the media sync. */
    static void putWorkers(Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workers, DataBindings data) {
        // Each get builds a new worker factory: a provider wrapping a factory supplier is created
        // and read at once. The workload and the media syncer stay as suppliers inside the
        // dependencies, and each reads the media item repository only when asked.
        workers.put(VideoDownloadWorker.class, () -> (WorkerFactory) new VideoDownloadWorkerFactoryProvider(() -> new VideoDownloadWorkerFactory(new VideoDownloadDependencies(
                () -> new DownloadVideoWorkloadImpl(data.mediaItemRepository.get()), () -> new MediaItemSyncerImpl(data.mediaItemRepository.get())))).get());
        // Deletion is built the same way, with the delete workload in place of the download one.
        workers.put(VideoDeleteWorker.class, () -> (WorkerFactory) new VideoDeleteWorkerFactoryProvider(() -> new VideoDeleteWorkerFactory(new VideoDeleteDependencies(
                () -> new DeleteVideoWorkloadImpl(data.mediaItemRepository.get()), () -> new MediaItemSyncerImpl(data.mediaItemRepository.get())))).get());
    }

    /** The view models of the content screens, by class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ViewModelFactory viewModelFactory(AppComponentImpl app) {
        DataBindings data = app.data;
        // A new map is made on each call, so factories from separate calls share no creators. Each
        // entry is a provider that builds its view model only on request.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // Test functions go through SettingsStateFactory with one supplier per use case, so
        // deleteAllSettings runs only when its supplier is read. The application info and
        // exception handler are passed as providers, not as resolved values.
        creators.put(TestFunctionsViewModel.class, (Provider) SettingsStateFactory.create(() -> deleteAllSettings(app),
                () -> new SetSettingUseCase(app.preferencesProvider.get(), app.dispatchersProvider.get()),
                () -> new GetSettingsUseCase(app.preferencesProvider.get(), app.dispatchersProvider.get()),
                () -> new SetLanguageUseCase(new LanguagePreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new RefreshMediaItemsUseCase(data.mediaItemRepository.get(), app.dispatchersProvider.get()),
                app.applicationInfoProvider, data.exceptionHandler,
                () -> new GetLanguageUseCase(new LanguagePreferences(app.contextProvider.get()), app.dispatchersProvider.get())));
        // Article observes a feed item, checks cache freshness through the timestamps, can dismiss
        // the item and tracks events, all over the feed repository.
        creators.put(ArticleViewModel.class, () -> new ArticleViewModel(new ObserveFeedItemUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                new FeedCacheFreshness(data.feedRepository.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                new DismissFeedItemUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get())));
        creators.put(FaqOverviewViewModel.class, () -> {
            VeldarioDatabase db = data.database.get();
            // One FAQ cache is built over the database's FAQ DAO and groupers with a transaction
            // runner. The same instance is given to both the refresh use case and the flow use
            // case.
            FaqCacheImpl faqCache = new FaqCacheImpl(db.faqContainerDao(), db.groupGrouper(), db.tagGrouper(), new RoomTransactionRunner(db));
            return new FaqOverviewViewModel(new RefreshFaqsUseCase(app.dispatchersProvider.get(), data.timestamps.get(),
                    new FaqRemoteImpl(app.service(FaqService.class)), faqCache), new FaqFlowUseCase(faqCache, app.dispatchersProvider.get()));
        });
        // Each PDF view model gets its own downloader, with a cache file tied to the app context
        // and a new HttpConnection.
        creators.put(PdfViewModel.class, () -> new PdfViewModel(new PdfDownloader(new PdfCacheFile(app.contextProvider.get()), new HttpConnection(),
                app.dispatchersProvider.get())));
        // The news view model as the first commit's generated provider (id 0) builds it.
        creators.put(NewsViewModel.class, () -> {
            // The refresh use case is built once, outside the suppliers. The refresh supplier and
            // the ContestListItemMapper therefore hold the same instance.
            RefreshFeedItemsUseCase refresh = new RefreshFeedItemsUseCase(data.feedRepository.get(), data.timestamps.get(), app.dispatchersProvider.get());
            // The switching provider's get result is cast to ViewModel, and the validation taken
            // from its factory's provider is cast to its class.
            return (ViewModel) new com.veldario.feed.ui.news.SwitchingProvider(() -> new GetFeedItemsUseCase(data.feedRepository.get(), app.dispatchersProvider.get()), () -> refresh,
                    () -> new PrefetchFeedUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                    () -> new DismissFeedItemUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                    () -> new SetFeedItemFlagUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                    () -> new ContestListItemMapper(data.dateFormatHelper.get(), (ChallengeContestValidation) ChallengeContestValidation_Factory.create().get(), refresh), 0).get();
        });
        // Quiz follows the article's pattern but hides rather than dismisses the item, and it adds
        // reward tasks from HomeInjectors.
        creators.put(QuizViewModel.class, () -> new QuizViewModel(new ObserveFeedItemUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                new FeedCacheFreshness(data.feedRepository.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                new HideFeedItemUseCase(data.feedRepository.get(), app.dispatchersProvider.get()),
                new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get()), HomeInjectors.rewardTasks(app)));
        creators.put(ServicesViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            // One ExplanationPreferences instance is shared by the overview loader and the
            // explanation event handler.
            ExplanationPreferences shown = new ExplanationPreferences(app.contextProvider.get());
            VeldarioDatabase db = data.database.get();
            // Explanation pages use a cache over db.itemSyncViewModel() and
            // db.entrySyncViewModel() with the media URL resolver, plus the explanation and
            // metadata refreshers from the data bindings.
            RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(dispatchers,
                    new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get()),
                    data.refreshExplanations.get(), data.refreshAllMetaData.get());
            // The repository is built once here and shared by the refresh and get use cases,
            // because servicesRepository returns a new one on every call.
            ServicesRepository services = servicesRepository(app);
            return new ServicesViewModel(new RefreshServicesUseCase(services, data.timestamps.get(), dispatchers), new GetServicesUseCase(services, dispatchers),
                    new ServiceOverviewLoader(shown, pages, dispatchers), new ExplanationEventHandler(shown, dispatchers),
                    new TrackEventAction(data.analyticsTracker.get(), dispatchers));
        });
        // Service detail builds its own repository through servicesRepository, separate from the
        // list's. participantLog is read from the app once, when the view model is created.
        creators.put(ServiceDetailViewModel.class, () -> new ServiceDetailViewModel(
                new ObserveServiceUseCase(new GetServicesUseCase(servicesRepository(app), app.dispatchersProvider.get()), app.dispatchersProvider.get()),
                new RequestParticipantUseCase(data.participantRepository.get(), app.dispatchersProvider.get()), data.dateFormatHelper.get(),
                app.participantLog(), new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get())));
        // Nickname settings also use suppliers. app::participantLog is passed as a provider, so
        // the log is fetched from the app each time that provider is read.
        creators.put(NicknameAndImageSettingsViewModel.class, (Provider) NicknameSettingsProviderFactory.createPrimary(
                () -> new RequestParticipantUseCase(data.participantRepository.get(), app.dispatchersProvider.get()),
                () -> new UpdateNicknameUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new ParticipantSyncUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new UpdatePhotoUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new NicknameVerifier(app.contextProvider.get()),
                () -> new app.rewards2.RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                app::participantLog));
        return new ViewModelFactory(creators);
    }

    /** The services repository: the services remote, and the services cache over the app's database. */
    static ServicesRepository servicesRepository(AppComponentImpl app) {
        // Builds a fresh repository on each call: a remote over the app's ServicesService, and a
        // cache over the reminder, remote sync and service item DAOs with its own transaction
        // runner.
        VeldarioDatabase db = app.data.database.get();
        return new ServicesRepository(new ServicesRemoteImpl(app.service(ServicesService.class)),
                new ServicesCacheImpl(db.reminderDao(), db.remoteSyncDao(), db.serviceItemDao(), app.data.mediaUrlResolver.get(), new RoomTransactionRunner(db)));
    }

    /** Logout's clean-up: the stored settings, the notification token and reminders, the tables. */
    static DeleteAllSettingsUseCase deleteAllSettings(AppComponentImpl app) {
        // Every collaborator is built anew on each call, so a returned use case shares no state
        // with an earlier one.
        DataBindings data = app.data;
        // This ExplanationPreferences instance goes both to the settings deletion and to
        // GoalsInjectors' reminders, which the local notification cancelling uses.
        ExplanationPreferences explanations = new ExplanationPreferences(app.contextProvider.get());
        // The notification token use case combines the notification service with the participant
        // repository and preferences. The license check uses the registration repository and the
        // license provider, and clearDatabase comes from the data bindings.
        return new DeleteAllSettingsUseCase(app.preferencesProvider.get(), data.checkupSettings.get(), explanations,
                new GoalsSettingsStore(app.contextProvider.get()),
                new NotificationTokenUseCase(new NotificationServiceImpl(app.service(NotificationApi.class), app.applicationInfoProvider.get()),
                        data.participantRepository.get(), app.preferencesProvider.get(), app.dispatchersProvider.get()),
                new CancelAllLocalNotificationsUseCase(app.dispatchersProvider.get(), GoalsInjectors.goalCache(app),
                        GoalsInjectors.reminders(app, explanations)),
                new CheckLicenseUseCase(data.registrationRepository.get(), app.licenseProvider.get(), app.dispatchersProvider.get()),
                data.clearDatabase.get(), app.dispatchersProvider.get());
    }
}
