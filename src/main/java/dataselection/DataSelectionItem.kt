package dataselection

/**
 * One checkup offered in the health profile's data selection: its label, its checkup, whether it
 * is the one shown, whether it has data to show, and whether it is shown regardless.
 */
data class DataSelectionItem(
    @JvmField val label: String,
    @JvmField val checkupId: String,
    @JvmField val isSelected: Boolean,
    @JvmField val available: Boolean,
    @JvmField val forceShow: Boolean,
)
