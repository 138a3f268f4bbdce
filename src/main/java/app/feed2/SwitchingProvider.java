/*
 * A javax.inject Provider that builds one of several objects on each get call, picking the target
 * by a kind fixed at construction. Each get call reads the three delegate providers in order,
 * first to third, then casts their values to the constructor types of that branch, so the order of
 * the providers passed in must match the branch. The factory methods set kinds 0 and 2 to 6. Kind
 * 1 is set only through the constructor, and every value outside 0 to 5 builds the question-groups
 * use case. Nothing is cached here, so each get call builds a new object.
 */
package app.feed2;

import android.content.Context;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import javax.inject.Provider;
import auth.FitbitOAuthConfig;
import auth.GoogleFitSignInManager;
import contest.store.ContestItemStore;
import app.tracking.cache.TrackerCache;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.refresh2.RefreshFeedItemsUseCase;
import app.challenge.usecase.SaveSelectedChallengeTrackerConnectionUseCase;
import app.workout.PlaybackController;
import app.explanations2.RequestExplanationPagesUseCase;
import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase;
import app.goal.usecase.GoalWeekdaysTutorialUseCase;
import profile.ProfileDataSource;
import app.participant.ParticipantLogUseCase;
import app.participant.UpdateParticipantUseCase;
import app.remote.api.RemoteApi;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;

/**
 * Builds one of several dependencies, selected by {@code kind}, from three providers.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Values 0 to 5 each have a case, and any other value, negative ones included, goes to the
     * default branch.
     */
    public final int kind;
    /**
     * What it must supply depends on the kind: a DateFormatHelper for kind 0, a ContestItemStore
     * for kind 2, and so on.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Only stores the providers; no delegate is called until get.
     */
    public SwitchingProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Kind 0 expects a DateFormatHelper, a ChallengeContestValidation and a
     * RefreshFeedItemsUseCase, in that order.
     */
    public static SwitchingProvider forContestListItemMapper(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 0);
    }

    /**
     * Kind 2 expects a ContestItemStore, a TrackerCache and the coroutine dispatchers.
     */
    public static SwitchingProvider forSaveSelectedTrackerConnectionUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 2);
    }

    /**
     * Kinds 3 and 4 take the same three provider types: PlaybackController,
     * RequestExplanationPagesUseCase and the dispatchers.
     */
    public static SwitchingProvider forRequestGoalsTutorialDialogIfNeededUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 3);
    }

    public static SwitchingProvider forGoalWeekdaysTutorialUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 4);
    }

    /**
     * Kind 5 expects a ProfileDataSource, a ParticipantLogUseCase and the dispatchers.
     */
    public static SwitchingProvider forUpdateParticipantUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 5);
    }

    /**
     * Kind 6 has no case of its own and is served by the default branch.
     */
    public static SwitchingProvider forGetQuestionGroupsWithActiveQuestionsUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, 6);
    }

    @Override
    public Object get() {
        Object result;
        switch (this.kind) {
            case 0: {
                Object dateFormatHelper = this.firstProvider.get();
                Object validation = this.secondProvider.get();
                Object refreshFeedItemsUseCase = this.thirdProvider.get();
                // The casts run after all three get calls, so a provider in the wrong order fails
                // here with a ClassCastException after every delegate has already run.
                result = new ContestListItemMapper((DateFormatHelper) dateFormatHelper, (ChallengeContestValidation) validation, (RefreshFeedItemsUseCase) refreshFeedItemsUseCase);
                break;
            }
            case 1: {
                Object oAuthConfig = this.firstProvider.get();
                Object appAuthComponent = this.secondProvider.get();
                Object context = this.thirdProvider.get();
                // Kind 1 expects the OAuth config, then the AuthorizationService, then a
                // Context.
                result = new GoogleFitSignInManager((FitbitOAuthConfig) oAuthConfig, (net.openid.appauth.AuthorizationService) appAuthComponent, (Context) context);
                break;
            }
            case 2: {
                Object contestItemStore = this.firstProvider.get();
                Object trackerCache = this.secondProvider.get();
                Object dispatchers = this.thirdProvider.get();
                // The tracker connection use case receives the store, the cache and the
                // dispatchers in the order the providers were given.
                result = new SaveSelectedChallengeTrackerConnectionUseCase((ContestItemStore) contestItemStore, (TrackerCache) trackerCache, (AppCoroutineDispatchers) dispatchers);
                break;
            }
            case 3: {
                Object playbackController = this.firstProvider.get();
                Object requestExplanationPagesUseCase = this.secondProvider.get();
                Object dispatchers = this.thirdProvider.get();
                // Builds the goals tutorial use case from the same provider types used by kind 4.
                result = new RequestGoalsTutorialDialogIfNeededUseCase((PlaybackController) playbackController, (RequestExplanationPagesUseCase) requestExplanationPagesUseCase, (AppCoroutineDispatchers) dispatchers);
                break;
            }
            case 4: {
                Object playbackController = this.firstProvider.get();
                Object requestExplanationPagesUseCase = this.secondProvider.get();
                Object dispatchers = this.thirdProvider.get();
                result = new GoalWeekdaysTutorialUseCase((PlaybackController) playbackController, (RequestExplanationPagesUseCase) requestExplanationPagesUseCase, (AppCoroutineDispatchers) dispatchers);
                break;
            }
            case 5: {
                Object profileDataSource = this.firstProvider.get();
                Object participantLogUseCase = this.secondProvider.get();
                Object dispatchers = this.thirdProvider.get();
                // Casts follow the provider order, as in the other branches: profile source first,
                // participant log use case second.
                result = new UpdateParticipantUseCase((ProfileDataSource) profileDataSource, (ParticipantLogUseCase) participantLogUseCase, (AppCoroutineDispatchers) dispatchers);
                break;
            }
            default: {
                Object participantDataSource = this.firstProvider.get();
                Object remoteApi = this.secondProvider.get();
                Object dispatchers = this.thirdProvider.get();
                // The first provider is read, as for every kind, but the use case takes only the
                // RemoteApi and the dispatchers.
                result = new GetQuestionGroupsWithActiveQuestionsUseCase((RemoteApi) remoteApi, (AppCoroutineDispatchers) dispatchers);
                break;
            }
        }
        return result;
    }
}
