/*
 * Builds the checkup list stream from the repository's participants. The caller's filter goes
 * unchanged to CheckupListStream, which does the filtering and mapping.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.model.CheckupListItem
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.coroutines.AppCoroutineDispatchers

class CheckupListUseCase constructor(
    private val repository: ParticipantDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<CheckupListUseCase.CheckupFilter, List<CheckupListItem>>(appCoroutineDispatchers) {

    sealed class CheckupFilter {
        object NoFilter : CheckupFilter()
    }


    override fun buildStream(filter: CheckupFilter?): Flow<List<CheckupListItem>> {
        // Equal consecutive lists are dropped here, so identical data is not re-mapped and
        // re-emitted downstream.
        val checkups = repository.observeAllParticipants().distinctUntilChanged()
        return CheckupListStream(checkups, filter)
    }
}
