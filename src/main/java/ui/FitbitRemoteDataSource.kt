package ui

import app.contest.TrackingSettingsProvider
import dagger.Lazy
import remote.api.RemoteRewardSource

/**
 * Fitbit's data source: the Fitbit remote, made on first use, and the secured tracker settings
 * that hold its tokens. Written from its one caller, the generated InterceptorProvider (kind 2),
 * which only builds it.
 */
class FitbitRemoteDataSource(
    val fitbitRemote: Lazy<RemoteRewardSource>,
    val trackingSettingsProvider: TrackingSettingsProvider,
)
