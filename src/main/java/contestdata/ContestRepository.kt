/*
 * Suspending calls read or write goals once, while the observe methods return flows of all goals,
 * one goal by id or goal list items. Goals can be replaced as a whole list, participations saved,
 * and entries saved or updated as key and value strings.
 */
package contestdata

import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalListItem
import app.goal.GoalParticipation
import kotlinx.coroutines.flow.Flow

interface ContestRepository {
    suspend fun findBadge(id: String): GoalAdvice?

    suspend fun findContestById(id: String): Goal?

    suspend fun getAllContests(): List<Goal>

    fun observeBadges(): Flow<List<GoalListItem>>

    fun observeContest(id: String): Flow<Goal>

    fun observeContests(): Flow<List<Goal>>

    suspend fun replaceContests(contests: List<Goal>)

    suspend fun saveBadges(badges: List<GoalParticipation>)

    suspend fun saveContestEntry(key: String, value: String)

    suspend fun updateContestEntry(key: String, value: String)
}
