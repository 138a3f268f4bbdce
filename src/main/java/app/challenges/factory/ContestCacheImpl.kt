/*
 * Serves as a local, database-backed RemoteDataSource that turns stored rows into contest models
 * and turns models back into stored rows. Each read comes in two forms: a one-shot suspend load,
 * and an observe method that returns the DAO's Flow with every emission remapped. Mappers that
 * build images get the shared MediaUrlResolver. Every write that touches more than one DAO runs
 * inside transactionRunner, so related rows are written together. loadResult is the one read that
 * parses data, turning a track's stored JSON path into a Route2 with a lazily built Moshi adapter.
 */
package app.challenges.factory

import androidx.appcompat.widget.k_2
import androidx.lifecycle.q_2
import app.cache.CachedContestDataDay
import contesttrack.ContestTrack as ContestTrackEntity
import app.waypoint.CachedContestWaypoint as ContestWayPointEntity
import app.contest.model.ContestListItem
import app.contest.model2.ContestMessage
import app.contest.model3.UserParticipation
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import app.contest.model4.ContestGroupSimple
import app.contest.model4.ContestTrack
import app.contest.participation.toIndexedEntity
import app.contest.participation.toOfferRecord
import app.contest5.ContestMessageDao
import app.contest5.ContestTrackDao
import app.contest5.FeedRepository
import app.contest5.GroupSyncer
import app.contest5.PageDao
import app.contest5.ParticipantStore
import app.contest5.ProfileSyncer
import app.contest5.VolumeDao
import app.contest7.RemoteDataSource
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import database.DatabaseTransactionRunner
import app.media.MediaUrlResolver
import app.report.mapper.toCachedContestGroupDays
import app.report.mapper.toContestGroup
import app.report.mapper.toContestGroupSimple
import app.report.mapper.toContestListItem
import app.util3.toDisplayItem
import app.report.mapper.toDetailModel
import com.google.android.play.core.appupdate.d_2
import com.veldario.contest.cache.model.googledirections.DirectionsResponseJsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import maps.route.Distance
import maps.route.Leg
import maps.route.Polyline
import maps.route.Route2
import maps.route.Step
import viewutil.toContestModel

/**
 * Each DAO is used only through the calls shown here. The moshi instance is not kept; it only
 * feeds the directions adapter.
 */
class ContestCacheImpl(
    private val contestDao: FeedRepository,
    private val contestGroupDao: GroupSyncer,
    private val contestTrackDao: ContestTrackDao,
    private val contestParticipantsDao: ProfileSyncer,
    private val contestDataDayDao: VolumeDao,
    private val contestParticipationDao: ParticipantStore,
    private val contestMessageDao: ContestMessageDao,
    private val contestWayPointDao: PageDao,
    private val imageUrlRetriever: MediaUrlResolver,
    private val transactionRunner: DatabaseTransactionRunner,
    moshi: Moshi,
) : RemoteDataSource {
    /**
     * Built on the first loadResult call and reused after that, so no adapter is created unless a
     * route is parsed.
     */
    private val directionsAdapter by lazy {
        DirectionsResponseJsonAdapter(moshi)
    }

    override suspend fun loadExplanations(): List<ContestListItem> {
        // The !! means a single stored row that maps to null makes the whole load throw, rather
        // than that row being skipped.
        return contestDao.loadGroups().map { it.toContestListItem(imageUrlRetriever)!! }
    }

    override suspend fun loadExplanation(id: String): ContestListItem? {
        return contestDao.loadGroup(id)?.toContestListItem(imageUrlRetriever)
    }

    override fun observeExplanations() = contestDao.observeGroups().map { contests ->
        contests.map { it.toContestListItem(imageUrlRetriever)!! }
    }

    override fun observeExplanation(id: String): Flow<ContestListItem?> {
        // The single-item stream queries observeFeed and maps through toDisplayItem with four null
        // arguments, unlike the list stream. It emits null while no row matches id.
        return contestDao.observeFeed(id).map { it?.toDisplayItem(null, null, null, null) }
    }

    override suspend fun saveExplanations(contests: List<ContestListItem>) {
        // The whole batch is upserted inside one transactionRunner block.
        transactionRunner {
            contestDao.upsertAll(contests)
        }
    }

    override suspend fun fetchSession(id: String): ContestDetailInformation? {
        // Returns null when no episode is stored for id; otherwise q_2.m builds the detail with
        // the resolver.
        return contestDao.loadEpisode(id)?.let { q_2.m(it, imageUrlRetriever) }
    }

    override fun observeSession(id: String): Flow<ContestDetailInformation?> {
        return contestDao.observeEpisode(id).map { episode ->
            episode?.let { q_2.m(it, imageUrlRetriever) }
        }
    }

    /**
     * Returns null for a null track, or when the parsed response has no routes. It throws if the
     * track has no path or if the JSON parses to null. Only the first route is used. For example,
     * two routes where the first has 2 legs of 3 steps each give a Route2 with 2 Legs of 3 Steps,
     * and the second route is dropped.
     */
    override suspend fun loadResult(track: ContestTrack?): Route2? {
        return track?.let { contestTrack ->
            val json = contestTrack.path!!
            val routesResponse = directionsAdapter.fromJson(json)!!

            routesResponse.routes.firstOrNull()?.let { item ->
                val legs = item.legs.map { leg ->
                    val distance = Distance(leg.distance.text, leg.distance.value)
                    val end = k_2.e(leg.endLocation)
                    val start = k_2.e(leg.startLocation)

                    val steps = leg.steps.map { step ->
                        val d = Distance(step.distance.text, step.distance.value)
                        val s = k_2.e(step.startLocation)
                        val e = k_2.e(step.endLocation)
                        val po = Polyline(step.polyline.points)
                        // Step takes end before start, and Leg below does the same. Keep this
                        // argument order when editing.
                        Step(d, e, po, s, step.travelMode)
                    }

                    Leg(distance, end, start, steps)
                }

                // Length, steps and zoom come from the stored track, not from the JSON.
                Route2(legs, contestTrack.length, contestTrack.steps, contestTrack.zoom)
            }
        }
    }

    override fun observeParticipantList(contestId: String): Flow<List<ContestParticipant>> {
        // Queries observeProfiles, while observeParticipants uses observeProfilesByGroup. Both map
        // with null days, so list entries carry no daily data.
        return contestParticipantsDao.observeProfiles(contestId)
            .map { participants -> participants.map { it.toContestModel(null) } }
    }

    override suspend fun loadUser(userKey: String): UserParticipation? {
        // Returns null when no record exists for userKey.
        return contestParticipationDao.findRecord(userKey)?.toOfferRecord()
    }

    override fun observeUser(userKey: String): Flow<UserParticipation?> {
        return contestParticipationDao.observeRecord(userKey).map { it?.toOfferRecord() }
    }

    override suspend fun loadAnswers(contestId: String): List<ContestGroupSimple> {
        return contestGroupDao.fetchGroups(contestId).map { it.toContestGroupSimple() }
    }

    override fun observeAnswers(contestId: String): Flow<List<ContestGroupSimple>> {
        return contestGroupDao.observeGroups(contestId).map { groups ->
            groups.map {
                it.toContestGroupSimple()
            }
        }
    }

    override suspend fun loadReport(reportId: String): ContestMessage? {
        // Only the last message in the order getMessages returns is mapped. An empty list gives
        // null.
        return contestMessageDao.getMessages(reportId).lastOrNull()?.let { message ->
            message.toDetailModel(imageUrlRetriever)
        }
    }

    override fun observeReports(reportId: String): Flow<List<ContestMessage>> {
        return contestMessageDao.observeMessages(reportId)
            .map { messages ->
                messages.map { message -> message.toDetailModel(imageUrlRetriever) }
            }
    }

    override fun observeParticipants(contestId: String): Flow<List<ContestParticipant>> {
        return contestParticipantsDao.observeProfilesByGroup(contestId)
            .map { participants -> participants.map { it.toContestModel(null) } }
    }

    override fun observeParticipant(personId: String): Flow<ContestParticipant?> {
        return contestParticipantsDao.observeProfile(personId)
            .map { withDays -> withDays?.let { it.participant!!.toContestModel(it.days) } }
    }

    override suspend fun loadProfiles(contestId: String): List<ContestGroup> {
        // Groups in lists are mapped with null days. Only observeProfile passes stored days.
        return contestGroupDao.fetchGroups(contestId).map { it.toContestGroup(null) }
    }

    override fun observeProfiles(contestId: String): Flow<List<ContestGroup>> {
        return contestGroupDao.observeGroups(contestId).map { groups ->
            groups.map {
                it.toContestGroup(null)
            }
        }
    }

    override fun observeProfile(contestId: String): Flow<ContestGroup?> {
        // The !! throws if the joined row has no group. Otherwise the group is mapped with its
        // days.
        return contestGroupDao.observeGroup(contestId).map { group ->
            group?.let { it.group!!.toContestGroup(it.days) }
        }
    }

    override suspend fun saveUser(user: UserParticipation) {
        transactionRunner {
            // A device type of -1 means unknown; the stored participation's value is reused then
            if (user.deviceTypeId != -1) {
                contestParticipationDao.insertParticipant(user.toIndexedEntity(user.deviceTypeId))
            } else {
                // The lookup uses challengeId, and the read and the insert share one transaction.
                // Example: deviceTypeId -1 with a stored record of 3 is saved as 3. With no stored
                // record, -1 is saved unchanged.
                val existing = contestParticipationDao.findRecord(user.challengeId)
                if (existing != null) {
                    contestParticipationDao.insertParticipant(
                        user.toIndexedEntity(existing.deviceTypeId),
                    )
                } else {
                    contestParticipationDao.insertParticipant(
                        user.toIndexedEntity(user.deviceTypeId),
                    )
                }
            }
        }
    }

    override suspend fun saveCredentials(userKey: String, USER_DEVICE_TYPE: String) {
        // A single DAO call, run outside transactionRunner.
        contestParticipationDao.replaceRecord(userKey, USER_DEVICE_TYPE)
    }

    override suspend fun saveTrackerConnection(contestId: String, trackerConnection: String) {
        transactionRunner {
            // Stores the tracker connection string against contestId.
            contestDao.addItem(contestId, trackerConnection)
        }
    }

    override suspend fun saveReports(reports: List<ContestMessage>) {
        transactionRunner {
            reports.forEach { report ->
                if (report.syncOperation == "I" || report.syncOperation == "U") {
                    contestMessageDao.insert(d_2.k(report))
                } else if (report.syncOperation == "D") {
                    contestMessageDao.delete(d_2.k(report))
                }
            }
        }
    }

    override suspend fun saveReport(report: ContestMessage) {
        // Same dispatch as saveReports for one report, but without a transaction.
        if (report.syncOperation == "I" || report.syncOperation == "U") {
            contestMessageDao.insert(d_2.k(report))
        } else if (report.syncOperation == "D") {
            contestMessageDao.delete(d_2.k(report))
        }
    }

    override suspend fun updateParticipant(contestId: String, participant: ContestParticipant) {
        transactionRunner {
            // The profile row is written first, then its daily rows, which are keyed by
            // participant.id. Null days become an empty list.
            contestParticipantsDao.syncProfile(contestId, participant)

            contestDataDayDao.insertDataDays(
                participant.days?.map { day ->
                    CachedContestDataDay(
                        participant.id,
                        day.date,
                        day.length,
                        day.steps,
                    )
                } ?: emptyList(),
            )
        }
    }

    override suspend fun updateProfile(contestId: String, group: ContestGroup) {
        transactionRunner {
            // The true flag is passed through unchanged, as in submitCheckup's syncGroups call.
            contestGroupDao.syncGroup(
                contestId,
                group,
                true,
            )

            // Group days go to the same contestDataDayDao as participant days, keyed by group.id
            // instead.
            val contestGroupDataDays =
                group.days?.map { CachedContestDataDay(group.id, it.date, it.length, it.steps) }
                    ?: emptyList()

            contestDataDayDao.insertDataDays(contestGroupDataDays)
        }
    }

    override suspend fun submitCheckup(exp: ContestDetailWithParticipantsAndGroups) {
        // The contest, groups, participants, track and waypoints are written in that order within
        // one transaction.
        val contestId = exp.contest.id

        transactionRunner {
            // The track's mediaBundleName is stored alongside the contest.
            contestDao.syncPodcast(exp.contest, exp.track.mediaBundleName)

            contestGroupDao.syncGroups(
                contestId,
                exp.groups.map { group ->
                    group.toCachedContestGroupDays(contestId)
                },
                true,
            )

            contestParticipantsDao.syncProfiles(
                contestId,
                exp.participants,
            )

            // Latitude and longitude are written as 0.0, and every other field is copied from
            // exp.track.
            contestTrackDao.insert(
                ContestTrackEntity(
                    id = exp.track.id,
                    name = exp.track.name,
                    latitude = 0.0,
                    length = exp.track.length,
                    longitude = 0.0,
                    style = exp.track.style,
                    position = exp.track.position,
                    steps = exp.track.steps,
                    zoom = exp.track.zoom,
                    path = exp.track.path,
                    description = exp.track.description,
                    paddingLeft = exp.track.paddingLeft,
                    paddingTop = exp.track.paddingTop,
                    paddingRight = exp.track.paddingRight,
                    paddingBottom = exp.track.paddingBottom,
                ),
            )

            // Each waypoint keeps its own trackId rather than having exp.track.id assigned.
            contestWayPointDao.insertAll(
                exp.track.wayPoints.map { wayPoint ->
                    ContestWayPointEntity(
                        wayPoint.id,
                        wayPoint.lat,
                        wayPoint.lng,
                        wayPoint.position,
                        wayPoint.stopover,
                        wayPoint.trackId,
                        wayPoint.image,
                        wayPoint.text,
                        wayPoint.orientation,
                        wayPoint.link,
                    )
                },
            )
        }
    }
}
