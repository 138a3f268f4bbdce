/*
 * Holds one ChallengeContestValidation in a public final field. The constructor rejects null
 * through Kotlin's parameter check, which throws before the field is set.
 */
package app.contest.validation;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import kotlin.jvm.internal.Intrinsics;

public final class ContestValidationHolder {

    public final ChallengeContestValidation validation;

    public ContestValidationHolder(ChallengeContestValidation challengeContestValidation) {
        Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");
        validation = challengeContestValidation;
    }
}
