package achievements

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.model.Checkup
import app.report.type.CheckupType
import app.rewards3.RefreshRewardPointsFlow
import app.rewards3.RewardSyncUseCase
import app.services.repository.ServicesRepository
import app.task.model.TaskListItem
import data.source.LocalDataStore
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import progress.model.WeeklyPointsItem

/** The home to-do's reward tasks of the programme's first week, from the cached tasks, the checkups and the offers. */
class ObserveRewardTasksUseCaseTest {
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    // Each task already reported once, so no progress is posted.
    private fun task(id: Int) = TaskListItem(id, null, "task $id", null, null, 1, emptyList(), null, null, 1, 0, 0)

    @Test
    fun firstWeekShowsTheQuestionnaireTasksWithTheAnsweredQuestionnaireDone() = runBlocking {
        val week = WeeklyPointsItem(0, null, null, null, emptyList(), "w1", "", LocalDate.now().toString(), 1, 0)
        val store = fake<LocalDataStore> {
            when (it) {
                "observeTasks" -> flowOf(listOf(1, 2, 3, 4, 5, 6).map(::task))
                "observeWeeklyPointsItemsAscending" -> flowOf(listOf(week))
                else -> null
            }
        }
        val questionnaire = Checkup(emptyList(), "", "", "c1", 0, null, null, "", CheckupType.TYPE_QUESTIONNAIRE_RAW, null, 1)
        val checkups = fake<ParticipantDataSource> { if (it == "observeParticipants") flowOf(listOf(questionnaire)) else null }
        val offers = fake<ServicesRepository> { if (it == "observeServices") flowOf(emptyList<Any>()) else null }
        val post = RewardWeeklyPointsUseCase(fake { null }, store, RewardSyncUseCase(store, fake { null }, dispatchers), fake { null }, dispatchers)
        val dates = DateFormatHelper()
        val useCase = ObserveRewardTasksUseCase(
            store, dates,
            ObserveFirstWeekRewardTasksUseCase(store, checkups, dates, post, ObserveViewOffersUseCase(offers, dispatchers), dispatchers),
            RewardTasksUseCase(store, dates, ObserveFeedRewardTasksUseCase(fake { null }, store, post, dispatchers),
                ObserveGoalRewardTasksUseCase(fake { null }, store, post, dispatchers), post, ObserveRewardTaskByIdUseCase(store, post, dispatchers), dispatchers),
            RefreshRewardPointsFlow(store, dispatchers), dispatchers
        )

        val bundle = useCase(null).first() as ObserveRewardTasksUseCase.RewardTasksBundle

        // No raw checkup yet: the first set (questionnaire, 3, 4, 5), not the checkup task 2 nor week two's 6.
        assertEquals(listOf(1, 3, 4, 5), bundle.tasks!!.map { it.task.id })
        assertEquals(listOf(true, false, false, false), bundle.tasks!!.map { it.done })
        assertEquals("c1", bundle.tasks!![0].referenceContentId)
    }
}
