/*
 * Parses the questionnaire JSON under ../stubs/server/data with a plain Moshi adapter, maps it
 * with toQuestionnaire, and checks how many options each question has, in order across all groups.
 */
package app.questionnaire.remote

import com.squareup.moshi.Moshi
import com.veldario.veldario.questionnaire.remote.model.QuestionnaireResponse
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionnaireRemoteImplTest {
    /** The stand-in's questionnaire: its number questions come without options, as a slider takes them. */
    @Test
    fun questionsWithoutOptionsMapToQuestionsWithNone() {
        // The relative path is resolved against the working directory of the test run.
        val json = File("../stubs/server/data/questionnaire.json").readText()
        val response = Moshi.Builder().build().adapter(QuestionnaireResponse::class.java).fromJson(json)!!

        val questions = response.toQuestionnaire().questionGroups.flatMap { it.questions }

        // Five questions across all groups: the first has two options and the other four have
        // none.
        assertEquals(listOf(2, 0, 0, 0, 0), questions.map { it.options.size })
    }
}
