/*
 * Combines the latest contest group, contest item and participant list into one
 * GroupDetailsBundle. When the group has a day list, it sorts the list by date and pads it so each
 * of the contest's timeLimitInDays days, counted from startDateUtc, has an entry. Padding days get
 * zeroed counts, and the group is rebuilt around the padded, re-sorted list. A group without days
 * is passed through unchanged.
 */
package app.contest.usecase;

import app.datetime.DateFormatHelper;

import app.contest8.ContestDay;
import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;
import app.contest8.TimeToGoal;

import app.contest.usecase.ContestGroupDetailsUseCase.GroupDetailsBundle;

import app.contest.model.ContestListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.veldario.veldario.domain.contest.usecases.groups.GetContestGroupDetailsUseCase$buildStream$1", f = "GetContestGroupDetailsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildGroupDetailsStream extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // The three combined values for a single run. invoke stores them as plain Objects, and
    // invokeSuspend casts them to ContestGroup, ContestListItem and a participant list.
    public Object contestGroup;
    public Object participation;
    public Object participants;
    public final ContestGroupDetailsUseCase owner;

    public BuildGroupDetailsStream(ContestGroupDetailsUseCase contestGroupDetailsUseCase, Continuation<? super BuildGroupDetailsStream> continuation) {
        super(4, (Continuation) continuation);
        owner = contestGroupDetailsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GroupDetailsBundle groupDetailsBundle;
        // The lambda is only started with Unit, so this check passes whenever invoke is the entry
        // point.
        kotlin.ResultKt.throwOnFailure(obj);
        ContestGroup group = (ContestGroup) contestGroup;
        ContestListItem contest = (ContestListItem) participation;
        List<ContestParticipant> participantList = (List<ContestParticipant>) participants;
        List<ContestDay> contestDays = group.days;
        // A null day list skips the padding entirely. A non-null one is copied into a sorted,
        // mutable list, so group.days itself is never modified.
        List<ContestDay> contestDaysMutable = contestDays != null ?
                kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.sortedWith(contestDays, new ParticipantDateOrderA())) :
                null;
        if (contestDaysMutable == null) {
            groupDetailsBundle = new GroupDetailsBundle(group, participantList, contest.userJoinedWithParticipantId);
        } else {
            // Walks forward from the contest's start date one calendar day per loop pass. A
            // timeLimitInDays of 0 or less runs no passes and keeps only the existing days.
            Calendar calendarA = Calendar.getInstance();
            calendarA.setTimeInMillis(owner.dateFormatter.parseEpochMillis(contest.startDateUtc));
            int dayIndex = 0;
            // Add an empty entry for every contest day that has no data yet.
            for (int dayCount = contest.timeLimitInDays; dayIndex < dayCount; ) {
                Object container;
                // Searches the original group.days rather than the padded copy, and matches only
                // on DAY_OF_YEAR, without comparing the year.
                Iterator iterator = group.days.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        container = null;
                        break;
                    }
                    container = iterator.next();
                    ContestDay contestDay = (ContestDay) container;
                    DateFormatHelper formatter = owner.dateFormatter;
                    Calendar calendarB = Calendar.getInstance();
                    calendarB.setTimeInMillis(formatter.parseEpochMillis(contestDay.date));
                    if (calendarB.get(Calendar.DAY_OF_YEAR) == calendarA.get(Calendar.DAY_OF_YEAR)) break;
                }
                ContestDay date = (ContestDay) container;
                // Example: with 3 days starting on day 10 and data for days 10 and 12, the pass
                // for day 11 finds nothing and inserts ContestDay(formatted day 11, 0, 0) at index
                // 1.
                if (date == null) {
                    String epoch = owner.dateFormatter.formatIsoUtc(calendarA.getTimeInMillis());
                    ContestDay newDate = new ContestDay(epoch, 0, 0);
                    // The insertion index follows the loop counter, not the date order. The later
                    // sort is what fixes each entry's final position.
                    contestDaysMutable.add(dayIndex, newDate);
                }
                dayIndex++;
                calendarA.add(Calendar.DAY_OF_YEAR, 1);
            }
            List<ContestDay> sortedDates = kotlin.collections.CollectionsKt.sortedWith(contestDaysMutable, new ParticipantDateOrderB());
            String color = group.color;
            String id = group.id;
            int length = group.lengthSum;
            String name = group.name;
            int steps = group.stepsSum;
            String contestId = group.contestId;
            String userJoinedWithParticipantId = group.userJoinedWithParticipantId;
            int rank = group.rank;
            TimeToGoal timeToGoal = group.timeToGoal;
            // The rebuilt ContestGroup requires color, id and name. A null in any of them throws
            // here instead of producing a bundle.
            Intrinsics.checkNotNullParameter(color, "color");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            ContestGroup contestGroup = new ContestGroup(color,sortedDates,id,length,name,steps,contestId,userJoinedWithParticipantId, rank, timeToGoal);
            groupDetailsBundle = new GroupDetailsBundle(contestGroup, participantList, contest.userJoinedWithParticipantId);
        }
        return groupDetailsBundle;
    }

    @Override
    public Object invoke(Object contestGroup, Object participation, Object participants, Object continuation) {
        BuildGroupDetailsStream stream = new BuildGroupDetailsStream(owner,(Continuation) continuation);
        stream.contestGroup = contestGroup;
        stream.participation = participation;
        stream.participants = participants;
        return stream.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
