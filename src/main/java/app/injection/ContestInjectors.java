/*
 * Fills two caller-supplied maps: put registers fragment injectors keyed by fragment class, and
 * putViewModels registers view model creators keyed by view model class. Some fragments get
 * generated factory providers built from the FragmentSubcomponent. The others get inline lambdas,
 * wrapped by AppComponentImpl.injector, that run screens.injectBase and then assign fields. The
 * lambdas run only when a fragment is injected or a view model is requested, not when the maps are
 * filled. So repositories, dispatchers and other dependencies are read through their providers at
 * that later time, and most view models receive freshly built use cases on every request.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import app.contest.leaderboard.ContestLeaderboardViewModel;
import app.contest2.DeleteImageUseCase;
import app.contest2.RequestContestParticipationUseCase;
import app.contest4.GetContestRegistrationDataUseCase;
import app.contest4.JoinContestUseCase;
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationTextHandler;
import app.feed2.SwitchingProvider;
import app.participant.RequestParticipantUseCase;
import app.contest.usecase.GetContestByIdUseCase;
import app.database.NumberFormatProvider;

import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardFragment;
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment;
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;
import com.veldario.contest.ui.register.ContestRegistrationViewModel;
import com.veldario.contest.ui.register.ContestRegistrationViewModelFactory;

import contest.groups.ContestGroupsViewModel;
import contest.ranking.participants.ContestParticipantsViewModel;
import contest.ranking.participants.ParticipantsViewModelFactory;

import contest2.SaveSelectedContestTrackerConnectionUseCase;

import contest3.ContestFlowUseCase;
import contest3.ContestSuspendUseCase;
import contest3.ContestSyncUseCase;

import contest4.ContestLookupUseCase;

import dagger.android.AndroidInjector;

import java.text.NumberFormat;
import java.util.Map;

import javax.inject.Provider;

import providers.ContestLeaderboardFragmentSubcomponentFactoryProvider;
import providers.ContestRankingFragmentSubcomponentFactoryProvider;
import providers.ContestRankingGroupFragmentSubcomponentFactoryProvider;
import providers.ContestRankingParticipantFragmentSubcomponentFactoryProvider;
import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenges.factory.RegistrationProviderFactory;
import app.participant.ParticipantPhotoFlowUseCase;
import app.participant.ParticipantSyncUseCase;
import app.participant.UpdateNicknameUseCase;
import app.participant.UpdatePhotoUseCase;
import challenge.JoinChallengeUseCase;
import com.veldario.core.ui.NicknameVerifier;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationViewModel;
import com.veldario.contest.ui.overview.ContestOverviewFragment;
import com.veldario.contest.ui.overview.ContestOverviewViewModel;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import navigator.ContestNavigator;
import com.veldario.contest.ui.detail.participant.ParticipantViewModel;
import contest4.GetContestParticipantDetailsUseCase;
import contest4.SubmitParticipantUseCase;
import app.article.ArticleNavigationListener;
import app.navigation.ContestNavigatorProvider;
import args.ContestDetailArgs;
import com.veldario.contest.ui.history.ContestHistoryFragment;
import app.challenge.history.ChallengeContestDependencies;
import app.ui.listeners.ContestHistoryViewModel;
import contest2.ContestStatusUseCase;
import contest2.HourlyContestRefreshTask;
import app.contest.usecase.RequestOrFetchContestGroupsUseCase;
import app.contest2.RequestOrFetchContestParticipationUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import chat.contest.ContestMessagesFactory;
import chat.contest.ContestMessagesViewModel;
import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;
import com.veldario.core.ui.chat.RegexImageFormat;
import contest.messages.ContestMessagesUseCase;
import contest.messages.PostContestMessageUseCase;
import contest.messages.RefreshContestMessagesUseCase;
import contest.messages.UploadContestImageUseCase;
import contest2.ObserveWebSocketContestMessagesUseCase;
import providers.ContestMessagesFragmentSubcomponentFactoryProvider;
import analytics.usecase.TrackEventAction;
import app.contest.maps.CalneRelUseCase;
import app.contest.maps.RequestRouteDataUseCase;
import app.contest.sync.SyncActivityForContestUseCase;
import app.contest.sync.SyncStepsAndUpdateGroupsAndParticipants;
import app.contest2.GetContestUseCase;
import app.map.ui.CalneRelViewModel;
import calnerel.ContestRouteMapper;
import com.veldario.contest.ui.detail.map.CalneRelFragment;
import contest.messages.RefreshContestMessagesSingleUseCase;
import contest2.ObserveContestUseCase;
import com.veldario.contest.ui.detail.container.ContestDetailFragment;
import com.veldario.contest.ui.detail.container.ContestDetailViewModel;
import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardContainerFragment;
import com.veldario.contest.ui.finalpage.ContestFinalPageFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.navigation.DalneRoNavigator;
import com.veldario.contest.ui.detail.participant.ContestParticipantFragment;
import com.veldario.contest.ui.detail.group.ContestGroupFragment;
import com.veldario.contest.ui.detail.group.ContestGroupViewModel;
import com.veldario.contest.ui.detail.group.ContestGroupViewModelFactory;
import app.contest.usecase.ContestGroupDetailsUseCase;
import app.contest.usecase.GetContestGroupsUseCase;
import app.contest.usecase.JoinContestGroupUseCase;
import providers.ContestFinalPageFragmentSubcomponentFactoryProvider;
import providers.ContestGroupFragmentSubcomponentFactoryProvider;
import com.veldario.contest.ui.register.ContestRegistrationFragment;

/**
 * The injectors of the contest screens (the leaderboard, the ranking pager with its group and
 * participant pages, through the generated providers in package providers) and their view models
 * over the contest repository.
 */
final class ContestInjectors {

    /**
     * The private constructor allows no instances; both methods are static and work only on the
     * maps passed in.
     */
    private ContestInjectors() {
    }

    /**
     * The raw Provider casts are what let the generated providers and factory results go into a
     * map whose value type uses wildcards. Both suppressions cover those casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        // map.put replaces any entry already stored for the same class, so whichever registration
        // runs last for a key wins. The fourteen keys used here are all distinct.
        map.put(ContestLeaderboardFragment.class, (Provider) new ContestLeaderboardFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingFragment.class, (Provider) new ContestRankingFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingGroupFragment.class, (Provider) new ContestRankingGroupFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingParticipantFragment.class, (Provider) new ContestRankingParticipantFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestMessagesFragment.class, (Provider) new ContestMessagesFragmentSubcomponentFactoryProvider(screens));
        // app is read once from the subcomponent and captured by the lambdas below. Calls such as
        // app.viewModelFactory() happen on each injection, not here.
        AppComponentImpl app = screens.appComponent;
        // The history screen gets the base injection and the view model factory. It also gets a
        // new ContestNavigator, an activity navigator taken from the ContestNavigatorProvider
        // holder, and a new ContestDetailArgs. The holder's value is cast to
        // ArticleNavigationListener, so any other type fails with ClassCastException at injection.
        map.put(ContestHistoryFragment.class, injector((ContestHistoryFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.contestNavigator = new ContestNavigator();
            f.activityNavigator = (ArticleNavigationListener) ContestNavigatorProvider.InstanceHolder.instance.get();
            f.navArgs = new ContestDetailArgs();
        }));
        // Overview and detail get the same three steps: base injection, view model factory and a
        // new ContestNavigator.
        map.put(ContestOverviewFragment.class, injector((ContestOverviewFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.contestNavigator = new ContestNavigator();
        }));
        map.put(ContestDetailFragment.class, injector((ContestDetailFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.contestNavigator = new ContestNavigator();
        }));
        // Unlike the other inline entries, this one skips injectBase and sets no view model
        // factory. It only fills the DaggerFragment androidInjector field with the subcomponent's
        // dispatching injector.
        map.put(ContestLeaderboardContainerFragment.class, injector((ContestLeaderboardContainerFragment f) ->
                DaggerFragment_MembersInjector.injectAndroidInjector(f, screens.dispatchingAndroidInjector())));
        // The final page and the group screen use the separate factory classes in this package
        // through their generated providers, not inline lambdas.
        map.put(ContestFinalPageFragment.class, (Provider) new ContestFinalPageFragmentSubcomponentFactoryProvider(screens));
        // The map screen receives an activity sources manager from TrackingInjectors.signInManager
        // and a cast number format, and no navigator.
        map.put(CalneRelFragment.class, injector((CalneRelFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.activitySourcesManager = TrackingInjectors.signInManager(app);
            f.numberFormatterInstance = (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get();
        }));
        // The participant and registration screens get a DalneRoNavigator, not the
        // ContestNavigator used by the history, overview and detail screens.
        map.put(ContestParticipantFragment.class, injector((ContestParticipantFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.contestNavigator = new DalneRoNavigator();
        }));
        map.put(ContestGroupFragment.class, (Provider) new ContestGroupFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRegistrationFragment.class, injector((ContestRegistrationFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            // The application info is taken from its provider at each injection, so each fragment
            // holds whatever value the provider returns at that moment.
            f.applicationInfoProvider = app.applicationInfoProvider.get();
            f.contestNavigator = new DalneRoNavigator();
        }));
    }

    /**
     * Each creator is a Provider whose get builds a new view model. Repositories and dispatchers
     * are fetched with get() inside it, so their values are resolved per view model rather than
     * when the map is filled.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // The two use cases each call contestRepository.get() and dispatchersProvider.get()
        // separately. Whether they receive the same objects depends on those providers.
        creators.put(ContestLeaderboardViewModel.class, () -> new ContestLeaderboardViewModel(
                new GetContestByIdUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get()),
                new ContestSyncUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get())));
        creators.put(ContestGroupsViewModel.class, () -> new ContestGroupsViewModel(
                new GetContestByIdUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get())));
        // The factory receives a lambda that builds the lookup use case and the
        // NumberFormatProvider holder itself, not its value, so both are resolved when the factory
        // creates the view model.
        creators.put(ContestParticipantsViewModel.class, (Provider) ParticipantsViewModelFactory.createKind0(
                () -> new ContestLookupUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get()), NumberFormatProvider.InstanceHolder.INSTANCE));
        DataBindings data = app.data;
        // refreshContest is a shared Provider, but each get() builds a new ContestSuspendUseCase.
        // Overview, detail, the map screen and registration therefore each get their own instance,
        // and JoinContestUseCase and DeleteImageUseCase in registration each get yet another one.
        Provider<ContestSuspendUseCase> refreshContest = () -> new ContestSuspendUseCase(data.contestRepository.get(), app.dispatchersProvider.get());
        // The overview combines the flow and refresh use cases with a date format helper, an
        // explanation text handler over preferences from the app context, and a new validation
        // object.
        creators.put(ContestOverviewViewModel.class, () -> new ContestOverviewViewModel(
                new ContestFlowUseCase(data.contestRepository.get(), app.dispatchersProvider.get()), refreshContest.get(),
                data.dateFormatHelper.get(),
                new ExplanationTextHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                new ChallengeContestValidation()));
        // Dispatchers and the repository are fetched once per view model and shared by all its use
        // cases. One PostContestMessageUseCase is built and handed both to the factory through ()
        // -> post and to UploadContestImageUseCase. The factory result's get() runs immediately,
        // so the view model is built here and cast to ViewModel.
        creators.put(ContestMessagesViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContentRepository contests = data.contestRepository.get();
            PostContestMessageUseCase post = new PostContestMessageUseCase(contests,
                    new RequestOrFetchContestParticipationUseCase(contests, new RequestOrFetchContestGroupsUseCase(contests, dispatchers), dispatchers), dispatchers);
            return (ViewModel) ContestMessagesFactory.create(() -> new ContestMessagesUseCase(contests, dispatchers),
                    () -> new RefreshContestMessagesUseCase(contests, dispatchers), () -> post, data.dateFormatHelper,
                    () -> new ObserveWebSocketContestMessagesUseCase(contests, dispatchers),
                    () -> new UploadContestImageUseCase(contests, post, dispatchers), ChallengeContestValidation::new,
                    () -> new RegexImageFormat(app.preferencesProvider.get())).get();
        });
        // The history view model pairs a status use case with an hourly refresh task, which also
        // receives the timestamps dependency. It also gets a dependency bundle of a validation
        // object and the date format helper.
        creators.put(ContestHistoryViewModel.class, () -> new ContestHistoryViewModel(
                new ContestStatusUseCase(data.contestRepository.get(), app.dispatchersProvider.get()),
                new HourlyContestRefreshTask(data.contestRepository.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                new ChallengeContestDependencies(new ChallengeContestValidation(), data.dateFormatHelper.get())));
        // The date format helper provider is called three times, once for the details use case and
        // once each for the two direct arguments. The number format is cast from the shared
        // holder.
        creators.put(ParticipantViewModel.class, () -> new ParticipantViewModel(
                new GetContestParticipantDetailsUseCase(data.contestRepository.get(), data.dateFormatHelper.get(), app.dispatchersProvider.get()),
                new SubmitParticipantUseCase(data.contestRepository.get(), app.dispatchersProvider.get()), data.dateFormatHelper.get(),
                (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get(), new ChallengeContestValidation()));
        // Detail uses the same flow and refresh pair as the overview but takes no date helper or
        // explanation handler.
        creators.put(ContestDetailViewModel.class, () -> new ContestDetailViewModel(
                new ContestFlowUseCase(data.contestRepository.get(), app.dispatchersProvider.get()), refreshContest.get(),
                new ChallengeContestValidation()));
        // This fully qualified class from app.contest3 is a different key from the imported
        // ContestLeaderboardViewModel, so both entries coexist in the map. They are wired with the
        // same two use cases.
        creators.put(app.contest3.ContestLeaderboardViewModel.class, () -> new app.contest3.ContestLeaderboardViewModel(
                new GetContestByIdUseCase(data.contestRepository.get(), app.dispatchersProvider.get()),
                new ContestSyncUseCase(data.contestRepository.get(), app.dispatchersProvider.get())));
        // The map screen fetches dispatchers, the contest repository and the number format once,
        // so every part built below shares them.
        creators.put(CalneRelViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContentRepository contests = data.contestRepository.get();
            NumberFormat numberFormat = (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get();
            // One route mapper is shared by CalneRelUseCase and RequestRouteDataUseCase, and the
            // same number format is also passed straight to the view model.
            ContestRouteMapper routeMapper = new ContestRouteMapper(numberFormat);
            // activities comes from TrackingInjectors and is used both by the activity sync step
            // and by the view model itself.
            app.contest.ContestRepository activities = TrackingInjectors.activityRepository(app);
            // The sync step combines a single message refresh, the activity sync with analytics
            // event tracking, the participation fetch that first requests or fetches groups, and a
            // fresh contest refresh from refreshContest.
            SyncStepsAndUpdateGroupsAndParticipants sync = new SyncStepsAndUpdateGroupsAndParticipants(contests, data.dateFormatHelper.get(),
                    new RefreshContestMessagesSingleUseCase(contests, dispatchers),
                    new SyncActivityForContestUseCase(activities, contests, data.dateFormatHelper.get(),
                            new TrackEventAction(data.analyticsTracker.get(), dispatchers), dispatchers),
                    new RequestOrFetchContestParticipationUseCase(contests, new RequestOrFetchContestGroupsUseCase(contests, dispatchers), dispatchers),
                    refreshContest.get(), dispatchers);
            return new CalneRelViewModel(new CalneRelUseCase(new GetContestByIdUseCase(contests, dispatchers), routeMapper, dispatchers),
                    new GetContestUseCase(contests, dispatchers), new ObserveContestUseCase(contests, dispatchers),
                    new RequestRouteDataUseCase(contests, routeMapper, refreshContest.get(), dispatchers), sync, numberFormat,
                    new ChallengeContestValidation(), activities, data.exceptionHandler.get());
        });
        // The group factory gets lambdas for the details and join use cases. It also gets the date
        // helper provider, a validation constructor reference, the number format holder and
        // apiErrorMapper as a method reference. None is resolved until the factory builds a view
        // model.
        creators.put(ContestGroupViewModel.class, (Provider) ContestGroupViewModelFactory.forContestGroupViewModel(
                () -> new ContestGroupDetailsUseCase(data.contestRepository.get(),
                        new GetContestGroupsUseCase(data.contestRepository.get(), app.dispatchersProvider.get()), data.dateFormatHelper.get(), app.dispatchersProvider.get()),
                () -> new JoinContestGroupUseCase(data.contestRepository.get(), app.dispatchersProvider.get()), data.dateFormatHelper,
                ChallengeContestValidation::new, NumberFormatProvider.InstanceHolder.INSTANCE, app::apiErrorMapper));
        // The registration factory receives refreshContest as a provider, plus separate lambdas
        // whose use cases each call refreshContest.get() for their own refresh instance. The date
        // helper and exception handler are passed as providers, not values.
        creators.put(ContestRegistrationViewModel.class, (Provider) new ContestRegistrationViewModelFactory(
                () -> new GetContestRegistrationDataUseCase(data.contestRepository.get(),
                        new ContestFlowUseCase(data.contestRepository.get(), app.dispatchersProvider.get()),
                        new ObserveActiveActivitySourcesForActivityTypeIdUseCase(data.trackerCache.get(), app.dispatchersProvider.get()),
                        app.dispatchersProvider.get()),
                refreshContest,
                () -> new JoinContestUseCase(data.contestRepository.get(), refreshContest.get(), app.dispatchersProvider.get()),
                () -> new RequestContestParticipationUseCase(data.contestRepository.get(), app.dispatchersProvider.get()),
                () -> new RequestParticipantUseCase(data.participantRepository.get(), app.dispatchersProvider.get()),
                () -> new ExplanationTextHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new DeleteImageUseCase(data.contestRepository.get(), refreshContest.get(), app.dispatchersProvider.get()),
                app::apiErrorMapper, data.dateFormatHelper, data.exceptionHandler,
                () -> new SaveSelectedContestTrackerConnectionUseCase(data.contestRepository.get(), data.trackerCache.get(), app.dispatchersProvider.get())));
        // JoinChallengeUseCase builds its own RefreshChallengeUseCase instead of reusing the first
        // lambda's. The sync, nickname and photo use cases each call app.participantLog() when
        // built. The tracker connection saver comes from SwitchingProvider, given the cache and
        // dispatcher providers rather than their values.
        creators.put(ChallengeRegistrationViewModel.class, (Provider) RegistrationProviderFactory.create(
                () -> new RefreshChallengeUseCase(data.challengeRemote.get(), data.challengeCache.get(), app.dispatchersProvider.get()),
                () -> new JoinChallengeUseCase(data.challengeRemote.get(),
                        new RefreshChallengeUseCase(data.challengeRemote.get(), data.challengeCache.get(), app.dispatchersProvider.get()), app.dispatchersProvider.get()),
                () -> new ObserveChallengeRegistrationDataUseCase(data.challengeCache.get(),
                        new ParticipantPhotoFlowUseCase(data.participantRepository.get(), app.dispatchersProvider.get()),
                        new ObserveActiveActivitySourcesForActivityTypeIdUseCase(data.trackerCache.get(), app.dispatchersProvider.get()),
                        app.dispatchersProvider.get()),
                () -> new ExplanationTextHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new ParticipantSyncUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new UpdateNicknameUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new UpdatePhotoUseCase(data.participantRepository.get(), app.participantLog(), app.dispatchersProvider.get()),
                () -> new NicknameVerifier(app.contextProvider.get()),
                SwitchingProvider.forSaveSelectedTrackerConnectionUseCase(data.challengeCache, data.trackerCache, app.dispatchersProvider),
                app::apiErrorMapper, data.exceptionHandler));
    }
}
