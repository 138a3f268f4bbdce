package questionnaireend

/** One-off events of the questionnaire's closing screen; it handles none, so there are no cases. */
sealed class QuestionnaireEndEvent
