/*
 * Defines the challenge events, each tagged with an integer code; the codes run from 1 to 16 in
 * declaration order, so each value is its ordinal plus one.
 */
package app.challenge.events

enum class ChallengeEvent(val value: Int) {

    CONTEST_START(1),
    CONTEST_RUNNING_FOR_24H(2),

    OTHER_GROUP_OVERTAKES_OWN_GROUP(3),
    OWN_GROUP_OVERTAKES_OTHER_GROUP(4),

    OWN_GROUP_REACHES_HALF_THE_DISTANCE(5),

    OWN_GROUP_ACHIEVES_GOAL(6),
    OTHER_GROUP_ACHIEVED_GOAL(7),

    CONTEST_STILL_RUNNING_24H(8),

    CONTEST_ENDS(9),

    UPDATE_PERIOD_ENDS(10),
    GROUP_CHAT_MESSAGE(11),
    WELCOME_TO_CHALLENGE(12),

    TOGETHER_TO_GOAL(13),
    COLLECT_STEPS(14),

    UPDATE_REGULARLY(15),
    GROUP_REACHES_WAY_POINT(16);

    companion object {
        /**
         * Cached once, because values() builds a new array on every call.
         */
        @JvmStatic
        val VALUES = values()
    }
}
