/*
 * Turns each emitted checkup list into display rows and writes them into the current CheckupState.
 * loadedFlag is shared with the caller across emissions: the first list flips it to true and also
 * emits a one-off OpenDataSelection effect with the rows, while later lists only update state.
 */
package com.veldario.healthprofile.ui.overviewpage

import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import app.model.CheckupListItem
import app.report.type.CheckupType
import healthstate.CheckupRow
import healthstate.CheckupState
import kotlin.jvm.internal.Ref

class OpenDataSelectionItemsUpdater(
    private val stateHolder: StateViewModel<*, *>,
    private val loadedFlag: Ref.BooleanRef,
    private val presenter: HealthProfileOverviewViewModel,
    private val selectedId: String,
) {
    suspend fun invoke(items: Any?): Any {
        val list = items as List<CheckupListItem>
        val state = getValue(stateHolder) as CheckupState
        // Drops raw checkups that have no result; every other type is kept even when its result is
        // null.
        var filtered = list.filter { item ->
            item.checkupType != CheckupType.TYPE_CHECKUP_RAW || item.result != null
        }
        var rows = filtered.map { item ->
            val text = presenter.checkupFormatter.format(item)
            val checkupId = item.checkupId
            val selected = checkupId == selectedId
            val type = item.checkupType
            // A questionnaire counts as having a result even with a null result, e.g.
            // TYPE_QUESTIONNAIRE_RAW with result null gives hasResult true.
            val hasResult = type == CheckupType.TYPE_QUESTIONNAIRE_RAW || item.result != null
            val combined = type == CheckupType.TYPE_COMBINED
            CheckupRow(text, checkupId, selected, hasResult, combined)
        }
        val newState: CheckupState
        // Checking and setting the flag before emitting keeps the effect to once per shared flag.
        if (!loadedFlag.element) {
            loadedFlag.element = true
            emitEvent(presenter, OverviewPageEffect.OpenDataSelection(rows))
            newState = state.copy(items = rows)
        } else {
            newState = state.copy(items = rows)
        }
        setValue(stateHolder, newState)
        return Unit
    }
}
