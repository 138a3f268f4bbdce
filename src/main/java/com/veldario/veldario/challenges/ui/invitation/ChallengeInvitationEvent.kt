/*
 * One-off events for the invitation screen; RegisterRequested makes the fragment open challenge
 * registration.
 */
package com.veldario.veldario.challenges.ui.invitation

sealed class ChallengeInvitationEvent {
    object RegisterRequested : ChallengeInvitationEvent()
}
