/*
 * Tests that ContestRemoteImpl maps the raw contest details from ContestRemoteService into its
 * model, filling defaults where the JSON holds null. The service fake parses a fixed JSON with the
 * generated Moshi adapter and asserts that it is asked for getContestDetails of c1. The
 * string-flow provider and file store fakes answer null to everything.
 */
package app.contest.remote

import app.contest.storage.ContestFileStore
import com.squareup.moshi.Moshi
import com.veldario.contest.remote.model.detail.ContestDetailRawWithGroupsAndParticipantsJsonAdapter
import contest.source.StringFlowProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContestRemoteImplTest {

    private val moshi = Moshi.Builder().build()

    /**
     * Null here: name, invitationMail, allowCrossGroupChat, the group's rank, participants and the
     * track's zoom. The waypoint's longitude uses the key "long".
     */
    private val details = """{"contest": {"allowConversionActivity": true, "allowConversionCycling": false,
        "allowManualTracking": true, "id": "c1", "name": null, "startDate": "2026-12-10T00:00:00Z", "stateId": 1,
        "timeLimit": 30, "trackId": "t1", "typeId": 2, "invitationMail": null, "userJoinedWithParticipantId": "p1",
        "ianaTimeZoneId": "Europe/Berlin", "allowCrossGroupChat": null, "mediaBundleName": "c1", "chatBadgeCount": 3},
      "groups": [{"color": "#D32F2F", "id": "g1", "lengthSum": 10, "name": "Red", "stepsSum": 20, "rank": null}],
      "participants": null,
      "track": {"description": null, "id": "t1", "length": 420000, "name": "Alps", "position": 1, "steps": 560000,
        "zoom": null, "mediaBundleName": null, "path": "48.1,11.5", "style": null},
      "waypoints": [{"id": "wp1", "lat": 48.1, "long": 11.5, "position": 1, "stopover": true, "trackId": "t1",
        "image": null, "text": "Munich", "link": null}]}"""

    /**
     * args is passed on unchanged and is null for a call without arguments; only the service fake
     * reads it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun contestDetailsGetTheirDefaultsAndTheWaypointsTheirLongitude() = runBlocking {
        val service = fake<ContestRemoteService> { name, args ->
            assertEquals("getContestDetails", name)
            assertEquals("c1", args[0])
            ContestDetailRawWithGroupsAndParticipantsJsonAdapter(moshi).fromJson(details)
        }
        val remote = ContestRemoteImpl(service, fake<StringFlowProvider> { _, _ -> null }, fake<ContestFileStore> { _, _ -> null }, moshi)

        val read = remote.fetchContestDetailsWithParticipantsAndGroups("c1")

        // A missing name and invitation mail are empty, cross-group chat is off, the zoom 1.
        assertEquals(listOf("", "", false, 2, 3), listOf(read.contest.name, read.contest.invitationMail,
            read.contest.allowCrossGroupChat, read.contest.contestTypeId, read.contest.chatBadgeCount))
        assertEquals(1.0, read.track.zoom, 0.0)
        // The JSON key "long" ends up as lng.
        assertEquals(11.5, read.track.wayPoints.single().lng, 0.0)
        assertEquals(listOf("Red"), read.groups.map { it.name })
        // A null participants list becomes empty.
        assertEquals(0, read.participants.size)
    }
}
