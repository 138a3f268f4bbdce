package viewstate

/** One-off events of the questionnaire overview; the screen reacts to none, so there are no cases. */
sealed class QuestionnaireOverviewEvent
