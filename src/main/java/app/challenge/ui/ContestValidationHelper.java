/*
 * Holds a contest validation object and a date formatter as final fields and adds no logic of its
 * own; the constructor throws if either argument is null.
 */
package app.challenge.ui;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.datetime.DateFormatHelper;

public final class ContestValidationHelper {
    public final ChallengeContestValidation challengeContestValidation;
    public final DateFormatHelper simpleDateFormatter;

    public ContestValidationHelper(ChallengeContestValidation challengeContestValidation, DateFormatHelper simpleDateFormatter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        this.challengeContestValidation = challengeContestValidation;
        this.simpleDateFormatter = simpleDateFormatter;
    }
}
