/*
 * Registers the challenge screens' member injectors and view model creators into maps that the
 * caller passes in. put adds an injector for each challenge fragment class; each one runs the
 * subcomponent's shared base injection first and then sets that screen's own fields. putViewModels
 * and putContainerViewModels add providers that assemble a view model on request, from use cases
 * over the challenge cache and remote taken from the data bindings. Every injector here hands its
 * fragment app.viewModelFactory(), which is how the screens reach view models.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import analytics.usecase.TrackEventAction;
import achievements.ObserveRewardTasksUseCase;
import achievements.RewardWeeklyPointsUseCase;
import achievements.SaveTaskCompletionDataUseCase;
import app.challenge.state.ChallengeStateViewModel;
import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge5.SyncActivityForChallengeUseCase;
import app.challenge5.SyncChallengeActivityAndUpdateParticipants;
import app.challenges.ranking.ChallengeParticipantsViewModel;
import app.rewards3.RewardSyncUseCase;
import challenge2.ParticipantListUseCase;
import challenge2.ParticipantStatsUseCase;
import challenge2.RefreshChallengeParticipantUseCase;
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragment;
import com.veldario.veldario.challenges.ui.container.ChallengeContainerViewModel;
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;
import data.source.LocalDataStore;
import data.source.RemoteDataSource;
import java.text.NumberFormat;
import app.challenge.history.ChallengeContestDependencies;
import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenge5.ChallengeObserveUseCase;
import app.challenge5.RefreshChallengeHistoryUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.domain.challengechat.ChallengeMessagesUseCase;
import app.domain.challengechat.ObserveWebSocketChallengeMessagesUseCase;
import app.domain.challengechat.PostChallengeChatMessageUseCase;
import app.domain.challengechat.RefreshChallengeChatUseCase;
import app.domain.challengechat.RefreshChallengeMessagesUseCase;
import app.domain.challengechat.UploadChallengeImageUseCase;
import app.navigation.ChallengeNavigator;
import app.navigation.ContestNavigator;
import app.navigation.ContestNavigatorProvider;

import androidx.lifecycle.ViewModel;

import challenges.chat.ChallengeChatViewModel;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.veldario.challenges.ui.history.ChallengeHistoryFragment;

import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import ui.challenge.history.ChallengeHistoryViewModel;

import app.challenge5.AcceptChallengeUseCase;
import app.ui.labels.LabelFormatter;
import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationFragment;
import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationViewModel;
import app.challenge5.ChallengeCheerUseCase;
import app.challenge5.ChallengeClapUseCase;
import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantFragment;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationFragment2;
import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantViewModel;

/**
 * The injectors and view models of the challenge screens (history, chat): each injector sets the
 * base fragment's fields, the view model factory and what the screen adds.
 */
final class ChallengeInjectors {

    /**
     * Holds only static registration helpers, so no instance is ever made.
     */
    private ChallengeInjectors() {
    }

    /**
     * Adds one injector factory provider per fragment class; as with Map.put, a class already
     * present is replaced. The app component is read once from screens and captured by every
     * lambda, so all injections draw from that component.
     */
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        // Base injection comes before the screen's own fields. A fresh ChallengeNavigator is built
        // on every injection rather than shared between fragments.
        map.put(ChallengeHistoryFragment.class, injector((ChallengeHistoryFragment f) -> {
            screens.injectBase(f);
            f.challengeNavigator = new ChallengeNavigator();
            // The contest navigator comes from the static InstanceHolder.instance provider, and
            // its result is cast. If that provider holds another type, injection fails here with a
            // ClassCastException.
            f.activityNavigator = (ContestNavigator) ContestNavigatorProvider.InstanceHolder.instance.get();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(ChallengeChatFragment.class, injector((ChallengeChatFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            // The chat and registration screens also receive the application info, which is
            // resolved from its provider at injection time.
            f.applicationInfoProvider = app.applicationInfoProvider.get();
        }));
        map.put(ChallengeContainerFragment.class, injector((ChallengeContainerFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.challengesNavigator = new ChallengeNavigator();
        }));
        map.put(ChallengeStateFragment.class, injector((ChallengeStateFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            // The state screen takes the date format helper directly from the data bindings,
            // alongside its view model factory.
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
        }));
        map.put(ChallengeParticipantRankingFragment.class, injector((ChallengeParticipantRankingFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.challengeNavigator = new ChallengeNavigator();
        }));
        map.put(ChallengeInvitationFragment.class, injector((ChallengeInvitationFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.challengeNavigator = new ChallengeNavigator();
        }));
        map.put(ChallengeRegistrationFragment2.class, injector((ChallengeRegistrationFragment2 f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.applicationInfoProvider = app.applicationInfoProvider.get();
            f.challengesNavigator = new ChallengeNavigator();
        }));
        map.put(ChallengeParticipantFragment.class, injector((ChallengeParticipantFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.challengesNavigator = new ChallengeNavigator();
        }));
    }

    /**
     * Each creator is a Provider whose get builds a new view model together with its use cases.
     * Nothing is constructed until a view model of that class is requested.
     */
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        DataBindings data = app.data;
        creators.put(ChallengeHistoryViewModel.class, () -> {
            // The dispatchers are fetched once per creation and passed to every use case of this
            // view model, so they all share one dispatchers instance.
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            return new ChallengeHistoryViewModel(new ChallengeObserveUseCase(data.challengeCache.get(), dispatchers),
                    new RefreshChallengeHistoryUseCase(data.challengeRemote.get(), data.challengeCache.get(), data.timestamps.get(), dispatchers),
                    new ChallengeContestDependencies(new ChallengeContestValidation(), data.dateFormatHelper.get()));
        });
        // Cache and remote are fetched once, and the chat's use cases all receive these same
        // instances.
        creators.put(ChallengeChatViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestItemStore cache = data.challengeCache.get();
            ContestRemoteService remote = data.challengeRemote.get();
            // One analytics action is built and shared by the post use case and the image upload
            // use case.
            TrackEventAction track = new TrackEventAction(data.analyticsTracker.get(), dispatchers);
            // The post use case carries its own chat refresh. The same post instance goes both to
            // the view model and into UploadChallengeImageUseCase.
            PostChallengeChatMessageUseCase post = new PostChallengeChatMessageUseCase(remote,
                    new RefreshChallengeChatUseCase(cache, remote, dispatchers), track, dispatchers);
            return new ChallengeChatViewModel(new ChallengeMessagesUseCase(cache, dispatchers),
                    new RefreshChallengeMessagesUseCase(remote, cache, new RefreshChallengeUseCase(remote, cache, dispatchers), dispatchers),
                    post, new ObserveWebSocketChallengeMessagesUseCase(cache, remote, dispatchers),
                    new UploadChallengeImageUseCase(remote, post, track, dispatchers), data.dateFormatHelper.get(),
                    new ChallengeContestValidation(), new RegexImageFormat(app.preferencesProvider.get()));
        });
        // The container, ranking and state creators live in putContainerViewModels, which is also
        // callable on its own. The keys differ from the ones added here, so the call's position
        // does not change the map's contents.
        putContainerViewModels(creators, app);
        creators.put(ChallengeInvitationViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestItemStore cache = data.challengeCache.get();
            ContestRemoteService remote = data.challengeRemote.get();
            // Refresh, lookup and accept share one cache and remote. The label formatter uses the
            // application and a default-locale number format.
            return new ChallengeInvitationViewModel(new RefreshChallengeUseCase(remote, cache, dispatchers),
                    new ChallengeLookupUseCase(cache, dispatchers), data.dateFormatHelper.get(),
                    new AcceptChallengeUseCase(remote, cache, dispatchers), new ChallengeContestValidation(),
                    new LabelFormatter(app.application, NumberFormat.getNumberInstance()));
        });
        creators.put(ChallengeParticipantViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestItemStore cache = data.challengeCache.get();
            ContestRemoteService remote = data.challengeRemote.get();
            // Cheer and clap share this one analytics action. The date format helper is fetched
            // twice: once for the stats use case and once for the view model itself.
            TrackEventAction track = new TrackEventAction(data.analyticsTracker.get(), dispatchers);
            return new ChallengeParticipantViewModel(new ParticipantStatsUseCase(cache, data.dateFormatHelper.get(), dispatchers),
                    new RefreshChallengeParticipantUseCase(remote, cache, dispatchers), new ChallengeLookupUseCase(cache, dispatchers),
                    data.dateFormatHelper.get(), NumberFormat.getNumberInstance(), new ChallengeCheerUseCase(remote, track, dispatchers),
                    new ChallengeClapUseCase(remote, track, dispatchers), new ChallengeContestValidation());
        });
    }

    /**
     * Registers the container, participants ranking and state view models in the same lazy way;
     * putViewModels calls this too.
     */
    static void putContainerViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        DataBindings data = app.data;
        creators.put(ChallengeContainerViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            // The challenge cache is fetched separately for the lookup and the refresh use cases.
            return new ChallengeContainerViewModel(new ChallengeLookupUseCase(data.challengeCache.get(), dispatchers),
                    new RefreshChallengeUseCase(data.challengeRemote.get(), data.challengeCache.get(), dispatchers), new ChallengeContestValidation());
        });
        creators.put(ChallengeParticipantsViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            return new ChallengeParticipantsViewModel(new ParticipantListUseCase(data.challengeCache.get(), dispatchers),
                    new ChallengeLookupUseCase(data.challengeCache.get(), dispatchers), NumberFormat.getNumberInstance());
        });
        creators.put(ChallengeStateViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestItemStore cache = data.challengeCache.get();
            ContestRemoteService remote = data.challengeRemote.get();
            // The reward cache and reward remote are fetched once. They are shared by the weekly
            // points use case, its reward sync and the task completion saver.
            LocalDataStore store = data.rewardCache.get();
            RemoteDataSource rewardRemote = data.rewardRemote.get();
            app.datetime.DateFormatHelper formatter = data.dateFormatHelper.get();
            RewardWeeklyPointsUseCase weekly = new RewardWeeklyPointsUseCase(rewardRemote, store,
                    new RewardSyncUseCase(store, rewardRemote, dispatchers), data.exceptionHandler.get(), dispatchers);
            // Reward tasks are assembled by OffersInjectors, over an offer repository that
            // OffersInjectors also builds.
            ObserveRewardTasksUseCase rewardTasks = OffersInjectors.observeRewardTasks(app, OffersInjectors.offerRepository(app));
            // The sync use case receives the activity sync (over TrackingInjectors' activity
            // repository), the participant refresh, the weekly points and the task completion
            // saver. It shares the cache, remote and formatter with the activity sync.
            SyncChallengeActivityAndUpdateParticipants sync = new SyncChallengeActivityAndUpdateParticipants(cache, remote, formatter,
                    new SyncActivityForChallengeUseCase(TrackingInjectors.activityRepository(app),
                            cache, remote, formatter, new TrackEventAction(data.analyticsTracker.get(), dispatchers), dispatchers),
                    new RefreshChallengeParticipantUseCase(remote, cache, dispatchers), weekly, new SaveTaskCompletionDataUseCase(store, dispatchers), dispatchers);
            // The view model gets its own lookup and stats use cases. Besides these it holds the
            // shared sync, the exception handler, a validation and the reward tasks.
            return new ChallengeStateViewModel(new ChallengeLookupUseCase(cache, dispatchers), new ParticipantStatsUseCase(cache, formatter, dispatchers),
                    sync, data.exceptionHandler.get(), new ChallengeContestValidation(), rewardTasks);
        });
    }
}
