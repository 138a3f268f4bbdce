package com.veldario.core.ui.challenge

/**
 * Where a challenge or contest stands in time for the user, as ChallengeContestValidation.validate
 * works it out from its start date, its length in days and whether the user has joined.
 */
enum class ChallengeState {
    /** The start date lies ahead. */
    NOT_STARTED,

    /** Running, and the user takes part. */
    RUNNING,

    /** Running, but the user has not joined. */
    RUNNING_NOT_JOINED,

    /** The period is over (or the start date can't be read). */
    FINISHED,
}
