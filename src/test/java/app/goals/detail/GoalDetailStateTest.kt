/*
 * Checks that two GoalDetailState values built from identical arguments, including nulls and a
 * separate empty HashMap each, are equal and have equal hash codes.
 */
package app.goals.detail

import org.junit.Assert.assertEquals
import org.junit.Test

class GoalDetailStateTest {

    private fun state() = GoalDetailState(
        emptyList(), emptyList(), emptyList(), "1,2", false, false, false, null, null, HashMap(), null,
        "Walk", null, 0, 0, 0, 0, 0, null, 0, false
    )

    @Test
    fun aStateWithoutPlannedWeekdaysOrStartDateHashesLikeAnEqualOne() {
        assertEquals(state(), state())
        assertEquals(state().hashCode(), state().hashCode())
    }
}
