/*
 * Declares the one-shot event that the group screen shows as an info dialog.
 */
package com.veldario.contest.ui.detail.group

sealed class ContestGroupEvent {
    class ShowMessage(@JvmField val message: String) : ContestGroupEvent()
}
