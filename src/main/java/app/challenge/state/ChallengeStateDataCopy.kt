package app.challenge.state

import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantFull
import app.data2.OneShotValue
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.ui.StringOrResource

/** The state's copy with named values, as its Kotlin data class had it: the values not given stay. */
fun ChallengeStateData.copy(
    syncing: Boolean = this.syncing,
    challenge: Challenge? = this.challenge,
    participantFull: ChallengeParticipantFull? = this.participantFull,
    lastSync: StringOrResource? = this.lastSync,
    authenticateFitbit: OneShotValue<Unit>? = this.authenticateFitbit,
    authenticateGoogleFit: OneShotValue<Unit>? = this.authenticateGoogleFit,
    error: OneShotValue<ErrorDialogTexts>? = this.error,
): ChallengeStateData = ChallengeStateData(syncing, challenge, participantFull, lastSync, authenticateFitbit, authenticateGoogleFit, error)
