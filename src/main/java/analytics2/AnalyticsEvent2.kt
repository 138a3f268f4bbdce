/*
 * A sealed set of analytics events, each subclass fixing one event name and the name-value pairs
 * it reports. Subclasses pass their pairs to the base constructor, which turns every value into a
 * string once, at construction, and stores the result in params. Callers read eventName and params
 * directly as fields.
 */
package analytics2

/** A tracked user action: its event name and its parameters (name to value). */
sealed class AnalyticsEvent2(
    @JvmField val eventName: String,
    vararg params: Pair<String, Any?>,
) {
    /**
     * Keeps the pairs in the order given and keeps duplicate keys. Each value becomes its
     * toString(), and a null value becomes an empty string. For example, "view_duration" to 1500L
     * becomes ("view_duration", "1500"), and a false Boolean becomes "false".
     */
    @JvmField
    val params: Array<Pair<String, String>> = params.map { (key, value) -> key to (value?.toString() ?: "") }.toTypedArray()

    /**
     * An array prints without its contents, so params is listed first, as in
     * AnalyticsEvent2(eventName=challenge_sync, params=[(challenge_id, 42)]). The subclass name is
     * not shown, only the event name.
     */
    override fun toString(): String = "AnalyticsEvent2(eventName=$eventName, params=${params.toList()})"

    /**
     * Events without arguments carry an empty params array. They are classes rather than objects,
     * and equals is not overridden, so two instances are never equal.
     */
    class StartEvent : AnalyticsEvent2("app_start")

    class LoginCompleteEvent : AnalyticsEvent2("login_complete")

    class RegisterCompleteEvent : AnalyticsEvent2("register_complete")

    class ActivitySyncEvent : AnalyticsEvent2("activity_sync")

    /**
     * A null contestName is still sent under "contest_name", as an empty string.
     */
    class CompetitionSyncEvent(contestId: String, contestName: String?) :
        AnalyticsEvent2("competition_sync", "contest_id" to contestId, "contest_name" to contestName)

    /**
     * The challenge sync and the four chat events report only the challenge id; just their event
     * names differ.
     */
    class ChallengeSyncEvent(challengeId: String) : AnalyticsEvent2("challenge_sync", "challenge_id" to challengeId)

    class ChallengeChatTextEvent(challengeId: String) : AnalyticsEvent2("challenge_chat_text", "challenge_id" to challengeId)

    class ChallengeChatImageEvent(challengeId: String) : AnalyticsEvent2("challenge_chat_image", "challenge_id" to challengeId)

    class ChallengeChatCheerEvent(challengeId: String) : AnalyticsEvent2("challenge_chat_cheer", "challenge_id" to challengeId)

    class ChallengeChatApplaudEvent(challengeId: String) : AnalyticsEvent2("challenge_chat_applaud", "challenge_id" to challengeId)

    /**
     * Only groupId and referrerName are non-null. The other three keys are always present, and
     * empty when their argument is null.
     */
    class OfferOpenEvent(offerId: String?, offerName: String?, groupId: String, referrerName: String, offerSource: String?) :
        AnalyticsEvent2(
            "offer_open",
            "offer_id" to offerId, "offer_name" to offerName, "group_id" to groupId,
            "referrer_name" to referrerName, "offer_source" to offerSource,
        )

    /**
     * The same keys as offer_open, plus view_duration as the Long's decimal text.
     */
    class OfferCloseEvent(
        offerId: String?, offerName: String?, groupId: String, referrerName: String, offerSource: String?, viewDuration: Long,
    ) : AnalyticsEvent2(
        "offer_close",
        "offer_id" to offerId, "offer_name" to offerName, "group_id" to groupId,
        "referrer_name" to referrerName, "offer_source" to offerSource, "view_duration" to viewDuration,
    )

    /**
     * When formatTypeId is left at its default, the key "format_type_id" is still sent, with an
     * empty value.
     */
    class HomeInfoBlockOpenEvent(id: String, title: String?, formatTypeId: Int? = null) :
        AnalyticsEvent2("home_info_block_open", "id" to id, "title" to title, "format_type_id" to formatTypeId)

    /** The quiz or article left again: its title tag, id, format type and the seconds it was open. */
    class InfoBlockReplyBackEvent(tag: String?, feedGuid: String, type: Int, readTimeSecs: Long) :
        AnalyticsEvent2("home_info_block_close", "title" to tag, "id" to feedGuid, "format_type_id" to type, "read_time_secs" to readTimeSecs)

    /**
     * The reward and points events take their figures already as strings, so these are passed on
     * unchanged.
     */
    class HomeRewardRedeemedEvent(rewardId: String?, rewardName: String?, tokensPaid: String?) :
        AnalyticsEvent2("home_reward_redeemed", "reward_id" to rewardId, "reward_name" to rewardName, "tokens_paid" to tokensPaid)

    class HomeTokenEarnedEvent : AnalyticsEvent2("home_token_earned")

    class HomePointsEarnedEvent(points: String) : AnalyticsEvent2("home_points_earned", "points" to points)

    class ProfileBlockOpenEvent(title: String?, description: String?, pageDesignation: String?, designation: String?, subtitle: String?) :
        AnalyticsEvent2(
            "profile_block_open",
            "title" to title, "description" to description, "page_designation" to pageDesignation,
            "designation" to designation, "subtitle" to subtitle,
        )

    /**
     * The argument pageTitel is reported under the key "page_title".
     */
    class ProfilePageOpenEvent(checkupId: String?, pageId: String?, pageTitel: String?) :
        AnalyticsEvent2("profile_page_open", "checkup_id" to checkupId, "page_id" to pageId, "page_title" to pageTitel)

    class ServiceOpenEvent : AnalyticsEvent2("service_open")

    class ServicePageOpenEvent(id: String?, serviceName: String?) :
        AnalyticsEvent2("service_page_open", "id" to id, "service_name" to serviceName)

    class SurveyCompleteEvent : AnalyticsEvent2("survey_complete")

    class MarkedGoal(goalId: String?, tag: String?) : AnalyticsEvent2("marked_goal", "goal_id" to goalId, "tag" to tag)

    /**
     * fromRecommendation is reported as "true" or "false".
     */
    class GoalSetEvent(goalId: String?, goalName: String?, fromRecommendation: Boolean) :
        AnalyticsEvent2("goal_set", "goal_id" to goalId, "goal_name" to goalName, "from_recommendation" to fromRecommendation)

    class GoalTipsOpenEvent(goalId: String?, goalName: String?, tipId: String?, tipText: String?) :
        AnalyticsEvent2("goal_tips_open", "goal_id" to goalId, "goal_name" to goalName, "tip_id" to tipId, "tip_text" to tipText)

    /**
     * The bronze, silver, gold and platinum explanation events share the same two keys and differ
     * only in their event name.
     */
    class GoalBronzeExplanationEvent(explanationKey: String?, linkId: String) :
        AnalyticsEvent2("goal_bronze_explanation", "explanation_key" to explanationKey, "link_id" to linkId)

    class GoalSilverExplanationEvent(explanationKey: String?, linkId: String) :
        AnalyticsEvent2("goal_silver_explanation", "explanation_key" to explanationKey, "link_id" to linkId)

    class GoalGoldExplanationEvent(explanationKey: String?, linkId: String) :
        AnalyticsEvent2("goal_gold_explanation", "explanation_key" to explanationKey, "link_id" to linkId)

    class GoalPlatinumExplanationEvent(explanationKey: String?, linkId: String) :
        AnalyticsEvent2("goal_platinum_explanation", "explanation_key" to explanationKey, "link_id" to linkId)

    class OpenSupplier(groupId: String?, supplierId: String?, supplierName: String?) :
        AnalyticsEvent2("open_supplier", "group_id" to groupId, "supplier_id" to supplierId, "supplier_name" to supplierName)

    /**
     * Unlike the other supplier fields, target is non-null, so it is never reported empty.
     */
    class OpenSupplierLink(groupId: String?, supplierId: String?, supplierName: String?, target: String) :
        AnalyticsEvent2(
            "open_supplier_link",
            "group_id" to groupId, "supplier_id" to supplierId, "supplier_name" to supplierName, "target" to target,
        )

    class AccountOpenEvent : AnalyticsEvent2("account_open")
}
