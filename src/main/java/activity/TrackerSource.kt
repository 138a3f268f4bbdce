/*
 * Pairs each tracker source with a display name and numeric type id, and resolves ids back.
 */
package activity

enum class TrackerSource(val sourceName: String, val typeId:Int) {
    FITBIT("Fitbit", 1), GOOGLEFIT("GoogleFit", 4), GARMIN("Garmin", 2);
    companion object{
        const val NO_SELECTED_ID = -1
        /**
         * Any id other than 1, 2 or 4 throws IllegalArgumentException.
         */
        fun fromTypeId(typeId: Int): TrackerSource {
            return when(typeId){
                1 -> FITBIT
                4 -> GOOGLEFIT
                2 -> GARMIN
                else -> throw IllegalArgumentException("this type does not exist $typeId")
            }
        }
    }
}
