package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import analytics.usecase.TrackEventAction;
import app.coroutines.AppCoroutineDispatchers;
import app.domain.usecase.RegisterParticipantUseCase;
import app.media2.RefreshMediaItemsUseCase;
import app.navigation.DalneRoNavigator;
import app.participant.ParticipantPhotoFlowUseCase;
import app.rewards2.RewardListUseCase;
import app.settings.CheckupOverviewUseCase;
import app.settings.GetSettingsUseCase;
import app.support.CheckupTextFormatter;

import checkup.ui.CheckupItemsBuilder;

import com.veldario.veldario.dalnero.ui.account.AccountFragment;
import com.veldario.veldario.dalnero.ui.account.AccountViewModel;
import com.veldario.veldario.dalnero.ui.account.AccountViewModelFactory;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The injector of the account screen (AccountFragment) and its view model, made as the first
 * commit's generated factory (AccountViewModelFactory) makes it: the points with level, logout's
 * clean-up, the deletion of the participant and of the downloads, the backend host, the profile
 * and the health profile's score card.
 */
final class AccountInjectors {

    private AccountInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(AccountFragment.class, injector((AccountFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    /** The account screen's view model, by class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        DataBindings data = app.data;
        creators.put(AccountViewModel.class, (Provider) AccountViewModelFactory.create(
                () -> new RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> ContentInjectors.deleteAllSettings(app),
                data.exceptionHandler,
                () -> new RefreshMediaItemsUseCase(data.mediaItemRepository.get(), app.dispatchersProvider.get()),
                () -> new RegisterParticipantUseCase(data.registrationRepository.get(), data.participantRepository.get(), app.dispatchersProvider.get()),
                app.applicationInfoProvider,
                () -> new GetSettingsUseCase(app.preferencesProvider.get(), app.dispatchersProvider.get()),
                () -> new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get()),
                () -> new ParticipantPhotoFlowUseCase(data.participantRepository.get(), app.dispatchersProvider.get()),
                () -> healthProfileInformation(app)));
    }

    /** The health profile's score card: the stored checkups, their empty cards and the overview page. */
    static CheckupOverviewUseCase healthProfileInformation(AppComponentImpl app) {
        DataBindings data = app.data;
        AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
        return new CheckupOverviewUseCase(data.checkupRepository.get(), new CheckupItemsBuilder(app.contextProvider.get(), data.dateFormatHelper.get()),
                HealthInjectors.overviewPage(app, new CheckupTextFormatter(app.contextProvider.get(), data.dateFormatHelper.get())),
                dispatchers);
    }
}
