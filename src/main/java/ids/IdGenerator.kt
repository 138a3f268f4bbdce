package ids

/**
 * The id of a record made from two others (a checkup merged with a questionnaire answer set):
 * the two ids joined, as the caches key their scoped records.
 */
object IdGenerator {
    fun create(firstId: String, secondId: String): String = "$firstId$secondId"
}
