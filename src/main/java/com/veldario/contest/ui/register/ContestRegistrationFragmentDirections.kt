/*
 * Builds the NavDirections that lead out of the contest registration screen. Each one wraps the
 * bundle its destination needs, and the private constructor leaves the companion's factories as
 * the only way in.
 */
package com.veldario.contest.ui.register

import androidx.navigation.NavDirections
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.navigation.tracker.AddTrackerBundle

/** The navigation actions out of the contest registration (login_nav's contest_registration_fragment). */
class ContestRegistrationFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionContestRegistrationToTrackerConnection(addTrackerBundle: AddTrackerBundle): NavDirections =
            ActionContestRegistrationToTrackerConnection(addTrackerBundle)

        @JvmStatic
        fun actionRegistrationToMaps(contestBundle: ContestDetailBundle): NavDirections = ActionRegistrationToMaps(contestBundle)

        @JvmStatic
        fun actionLoginToMaps(contestBundle: ContestDetailBundle): NavDirections = ActionLoginToMaps(contestBundle)
    }
}
