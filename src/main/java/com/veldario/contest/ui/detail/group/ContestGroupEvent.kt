package com.veldario.contest.ui.detail.group

/**
 * One-off UI events sent to the fragment.
 */
sealed class ContestGroupEvent {
    class ShowMessage(val message: String) : ContestGroupEvent()
}
