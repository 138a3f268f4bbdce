package com.veldario.navigation.healthprofile

/** The pages of the health profile overview that a screen can open it on. */
enum class HealthProfileOverviewPages {
    /** The overview's first page, with no checkup selected. */
    Home,
}
