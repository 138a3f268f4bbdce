/*
 * Tracks a login-complete event when the provider's subtitle equals a fixed string, otherwise a
 * register-complete event.
 */
package analytics.usecase

import analytics2.AnalyticsEvent2

suspend fun TrackAndSettingsAction.execute() {
    if (settingsProvider.getSubtitle() == "hawj9gh3") {
        trackUseCase(AnalyticsEvent2.LoginCompleteEvent())
    } else {
        trackUseCase(AnalyticsEvent2.RegisterCompleteEvent())
    }
}
