/*
 * Builds one of seventeen kinds of objects from the value that a single injected provider yields,
 * chosen by a case number fixed at construction. Each get() call asks the provider for its value
 * again and casts it to the type that case expects. It then does one of three things: wraps that
 * value in a new mapper, repository or view model, asks a Retrofit instance for an API
 * implementation, or reads a data-access object off the database. The provider and case number
 * must agree, because a mismatched provider value fails with ClassCastException when get() runs.
 * Cases 0 to 15 are explicit, and every other number falls through to the default branch.
 */
package calnerel;

import android.content.Context;

import com.veldario.core.ui.ui.ResourceProviderImpl;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import app.alerts.DuplicateGrouper;
import analytics.remote.AnalyticsApi;
import app.code.bottomsheet.AppCodeBottomSheetViewModel;
import app.challenge.ChallengeDayDao;
import app.checkup.remote.CheckupRemoteImpl;
import app.checkup.remote.CheckupService;
import app.error2.ErrorDialogMapper;
import app.factory.ApiErrorMapper;
import app.explanations.ExplanationPreferences;
import app.offers.dao.OfferIngredientSync;
import offers.remote.OffersApi;
import app.contest5.ParticipantStore;
import app.goals.dao.PlaylistSync;
import app.questionnaire.dao.ResultDao;
import app.data.db.RewardDao;
import app.text.TextFetcher;
import text.remote.TextRemoteImpl;
import text.remote.TextService;
import app.tracking.usecase.TrackerInformationRepository;
import trackinginfo.TrackerInformationInteractor;

import java.text.NumberFormat;
import java.util.Objects;

public final class ContestProviderFactory implements dagger.internal.Factory {
    /**
     * Selects the switch branch in get(); 0 to 15 pick their own case, and any other value picks
     * the default branch.
     */
    public final int caseId;
    /**
     * Queried anew on every get(). What it must yield depends on caseId: a NumberFormat for 0, a
     * Context for 1 and 5, a Retrofit for 2 and 3, the database for 6 to 12.
     */
    public final javax.inject.Provider provider;

    public ContestProviderFactory(javax.inject.Provider dependencyProvider, int id) {
        this.caseId = id;
        this.provider = dependencyProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider dp = this.provider;
        switch (this.caseId) {
            case 0: {
                NumberFormat decimalFormat = (NumberFormat) dp.get();
                // A new ContestRouteMapper is built on each call, holding the provider's
                // NumberFormat for its marker snippets.
                return new ContestRouteMapper(decimalFormat);
            }
            case 1: {
                Context context = (Context) dp.get();
                return new ExplanationPreferences(context);
            }
            case 2: {
                // Cases 2 and 3 expect provider to yield a Retrofit and pass it the service
                // interface class.
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) dp.get();
                Object create = retrofit.create(AnalyticsApi.class);
                return (AnalyticsApi) create;
            }
            case 3: {
                retrofit2.Retrofit retrofit2 = (retrofit2.Retrofit) dp.get();
                Object created = retrofit2.create(OffersApi.class);
                return (OffersApi) created;
            }
            case 4: {
                TextService service = (TextService) dp.get();
                return new TextRemoteImpl(service);
            }
            case 5: {
                Context context2 = (Context) dp.get();
                return new ResourceProviderImpl(context2);
            }
            case 6: {
                VeldarioDatabase db = (VeldarioDatabase) dp.get();
                ParticipantStore participantStore = db.participantStore();
                // Cases 6 to 12 each fetch a data-access object from the database. A null result
                // throws NullPointerException with this message instead of being handed on to the
                // injector.
                Objects.requireNonNull(participantStore, "Cannot return null from a non-@Nullable @Provides method");
                return participantStore;
            }
            case 7: {
                VeldarioDatabase db2 = (VeldarioDatabase) dp.get();
                OfferIngredientSync offerIngredientSync = db2.offerIngredientSync();
                Objects.requireNonNull(offerIngredientSync, "Cannot return null from a non-@Nullable @Provides method");
                return offerIngredientSync;
            }
            case 8: {
                VeldarioDatabase db3 = (VeldarioDatabase) dp.get();
                ResultDao resultDao = db3.resultDao();
                Objects.requireNonNull(resultDao, "Cannot return null from a non-@Nullable @Provides method");
                return resultDao;
            }
            case 9: {
                VeldarioDatabase db4 = (VeldarioDatabase) dp.get();
                ChallengeDayDao challengeDayDao = db4.challengeDayDao();
                Objects.requireNonNull(challengeDayDao, "Cannot return null from a non-@Nullable @Provides method");
                return challengeDayDao;
            }
            case 10: {
                VeldarioDatabase db5 = (VeldarioDatabase) dp.get();
                DuplicateGrouper duplicateGrouper = db5.groupGrouper();
                Objects.requireNonNull(duplicateGrouper, "Cannot return null from a non-@Nullable @Provides method");
                return duplicateGrouper;
            }
            case 11: {
                VeldarioDatabase db6 = (VeldarioDatabase) dp.get();
                PlaylistSync playlistSync = db6.playlistSync();
                Objects.requireNonNull(playlistSync, "Cannot return null from a non-@Nullable @Provides method");
                return playlistSync;
            }
            case 12: {
                VeldarioDatabase db7 = (VeldarioDatabase) dp.get();
                RewardDao rewardDao = db7.rewardDao();
                Objects.requireNonNull(rewardDao, "Cannot return null from a non-@Nullable @Provides method");
                return rewardDao;
            }
            case 13: {
                ApiErrorMapper errorMapper = (ApiErrorMapper) dp.get();
                return new ErrorDialogMapper(errorMapper);
            }
            case 14: {
                CheckupService checkupService = (CheckupService) dp.get();
                return new CheckupRemoteImpl(checkupService);
            }
            case 15: {
                TextFetcher textFetcher = (TextFetcher) dp.get();
                return new AppCodeBottomSheetViewModel(textFetcher);
            }
            // Reached for case 16 and for any number outside 0 to 15, including negative ones; for
            // example, caseId 42 also yields a TrackerInformationInteractor.
            default: {
                TrackerInformationRepository infoRepository = (TrackerInformationRepository) dp.get();
                return new TrackerInformationInteractor(infoRepository);
            }
        }
    }

    /**
     * Shorthand for case 13, whose provider must yield an ApiErrorMapper that gets wrapped in an
     * ErrorDialogMapper.
     */
    public static ContestProviderFactory forCase13(javax.inject.Provider module) {
        return new ContestProviderFactory(module, 13);
    }

    /**
     * Shorthand for case 15, whose provider must yield a TextFetcher for a new
     * AppCodeBottomSheetViewModel.
     */
    public static ContestProviderFactory forCase15(javax.inject.Provider module) {
        return new ContestProviderFactory(module, 15);
    }

    /**
     * Case 16 has no branch of its own, so get() takes the default branch and the provider must
     * yield a TrackerInformationRepository.
     */
    public static ContestProviderFactory forCase16(javax.inject.Provider module) {
        return new ContestProviderFactory(module, 16);
    }
}
