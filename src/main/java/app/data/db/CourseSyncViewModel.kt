/*
 * Keeps the cached weekly points table in step with a downloaded list. syncCourses reads the
 * stored rows once through fetchCourses, then matches each incoming item by id. A match goes to
 * the abstract saveCourse; an unmatched item is built into a new CachedWeeklyPoints and inserted.
 * The observe methods expose rows joined with completed tasks as flows.
 */
package app.data.db

import app.database.BaseDao
import app.cache.weekly.CachedWeeklyPoints
import app.cache.weekly.CachedWeeklyPointsWithCompletedTask
import kotlinx.coroutines.flow.Flow
import progress.model.WeeklyPointsItem

abstract class CourseSyncViewModel : BaseDao<CachedWeeklyPoints>() {

    abstract fun observeCourses(): Flow<List<CachedWeeklyPointsWithCompletedTask>>
    abstract fun observeCourseTerms() : Flow<List<CachedWeeklyPointsWithCompletedTask>>
    abstract suspend fun fetchCourses(): List<CachedWeeklyPoints>
    abstract suspend fun saveCourse(
        badgeTimestamp: String?,
        badgeTypeId: String?,
        badgeChallengeId: Int?,
        pointsId: String,
        joinDateUtc: String?,
        startOfWeek: String?,
        weekNumber: Int,
        points: Int?,
        hearts: Int
    )

    // Updates courses already stored and inserts the new ones.
    suspend fun syncCourses(courses: List<WeeklyPointsItem>) {
        // This list is read once, before the loop. An id that appears twice in the input but is
        // not yet stored is therefore inserted twice. Stored rows that are missing from the input
        // are left unchanged.
        val currentCourses = fetchCourses()

        courses.forEach { course ->
            currentCourses.find {
                it.id == course.id


            }?.let {

                // saveCourse returns Unit, which is non-null, so the run branch below executes
                // only when find returns null.
                saveCourse(
                    course.badgeChallengeId,
                    course.badgeTimestamp,
                    course.badgeTypeId,
                    course.id,
                    course.joinDateUtc,
                    course.startOfWeek,
                    course.weekNumber,
                    course.points,
                    course.hearts,
                )
            }?: run {
                val tmp = CachedWeeklyPoints(
                    course.id,
                    course.points,
                    course.badgeChallengeId,
                    course.badgeTimestamp,
                    course.badgeTypeId,
                    course.joinDateUtc,
                    course.startOfWeek,
                    course.weekNumber,
                    course.hearts
                )
                insert(tmp)
            }
        }
    }
}
