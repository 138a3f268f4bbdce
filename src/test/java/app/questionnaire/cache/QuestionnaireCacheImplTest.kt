/*
 * Exercises QuestionnaireCacheImpl against an in-memory Room database, once through
 * QuestionnaireRepositoryImpl and otherwise directly. The tests check that a fetched questionnaire
 * is stored, that answers read back per answer set, that a stored group is updated by a second
 * save, and that an answer set's answers go with it when it is deleted. The fixture is one
 * questionnaire with a single condition, group and question, offering yes and no. The media url
 * resolver is built on a proxy whose every call returns null.
 */
package app.questionnaire.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.QuestionnaireRepositoryImpl
import app.api.UserSource
import app.media.MediaUrlResolver
import app.questionnaire.Condition
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionOption
import app.questionnaire.Questionnaire
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionnaireCacheImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Every method of this proxy answers null.
     */
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    /**
     * All the DAOs come from the same database, which the transaction runner also wraps.
     */
    private val cache = QuestionnaireCacheImpl(db.resultDao(), db.questionnaireOfferSync(), db.participantDiffer(), db.groupSync(),
        db.participantSource(), db.answerSetDao(), db.conditionDao(), MediaUrlResolver(settings), RoomTransactionRunner(db))

    /**
     * Option o1 "yes" has value 1.0 at position 0; o2 "no" has 0.0 at position 1.
     */
    private val options = listOf(QuestionOption("o1", 0, "yes", 1.0), QuestionOption("o2", 1, "no", 0.0))

    /**
     * Only the group title varies, so two questionnaires built here differ in that field alone.
     */
    private fun questionnaire(groupTitle: String) = Questionnaire(listOf(Condition("c1", "smoker", options, 0, "q1")), "fs", "ft",
        listOf(QuestionGroup(null, "g1", "Habits", 0, listOf(Question(null, "q1", "smoke", false, options, 0, "Do you smoke?", 1, null, null, null, null, null)),
            null, "", groupTitle, "", null)), "qn", "", "", "Lifestyle", "", "", "Title", emptyList())

    private val questionnaire = questionnaire("Your habits")

    @After
    fun close() = db.close()

    /** A fetched questionnaire is stored; an answer given in a set comes back with its question, and the set shows in the overview. */
    @Test
    fun fetchedQuestionnaireIsStoredAndAnswersReadBackPerSet() = runBlocking {
        // The user source returns the fixture, so fetchUserProfile has that questionnaire to store
        // through the cache.
        val repository = QuestionnaireRepositoryImpl(object : UserSource {
            override suspend fun loadCurrentUser() = questionnaire
        }, cache)
        repository.fetchUserProfile()

        // Records the answer 1 for question q1 in answer set set1.
        repository.addReview("q1", 1f, "set1", 0)

        val question = cache.loadList("set1").single().questions.single()
        // The answer 1f comes back as 1.0, under the question's key smoke.
        assertEquals(listOf("smoke", 1.0), listOf(question.key, question.answer.value))
        // Sorted by position before comparing, so the order in which options are read is not part
        // of the check.
        assertEquals(listOf("yes", "no"), question.options.sortedBy { it.position }.map { it.text })
        assertEquals(listOf("smoker"), cache.observeHistory().first().map { it.name })
        // The overview carries the questionnaire's name, Lifestyle, and lists set1 as its only
        // answer set.
        val overview = cache.observeProfile().first()!!
        assertEquals(listOf("Lifestyle", "set1"), listOf(overview.name, overview.answerSets.single().id))
    }

    /** The questionnaire stored again: its stored question group gets the new title. */
    @Test
    fun aSecondSaveUpdatesTheStoredGroup() = runBlocking {
        // Both saves use the same ids, so the second one must update group g1 rather than insert a
        // second group.
        cache.saveProfile(questionnaire)
        cache.saveProfile(questionnaire("Your daily habits"))

        assertEquals(listOf("Your daily habits"), cache.loadList("set1").map { it.title })
    }

    /** Deleting an answer set deletes its answers too: none of them is read back for its id. */
    @Test
    fun deletingAnAnswerSetDeletesItsAnswers() = runBlocking {
        // Stores one answer for q1 in set1 before the set is deleted.
        cache.logActivity("q1", 1f, "set1", 0)

        cache.deleteItem("set1")

        // Deleting the set leaves an empty result for its id, not an error.
        assertEquals(0, cache.fetchSummaries("set1").size)
    }
}
