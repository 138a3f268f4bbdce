/*
 * Combines the latest contest group list and activity source state into one
 * ContestRegistrationBundle for a fixed contest detail. invoke makes a fresh instance per call
 * that holds the two inputs, then runs invokeSuspend on it. invokeSuspend sorts the groups by
 * name, picks the first group the user has joined, and packs everything into the bundle. The body
 * never suspends, so the bundle is returned directly.
 */
package app.contest4;

import app.contest.model4.ContestDetailInformation;
import app.contest.model4.ContestGroupSimple;
import app.contest4.GetContestRegistrationDataUseCase.ContestRegistrationBundle;
import activity.ActivitySourceState;
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.example.app.domain.contest.usecases.registration.GetContestRegistrationDataUseCase$buildStream$1$1", f = "GetContestRegistrationDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamLambda extends SuspendLambda implements Function3<List<? extends ContestGroupSimple>, ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState, Continuation<? super ContestRegistrationBundle>, Object> {
    public Object activitySourceData;
    public final ContestDetailInformation contestDetailInformation;

    public Object contestGroups;


    public BuildStreamLambda(ContestDetailInformation contestDetailInformation, Continuation<? super BuildStreamLambda> continuation) {

        // Arity 3 matches Function3: the two inputs plus the continuation.
        super(3, (Continuation) continuation);
        this.contestDetailInformation = contestDetailInformation;
    }

    @Override
    public final Object invoke(List<? extends ContestGroupSimple> groups, ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState sourcesState, Continuation<? super ContestRegistrationBundle> continuation) {
        // A new instance per call keeps each pair of inputs in its own fields, so repeated
        // invocations don't overwrite each other.
        BuildStreamLambda copy = new BuildStreamLambda(this.contestDetailInformation, continuation);
        copy.contestGroups = groups;
        copy.activitySourceData = sourcesState;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value carries a failure; on the path from invoke the value is Unit, so
        // this passes.
        kotlin.ResultKt.throwOnFailure(result);

        List<ContestGroupSimple> contestGroups = (List<ContestGroupSimple>) this.contestGroups;
        ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState sourceData = (ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState) this.activitySourceData;
        // Sorting happens before the search, so if several groups have a participant id, the one
        // with the smallest name is chosen. Example: groups "B" and "A", both joined, give "A".
        List<ContestGroupSimple> sorted = kotlin.collections.CollectionsKt.sortedWith(contestGroups, new ContestGroupComparator());

        ContestDetailInformation detailInformation = contestDetailInformation;
        Iterator<ContestGroupSimple> iterator = sorted.iterator();

        // first group the user has already joined, if any
        Object nextResult = null;
        for (; iterator.hasNext(); ) {
            ContestGroupSimple next = iterator.next();
            if (next.userJoinedWithParticipantId != null) {
                nextResult = next;
                break;
            }
        }

        // Stays null when no group has a participant id; the bundle accepts a null participation
        // group.
        Object participationGroup = (ContestGroupSimple) nextResult;
        List<ActivitySourceState> sources = sourceData.activitySources;
        ActivitySourceState selectedActivitySource = sourceData.selectedActivitySource;
        // The sorted list, not the input list, goes into the bundle, so readers see groups in name
        // order.
        ContestRegistrationBundle entry = new GetContestRegistrationDataUseCase.ContestRegistrationBundle(detailInformation, sorted, (ContestGroupSimple) participationGroup, sources, selectedActivitySource);

        return entry;
    }
}
