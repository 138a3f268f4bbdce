/*
 * Immutable cached FAQ entry holding a question, an answer, the name of its group and an int
 * position; equals, hashCode and toString cover all four fields.
 */
package app.faq.cache;

public final class CachedFaqItem {
    public final String textQuestion;
    public final int position;
    public final String faqGroupName;
    public final String textAnswer;

    /**
     * textQuestion, faqGroupName and textAnswer must be non-null or construction throws. Position
     * is not range-checked, so negative values are kept.
     */
    public CachedFaqItem(String textQuestion, int position, String faqGroupName, String textAnswer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textQuestion, "textQuestion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqGroupName, "faqGroupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textAnswer, "textAnswer");
        this.textQuestion = textQuestion;
        this.position = position;
        this.faqGroupName = faqGroupName;
        this.textAnswer = textAnswer;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedFaqItem(textQuestion=");
        sb.append(this.textQuestion);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", faqGroupName=");
        sb.append(this.faqGroupName);
        sb.append(", textAnswer=");
        sb.append(this.textAnswer);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the fields in the order question, position, group name, answer with multiplier 31. For
     * question "a", position 1, group "b" and answer "c" it gives ((97*31+1)*31+98)*31+99 =
     * 2893825.
     */
    public int hashCode() {
        return (((((this.textQuestion.hashCode() * 31) + this.position) * 31) + this.faqGroupName.hashCode()) * 31) + this.textAnswer.hashCode();
    }

    /**
     * Items that differ only in position are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFaqItem)) {
            return false;
        }
        CachedFaqItem cachedFaqItem = (CachedFaqItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textQuestion, cachedFaqItem.textQuestion)) {
            return false;
        }
        if (this.position != cachedFaqItem.position) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.faqGroupName, cachedFaqItem.faqGroupName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.textAnswer, cachedFaqItem.textAnswer);
    }
}
