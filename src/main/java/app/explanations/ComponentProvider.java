/*
 * Builds one of several use cases, repositories or view models for dependency injection, chosen by
 * an integer kind fixed at construction. Each get() call asks the first provider, then the second,
 * for a dependency, casts them to the types the selected constructor expects and returns a new
 * instance, so nothing is cached here. The static ofKindN methods fix the kind; kinds 0 to 3 and 7
 * have no such method and come only from the public constructor. A kind outside 0 to 15, including
 * 16, falls through to the email view model.
 */
package app.explanations;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.goal.usecase.ObserveGoalsWithStatisticsUseCase;
import app.domain.usecase.CreateCheckupUseCase;
import app.workout.MediaInfo;
import app.workout.PlaybackController;
import app.workout.Step;
import app.media.LicenseProvider;
import app.media2.RefreshMediaItemsUseCase;
import app.contest.data.ContestRemoteDataSource;
import app.contest.data.ContestDataSource;
import app.contest.data.OfferRepositoryImpl;
import app.contest.usecase.GetContestByIdUseCase;
import app.contest.sync.SyncActivityForContestUseCase;
import app.contest.sync.SyncAllContestActivitiesWorkload;
import app.repository2.ContentRepository;
import app.profile.store.ProfileStore;
import app.faq.FaqFlowUseCase;
import app.error2.ErrorDialogMapper;
import app.notification.BackgroundActivityLimitedCheck;
import app.participant.RequestParticipantUseCase;
import app.remote.api.RemoteApi;
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase;
import app.request.RequestHandler;
import app.reward3.RewardBadgeFlowUseCase;
import app.text.TextFetcher;
import contest.store.ContestItemStore;
import contestdata.ContestRepository;
import contest4.ContestLookupUseCase;
import data.source.LocalDataStore;
import app.evsato.EvsaToApi;
import notification.NotificationApi;
import notification.NotificationServiceImpl;
import profile.ProfileDataSource;
import auth.FitbitOAuthConfig;
import javax.inject.Provider;
import app.coroutines.AppCoroutineDispatchers;

public final class ComponentProvider implements dagger.internal.Factory {
    // Selects which object get() builds from the two providers.
    public final int kind;

    /**
     * Supplies the first constructor argument for every kind; its objects must match the cast used
     * for the current kind, or get() throws ClassCastException.
     */
    public final Provider first;

    /**
     * Supplies the second constructor argument, under the same casting rule as first.
     */
    public final Provider second;

    /**
     * No range check is made on kind; any value other than 0 to 15 builds the default object in
     * get().
     */
    public ComponentProvider(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static ComponentProvider ofKind10(Provider first, Provider second) {
        return new ComponentProvider(first, second, 10);
    }

    public static ComponentProvider ofKind11(Provider first, Provider second) {
        return new ComponentProvider(first, second, 11);
    }

    public static ComponentProvider ofKind12(Provider first, Provider second) {
        return new ComponentProvider(first, second, 12);
    }

    public static ComponentProvider ofKind13(Provider first, Provider second) {
        return new ComponentProvider(first, second, 13);
    }

    public static ComponentProvider ofKind14(Provider first, Provider second) {
        return new ComponentProvider(first, second, 14);
    }

    public static ComponentProvider ofKind15(Provider first, Provider second) {
        return new ComponentProvider(first, second, 15);
    }

    /**
     * Kind 16 has no case in get() and so reaches the final return, building the email view model.
     */
    public static ComponentProvider ofKind16(Provider first, Provider second) {
        return new ComponentProvider(first, second, 16);
    }

    /**
     * Kinds 4, 5, 6 and 8 to 15 each pair a data source, store, API or repository with the
     * coroutine dispatchers provider.
     */
    public static ComponentProvider ofKind4(Provider first, Provider second) {
        return new ComponentProvider(first, second, 4);
    }

    public static ComponentProvider ofKind5(Provider first, Provider second) {
        return new ComponentProvider(first, second, 5);
    }

    public static ComponentProvider ofKind6(Provider first, Provider second) {
        return new ComponentProvider(first, second, 6);
    }

    public static ComponentProvider ofKind8(Provider first, Provider second) {
        return new ComponentProvider(first, second, 8);
    }

    public static ComponentProvider ofKind9(Provider first, Provider second) {
        return new ComponentProvider(first, second, 9);
    }

    @Override
    public Object get() {
        // Each call resolves both providers again, so their own scoping decides whether
        // dependencies are shared between the objects built here.
        switch (kind) {
            case 0: {
                // Kinds 0 to 3 build a config, service or repository object rather than a use
                // case; kind 0 yields the LicenseStatus that AppPreferences reads for its host
                // choice.
                return new LicenseStatus((MediaInfo) this.first.get(), (LicenseProvider) this.second.get());
            }
            case 1: {
                return new NotificationServiceImpl((NotificationApi) this.first.get(), (MediaInfo) this.second.get());
            }
            case 2: {
                return new FitbitOAuthConfig((Step) this.first.get(), (LicenseProvider) this.second.get());
            }
            case 3: {
                return new OfferRepositoryImpl((ContestRemoteDataSource) this.first.get(), (ContestDataSource) this.second.get());
            }
            case 4: {
                return new ChallengeLookupUseCase((ContestItemStore) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 5: {
                return new GetContestByIdUseCase((ContentRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 6: {
                return new ContestLookupUseCase((ContentRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 7: {
                // Kind 7 is the only case whose second argument is another use case rather than
                // the dispatchers or a data type.
                return new SyncAllContestActivitiesWorkload((ContentRepository) this.first.get(), (SyncActivityForContestUseCase) this.second.get());
            }
            case 8: {
                return new FaqFlowUseCase((ProfileStore) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 9: {
                return new ObserveGoalsWithStatisticsUseCase((ContestRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 10: {
                return new RefreshMediaItemsUseCase((EvsaToApi) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 11: {
                return new BackgroundActivityLimitedCheck((PlaybackController) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 12: {
                return new RequestParticipantUseCase((ProfileDataSource) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 13: {
                return new GetQuestionGroupWithActiveQuestionsUseCase((RemoteApi) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 14: {
                return new RewardBadgeFlowUseCase((LocalDataStore) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
            case 15: {
                return new TextFetcher((RequestHandler) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            }
        }
        // Reached for every kind not matched above; the providers must then supply a checkup
        // creation use case and an error dialog mapper.
        return new com.veldario.login.ui.login.email.EmailViewModel((CreateCheckupUseCase) this.first.get(), (ErrorDialogMapper) this.second.get());
    }
}
