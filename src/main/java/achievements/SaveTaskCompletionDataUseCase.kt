package achievements

import app.coroutines.AppCoroutineDispatchers
import app.task.model.TaskCompletionData
import app.usecase.CompletableUseCase
import data.source.LocalDataStore
import java.time.LocalDate
import java.util.UUID

/** Records that a reward task (goal, challenge, questionnaire ...) was completed in the current programme week. */
class SaveTaskCompletionDataUseCase(
    private val localDataStore: LocalDataStore,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<SaveTaskCompletionDataUseCase.Params>(appCoroutineDispatchers) {

    override suspend fun execute(params: Params?) {
        requireNotNull(params)
        val weekNumber = localDataStore.requestCurrentWeeklyPoints()?.weekNumber ?: 0
        localDataStore.storeTaskCompletionData(
            TaskCompletionData(
                params.taskSyncId ?: UUID.randomUUID().toString(),
                params.taskTopic,
                params.taskId,
                params.weeklyPoints,
                weekNumber,
                LocalDate.now().toString(),
            )
        )
    }

    /**
     * taskTopic is the kind of task (e.g. 4 a goal, 8 a challenge), taskId the completed item's id,
     * weeklyPoints the badge reached (1 gold, 2 silver, 3 bronze) if any.
     */
    data class Params(
        val weeklyPoints: Int?,
        val taskId: String?,
        val taskTopic: Int,
        val taskSyncId: String?,
    )
}
