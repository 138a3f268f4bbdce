package levels

/**
 * The reward tasks by their id (1 to 9), each with the count that completes it: the second week's
 * quiz task (6) two answers, its goals (7) and view-offers (9) tasks three, every other task one.
 */
enum class TaskCategory(val value: Int) {
    First(1),
    Second(1),
    Third(1),
    Fourth(1),
    Fifth(1),
    Sixth(2),
    Seventh(3),
    Eighth(1),
    Ninth(3),
}
