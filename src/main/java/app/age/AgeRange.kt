package app.age

/**
 * Whether this age (a single age or a span) lies in the given range; no range matches no age. The
 * services' overlay buttons are shown by it (moved out of the R8-merged KotlinReflectUtils).
 */
fun String.isInAgeRange(ageRange: String?): Boolean = ageRange != null && isAgeInRange(this, ageRange)

// Accepts a single age ("5") or an age span ("3-6") that must lie fully inside ageRange.
fun isAgeInRange(childAge: String, ageRange: String): Boolean {
    // Only the first and last parts of a split are read, so "3-4-6" acts as "3-6". A
    // non-numeric part makes toInt throw NumberFormatException.
    val ages = if (childAge.contains("-")) {
        val splitAges = childAge.split("-")
        val startAge = splitAges.first().toInt()
        val endAge = splitAges.last().toInt()
        listOf(startAge, endAge)
    } else {
        listOf(childAge.toInt())
    }

    // A range without "-" yields a single age, since start and end are the same. For example,
    // "3-6" fits "2-8" but not "4-8".
    val targetRangeValues = ageRange.split("-")
    val targetStartAge = targetRangeValues.first().toInt()
    val targetEndAge = targetRangeValues.last().toInt()

    return ages.all { age ->
        age in targetStartAge..targetEndAge
    }
}
