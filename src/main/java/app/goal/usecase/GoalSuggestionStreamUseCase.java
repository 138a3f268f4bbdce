/*
 * Decides whether to prompt the user to set goals. An inner combine joins a has-health-profile
 * stream, built from checkup participants, with the deduplicated badge list into a Pair. An outer
 * combine joins that Pair with the sync-state stream and maps both through
 * GoalSuggestionFlagsCombiner to a SuggestionState. Nothing is emitted until all three source
 * streams have emitted at least once, and each later change recomputes the state from the latest
 * value of each.
 */
package app.goal.usecase;

import app.checkup.usecase.GetCheckupsUseCase;
import app.checkup.usecase.HasHealthProfileFlow;
import app.usecase.UseCase;
import contestdata.SyncStateSource;
import app.coroutines.AppCoroutineDispatchers;

public final class GoalSuggestionStreamUseCase extends UseCase {
    public final GetCheckupsUseCase hasHealthProfileUseCase;
    public final GetCachedGoalsFlowUseCase getGoalListItemsUseCase;
    public final SyncStateSource goalSettingsProvider;

    public GoalSuggestionStreamUseCase(GetCheckupsUseCase hasHealthProfileUseCase, GetCachedGoalsFlowUseCase getGoalListItemsUseCase, SyncStateSource goalSettingsProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasHealthProfileUseCase, "hasHealthProfileUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getGoalListItemsUseCase, "getGoalListItemsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalSettingsProvider, "goalSettingsProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.hasHealthProfileUseCase = hasHealthProfileUseCase;
        this.getGoalListItemsUseCase = getGoalListItemsUseCase;
        this.goalSettingsProvider = goalSettingsProvider;
    }

    @Override // app.usecase.UseCase
    public kotlinx.coroutines.flow.Flow buildStream(Object obj) {
        // Uses the collaborators' repository fields directly, and the badge branch matches
        // GetCachedGoalsFlowUseCase.buildStream. The null passed to each combiner is only its
        // constructor continuation, since invoke builds a new instance with the continuation it
        // receives.
        return kotlinx.coroutines.flow.FlowKt.combine(kotlinx.coroutines.flow.FlowKt.combine(new HasHealthProfileFlow(this.hasHealthProfileUseCase.checkupRepository.observeParticipants()), kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.getGoalListItemsUseCase.goalCache.observeBadges()), new GoalSuggestionStateCombiner(null)), this.goalSettingsProvider.observeSync(), new GoalSuggestionFlagsCombiner(null));
    }

    /**
     * Value type: suggestGoals is true when no goal is set yet, and suggestMoreGoals is true when
     * one or two are; see GoalSuggestionFlagsCombiner.
     */
    public static final class SuggestionState {
        public final boolean suggestGoals;
        public final boolean suggestMoreGoals;

        public SuggestionState(boolean z, boolean z2) {
            this.suggestGoals = z;
            this.suggestMoreGoals = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuggestionState)) {
                return false;
            }
            SuggestionState suggestionState = (SuggestionState) obj;
            if (this.suggestGoals != suggestionState.suggestGoals) {
                return false;
            }
            return this.suggestMoreGoals == suggestionState.suggestMoreGoals;
        }

        @Override
        public int hashCode() {
            int suggest = this.suggestGoals ? 1 : 0;
            int i = (suggest != 0 ? 1 : suggest) * 31;
            int more = this.suggestMoreGoals ? 1 : 0;
            return i + (more == 0 ? more : 1);
        }

        @Override
        public String toString() {
            return "Bundle(suggestGoals=" + this.suggestGoals + ", suggestMoreGoals=" + this.suggestMoreGoals + ')';
        }
    }
}
