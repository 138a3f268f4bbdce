/*
 * Turns a list of goals and a selected date into per-goal statistics plus overall statistics.
 * invoke copies its two arguments into a fresh instance and runs invokeSuspend at once, which
 * reads them back from the goals and selectedDate fields. invokeSuspend walks each
 * weekday-scheduled day of every participation and fills a per-goal map and an all-goals map from
 * ISO day string to achieved flag. It then sorts each map by parsed date to count streaks and
 * returns one GetGoalsStatisticsUseCase.GoalsStatisticsState. The enclosing use case supplies only
 * the date formatter used for parsing and formatting.
 */
package app.goal.usecase;

import app.datetime.DateFormatHelper;
import app.goal.Goal;
import app.goal.GoalDateOfAchievement;
import app.goal.GoalParticipation;
import app.goal.GoalWithStatistic;
import app.goal.GoalsStatistics;
import com.veldario.contest.ui.register.GoalParticipationMappers;
import java.time.LocalDate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

@DebugMetadata(c = "com.veldario.veldario.domain.goal.usecase.GetGoalsWithStatisticsForDateUseCase$buildStream$2", f = "GetGoalsWithStatisticsForDateUseCase.kt", l = {}, m = "invokeSuspend")
public final class GoalStatisticsStreamLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Enclosing use case; its simpleDateFormatter parses the UTC participation dates and the day
    // keys, and formats the start date.
    public final GetGoalsStatisticsUseCase this$0;
    // Set by invoke before invokeSuspend runs; held as Object and cast back to List and LocalDate
    // there.
    public Object goals;
    public Object selectedDate;

    // Each call gets its own instance holding that call's goals and date. invokeSuspend makes no
    // suspending call, so the value returned here is always the finished state.
    @Override
    public Object invoke(Object goalsValue, Object dateValue, Object continuationValue) {
        final List goals = (List) goalsValue;
        final LocalDate selectedDate = (LocalDate) dateValue;
        final Continuation continuation = (Continuation) continuationValue;
        final GetGoalsStatisticsUseCase useCase = this.this$0;
        final GoalStatisticsStreamLambda lambda = new GoalStatisticsStreamLambda(useCase, continuation);
        lambda.goals = goals;
        lambda.selectedDate = selectedDate;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; with the Unit passed by invoke it
        // simply returns.
        ResultKt.throwOnFailure(result);
        List goals = (List) this.goals;
        LocalDate selectedDate = (LocalDate) this.selectedDate;
        // Day keys are LocalDate.toString values in yyyy-MM-dd form, so this string equals the key
        // of the selected day.
        String formatDate = selectedDate.toString();
        Intrinsics.checkNotNullExpressionValue(formatDate, "selectedDate.toString()");
        // Day (ISO string) -> whether every scheduled participation was achieved on that day, over all goals
        HashMap<String, Boolean> hashMap = new HashMap<>();
        final GetGoalsStatisticsUseCase getGoalsStatisticsUseCase = this.this$0;
        // Presized to the goal count; it receives one GoalWithStatistic per goal, in input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(goals, 10));
        for (Goal goal : (List<Goal>) goals) {
            // Per-goal day map. When several participations of this goal cover the same day, the
            // last one visited decides, because both branches overwrite.
            HashMap hashMap2 = new HashMap();
            // Last participation that is active on the selected date and scheduled for its
            // weekday; stays null if there is none.
            GoalParticipation goalParticipation = null;
            boolean achievedOnSelectedDate = false;
            int achievementCount = 0;
            for (GoalParticipation participation : goal.participations) {
                LocalDate parseUtcToLocalDate = getGoalsStatisticsUseCase.simpleDateFormatter.parseUtcToLocalDate(participation.startDateUtc);
                DateFormatHelper dateFormatHelper = getGoalsStatisticsUseCase.simpleDateFormatter;
                String str = participation.endDateUtc;
                // An open participation (no end date) runs up to tomorrow exclusive, so today is
                // the last day walked.
                LocalDate endDate = LocalDate.now().plusDays(1L);
                Intrinsics.checkNotNullExpressionValue(endDate, "now().plusDays(1)");
                Objects.requireNonNull(dateFormatHelper);
                if (str != null) {
                    endDate = dateFormatHelper.parseUtcToLocalDate(str);
                }
                LocalDate currentDate = parseUtcToLocalDate;
                // The end date is exclusive, and a start on or after the end walks no days.
                // Example: a start on a Monday and an end on the following Monday walks seven
                // days.
                while (currentDate.isBefore(endDate)) {
                    String item = currentDate.toString();
                    Intrinsics.checkNotNullExpressionValue(item, "currentDate.toString()");
                    // Only days that match the participation's weekday schedule enter the maps.
                    // Other days count neither as achieved nor as missed.
                    if (GoalParticipationMappers.matchesWeekday(participation, currentDate)) {
                        List<GoalDateOfAchievement> list = participation.datesOfAchievement;
                        GoalDateOfAchievement goalDateOfAchievement = null;
                        if (list != null) {
                            Iterator<GoalDateOfAchievement> it = list.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                GoalDateOfAchievement next = it.next();
                                // Plain string equality, so an achievement date only counts when
                                // it is stored in the same yyyy-MM-dd form as the day key.
                                if (Intrinsics.areEqual(next.date, item)) {
                                    goalDateOfAchievement = next;
                                    break;
                                }
                            }
                        }
                        if (goalDateOfAchievement != null) {
                            // Keeps an earlier false in place; only a day not yet seen can start
                            // out true.
                            if (!hashMap.containsKey(item)) {
                                hashMap.put(item, Boolean.TRUE);
                            }
                            hashMap2.put(item, Boolean.TRUE);
                            // Sticky: once any participation was achieved on the selected day,
                            // later ones cannot clear the flag.
                            if (!achievedOnSelectedDate) {
                                achievedOnSelectedDate = Intrinsics.areEqual(item, formatDate);
                            }
                        } else {
                            Boolean bool = Boolean.FALSE;
                            // A miss overwrites any earlier true in both maps.
                            hashMap.put(item, bool);
                            hashMap2.put(item, bool);
                        }
                    }
                    currentDate = currentDate.plusDays(1L);
                    Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate.plusDays(1)");
                }
                boolean isActiveOnSelectedDate = false;
                // Active when the participation is open or its end lies after the selected date,
                // and q_2.h accepts the selected date with the start date. Example: an end parsed
                // as the 10th with the 10th selected is not active, because the end is exclusive.
                if (!((participation.endDateUtc != null && !selectedDate.isBefore(endDate)) || !androidx.lifecycle.q_2.h(selectedDate, parseUtcToLocalDate))) {
                    isActiveOnSelectedDate = true;
                }
                List<GoalDateOfAchievement> list2 = participation.datesOfAchievement;
                // Counts every recorded achievement entry, whether or not its date falls on a
                // walked day; a null list adds 0.
                achievementCount += list2 != null ? list2.size() : 0;
                // Later matching participations replace earlier ones, so the last one in list
                // order wins.
                if (isActiveOnSelectedDate && GoalParticipationMappers.matchesWeekday(participation, selectedDate)) {
                    goalParticipation = participation;
                }
            }
            // Last participation that has no end date yet
            List<GoalParticipation> participations = goal.participations;
            // listIterator(size) starts past the last element, so previous() walks from the end.
            ListIterator<GoalParticipation> reverseIterator = participations.listIterator(participations.size());
            GoalParticipation lastOpenParticipation = null;
            while (reverseIterator.hasPrevious()) {
                GoalParticipation previous = reverseIterator.previous();
                if (previous.endDateUtc == null) {
                    lastOpenParticipation = previous;
                    break;
                }
            }
            // True if any participation has no end date; the open participation itself is not
            // kept.
            boolean hasOpenParticipation = lastOpenParticipation != null;
            Objects.requireNonNull(getGoalsStatisticsUseCase);
            // Re-keys the per-goal map by parsed date so that the TreeMap below orders the days
            // chronologically.
            Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(hashMap2.size()));
            for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                linkedHashMap.put(getGoalsStatisticsUseCase.simpleDateFormatter.parseDate((String) entry.getKey()), entry.getValue());
            }
            Set<Map.Entry> entrySet = new TreeMap(linkedHashMap).entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "sortedMap.entries");
            // Streak of achieved days in date order; a missed day only breaks it when q_2.i rejects the date
            int currentStreak = 0;
            int longestStreak = 0;
            // Example: achieved, achieved, a miss that q_2.i rejects, then achieved gives 1. If
            // q_2.i accepted that miss, the streak would hold at 2 and end at 3.
            for (Map.Entry entry2 : entrySet) {
                if (!(Boolean) entry2.getValue()) {
                    Object key = entry2.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    if (!androidx.lifecycle.q_2.i((LocalDate) key)) {
                        currentStreak = 0;
                    } else {
                        currentStreak++;
                        // Today is still open: a miss today keeps the streak but adds no day to it.
                        currentStreak--;
                    }
                } else {
                    currentStreak++;
                }
                if (currentStreak > longestStreak) {
                    longestStreak = currentStreak;
                }
            }
            // The streak passed is the value after the last sorted day, or 0 when the goal had no
            // walked days; goalParticipation may be null.
            arrayList.add(new GoalWithStatistic(goal, achievementCount, goalParticipation, achievedOnSelectedDate, hasOpenParticipation, currentStreak));
        }
        GetGoalsStatisticsUseCase getGoalsStatisticsUseCase2 = this.this$0;
        Objects.requireNonNull(getGoalsStatisticsUseCase2);
        // Number of distinct days on which any goal had a scheduled participation.
        int size = hashMap.size();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<String, Boolean> entry : hashMap.entrySet()) {
            if (entry.getValue()) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        // Number of fully achieved days; size minus this is the number of days with at least one
        // miss.
        int size2 = linkedHashMap2.size();
        // Parsed to dates and sorted, as in the per-goal pass.
        Map linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(hashMap.size()));
        for (Map.Entry entry3 : hashMap.entrySet()) {
            linkedHashMap3.put(getGoalsStatisticsUseCase2.simpleDateFormatter.parseDate((String) entry3.getKey()), entry3.getValue());
        }
        TreeMap treeMap = new TreeMap(linkedHashMap3);
        Set<Map.Entry> entrySet2 = treeMap.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet2, "sortedMap.entries");
        int totalLongestStreak = 0;
        int totalCurrentStreak = 0;
        // Unlike the per-goal pass, every false resets here. Example: true, true, false, true,
        // true, true gives longest 3 and current 3; a run ending in false gives current 0.
        for (Map.Entry entry4 : entrySet2) {
            if (!(Boolean) entry4.getValue()) {
                totalCurrentStreak = 0;
            } else {
                totalCurrentStreak++;
            }
            if (totalCurrentStreak > totalLongestStreak) {
                totalLongestStreak = totalCurrentStreak;
            }
        }
        // Distinct execution days of all goals
        ArrayList arrayList2 = new ArrayList();
        for (Goal goal2 : (List<Goal>) goals) {
            // A goal without a participation from findLastItemWithoutLabel contributes no days.
            List<String> list3 = EmptyList.INSTANCE;
            GoalParticipation findLastItemWithoutLabel = GoalParticipationMappers.findLastItemWithoutLabel(goal2);
            if (findLastItemWithoutLabel != null) {
                // Splits on commas with no limit and keeps order; an empty executionDays string
                // yields one empty entry.
                list3 = kotlin.text.StringsKt.split(findLastItemWithoutLabel.executionDays, new String[]{","}, false, 0);
            }
            for (String str2 : list3) {
                // Keeps first-seen order across goals and drops repeats.
                if (!arrayList2.contains(str2)) {
                    arrayList2.add(str2);
                }
            }
        }
        // Earliest day in the all-goals map, or today when no goal had any scheduled day.
        LocalDate firstKey = treeMap.isEmpty() ^ true ? (LocalDate) treeMap.firstKey() : LocalDate.now();
        DateFormatHelper dateFormatHelper2 = getGoalsStatisticsUseCase2.simpleDateFormatter;
        Intrinsics.checkNotNullExpressionValue(firstKey, "startDate");
        // The totals are scheduled days, fully achieved days, the formatted start date, the
        // longest and current all-goals streaks, and the merged execution days.
        GoalsStatistics goalsStatistics = new GoalsStatistics(size, size2, dateFormatHelper2.formatDayMonthYearOf(firstKey), totalLongestStreak, totalCurrentStreak, arrayList2);
        boolean hasGoals = !goals.isEmpty();
        // The all-goals day map is passed as is, with its string keys, next to the per-goal list.
        return new GetGoalsStatisticsUseCase.GoalsStatisticsState(arrayList, hasGoals, hashMap, goalsStatistics, selectedDate);
    }

    public GoalStatisticsStreamLambda(GetGoalsStatisticsUseCase useCase, Continuation<? super GoalStatisticsStreamLambda> continuation) {
        // Arity 3 matches Function3: goals, date and the continuation.
        super(3, (Continuation) continuation);
        this.this$0 = useCase;
    }
}
