/*
 * Two one-off events, clap and cheer, each carrying a participant name for a snackbar.
 */
package com.veldario.veldario.challenges.ui.participant

public sealed class ParticipantEvent {

    public data class DisplaySuccessFullClap(val participantName: String) : ParticipantEvent()
    public data class DisplaySuccessFullCheer(val participantName: String) : ParticipantEvent()
}
