package tracker.connection

import app.data2.OneShotValue
import app.tracking.TrackerCapabilityState

/** The state with the given fields replaced (the copy that the Kotlin data class had). */
fun TrackerConnectionExplanationState.copy(
    icon: String? = this.icon,
    name: String? = this.name,
    explanation: String? = this.explanation,
    capabilities: List<TrackerCapabilityState>? = this.capabilities,
    garminRequest: OneShotValue<String>? = this.garminRequest,
) = TrackerConnectionExplanationState(icon, name, explanation, capabilities, garminRequest)
