package app.model

import app.report.type.CheckupType

/**
 * The Kotlin callers' `copy(...)` of the (Java) Checkup, with named arguments; each field not
 * named keeps the source's value.
 */
fun Checkup.copy(
    pages: List<Page> = this.pages,
    name: String = this.name,
    description: String = this.description,
    id: String = this.id,
    status: Int = this.status,
    checkupId: String? = this.checkupId,
    answerSetId: String? = this.answerSetId,
    date: String = this.date,
    checkupType: CheckupType = this.checkupType,
    veldarioKey: String? = this.veldarioKey,
    versionNumber: Int = this.versionNumber
): Checkup = Checkup(
    pages, name, description, id, status, checkupId, answerSetId, date, checkupType, veldarioKey,
    versionNumber
)
