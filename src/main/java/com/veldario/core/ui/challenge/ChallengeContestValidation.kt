package com.veldario.core.ui.challenge

import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** Date rules and date texts shared by the challenge and contest screens (dates are ISO-8601 UTC strings). */
class ChallengeContestValidation {

    private fun parse(dateUtc: String?): ZonedDateTime? =
        if (dateUtc.isNullOrBlank()) null
        else try {
            ZonedDateTime.parse(dateUtc).withZoneSameInstant(ZoneId.systemDefault())
        } catch (e: DateTimeParseException) {
            null
        }

    /** True while now is before the end of the period of timeLimitInDays days that starts at startDate. */
    fun isWithinLimit(startDate: String, timeLimitInDays: Int): Boolean {
        val start = parse(startDate) ?: return false
        return Instant.now().isBefore(start.plusDays(timeLimitInDays.toLong()).toInstant())
    }

    /** The contest detail's name of [validate]. */
    operator fun invoke(startDate: String, timeLimitInDays: Int, userJoined: Boolean): ChallengeState =
        validate(startDate, timeLimitInDays, userJoined)

    /** Where the period of timeLimitInDays days from startDate stands now, for a user who has or hasn't joined. */
    fun validate(startDate: String, steps: Int, userJoined: Boolean): ChallengeState =
        stateAt(startDate, steps, userJoined, Instant.now())

    /**
     * The invitation's check: where the challenge stands at currentUtcTime, with its status line.
     * The profile's completeness doesn't change the status.
     */
    fun validate(startDate: String, duration: Int, isJoined: Boolean, isProfileComplete: Boolean, currentUtcTime: ZonedDateTime): Validation {
        val state = stateAt(startDate, duration, isJoined, currentUtcTime.toInstant())
        return Validation(state, StringOrResource(statusTextOf(state)))
    }

    /** A challenge's state with the status line that the screens show for it. */
    class Validation(val state: ChallengeState, val statusText: StringOrResource)

    private fun stateAt(startDate: String, duration: Int, userJoined: Boolean, now: Instant): ChallengeState {
        val start = parse(startDate) ?: return ChallengeState.FINISHED
        return when {
            now.isBefore(start.toInstant()) -> ChallengeState.NOT_STARTED
            !now.isBefore(start.plusDays(duration.toLong()).toInstant()) -> ChallengeState.FINISHED
            userJoined -> ChallengeState.RUNNING
            else -> ChallengeState.RUNNING_NOT_JOINED
        }
    }

    /** The status line of a challenge's header: where its period stands now, for a participant or not. */
    fun getStatusText(startDate: String, duration: Int, joinedWithParticipantId: String?): StringOrResource =
        StringOrResource(statusTextOf(validate(startDate, duration, joinedWithParticipantId != null)))

    internal fun statusTextOf(state: ChallengeState): Int =
        when (state) {
            ChallengeState.NOT_STARTED -> R.string.challenge_status_not_started
            ChallengeState.FINISHED -> R.string.challenge_status_finished
            else -> R.string.challenge_status_running
        }

    /** Where the period of endDate days from startDateUtc stands: when it starts, when it ends, or that it is over. */
    fun describe(startDateUtc: String, endDate: Int, userJoined: Boolean, isChallenge: Boolean): StringOrResource {
        val start = parse(startDateUtc) ?: return StringOrResource(R.string.label_activity_finished)
        return when (validate(startDateUtc, endDate, userJoined)) {
            ChallengeState.NOT_STARTED -> StringOrResource(R.string.label_activity_starts_on, start.format(DAY_FORMAT))
            ChallengeState.FINISHED -> StringOrResource(R.string.label_activity_finished)
            else -> StringOrResource(R.string.label_activity_ends_on, start.plusDays(endDate.toLong()).format(DAY_FORMAT))
        }
    }

    /** The same text for a challenge of duration days, joined when participantId is given. */
    fun validationMessage(startDateUtc: String, duration: Int, participantId: String?): StringOrResource =
        describe(startDateUtc, duration, participantId != null, true)

    /** The day header a chat message is grouped under: its local date. */
    fun dateHeader(date: String): StringOrResource {
        val dateTime = parse(date) ?: return StringOrResource(date)
        return StringOrResource(dateTime.format(DAY_FORMAT))
    }

    /** When the tracker data was last synced, as local date and time; null if never. */
    fun lastSyncedText(lastSyncedUtc: String?): StringOrResource? {
        val dateTime = parse(lastSyncedUtc) ?: return null
        return StringOrResource(dateTime.format(DATE_TIME_FORMAT))
    }

    private companion object {
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")
    }
}

/** The status line's text of a state (the contest detail's caption). */
val ChallengeState.alternativeTextId: Int get() = ChallengeContestValidation().statusTextOf(this)
