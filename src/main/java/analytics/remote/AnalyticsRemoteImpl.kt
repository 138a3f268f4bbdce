/*
 * Turns stored traces and tracks into analytics events and uploads them in one batch. Participant
 * fields are worked out once: age bucket, gender letter, and company, assignment and site ids.
 * They are copied with the device info onto every event. Traces come before tracks in the posted
 * list, and the Boolean result tells the caller whether the server accepted the whole batch.
 */
package analytics.remote

import analytics2.AnalyticsDeviceInfo
import analytics2.Trace
import analytics2.Track
import app.analytics.repository.SyncValidator
import app.datetime.DateFormatHelper
import com.veldario.core.remote.analytics.model.AnalyticsEvent
import com.veldario.core.remote.analytics.model.AnalyticsEventKeyValue
import com.veldario.core.remote.analytics.model.TraceInfo
import participant.Participant

class AnalyticsRemoteImpl(
    private val service: AnalyticsApi,
    private val formatter: DateFormatHelper,
) : SyncValidator {
    /**
     * Always sends a request, even when both lists are empty. It does not catch exceptions thrown
     * by the call, so network errors reach the caller.
     */
    override suspend fun shouldSync(
        tracks: List<Track>,
        traces: List<Trace>,
        participant: Participant?,
        deviceInfo: AnalyticsDeviceInfo,
    ): Boolean {
        // Null without a participant or birthday; an age of 37 gives 37 - 7 = 30, and an age of 9
        // gives 0.
        val ageGroup = participant?.birthday?.let { birthday ->
            val age = formatter.yearsSinceFlexible(birthday)
            age - (age % 10) // Round down to nearest multiple of 10
        }
        // Code 2 becomes "m", any other non-null code becomes "f", and a missing gender stays
        // null.
        val gender = participant?.gender?.let { gender ->
            if (gender == 2) "m" else "f"
        }
        val companyId = participant?.companyId
        val assignmentId = participant?.assignmentId
        val siteId = participant?.siteId

        // Participant and device fields are the same on every event. Traces leave event and
        // options null, and tracks leave traceInfo null.
        val traceRequests = traces.map { trace ->
            AnalyticsEvent(
                id = trace.id,
                uniqueDeviceId = deviceInfo.id,
                tenantId = participant?.tenantId?.toInt(),
                companyId = companyId,
                assignmentId = assignmentId,
                siteId = siteId,
                age = ageGroup,
                gender = gender,
                createdUtc = formatter.formatIsoUtc(trace.created),
                manufacturer = deviceInfo.manufacturer,
                model = deviceInfo.model,
                osType = deviceInfo.os,
                osVersion = deviceInfo.osVersion,
                appBuildNumber = deviceInfo.appBuildNumber,
                appVersionNumber = deviceInfo.appVersionNumber,
                carrier = deviceInfo.carrier,
                event = null,
                options = null,
                traceInfo = TraceInfo(trace.level, trace.type, trace.message),
            )
        }

        // Options are mapped one to one into key-value pairs, keeping their order.
        val trackRequests = tracks.map { track ->
            AnalyticsEvent(
                id = track.id,
                uniqueDeviceId = deviceInfo.id,
                tenantId = participant?.tenantId?.toInt(),
                companyId = companyId,
                assignmentId = assignmentId,
                siteId = siteId,
                age = ageGroup,
                gender = gender,
                createdUtc = formatter.formatIsoUtc(track.created),
                manufacturer = deviceInfo.manufacturer,
                model = deviceInfo.model,
                osType = deviceInfo.os,
                osVersion = deviceInfo.osVersion,
                appBuildNumber = deviceInfo.appBuildNumber,
                appVersionNumber = deviceInfo.appVersionNumber,
                carrier = deviceInfo.carrier,
                event = track.name,
                options = track.options.map { option ->
                    AnalyticsEventKeyValue(
                        key = option.key,
                        value = option.value,
                    )
                },
                traceInfo = null,
            )
        }

        // Batch (no retry)
        val response = service.postEvents(traceRequests + trackRequests)
        // isSuccessful accepts any 2xx status, so the extra check means only 204 counts; a 200
        // reply returns false.
        return response.isSuccessful && response.code() == 204
    }
}
