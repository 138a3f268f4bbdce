package weeklypoints

import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle

/**
 * The weekly points overview's navigation arguments: its bundle, passed under
 * "reward_system_weekly_points_overview_fragment_bundle".
 */
data class DalneRoWeeklyPointsOverviewFragmentArgs(
    val rewardSystemWeeklyPointsOverviewFragmentBundle: DalneRoWeeklyPointsOverviewBundle,
)
