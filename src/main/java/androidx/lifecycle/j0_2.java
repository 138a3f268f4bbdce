package androidx.lifecycle;

import app.calendar2.DateSnapshot;
import app.contest8.ContestDay;
import app.contest8.ContestParticipant;

import com.veldario.contest.remote.model.day.ContestDataDayRaw2;
import com.veldario.contest.remote.model.participant.ContestParticipantRaw2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers of the app that the release build merged into this one class under a library's
 * package: a view model's coroutine scope, the date picker's Calendar to DateSnapshot, a state
 * check, and the contest participant's remote to domain mapping. The callers keep the merged name.
 */
public final class j0_2 {

    private j0_2() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope e(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * ContestParticipantRaw2.toContestParticipant(): the streak and step figures start at 0 (the
     * participant details flow works them out from the days); a missing rank or points is 0.
     */
    public static ContestParticipant i(ContestParticipantRaw2 raw) {
        List<ContestDay> days = null;
        if (raw.getDays() != null) {
            days = new ArrayList<>();
            for (ContestDataDayRaw2 day : raw.getDays()) {
                days.add(new ContestDay(day.getDate(), day.getLength(), day.getSteps()));
            }
        }
        Integer points = raw.getPoints();
        Integer rank = raw.getRank();
        return new ContestParticipant(raw.getColor(), days, raw.getGroupId(), raw.getGroupName(), raw.getId(),
                raw.getLengthSum(), raw.getNickname(), raw.getStepsSum(), points != null ? points : 0, 0, 0, 0, 0, 0,
                raw.getLastSyncTSUtc(), raw.getPhotoUrl(), rank != null ? rank : 0, raw.getTrackerName());
    }

    /** Calendar.snapshot(): the calendar's month, day and year. */
    public static DateSnapshot k(Calendar calendar) {
        return new DateSnapshot(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR));
    }

    /** checkState(condition, message): IllegalStateException with the message when false. */
    public static void l(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
