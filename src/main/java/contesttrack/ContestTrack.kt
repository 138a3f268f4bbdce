package contesttrack

/**
 * A row of the `contesttrack` table, as ContestTrackDaoImpl binds it and ContestDao_Impl reads it:
 * the columns in the order of its INSERT, each a field of the same name.
 */
data class ContestTrack(
    @JvmField val id: String?,
    @JvmField val description: String?,
    @JvmField val latitude: Double,
    @JvmField val length: Int,
    @JvmField val longitude: Double,
    @JvmField val name: String?,
    @JvmField val position: Int,
    @JvmField val steps: Int,
    @JvmField val zoom: Double,
    @JvmField val path: String?,
    @JvmField val style: String?,
    @JvmField val paddingBottom: Int,
    @JvmField val paddingRight: Int,
    @JvmField val paddingLeft: Int,
    @JvmField val paddingTop: Int
)
