/*
 * Orders ChallengeDay items by their date, parsed through the fragment's date formatter.
 */
package app.challenge.state;

import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

import app.challenge2.ChallengeDay;

import java.util.Comparator;

public final class ItemDateComparator<T> implements Comparator {
    public final ChallengeStateFragment fragment;

    public ItemDateComparator(ChallengeStateFragment challengeStateFragment) {
        this.fragment = challengeStateFragment;
    }

    // Newest date first
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The two arguments are passed to compareValues in reverse order, which turns the
        // ascending date comparison into a descending one. Both dates are parsed again on every
        // comparison.
        return kotlin.comparisons.ComparisonsKt.compareValues(this.fragment.getSimpleDateFormatter().parseDate(((ChallengeDay) obj2).date), this.fragment.getSimpleDateFormatter().parseDate(((ChallengeDay) obj).date));
    }
}
