package app.personaldata

/** One-shot events of the personal data screens; their view models send none (navigation goes through the state). */
sealed class PersonalDataEvent
