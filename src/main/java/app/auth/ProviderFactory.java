/*
 * Serves as one Dagger factory for three unrelated objects, switched on the kind field fixed at
 * construction. get() reads all five providers in slot order and passes their cast results to the
 * constructor that kind selects. Because the casts happen only inside get(), providers wired in
 * the wrong order are not caught at construction; they fail with ClassCastException when get()
 * runs.
 */
package app.auth;

import javax.inject.Provider;

import app.media.MediaUrlResolver;
import app.media.StringProvider;

import app.contest.ContestRepository;

import analytics.usecase.TrackEventAction;

import app.tracking.usecase.ActiveTrackingItemsUseCase;

import app.service.RemoteSyncDao;
import app.service.ReminderDao;
import app.service.ServiceItemDao;

import app.services.cache.ServicesCacheImpl;

import app.workout.Session2;
import app.workout.Step;

import app.datetime.DateFormatHelper;

import net.openid.appauth.AuthorizationService;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;

import app.coroutines.AppCoroutineDispatchers;

import database.DatabaseTransactionRunner;

public final class ProviderFactory implements dagger.internal.Factory {
    /**
     * Selects what get() builds: 0 gives AuthSession, 1 gives
     * RefreshTrackingActivityEntriesUseCase, and any other value, such as 2 or -1, gives
     * ServicesCacheImpl.
     */
    public final int kind;

    /**
     * The five providers are positional slots whose expected types depend on kind; get() casts
     * each result to the type its slot has for that kind.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    /**
     * Providers are only stored here; none is asked for a value until get().
     */
    public ProviderFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5, int kind) {
        this.kind = kind;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
        this.thirdProvider = dependencyProvider3;
        this.fourthProvider = dependencyProvider4;
        this.fifthProvider = dependencyProvider5;
    }

    /**
     * Always uses kind 1, the RefreshTrackingActivityEntriesUseCase branch.
     */
    public static ProviderFactory create(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5) {
        return new ProviderFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, 1);
    }

    @Override
	public Object get() {
        // Every call asks all five providers afresh, so whether instances are shared depends on
        // those providers' own scoping.
        switch (this.kind) {
            case 0:
                // Slot order matches AuthSession's constructor: configuration, authorization
                // service, user agent provider, settings provider, language manager.
                return new AuthSession((OAuthConfiguration) this.firstProvider.get(), (AuthorizationService) this.secondProvider.get(), (StringProvider) this.thirdProvider.get(), (Step) this.fourthProvider.get(), (Session2) this.fifthProvider.get());
            case 1:
                ActiveTrackingItemsUseCase activeTrackingItemsUseCase = (ActiveTrackingItemsUseCase) this.firstProvider.get();
                ContestRepository contestRepository = (ContestRepository) this.secondProvider.get();
                TrackEventAction trackEventAction = (TrackEventAction) this.thirdProvider.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper) this.fourthProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.fifthProvider.get();
	                return new RefreshTrackingActivityEntriesUseCase(activeTrackingItemsUseCase, contestRepository, trackEventAction, dateFormatHelper, appCoroutineDispatchers);
            default:
	                // Reached for every kind other than 0 and 1; the slots are read as three DAOs,
	                // the media URL resolver and the transaction runner.
	                ReminderDao reminderDao = (ReminderDao) this.firstProvider.get();
	                RemoteSyncDao remoteSyncDao = (RemoteSyncDao) this.secondProvider.get();
	                ServiceItemDao serviceItemDao = (ServiceItemDao) this.thirdProvider.get();
	                MediaUrlResolver mediaUrlResolver = (MediaUrlResolver) this.fourthProvider.get();
	                DatabaseTransactionRunner databaseTransactionRunner = (DatabaseTransactionRunner) this.fifthProvider.get();
	                return new ServicesCacheImpl(reminderDao, remoteSyncDao, serviceItemDao, mediaUrlResolver, databaseTransactionRunner);
        }
    }
}
