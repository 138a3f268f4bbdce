package app.settings

import app.model.Checkup

/** A checkup's report key, its veldarioKey: a raw checkup without one has no report yet. */
val Checkup.reportKey: String? get() = veldarioKey
