/*
 * Bundles a ChallengeContestValidation and a DateFormatHelper into one immutable holder whose two
 * public final fields are set once by the constructor.
 */
package app.challenge.history;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.datetime.DateFormatHelper;

/* A class with challenge and contest dependencies. */
public final class ChallengeContestDependencies {
    public final ChallengeContestValidation challengeContestValidation;
    public final DateFormatHelper dateFormatter;

    public ChallengeContestDependencies(ChallengeContestValidation challengeContestValidation, DateFormatHelper simpleDateFormatter) {

        this.challengeContestValidation = challengeContestValidation;
        this.dateFormatter = simpleDateFormatter;
    }
}
