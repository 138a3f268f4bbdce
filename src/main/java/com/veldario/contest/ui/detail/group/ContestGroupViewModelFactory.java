/*
 * Builds one of four unrelated objects from six injected providers, chosen by an integer id fixed
 * at construction. Id 0 gives a ContestGroupViewModel, id 1 a TrackingCacheImpl, id 2 a
 * FitbitRestingHeartRatesUseCase, and any other id a RequestTodoTutorialDialogIfNeededUseCase. The
 * static helpers create factories for ids 0, 2 and 3, with the providers in the order each
 * target's constructor needs. On every call, get reads each provider once, casts each value to the
 * type its slot requires and passes all six to a new instance of the target.
 */
package com.veldario.contest.ui.detail.group;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.cache.tracking.TrackingCacheImpl;

import app.challenges.data.ParticipantDataSource;

import app.coaching.CoachingExplanationsUseCase;

import app.contest.usecase.ContestGroupDetailsUseCase;
import app.contest.usecase.JoinContestGroupUseCase;

import app.datetime.DateFormatHelper;

import app.entries.ActivityEntryDao;
import app.entries.EntryMerger;
import app.entries.EntryStore;
import app.entries.TrackerConnectionDao;

import app.explanations2.RequestExplanationPagesUseCase;

import app.factory.ApiErrorMapper;

import app.media.MediaUrlResolver;

import app.refresh2.RequestTodoTutorialDialogIfNeededUseCase;

import app.workout.PlaybackController;

import contestdata.ContestRepository;

import fitbit.usecase.FitbitRestingHeartRatesUseCase;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

import database.DatabaseTransactionRunner;

import remote.api.RemoteRewardSource;

import app.coroutines.AppCoroutineDispatchers;

public final class ContestGroupViewModelFactory implements Factory {
    /**
     * Picks the branch of get. Ids 0, 1 and 2 have their own case; every other value, including
     * the 3 used by forTutorialDialogUseCase, goes to the default branch.
     */
    public final int $r8$classId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    /**
     * The providers are stored in argument order and read by position. provider1 to provider6 must
     * therefore supply the types the chosen id's case casts to, and a mismatch only shows up as
     * ClassCastException when get runs.
     */
    public ContestGroupViewModelFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5, Provider dependencyProvider6, int i) {
        this.$r8$classId = i;
        this.provider1 = dependencyProvider;
        this.provider2 = dependencyProvider2;
        this.provider3 = dependencyProvider3;
        this.provider4 = dependencyProvider4;
        this.provider5 = dependencyProvider5;
        this.provider6 = dependencyProvider6;
    }

    /**
     * The providers follow ContestGroupViewModel's constructor order: details use case, join use
     * case, date formatter, validation, number format, error mapper.
     */
    public static ContestGroupViewModelFactory forContestGroupViewModel(Provider detailsUseCase, Provider refreshUseCase, Provider dateFormatter, Provider challengeValidation, Provider numberFormat, Provider errorResponseParser) {
        return new ContestGroupViewModelFactory(detailsUseCase, refreshUseCase, dateFormatter, challengeValidation, numberFormat, errorResponseParser, 0);
    }

    /**
     * Id 2 expects a reward source, then three SimpleDateFormat providers (day of week, month,
     * date), then a DateFormatHelper and the dispatchers.
     */
    public static ContestGroupViewModelFactory forRestingHeartRatesUseCase(Provider rewardSource, Provider dowFormatter, Provider monthFormatter, Provider dateFormatter, Provider simpleDateFormatter, Provider dispatchers) {
        return new ContestGroupViewModelFactory(rewardSource, dowFormatter, monthFormatter, dateFormatter, simpleDateFormatter, dispatchers, 2);
    }

    /**
     * Id 3 has no case of its own and is served by the default branch.
     */
    public static ContestGroupViewModelFactory forTutorialDialogUseCase(Provider dispatchers, Provider participantDataSource, Provider playbackController, Provider contestRepository, Provider requestExplanationsUseCase, Provider presentExplanationsUseCase) {
        return new ContestGroupViewModelFactory(dispatchers, participantDataSource, playbackController, contestRepository, requestExplanationsUseCase, presentExplanationsUseCase, 3);
    }

    @Override
    public Object get() {
        switch (this.$r8$classId) {
            // Id 0 builds a fresh contest group view model from the six providers in helper order.
            case 0:
                ContestGroupDetailsUseCase detailsUseCase = (ContestGroupDetailsUseCase) this.provider1.get();
                JoinContestGroupUseCase refreshUseCase = (JoinContestGroupUseCase) this.provider2.get();
                DateFormatHelper dateFormatter = (DateFormatHelper) this.provider3.get();
                ChallengeContestValidation challengeValidation = (ChallengeContestValidation) this.provider4.get();
                NumberFormat numberFormat = (NumberFormat) this.provider5.get();
                ApiErrorMapper errorResponseParser = (ApiErrorMapper) this.provider6.get();
                return new ContestGroupViewModel(detailsUseCase, refreshUseCase, dateFormatter, challengeValidation, numberFormat, errorResponseParser);
            // Id 1 has no static helper in this class, so a factory for it must be made with the
            // constructor and the id 1.
            case 1:
                // Slots one to six must supply the entry store, tracker connection DAO, activity
                // entry DAO, entry merger, media URL resolver and transaction runner, in that
                // order.
                EntryStore entryStore = (EntryStore) this.provider1.get();
                TrackerConnectionDao trackerConnectionDao = (TrackerConnectionDao) this.provider2.get();
                ActivityEntryDao activityEntryDao = (ActivityEntryDao) this.provider3.get();
                EntryMerger entryMerger = (EntryMerger) this.provider4.get();
                MediaUrlResolver mediaUrlResolver = (MediaUrlResolver) this.provider5.get();
                DatabaseTransactionRunner databaseTransactionRunner = (DatabaseTransactionRunner) this.provider6.get();
                return new TrackingCacheImpl(entryStore, trackerConnectionDao, activityEntryDao, entryMerger, mediaUrlResolver, databaseTransactionRunner);
            case 2:
                RemoteRewardSource rewardSource = (RemoteRewardSource) this.provider1.get();
                // Slots two to four all hold SimpleDateFormat, so swapping them still passes every
                // cast and only changes which formatter each parameter receives.
                SimpleDateFormat dowFormatter = (SimpleDateFormat) this.provider2.get();
                SimpleDateFormat monthFormatter = (SimpleDateFormat) this.provider3.get();
                SimpleDateFormat dateFormatter2 = (SimpleDateFormat) this.provider4.get();
                DateFormatHelper simpleDateFormatter = (DateFormatHelper) this.provider5.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.provider6.get();
                return new FitbitRestingHeartRatesUseCase(rewardSource, dowFormatter, monthFormatter, dateFormatter2, simpleDateFormatter, dispatchers);
            // Any id other than 0, 1 and 2 lands here. An unexpected id therefore does not fail
            // when chosen; it fails at the first cast whose provider holds a different type.
            default:
                AppCoroutineDispatchers dispatchers2 = (AppCoroutineDispatchers) this.provider1.get();
                ParticipantDataSource participantDataSource = (ParticipantDataSource) this.provider2.get();
                PlaybackController playbackController = (PlaybackController) this.provider3.get();
                ContestRepository contestRepository = (ContestRepository) this.provider4.get();
                RequestExplanationPagesUseCase requestExplanationsUseCase = (RequestExplanationPagesUseCase) this.provider5.get();
                CoachingExplanationsUseCase presentExplanationsUseCase = (CoachingExplanationsUseCase) this.provider6.get();
                return new RequestTodoTutorialDialogIfNeededUseCase(dispatchers2, participantDataSource, playbackController, contestRepository, requestExplanationsUseCase, presentExplanationsUseCase);
        }
    }
}
