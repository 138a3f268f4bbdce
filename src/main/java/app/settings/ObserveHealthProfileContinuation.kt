/*
 * Chooses which checkup to show from a list and emits either one placeholder bundle or the mapped
 * overview stream for that checkup.
 */
package app.settings

import app.model.Checkup
import app.report.type.CheckupType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ObserveHealthProfileContinuation(private val useCase: CheckupOverviewUseCase) :
    suspend (FlowCollector<CheckupOverviewUseCase.CheckupBundle>, List<Checkup>) -> Unit {


    override suspend fun invoke(
        collector: FlowCollector<CheckupOverviewUseCase.CheckupBundle>, value: List<Checkup>
    ) {

        // Keeps checkups with status 50 or 60, plus any raw questionnaire or combined checkup
        // whatever its status.
        val finishedCheckup = value.filter {
            it.status == 50 || it.status == 60 ||
                    it.checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW ||
                    it.checkupType == CheckupType.TYPE_COMBINED
        }

        // A combined checkup wins; otherwise the latest-dated one, or null if nothing passed the
        // filter.
        val latestCheckup = finishedCheckup.firstOrNull{
            it.checkupType == CheckupType.TYPE_COMBINED
        } ?: finishedCheckup.maxByOrNull { it.date }
        val questionnaire =
            finishedCheckup.firstOrNull { it.checkupType == CheckupType.TYPE_CHECKUP_RAW && it.reportKey == null }

        // && binds tighter than ||, so this holds when nothing qualifies or when the chosen
        // checkup is a raw checkup without a report key.
        if (latestCheckup == null || latestCheckup.checkupType == CheckupType.TYPE_CHECKUP_RAW && latestCheckup.reportKey == null) {
            // return the empty checkup
            collector.emitAll(
                flowOf(
                    CheckupOverviewUseCase.CheckupBundle(
                        latestCheckup?.checkupType?.typeId ?: 0,
                        useCase.emptyCheckupFactory.toItems(latestCheckup).first(),
                        questionnaire != null,
                        latestCheckup != null,
                        questionnaire?.id, null
                    )
                )
            )
        } else {
            // Streams the overview page for the chosen checkup and passes the questionnaire so
            // each bundle carries its id.
            collector.emitAll(
                HealthProfileMappedFlow(
                    useCase.getOverviewPageUseCase.buildStream(latestCheckup.id)
                    , questionnaire
                    , latestCheckup
                )
            )
        }
    }

}
