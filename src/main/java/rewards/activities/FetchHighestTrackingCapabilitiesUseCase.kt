/*
 * For each calendar day, builds the highest count recorded for each of four tracking capabilities,
 * plus that count as a percentage of a fixed daily target. Active tracking items and their
 * capabilities are walked in nested parallel loops. Each loop body loads records from the contest
 * repository and folds them into one shared synchronized map keyed by day. That map is returned
 * wrapped in a Bundle.
 */
package rewards.activities

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.coroutine.forEachParallel
import kotlin.math.roundToInt
import app.tracking.usecase.ActiveTrackingItemsUseCase
import app.usecase.SingleUseCase
import java.time.LocalDate
import java.util.Collections

class FetchHighestTrackingCapabilitiesUseCase(
    private val requestConnectedTrackingItemsUseCase: ActiveTrackingItemsUseCase,
    private val activityRepository: ContestRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<FetchHighestTrackingCapabilitiesUseCase.Params, FetchHighestTrackingCapabilitiesUseCase.Bundle>(
    appCoroutineDispatchers,
    appCoroutineDispatchers.io
) {
    override suspend fun execute(params: Params?): Bundle = execute()

    suspend fun execute(): Bundle {
        // Invoked with null params, so all active tracking items are returned.
        val trackingItems = requestConnectedTrackingItemsUseCase.invoke(null)

        // Every concurrent loop body writes into this one map; the synchronized wrapper guards
        // single calls, while the block below guards the whole read-modify-write.
        val highestData: MutableMap<LocalDate, HighestInformation> = Collections.synchronizedMap(mutableMapOf())
        trackingItems.forEachParallel { trackingItem ->
            trackingItem.capabilities.forEachParallel { capability ->
                val trackerConfigID: String = trackingItem.trackerConnections.first().id
                val trackerCapabilityID = capability.id
                val times = activityRepository.loadMessages(trackerConfigID, trackerCapabilityID)
                times.forEach { onlinePairingResponseTry ->
                    val capsValue = onlinePairingResponseTry.count
                    // localDay must be in ISO yyyy-MM-dd form; otherwise LocalDate.parse throws
                    // DateTimeParseException and the whole run fails.
                    val contestDate: LocalDate = LocalDate.parse(onlinePairingResponseTry.localDay)
                    // An empty entry is stored first and replaced below
                    synchronized(highestData) {
                        // Without this lock, two coroutines could both find a date missing, and
                        // one's write could overwrite the other's larger maximum.
                        val chosenHighestInformation: HighestInformation = if (highestData.containsKey(contestDate)) {
                            highestData[contestDate]!!
                        } else {
                            // The date gets an all-zero entry even when the capability ID is not 1
                            // to 4, so such records still leave a zero entry for their day.
                            val emptyInformation = HighestInformation(0, 0, 0, 0, 0, 0, 0, 0,)
                            highestData[contestDate] = emptyInformation
                            emptyInformation
                        }

                        var newChosenHighestInformation: HighestInformation = chosenHighestInformation
                        // At most one branch matches per record, and only a strictly larger count
                        // replaces the stored maximum and recomputes its percentage; an equal
                        // count changes nothing.
                        if (capability.id == 1 && capsValue > chosenHighestInformation.biggestSteps) {
                            // The steps target is 10000: 7500 steps gives 7500 / 10000 × 100 = 75,
                            // and 12000 gives 120, since percentages are not capped.
                            newChosenHighestInformation = chosenHighestInformation.copy(biggestSteps = capsValue, stepsPercent = (capsValue.toDouble() / 10000.0 * 100).roundToInt() )
                        }
                        if (capability.id == 2 && capsValue > chosenHighestInformation.biggestFloors) {
                            // Floors are measured against 20, so 25 floors gives 125.
                            newChosenHighestInformation = chosenHighestInformation.copy(biggestFloors = capsValue, floorsPercent = (capsValue.toDouble() / 20.0 * 100).roundToInt())
                        }
                        if (capability.id == 3 && capsValue > chosenHighestInformation.biggestBikeKilometers) {
                            newChosenHighestInformation = chosenHighestInformation.copy(biggestBikeKilometers = capsValue, cyclingPercent = (capsValue.toDouble() / 10.0 * 100).roundToInt())
                        }
                        if (capability.id == 4 && capsValue > chosenHighestInformation.biggestActiveMinutes) {
                            newChosenHighestInformation = chosenHighestInformation.copy(biggestActiveMinutes = capsValue, activeMinutesPercent = (capsValue.toDouble() / 30.0 * 100).roundToInt())
                        }
                        // Entries are replaced with copies rather than changed in place, so the
                        // new value must be written back.
                        highestData.replace(contestDate, newChosenHighestInformation)
                    }
                }
            }
        }
        return Bundle(
            highestData,
        )
    }

    data class Params(
        val selectedDate: LocalDate,
    )

    data class Bundle(
        val map: Map<LocalDate, HighestInformation>,
    )

    /**
     * Holds the maxima for one day; each percent field is set only when its maximum is raised, so
     * a maximum that was never raised keeps 0 for both fields.
     */
    data class HighestInformation(
        var biggestSteps: Int,
        var biggestFloors: Int,
        var biggestBikeKilometers: Int,
        var biggestActiveMinutes: Int,

        val stepsPercent: Int,
        val floorsPercent: Int,
        val cyclingPercent: Int,
        val activeMinutesPercent: Int,
    )
}
