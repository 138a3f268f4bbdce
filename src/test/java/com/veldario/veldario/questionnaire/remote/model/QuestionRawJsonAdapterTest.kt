/*
 * Round-trips a question with two options through the Moshi adapter for QuestionRaw, then checks
 * that reading back gives an equal value and that four fields appear together in the written JSON.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(QuestionRaw::class.java)

    @Test
    fun aQuestionWithItsOptionsSurvivesARoundTrip() {
        val question = QuestionRaw(
            null, "q1", "smoker", false,
            listOf(OptionRaw("o1", 0, "Yes", 1.0), OptionRaw("o2", 1, null, 0.0)),
            2, "Do you smoke?", 1, "cigarettes", 0.0, 60.0, null
        )

        val json = adapter.toJson(question)

        assertEquals(question, adapter.fromJson(json))
        // The substring pins the JSON names and their order, which the equality check above cannot
        // show.
        assertEquals(true, json.contains(""""position":2,"text":"Do you smoke?","type":1,"unit":"cigarettes""""))
    }
}
