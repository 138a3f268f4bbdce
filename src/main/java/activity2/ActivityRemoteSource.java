/*
 * Declares a remote source of activity data in Kotlin suspend form: every method takes a
 * Continuation and returns either its value or the coroutine suspension marker. One call exchanges
 * an id and a code for an access token, four fetch lists of ActivityEntry for a DateRange and an
 * id, and one syncs for an id.
 */
package activity2;

import activity.ActivityEntry;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dates.DateRange;

import java.util.List;

public interface ActivityRemoteSource {
    Object getAccessToken(String id, String code, Continuation<? super String> continuation);

    Object getActivities(DateRange dateRange, String id, boolean refresh, String start, String end, Continuation<? super List<ActivityEntry>> continuation);

    Object getActivitiesBetween(DateRange dateRange, String id, boolean refresh, String start, String end, Continuation<? super List<ActivityEntry>> continuation);

    Object getActivitiesByDate(DateRange dateRange, String id, boolean refresh, String start, String end, Continuation<? super List<ActivityEntry>> continuation);

    Object getActivitiesForUser(DateRange dateRange, String id, boolean refresh, String start, String end, Continuation<? super List<ActivityEntry>> continuation);

    Object syncActivities(String id, Continuation<? super Unit> continuation);
}
