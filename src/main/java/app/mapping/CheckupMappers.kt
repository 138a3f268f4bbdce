package app.mapping

import app.cache3.CachedCheckup
import checkuppages.toPages
import com.veldario.veldario.healthprofile.remote.model.response.CheckupRaw
import app.model.Checkup
import app.model.Page
import app.report.type.CheckupType

/* Moved out of the R8-merged ModelMapper: the cached checkup row (HealthProfileCacheImpl's) as the domain checkup, field for field. */
fun CachedCheckup.toPlanDomain(
    pages: List<Page>
) = Checkup(
    pages,
    name,
    description,
    id,
    status,
    checkupId,
    answerSetId,
    date,
    CheckupType.fromTypeId(checkupTypeKey),
    veldarioKey,
    versNr
)

/* Moved out of ModelMapper: the checkup as the backend sends it; its recommendation pages follow its pages, and the date is the raw date. */
fun CheckupRaw.toCheckup(): Checkup = Checkup(
    pages.toPages() + (recPages?.toPages() ?: emptyList()),
    title.orEmpty(),
    description,
    checkupId,
    status,
    null,
    null,
    date,
    CheckupType.TYPE_CHECKUP_RAW,
    null,
    0
)
