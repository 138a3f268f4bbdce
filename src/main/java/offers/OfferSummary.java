package offers;

import androidx.annotation.Nullable;

/**
 * The two summary lines of an offer that the recipe layout shows (FragmentOfferRecipeBinding puts
 * firstLine into its price text and secondLine into its count text). Written from that binding, its
 * only reader; the first commit lacks the class.
 */
public final class OfferSummary {

    @Nullable
    public final String firstLine;

    @Nullable
    public final String secondLine;

    public OfferSummary(@Nullable String firstLine, @Nullable String secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
