package capability

/** The tracked capabilities that the activity statistics show, by their capability id. */
enum class CapabilityType(val capabilityId: Int) {
    Steps(1),
    Floors(2),
    CyclingKm(3),
    ActiveMinutes(4),
}
