package app.injection;

import analytics.usecase.TrackEventAction;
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

/**
 * The injectors and view models of the challenge screens (history, chat): each injector sets the
 * base fragment's fields, the view model factory and what the screen adds.
 */
final class ChallengeInjectors {

    private ChallengeInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(ChallengeHistoryFragment.class, injector((ChallengeHistoryFragment f) -> {
            screens.injectBase(f);
            f.challengeNavigator = new ChallengeNavigator();
            f.activityNavigator = (ContestNavigator) ContestNavigatorProvider.InstanceHolder.instance.get();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(ChallengeChatFragment.class, injector((ChallengeChatFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.applicationInfoProvider = app.applicationInfoProvider.get();
        }));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        DataBindings data = app.data;
        creators.put(ChallengeHistoryViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            return new ChallengeHistoryViewModel(new ChallengeObserveUseCase(data.challengeCache.get(), dispatchers),
                    new RefreshChallengeHistoryUseCase(data.challengeRemote.get(), data.challengeCache.get(), data.timestamps.get(), dispatchers),
                    new ChallengeContestDependencies(new ChallengeContestValidation(), data.dateFormatHelper.get()));
        });
        creators.put(ChallengeChatViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestItemStore cache = data.challengeCache.get();
            ContestRemoteService remote = data.challengeRemote.get();
            TrackEventAction track = new TrackEventAction(data.analyticsTracker.get(), dispatchers);
            PostChallengeChatMessageUseCase post = new PostChallengeChatMessageUseCase(remote,
                    new RefreshChallengeChatUseCase(cache, remote, dispatchers), track, dispatchers);
            return new ChallengeChatViewModel(new ChallengeMessagesUseCase(cache, dispatchers),
                    new RefreshChallengeMessagesUseCase(remote, cache, new RefreshChallengeUseCase(remote, cache, dispatchers), dispatchers),
                    post, new ObserveWebSocketChallengeMessagesUseCase(cache, remote, dispatchers),
                    new UploadChallengeImageUseCase(remote, post, track, dispatchers), data.dateFormatHelper.get(),
                    new ChallengeContestValidation(), new RegexImageFormat(app.preferencesProvider.get()));
        });
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
