package com.veldario.core.ui.challenge

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

class ChallengeContestValidationTest {

    private val validation = ChallengeContestValidation()

    private fun daysFromNow(days: Long) = ZonedDateTime.now(ZoneOffset.UTC).plusDays(days).toString()

    @Test
    fun validateTellsTheContestTimeStateForTheOverview() {
        assertEquals(ChallengeState.NOT_STARTED, validation.validate(daysFromNow(2), 7, userJoined = true))
        assertEquals(ChallengeState.RUNNING, validation.validate(daysFromNow(-2), 7, userJoined = true))
        assertEquals(ChallengeState.RUNNING_NOT_JOINED, validation.validate(daysFromNow(-2), 7, userJoined = false))
        assertEquals(ChallengeState.FINISHED, validation.validate(daysFromNow(-8), 7, userJoined = true))
    }
}
