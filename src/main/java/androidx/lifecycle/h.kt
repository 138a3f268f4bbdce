package androidx.lifecycle

import java.time.LocalDate

/**
 * The infix form of the app's day-on-or-after check (q_2.h), under the name the release build
 * gave it: `date h other` is true when date is other or later.
 */
infix fun LocalDate.h(other: LocalDate): Boolean = q_2.h(this, other)

/** Whether the date is today, in the device's zone (the release build's outline of the check). */
fun LocalDate.isToday(): Boolean = this == LocalDate.now()
