package app.mapping

import app.health.SaveHealthProfileRequestItem
import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.veldario.veldario.healthprofile.remote.model.request.SaveHealthProfileRequestItemRaw

/** The health profile item as the checkup service takes it: each answer keeps its question id and value. */
fun SaveHealthProfileRequestItem.mapToService(): SaveHealthProfileRequestItemRaw = SaveHealthProfileRequestItemRaw(
    id,
    type,
    finished,
    result.map { QuestionnaireAnswerRaw(it.questionId, it.value) }
)
