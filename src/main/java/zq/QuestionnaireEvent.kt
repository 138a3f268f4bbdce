package zq

/** One-off events of the questionnaire screen; it reacts only to data, so there are no cases. */
sealed class QuestionnaireEvent
