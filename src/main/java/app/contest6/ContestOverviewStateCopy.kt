package app.contest6

import com.veldario.core.ui.challenge.ChallengeState

/** The data class's copy with named arguments that the overview's Kotlin callers use. */
fun ContestOverviewState.copy(
    name: String = this.name,
    steps: Int = this.steps,
    duration: Int = this.duration,
    startHours: Int = this.startHours,
    startDate: String = this.startDate,
    startWeekday: String = this.startWeekday,
    invitation: String = this.invitation,
    topImageUrl: String? = this.topImageUrl,
    description: String? = this.description,
    timeInformation: ChallengeState? = this.timeInformation,
    userHasJoined: Boolean = this.userHasJoined,
) = ContestOverviewState(name, steps, duration, startHours, startDate, startWeekday, invitation, topImageUrl, description, timeInformation, userHasJoined)
