/*
 * Produces a stream of registration data for one contest. buildStream reads contest details
 * through the repository exposed by the contest flow use case, drops nulls and repeated values,
 * and hands each new detail to a transform run by ContestRegistrationFlowContinuation. That
 * continuation gets this use case and the contest id. ContestRegistrationBundle is the value type
 * that is emitted. It holds the details, the groups, the joined group and the activity sources,
 * and compares by content.
 */
package app.contest4;

import activity.ActivitySourceState;
import app.contest.model4.ContestDetailInformation;
import app.contest.model4.ContestGroupSimple;
import contest3.ContestFlowUseCase;
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class GetContestRegistrationDataUseCase extends UseCase<String, GetContestRegistrationDataUseCase.ContestRegistrationBundle> {
    public final ContentRepository contestRepository;
    public final ContestFlowUseCase retrieveContestDetailsUseCase;
    public final ObserveActiveActivitySourcesForActivityTypeIdUseCase observeActivitySourcesUseCase;

    public GetContestRegistrationDataUseCase(
            ContentRepository contestRepository,
            ContestFlowUseCase retrieveContestDetailsUseCase,
            ObserveActiveActivitySourcesForActivityTypeIdUseCase observeActivitySourcesUseCase,
            AppCoroutineDispatchers appCoroutineDispatchers
    )
    {
        
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository,  "contestRepository");
        
        Intrinsics.checkNotNullParameter(retrieveContestDetailsUseCase,  "retrieveContestDetailsUseCase");
        
        Intrinsics.checkNotNullParameter(observeActivitySourcesUseCase,  "observeActivitySourcesUseCase");
        
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers,  "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
        this.retrieveContestDetailsUseCase = retrieveContestDetailsUseCase;
        this.observeActivitySourcesUseCase = observeActivitySourcesUseCase;
    }

    @Override
    public Flow<ContestRegistrationBundle> buildStream(String contestId) {
        
        // Throws a NullPointerException when contestId is null, since the overridden parameter
        // type admits null.
        Intrinsics.checkNotNull(contestId);
        // Details come from the repository held by the contest flow use case.
        Flow<ContestDetailInformation> detailFlow = this.retrieveContestDetailsUseCase.contestRepository.observeDetails(contestId);
        // filterNotNull skips details that are not yet available, and distinctUntilChanged drops a
        // detail equal to the previous one. transformLatest cancels the running transform when a
        // new detail arrives, so only the newest detail's data is emitted.
        return FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(detailFlow))), new ContestRegistrationFlowContinuation(
                                                    this,
                                                    contestId
        ));
    }

    /**
     * Immutable value emitted by buildStream. Two bundles whose five fields are equal compare
     * equal and hash the same.
     */
    public static final class ContestRegistrationBundle {
        public final ContestDetailInformation contestDetailInformation;

        public final List<ContestGroupSimple> contestGroups;

        /**
         * Null when the user has joined none of the groups.
         */
        public final ContestGroupSimple participationGroup;

        public final List<ActivitySourceState> sources;

        /**
         * Not null-checked, so it may be null when no source is selected.
         */
        public final ActivitySourceState lastSelectedActivitySource;

        public ContestRegistrationBundle(
                ContestDetailInformation contestDetailInformation,
                List<ContestGroupSimple> contestGroups,
                ContestGroupSimple participationGroup,
                List<ActivitySourceState> sources,
                ActivitySourceState lastSelectedActivitySource
        ) {
            
            // Only the detail and the sources are null-checked. The group list, the participation
            // group and the last selected source are not.
            Intrinsics.checkNotNullParameter(contestDetailInformation,  
            "contestDetailInformation");
            
            Intrinsics.checkNotNullParameter(sources,  "sources");
            
            this.contestDetailInformation = contestDetailInformation;
            this.contestGroups = contestGroups;
            this.participationGroup = participationGroup;
            this.sources = sources;
            this.lastSelectedActivitySource = lastSelectedActivitySource;
        }

        @Override
        public boolean equals(Object obj) {
            
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof
                GetContestRegistrationDataUseCase.ContestRegistrationBundle)) {
                    return false;
                } else {
                    ContestRegistrationBundle other = (ContestRegistrationBundle)obj;
                    // Fields are compared in declaration order and the first mismatch returns
                    // false; areEqual counts two nulls as equal.
                    if (!Intrinsics.areEqual(this.contestDetailInformation,
                    other.contestDetailInformation)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.contestGroups, other.contestGroups)) {
                        
                        return false;
                    } else if (!Intrinsics.areEqual(this.participationGroup, other.participationGroup))
                    {
                        
                        return false;
                    } else if (!Intrinsics.areEqual(this.sources, other.sources)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.lastSelectedActivitySource,
                    other.lastSelectedActivitySource)) {
                        
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, and each null optional
            // field adds 0. Example: hashes 1, 2, null, 3, null give ((((1*31+2)*31+0)*31+3)*31+0)
            // = 983196.
            int result = this.contestDetailInformation.hashCode();
            result = result * 31 + this.contestGroups.hashCode();
            result = result * 31 + (this.participationGroup == null ?
            0 : this.participationGroup.hashCode());
            result = result * 31 + this.sources.hashCode();
            result = result * 31 + (this.lastSelectedActivitySource ==
            null ? 0 : this.lastSelectedActivitySource.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return
            "ContestRegistrationBundle(contestDetailInformation=" + this.contestDetailInformation + ", contestGroups=" + this.contestGroups + ", participationGroup=" + this.participationGroup + ", sources=" + this.sources + ", lastSelectedActivitySource=" + this.lastSelectedActivitySource + ')';
        }
    }
}
