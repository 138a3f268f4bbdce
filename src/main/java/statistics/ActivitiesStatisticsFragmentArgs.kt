package statistics

import android.os.Bundle
import com.veldario.navigation.dalnero.ActivitiesStatisticsBundle

/** The activity statistics screen's navigation argument: the capability whose statistics it shows. */
data class ActivitiesStatisticsFragmentArgs(val activitiesStatisticsBundle: ActivitiesStatisticsBundle) {
    companion object {
        /** Reads the argument that DalneRoActivityFragmentDirections puts under "activities_statistics_bundle". */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivitiesStatisticsFragmentArgs {
            bundle.classLoader = ActivitiesStatisticsBundle::class.java.classLoader
            @Suppress("DEPRECATION")
            val value = bundle.getParcelable<ActivitiesStatisticsBundle>("activities_statistics_bundle")
                ?: throw IllegalArgumentException("Argument \"activities_statistics_bundle\" is missing.")
            return ActivitiesStatisticsFragmentArgs(value)
        }
    }
}
