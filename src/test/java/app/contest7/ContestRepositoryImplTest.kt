/*
 * Checks that ContestRepositoryImpl fetches active contests, history and joins from its sources
 * and saves what it fetched. Both sources are proxies that record into one shared list. Each entry
 * is the method name followed by its arguments, so the expected lists show which methods ran, in
 * which order, and with which values.
 */
package app.contest7

import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.contest4.JoinContestResponse
import app.repository2.ContentRepository
import contest.JoinContestData
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContestRepositoryImplTest {

    /**
     * Shared by every fake of one test, so the list gives the order of calls across both sources.
     */
    private val calls = mutableListOf<String>()

    /** The contest cache or remote, recording each call; [answer] gives a call's result. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { Unit }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().dropLast(1)
            // Each call gets the answer chosen by its name, Unit by default; the last argument is
            // dropped from the record because a suspend method reaches the proxy with its
            // Continuation there, so a call with no arguments records as
            // fetchAllActiveContestsSuspend[].
            answer(method.name)
        } as T

    /**
     * Only the name and id differ between items.
     */
    private fun contest(id: String) = ContestListItem(
        "Contest $id", id, 0, "2026-03-02T12:00:00Z", 0, 5, 1, "track", "UTC", null,
        null, null, false, false, null, null, null, 0, null, null,
    )

    /**
     * The RemoteDataSource fake answers Unit to everything; the given UploadDataSource reaches the
     * repository through a dagger Lazy that returns the ready instance.
     */
    private fun repository(remote: UploadDataSource): ContentRepository =
        ContestRepositoryImpl(fake<RemoteDataSource>(), Lazy { remote })

    @Test
    fun activeContestsAndHistoryAreFetchedFromTheirOwnSourceAndCached() = runBlocking {
        val active = listOf(contest("a"))
        val history = listOf(contest("h"))
        // One fake answers every call: fetchContestHistory gets history, and every other method
        // gets active.
        val repository = repository(fake { if (it == "fetchContestHistory") history else active })

        assertEquals(active, repository.getAllFolders())
        assertEquals(history, repository.loadAllFolders())

        // Each fetch is followed by a save of the same list, so getAllFolders and loadAllFolders
        // both cache what they fetched.
        assertEquals(
            listOf("fetchAllActiveContestsSuspend[]", "saveExplanations[$active]", "fetchContestHistory[]", "saveExplanations[$history]"),
            calls,
        )
    }

    @Test
    fun joiningStoresTheParticipationAndAnswersItsGroupAndParticipant() = runBlocking {
        val participation = UserParticipation("contest-1", "group-2", 0, "Sam", "participant-3", "tracking", null, false, null)
        val data = JoinContestData("contest-1", "group-2", "Sam", null, "tracker")

        // The fake answers participation to every call, so joinContestSuspend returns it and the
        // response is built from its group and participant ids, group-2 and participant-3.
        val response = repository(fake { participation }).exportItem(data, "tenant")

        assertEquals(JoinContestResponse("group-2", "participant-3"), response)
        assertEquals(listOf("joinContestSuspend[$data, tenant]", "saveUser[$participation]"), calls)
    }
}
