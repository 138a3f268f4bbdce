package contest.state

import chart.ChartEntry
import com.veldario.core.ui.ui.StringOrResource

/**
 * The contest participant detail's state, written from its callers (the participant's view model
 * and its mapping coroutine, the fragment and the participant binding): the participant's picture,
 * name and group, the last sync's text, the tracker, the daily steps chart with its labels and
 * first visible position, the streaks, the level and the step figures (formatted).
 */
data class ContestParticipantState(
    @JvmField val participantImageUrl: String? = null,
    @JvmField val participantName: String? = null,
    @JvmField val groupName: String? = null,
    @JvmField val contestState: StringOrResource? = null,
    @JvmField val trackerState: String? = null,
    @JvmField val chartEntries: List<ChartEntry> = emptyList(),
    @JvmField val rawLabels: List<String> = emptyList(),
    @JvmField val highestStreak: String? = null,
    @JvmField val currentStreak: String? = null,
    @JvmField val streakSum: String? = null,
    @JvmField val lastSync: String? = null,
    @JvmField val highestStepsForOneDay: String? = null,
    @JvmField val averageSteps: String? = null,
    @JvmField val level: String? = null,
    @JvmField val totalSteps: String? = null,
    @JvmField val initialScrollPosition: Int = 0,
) {
    /** Every field whose bit is set in mask gets its default value (the view model's start state). */
    constructor(
        participantImageUrl: String?,
        participantName: String?,
        groupName: String?,
        contestState: StringOrResource?,
        trackerState: String?,
        chartEntries: List<ChartEntry>?,
        rawLabels: List<String>?,
        highestStreak: String?,
        currentStreak: String?,
        streakSum: String?,
        lastSync: String?,
        highestStepsForOneDay: String?,
        averageSteps: String?,
        level: String?,
        totalSteps: String?,
        initialScrollPosition: Int,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) null else participantImageUrl,
        if (mask and 2 != 0) null else participantName,
        if (mask and 4 != 0) null else groupName,
        if (mask and 8 != 0) null else contestState,
        if (mask and 16 != 0) null else trackerState,
        if (mask and 32 != 0) emptyList() else chartEntries.orEmpty(),
        if (mask and 64 != 0) emptyList() else rawLabels.orEmpty(),
        if (mask and 128 != 0) null else highestStreak,
        if (mask and 256 != 0) null else currentStreak,
        if (mask and 512 != 0) null else streakSum,
        if (mask and 1024 != 0) null else lastSync,
        if (mask and 2048 != 0) null else highestStepsForOneDay,
        if (mask and 4096 != 0) null else averageSteps,
        if (mask and 8192 != 0) null else level,
        if (mask and 16384 != 0) null else totalSteps,
        if (mask and 32768 != 0) 0 else initialScrollPosition,
    )

    // The participant binding's names for the same values.
    @JvmField val trackerName: String? = trackerState
    @JvmField val lastUpdate: StringOrResource? = contestState
    @JvmField val average: String? = averageSteps
    @JvmField val max: String? = highestStepsForOneDay
    @JvmField val total: String? = totalSteps
}
