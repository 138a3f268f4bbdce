/*
 * Defines the two row types of the group list, each with a string key that the adapter uses for
 * stable ids and diffing. Participants are keyed by participantId, and the chart container always
 * uses "0".
 */
package com.veldario.contest.ui.detail.group

import chart.ChartEntry
import participants.ContestGroupModel

sealed class ContestGroupUIItem(val key: String) {
    class ParticipantItem(
        @JvmField val participant: ContestGroupModel
    ) : ContestGroupUIItem(participant.participantId)

    class ContainerInformation(
        @JvmField
        val title: String?,
        @JvmField
        val subtitle: String?,
        val rawLabels: List<String>,
        val chartEntries: List<ChartEntry>,
        val highlightIndex: Int,
        @JvmField
        val totalCount: Int,
    ) : ContestGroupUIItem("0") {
        /**
         * The empty form has no chart entries, so the adapter leaves the chart unbound.
         */
        constructor() : this(null, null, emptyList(), mutableListOf(), 0, 0)
    }
}
