package tracker.statistics

import androidx.lifecycle.viewModelScope
import app.datetime.DateFormatHelper
import com.veldario.veldario.androidui.R
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackerCapabilityStatistics
import app.tracking.TrackingItem
import app.usecase.CompletableUseCase
import app.usecase.UseCase
import app.tracking.usecase.RequestTrackerCapabilitiesStatisticsUseCase as RequestCapabilitiesUseCase
import app.tracking.usecase.TrackerInformationRepository
import com.veldario.core.ui.ui.StringOrResource
import java.text.NumberFormat
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import rewards.activities.RefreshTrackingActivityEntriesUseCase
import evrora.EvroRaEvent
import evrora.EvroRaState
import evrora.UIEvroRaItem

/**
 * Keeps the statistics fetched per date for one tracker and builds the item list shown for the
 * selected date.
 */
class EvroRaViewModel(
    private val requestTrackerCapabilitiesStatisticsUseCase: RequestCapabilitiesUseCase,
    private val refreshTrackingActivityEntriesUseCase: RefreshTrackingActivityEntriesUseCase,
    private val observeTrackingItemUseCase: TrackerInformationRepository,
    val simpleDateFormatter: DateFormatHelper,
) : StateViewModel<EvroRaState, EvroRaEvent>(
    EvroRaState()
) {
    /**
     * Replaced as a whole on each request, so dates missing from the latest result have no
     * statistics.
     */
    private var statisticsByDate: Map<LocalDate, List<TrackerCapabilityStatistics>> = mutableMapOf()
    /**
     * Appended to on every request and never cleared, so capabilities keep ids from earlier
     * results.
     */
    private var capabilityGroups = mutableListOf<List<Int>>()
    private var latestRequest = 0

    fun updateCapabilities(selectedDate: LocalDate) {
        // Null when the last result has no entry for this date; only zero placeholders are shown
        // then.
        val newStatistics = statisticsByDate[selectedDate]

        setValue(with(getValue()) {
            val updatedItems = mutableListOf<UIEvroRaItem>()

            // Placeholder items for every known capability id: 1 steps, 2 floors, 3 bike kilometers, 4 active minutes
            capabilities?.forEach {
                // Ids other than 1 to 4 get no placeholder, and a null capabilities list gives
                // none at all.
                when (it) {
                    1 -> updatedItems.add(
                        UIEvroRaItem(
                            StringOrResource(R.string.txt_tracker_statistics_capability_name_steps),
                            1, 0, "0", 0
                        )
                    )
                    2 -> updatedItems.add(
                        UIEvroRaItem(
                            StringOrResource(R.string.txt_tracker_statistics_capability_name_floors),
                            2, 0, "0", 0
                        )
                    )
                    3 -> updatedItems.add(
                        UIEvroRaItem(
                            StringOrResource(R.string.txt_tracker_statistics_capability_name_bike_kilometers),
                            3, 0, "0", 0
                        )
                    )
                    4 -> updatedItems.add(
                        UIEvroRaItem(
                            StringOrResource(R.string.txt_tracker_statistics_capability_name_active_minutes),
                            4, 0, "0", 0
                        )
                    )
                }
            }

            if (newStatistics == null) {
                // The display text is rebuilt with the default locale's integer format, e.g. 12345
                // becomes "12,345" in a US locale.
                val resetItems = updatedItems.map {
                    UIEvroRaItem(
                        it.label, it.id, it.progress,
                        NumberFormat.getIntegerInstance().format(it.value), it.value
                    )
                }

                // With no data, every item shows zero, ordered by id.
                EvroRaState.copy(this, null, null, null, null, null,
                    resetItems.sortedWith(AscendingTypeComparator), 31
                )
            } else {
                newStatistics.forEach {
                    updatedItems.add(
                        UIEvroRaItem(
                            StringOrResource(it.capabilityName),
                            it.capabilityId,
                            it.capabilityProgress,
                            it.value.toString(),
                            it.value
                        )
                    )
                }

                if (updatedItems.size > 1) {
                    // The sort is stable and placeholders were added first, so when a statistic's
                    // value is zero or below, the placeholder's label and progress are kept.
                    updatedItems.sortWith(DescendingCountComparator)
                }

                // Keeps the entry with the highest value for each capability
                val distinctItems = updatedItems.distinctBy { it.id }

                val resetItems = distinctItems.map {
                    UIEvroRaItem(
                        it.label, it.id, it.progress,
                        NumberFormat.getIntegerInstance().format(it.value), it.value
                    )
                }

                // Sorted ascending by id, the same order as the no-data branch.
                EvroRaState.copy(this, null, null, null, null, null,
                    resetItems.sortedWith(ItemTypeComparator), 31
                )
            }
        })
    }

    /** The screen's reload of the day's statistics (on open and on each day step). */
    fun refresh(trackerId: String, trackerConnectionId: String, selectedDate: LocalDate) =
        requestCapabilitiesData(trackerId, trackerConnectionId, selectedDate)

    /** The tracker's cached item (name, icon, connections) that the screen observes with [getTrackingItem]. */
    @Suppress("UNCHECKED_CAST")
    val getTracker: UseCase<Any?, TrackingItem>
        get() = observeTrackingItemUseCase as UseCase<Any?, TrackingItem>

    /** The refresh of the trackers' activity that the screen's update button runs with [refreshTrackingActivity]. */
    @Suppress("UNCHECKED_CAST")
    val getTrackingItems: CompletableUseCase<Any?>
        get() = refreshTrackingActivityEntriesUseCase as CompletableUseCase<Any?>

    /**
     * Returns at once; the state changes later, and on failure only handleException runs.
     */
    fun requestCapabilitiesData(trackerId: String, trackerConnectionId: String, selectedDate: LocalDate) {
        val handler = CoroutineExceptionHandler { _, exception ->
            handleException(exception)
        }

        val request = ++latestRequest
        viewModelScope.launch(handler) {
            val result = requestTrackerCapabilitiesStatisticsUseCase.invoke(
                RequestCapabilitiesUseCase.Params(
                    trackerId, trackerConnectionId, selectedDate
                )
            )
            if (request != latestRequest) return@launch
            statisticsByDate = result

            result.forEach {
                capabilityGroups.add(it.value.map { stat -> stat.capabilityId })
            }

            // Ids in first-seen order, e.g. groups [1, 2] and [2, 4] give [1, 2, 4].
            val distinctCapabilities = capabilityGroups.flatten().distinct()

            setValue(EvroRaState.copy(getValue(), null, null, null, null,
                distinctCapabilities, null, 47
            ))

            // Must run after capabilities is set, because the placeholders are built from
            // state.capabilities.
            updateCapabilities(selectedDate)
        }
    }

    /**
     * Class defining a comparator that handles comparing capabilities of tracking activity entities.
     * This will sort them in a descending manner by their values.
     */
    private object DescendingCountComparator : Comparator<UIEvroRaItem> {

        /**
         * Method responsible for handling the actual comparison of items.
         *
         * @param first: First item to compare.
         * @param second: Second item to compare.
         *
         * @return: Integer value representing whether the first parameter is greater than the second.
         */
        override fun compare(first: UIEvroRaItem, second: UIEvroRaItem): Int {
            // Arguments are swapped, which makes the order descending.
            return compareValues(second.value, first.value)
        }
    }

    /**
     * Class defining a comparator that handles comparing capabilities in an ascending manner. This will
     * sort capabilities by their type.
     */
    private object AscendingTypeComparator : Comparator<UIEvroRaItem> {

        /**
         * Method responsible for handling the actual comparison of items.
         *
         * @param first: First item to compare.
         * @param second: Second item to compare.
         *
         *@return: Integer value representing whether the first parameter is greater than the second.
         */
        override fun compare(first: UIEvroRaItem, second: UIEvroRaItem): Int {
            return compareValues(first.id, second.id)
        }
    }

    /**
     * Orders by id ascending, exactly like AscendingTypeComparator.
     */
    private object ItemTypeComparator : Comparator<UIEvroRaItem> {

        /**
         * Method responsible for handling the actual comparison of items.
         *
         * @param first: First item to compare.
         * @param second: Second item to compare.
         *
         *@return: Integer value representing whether the first parameter is greater than the second.
         */
        override fun compare(first: UIEvroRaItem, second: UIEvroRaItem): Int {
            return compareValues(first.id, second.id)
        }
    }
}
