/*
 * Implements ContestRepository over a tracker cache, per-source remote activity sources, a token
 * provider and profile and tracking sources. Connection-creating methods store a TrackerConnection
 * under a random UUID and return that id. Activity fetches go through fetchMessagesSince, which
 * shares one in-flight request per key through the DeferredCache map and runs it via
 * fetchWithAuthRetry. On an authentication failure, fetchWithAuthRetry refreshes the tokens once,
 * writes them back to the cache and retries.
 */
package activity2

import activity.ActivityEntry
import activity.TrackerSource
import app.tracking.cache.TrackerCache
import app.tracking.TrackerConnection
import app.contest.ContestRepository
import app.contest.TrackingSettingsProvider
import dates.DateRange
import javax.inject.Provider
import app.error.ExceptionHandler
import app.coroutine.DeferredCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import oauth.OAuthNotAuthenticatedException
import oauth.OAuthToken
import remote.api.RemoteProfileSource
import tracking.TrackingDataSource
import java.util.TimeZone
import java.util.UUID

class ActivityRepositoryImpl(
    private val storeRemote: Provider<TokenSource>,
    private val trackingCache: TrackerCache,
    private val sourcesRemote: Map<TrackerSource, ActivityRemoteSource>,
    private val trackingSettingsProvider: TrackingSettingsProvider,
    private val garminRemote: TrackingDataSource,
    private val fitBitOAuthManager: RemoteProfileSource,
    private val errorTracker: ExceptionHandler,
) : ContestRepository {

    /**
     * Read once at construction, so fetchMessagesPage keeps using this zone even if the default
     * changes later.
     */
    private val timeZoneId: String = TimeZone.getDefault().id

    override suspend fun fetchSyncToken(): String {
        // The Provider is resolved on every call instead of being held as a field.
        return storeRemote.get().getUserToken()
    }

    override suspend fun saveMessages(activities: List<ActivityEntry>, connId: String, combatType: Int) {
        trackingCache.saveActivityEntries(activities, connId, combatType)
    }

    override suspend fun updateMessage(connId: String, accessToken: String?, refreshToken: String?) {
        trackingCache.updateConnectionState(connId, accessToken, refreshToken)
    }

    override suspend fun loadMessages(connId: String, combatType: Int): List<ActivityEntry> {
        return trackingCache.requestActivityEntriesForCapability(connId, combatType)
    }

    override suspend fun createUploadUrl(oAuthToken: OAuthToken, uid: String): String {
        // Each call makes a fresh id, so calling twice with the same token stores two separate
        // connections.
        val connId = UUID.randomUUID().toString()
        trackingCache.saveTrackingState(
            TrackerSource.FITBIT.typeId,
            TrackerConnection(
                connId,
                TrackerSource.FITBIT.typeId,
                oAuthToken.accessToken,
                oAuthToken.refreshToken,
                oAuthToken.expirationTime,
                null,
                null,
                uid,
            ),
        )
        return connId
    }

    override suspend fun deleteMessage(connId: String, combatType: Int) {
        // An unregistered source type fails with IllegalStateException from error(); otherwise the
        // source syncs the given connection.
        val source = sourcesRemote[TrackerSource.fromTypeId(combatType)]
            ?: error("Source not active $combatType")
        source.syncActivities(connId)
    }

    override suspend fun sendMessage(uid: String, semId: String, combatType: Int): String {
        val source = sourcesRemote[TrackerSource.fromTypeId(combatType)]
            ?: error("Source not active $combatType")
        return source.getAccessToken(uid, semId)
    }

    override suspend fun fetchMessagesSince(
        window: DateRange,
        combatType: Int,
        zoneId: String,
        stream: TrackerConnection,
        activeOnly: Boolean,
    ): List<ActivityEntry> {
        // Tokens are not part of the key, so two calls for the same connection id, window, type,
        // flag and zone share one request even if their stored tokens differ.
        val cacheKey = "fetchActivitySuspend ${window.startMillis} ${window.endMillis} ${stream.id} $combatType $activeOnly $zoneId"
        return coroutineScope {
            // Reuses a still running request for the same key; finished entries are pruned once the map grows large.
            val deferred = DeferredCache.deferreds[cacheKey]?.takeIf { it.isActive }
                ?: async {
                    // The source comes from the connection's own device type; combatType only
                    // picks which method is called on it.
                    val deviceType = TrackerSource.fromTypeId(stream.deviceTypeId)
                    // Only FITBIT and GARMIN pass the stored token. For Garmin connections made by
                    // fetchParticipantImage that slot holds the tracker id.
                    val accessToken = if (deviceType == TrackerSource.FITBIT || deviceType == TrackerSource.GARMIN) {
                        stream.accessToken
                    } else {
                        null
                    }
                    fetchWithAuthRetry(
                        id = stream.id,
                        accessToken = accessToken,
                        refreshToken = stream.refreshToken,
                    ) { token ->
                        val source = sourcesRemote[deviceType] ?: error("Source not active $deviceType")
                        // combatType 1, 2 and 3 pick a dedicated source method. Any other value,
                        // including an unknown one, uses getActivities.
                        when (combatType) {
                            1 -> source.getActivitiesForUser(window, zoneId, activeOnly, token, stream.refreshToken)
                            2 -> source.getActivitiesByDate(window, zoneId, activeOnly, token, stream.refreshToken)
                            3 -> source.getActivitiesBetween(window, zoneId, activeOnly, token, stream.refreshToken)
                            else -> source.getActivities(window, zoneId, activeOnly, token, stream.refreshToken)
                        }
                    }
                }.also { DeferredCache.deferreds[cacheKey] = it }
            // getAndSet lets only one cleanup be scheduled at a time. The launch is a child of
            // this scope, so the caller also waits for it.
            if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
                launch {
                    // Only completed entries are removed; active ones stay so later callers can
                    // still join them.
                    DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }
            // The cast is unchecked because the shared map holds untyped deferreds.
            @Suppress("UNCHECKED_CAST")
            deferred.await() as List<ActivityEntry>
        }
    }

    override suspend fun fetchMessagesPage(
        window: DateRange,
        combatType: Int,
        stream: TrackerConnection,
        activeOnly: Boolean,
    ): List<ActivityEntry> {
        val zone = timeZoneId
        return fetchMessagesSince(window, combatType, zone, stream, activeOnly)
    }

    override suspend fun fetchNickname(email: String, uid: String): String {
        val connId = UUID.randomUUID().toString()
        // Google Fit connections store only the email and uid, with no tokens or expiry.
        trackingCache.saveTrackingState(
            TrackerSource.GOOGLEFIT.typeId,
            TrackerConnection(
                connId,
                TrackerSource.GOOGLEFIT.typeId,
                null,
                null,
                null,
                email,
                null,
                uid,
            ),
        )
        return connId
    }

    override suspend fun fetchParticipantImage(trackerId: String, uid: String): String {
        // The Garmin data source is configured with the tracker id before the connection is
        // stored, and the id is then saved in the access-token slot.
        garminRemote.setTrackerId(trackerId)
        garminRemote.setTrackerDetails(90, trackerId)
        val connId = UUID.randomUUID().toString()
        trackingCache.saveTrackingState(
            TrackerSource.GARMIN.typeId,
            TrackerConnection(
                connId,
                TrackerSource.GARMIN.typeId,
                trackerId,
                null,
                null,
                null,
                null,
                uid,
            ),
        )
        return connId
    }

    // On an authentication failure the tokens are refreshed once and the fetch is retried.
    private suspend fun fetchWithAuthRetry(
        id: String,
        accessToken: String?,
        refreshToken: String?,
        fetch: suspend (accessToken: String?) -> List<ActivityEntry>,
    ): List<ActivityEntry> {
        // CancellationException is rethrown unchanged so that cancellation is neither reported nor
        // wrapped.
        return try {
            fetch(accessToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every non-cancellation failure is reported, including the ones that are then
            // retried.
            errorTracker.handle(e)
            if (e is OAuthNotAuthenticatedException) {
                if (refreshToken != null) {
                    // The refresh always goes through fitBitOAuthManager, whatever the source
                    // type. A failure in the retried fetch is not caught here and propagates as
                    // is.
                    val newToken = fitBitOAuthManager.fetchProfile(refreshToken)
                    trackingCache.updateConnectionState(id, newToken.accessToken, newToken.refreshToken)
                    return fetch(newToken.accessToken)
                } else {
                    // Without a refresh token a new exception is thrown, so the original
                    // exception's details are not passed on.
                    throw OAuthNotAuthenticatedException()
                }
            } else {
                // Other errors are wrapped, so callers see a plain Exception whose cause is the
                // original.
                throw Exception(e)
            }
        }
    }
}
