/*
 * Holds the main screen's immutable state: whether a checkup exists, the selected checkup id, the
 * latest checkup item, and three one-shot navigation events for a contest item, an article feed id
 * and a quiz feed id. Changes are made through copy, which builds a new instance and uses a bit
 * mask to say which fields keep their old values. equals, hashCode and toString cover all six
 * fields, so two states with equal fields compare equal.
 */
package app.main.state;

import app.article.ArticleNavigationItem;
import app.data2.OneShotValue;
import app.model.CheckupListItem;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityState {
    public final OneShotValue<ArticleNavigationItem> contestNavigationEvent;
    public final OneShotValue<String> articleNavigationEvent;
    public final OneShotValue<String> quizNavigationEvent;
    public final CheckupListItem mostRecentCheckup;
    public final String selectedCheckupId;
    public final boolean hasCheckup;

    public MainActivityState() {
        // Mask 63 sets all six bits. In the masked constructor bit 1 forces hasCheckup to false,
        // so this gives false and five nulls.
        this(false, null, null, null, null, null, 63);
    }

    /**
     * Full constructor: every field is stored as passed, nulls included.
     */
    public MainActivityState(boolean hasCheckup, String selectedCheckupId, CheckupListItem mostRecentCheckup, OneShotValue<ArticleNavigationItem> contestNavigationEvent, OneShotValue<String> articleNavigationEvent, OneShotValue<String> quizNavigationEvent) {
        this.hasCheckup = hasCheckup;
        this.selectedCheckupId = selectedCheckupId;
        this.mostRecentCheckup = mostRecentCheckup;
        this.contestNavigationEvent = contestNavigationEvent;
        this.articleNavigationEvent = articleNavigationEvent;
        this.quizNavigationEvent = quizNavigationEvent;
    }

    /**
     * Defaults constructor: only hasCheckup is taken from the arguments, every other field starts out null.
     */
    public MainActivityState(boolean hasCheckup, String selectedCheckupId, CheckupListItem mostRecentCheckup, OneShotValue contestNavigationEvent, OneShotValue articleNavigationEvent, OneShotValue quizNavigationEvent, int mask) {
        // Only bit 1 is read. With it set the argument is replaced by false; without it the
        // argument is kept.
        hasCheckup = (mask & 1) != 0 ? false : hasCheckup;
        this.hasCheckup = hasCheckup;
        this.selectedCheckupId = null;
        this.mostRecentCheckup = null;
        this.contestNavigationEvent = null;
        this.articleNavigationEvent = null;
        this.quizNavigationEvent = null;
    }

    /**
     * Copies the state; a set bit in the mask keeps the old value. Without its bit,
     * selectedCheckupId and mostRecentCheckup become null.
     */
    public static MainActivityState copy(MainActivityState state, boolean hasCheckup, String selectedCheckupId, CheckupListItem mostRecentCheckup, OneShotValue contestNavigationEvent, OneShotValue articleNavigationEvent, OneShotValue quizNavigationEvent, int mask) {
        // Bit map: 1 hasCheckup, 2 selectedCheckupId, 4 mostRecentCheckup, 8 contest event, 16
        // article event, 32 quiz event. Example: mask 62 with hasCheckup true keeps the five other
        // fields and sets only hasCheckup.
        boolean newHasCheckup = (mask & 1) != 0 ? state.hasCheckup : hasCheckup;
        String newSelectedCheckupId = (mask & 2) != 0 ? state.selectedCheckupId : null;
        CheckupListItem newMostRecentCheckup = (mask & 4) != 0 ? state.mostRecentCheckup : null;
        // Unlike the two fields above, the three event fields take the passed value when their bit
        // is clear, and that value may be null.
        OneShotValue<ArticleNavigationItem> newContestNavigationEvent = (mask & 8) != 0 ? state.contestNavigationEvent : contestNavigationEvent;
        OneShotValue<String> newArticleNavigationEvent = (mask & 16) != 0 ? state.articleNavigationEvent : articleNavigationEvent;
        if ((mask & 32) != 0) {
            quizNavigationEvent = state.quizNavigationEvent;
        }
        return new MainActivityState(newHasCheckup, newSelectedCheckupId, newMostRecentCheckup, newContestNavigationEvent, newArticleNavigationEvent, quizNavigationEvent);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainActivityState)) {
            return false;
        }
        MainActivityState that = (MainActivityState) other;
        // Fields are compared one by one. Intrinsics.areEqual treats two nulls as equal and calls
        // equals otherwise.
        return this.hasCheckup == that.hasCheckup && Intrinsics.areEqual(this.selectedCheckupId, that.selectedCheckupId) && Intrinsics.areEqual(this.mostRecentCheckup, that.mostRecentCheckup) && Intrinsics.areEqual(this.contestNavigationEvent, that.contestNavigationEvent) && Intrinsics.areEqual(this.articleNavigationEvent, that.articleNavigationEvent) && Intrinsics.areEqual(this.quizNavigationEvent, that.quizNavigationEvent);
    }

    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, with 0 for a null
        // field. Example: hasCheckup true and all else null gives 1*31^5 = 28629151, while the
        // default state hashes to 0.
        int result = this.hasCheckup ? 1 : 0;
        String selectedCheckupId = this.selectedCheckupId;
        int quizHash = 0;
        int withSelectedCheckupId = ((result * 31) + (selectedCheckupId == null ? 0 : selectedCheckupId.hashCode())) * 31;
        CheckupListItem mostRecentCheckup = this.mostRecentCheckup;
        int withMostRecentCheckup = (withSelectedCheckupId + (mostRecentCheckup == null ? 0 : mostRecentCheckup.hashCode())) * 31;
        OneShotValue<ArticleNavigationItem> contestNavigationEvent = this.contestNavigationEvent;
        int withContestEvent = (withMostRecentCheckup + (contestNavigationEvent == null ? 0 : contestNavigationEvent.hashCode())) * 31;
        OneShotValue<String> articleNavigationEvent = this.articleNavigationEvent;
        int withArticleEvent = (withContestEvent + (articleNavigationEvent == null ? 0 : articleNavigationEvent.hashCode())) * 31;
        OneShotValue<String> quizNavigationEvent = this.quizNavigationEvent;
        if (quizNavigationEvent != null) {
            quizHash = quizNavigationEvent.hashCode();
        }
        return withArticleEvent + quizHash;
    }

    public String toString() {
        // Produces MainActivityState(hasCheckup=..., ...) listing the fields in constructor order,
        // with null printed for unset fields.
        StringBuilder builder = new StringBuilder("MainActivityState(hasCheckup=");
        builder.append(this.hasCheckup);
        builder.append(", selectedCheckupId=");
        builder.append(this.selectedCheckupId);
        builder.append(", mostRecentCheckup=");
        builder.append(this.mostRecentCheckup);
        builder.append(", contestNavigationEvent=");
        builder.append(this.contestNavigationEvent);
        builder.append(", articleNavigationEvent=");
        builder.append(this.articleNavigationEvent);
        builder.append(", quizNavigationEvent=");
        builder.append(this.quizNavigationEvent);
        builder.append(')');
        return builder.toString();
    }
}
