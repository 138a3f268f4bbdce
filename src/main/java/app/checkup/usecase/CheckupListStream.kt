/*
 * Turns each checkup list from the upstream flow into a list of list items, optionally narrowing
 * it first. Every upstream emission is filtered, mapped and then emitted as one list, in that
 * order.
 */
package app.checkup.usecase

import app.model.Checkup
import app.model.CheckupListItem
import app.report.type.CheckupType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckupListStream constructor(
    private val upstream: Flow<List<Checkup>>,
    private val filter: CheckupListUseCase.CheckupFilter?
) : Flow<List<CheckupListItem>> {

    override suspend fun collect(collector: FlowCollector<List<CheckupListItem>>) {
        upstream.collect { checkups ->
            // first filter
            val filteredList: List<Checkup> =
                if (filter != null && filter != CheckupListUseCase.CheckupFilter.NoFilter) {
                    // apply filter
                    checkups.filter {
                        // Any filter other than null or NoFilter keeps only raw checkups that have
                        // no veldarioKey. The filter's own value is not otherwise consulted.
                        it.veldarioKey == null && it.checkupType == CheckupType.TYPE_CHECKUP_RAW
                    }
                } else {
                    checkups
                }
            // then convert to CheckupListItem
            val checkupListItems = filteredList.map {
                // The last argument is only a flag that is true when the description is non-empty,
                // not the description text.
                CheckupListItem(
                    it.id,
                    it.date,
                    it.checkupType,
                    it.status,
                    it.veldarioKey,
                    it.description.isNotEmpty()
                )
            }
            // Emits once per upstream list, even when nothing passes the filter, in which case the
            // list is empty.
            collector.emit(checkupListItems)
        }
    }
}
