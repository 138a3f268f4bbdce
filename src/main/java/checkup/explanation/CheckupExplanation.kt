/*
 * Models a closed set of checkup explanation kinds, each carrying a page list held by the sealed
 * base, so a `when` over the direct subclasses can be exhaustive. Most kinds require a non-null
 * page list. IdentifiedExplanation, LinkedExplanation and KeyedExplanation accept null, and
 * EmptyOverview and EmptyClosing always pass null. IdentifiedExplanation adds a label that
 * KeyedExplanation and QuestionExplanation pass upward.
 */
package checkup.explanation

import app.contest.model.ContestListItem
import app.report.explanation.ExplanationPage

// Standard explanations with keys and labels, e.g., intro, questionnaire, overview, report, warning, ...
sealed class CheckupExplanation (val explanationPages: List<ExplanationPage>?) {

    class CheckupIntro(val checkupId: String, explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)

    class Overview(explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)
    class ContestExplanation(val contestListItem: ContestListItem, explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)
    class Conclusion(explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)

    class Welcome(explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)
    class ResultExplanation(explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)
    class Warning(explanationPages: List<ExplanationPage>) : CheckupExplanation(explanationPages)

    /**
     * offerId is a bare constructor parameter, not a property, so it is not kept on the instance.
     */
    class OfferExplanation(explanationPages: List<ExplanationPage>, offerId: String) : CheckupExplanation(explanationPages)

    open class IdentifiedExplanation(explanationPages: List<ExplanationPage>?, @JvmField val label: String?) : CheckupExplanation(explanationPages)

    /**
     * Passes null as the page list, as does EmptyClosing.
     */
    class EmptyOverview protected constructor() : CheckupExplanation(null)
    class EmptyClosing protected constructor() : CheckupExplanation(null)

    // the label is not passed on; the base label stays null
    class ExplanationWithId(explanationPages: List<ExplanationPage>, val explanationId: String, label: String?)
        : IdentifiedExplanation(explanationPages, null)

    class ReferencedExplanation(explanationPages: List<ExplanationPage>, val key: String?)
       : CheckupExplanation(explanationPages)

    class LinkedExplanation(explanationPages: List<ExplanationPage>?, val linkId: String?)
        : CheckupExplanation(explanationPages)

    open class KeyedExplanation(explanationPages: List<ExplanationPage>?, val firstKey: String?, val secondKey: String?, label: String?)
        : IdentifiedExplanation(explanationPages, label)

    /**
     * The id argument is stored as firstKey in KeyedExplanation, so callers read it back as
     * firstKey.
     */
    class QuestionExplanation(explanationPages: List<ExplanationPage>, id: String, secondKey: String?, val questionGroup: String, label: String?)
        : KeyedExplanation(explanationPages, id, secondKey, label)
}
