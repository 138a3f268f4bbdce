package app.questionnaire2

import app.coroutines.AppCoroutineDispatchers
import app.questionnaire.Condition
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.remote.api.RemoteApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetQuestionGroupsWithActiveQuestionsUseCaseTest {

    /**
     * Only id, position and type vary; type 40 is the type the use case drops.
     */
    private fun question(id: String, type: Int, position: Int) =
        Question(null, id, "key-$id", false, emptyList(), position, "text $id", type, null, null, null, null, null)

    /**
     * Each group's title is "title" plus its id, but only the ids are asserted.
     */
    private fun group(id: String, questions: List<Question>) =
        QuestionGroup(null, id, "group $id", 0, questions, null, "", "title $id", "", null)

    private fun useCase(groupLists: List<List<QuestionGroup>>) = GetQuestionGroupsWithActiveQuestionsUseCase(
        object : RemoteApi {
            override fun observeProfile(): Flow<Questionnaire> = TODO()
            // Emits one empty list of conditions and then completes.
            override fun observeCategories(): Flow<List<Condition>> = flowOf(emptyList())
            // Each inner list becomes one emission, in order, and then the flow completes, which
            // lets toList return. The id argument is ignored.
            override fun observeOffers(id: String): Flow<List<QuestionGroup>> = flowOf(*groupLists.toTypedArray())
            override suspend fun loadOffers(id: String): List<QuestionGroup> = TODO()
            override suspend fun updateOffer(id: String, value: String): Unit = TODO()
            override suspend fun deleteOffer(id: String): Unit = TODO()
            override suspend fun updateServings(id: String, servings: Int?): Unit = TODO()
            override suspend fun fetchOfferDetail(id: String): QuestionnaireAnswerSet = TODO()
            override suspend fun fetchRecipes(id: String): List<QuestionnaireAnswer> = TODO()
            override suspend fun fetchUserProfile(): Questionnaire = TODO()
            override suspend fun saveSettings(id: String, answerSet: QuestionnaireAnswerSet): Unit = TODO()
            override suspend fun addReview(id: String, rating: Float, text: String, count: Int?): Unit = TODO()
            override fun observeOfferDetail(id: String, groupId: String): Flow<QuestionGroup> = TODO()
        },
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    @Test
    fun keepsActiveQuestionsInPositionOrderAndDropsType40() = runBlocking {
        // Positions are b 2, hidden 0, a 1. With the type 40 question removed, sorting by position
        // gives a, then b.
        val groups = listOf(group("g1", listOf(question("b", 1, 2), question("hidden", 40, 0), question("a", 1, 1))))

        // The answer set id "set" is passed through to observeOffers, which ignores it here.
        val emitted = useCase(listOf(groups)).buildStream(GetQuestionGroupsWithActiveQuestionsUseCase.GetQuestionGroupsParams("set")).toList()

        // One input emission gives exactly one output emission.
        assertEquals(1, emitted.size)
        assertEquals(listOf("a", "b"), emitted.single().single().questions.map { it.id })
    }

    @Test
    fun emissionsLeftWithoutGroupsAreNotPassedOn() = runBlocking {
        // Once its only question is removed, g1 has nothing left, so this first emission is
        // dropped and only g2's emission arrives.
        val onlyHidden = listOf(group("g1", listOf(question("hidden", 40, 0))))
        val visible = listOf(group("g2", listOf(question("a", 1, 0))))

        val emitted = useCase(listOf(onlyHidden, visible)).buildStream(GetQuestionGroupsWithActiveQuestionsUseCase.GetQuestionGroupsParams("set")).toList()

        // One emission holding only group g2.
        assertEquals(listOf(listOf("g2")), emitted.map { list -> list.map { it.id } })
    }
}
