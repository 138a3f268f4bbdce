package com.veldario.healthprofile.ui.adapters

/** The overlay sheets' name for the health profile list's adapter. */
typealias GPComponentAdapter = healthprofile.ui.list.HealthProfileAdapter
