/*
 * Builds a flow of details for one participant in one challenge. The participant status and the
 * challenge entry are observed separately from the ContestItemStore, joined pairwise by
 * BuildStreamContinuation, stripped of consecutive duplicate pairs, and handed to
 * ChallengeParticipantDetailsFlow together with this use case. Params is the lookup key and
 * StreakBundle a value type of per-participant figures and days; both compare by every field.
 */
package challenge2;


import app.challenge2.Challenge;
import app.challenge2.ChallengeDay;
import app.challenge2.ChallengeParticipantFull;
import app.datetime.DateFormatHelper;
import app.usecase.UseCase;

import contest.store.ContestItemStore;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;


import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

import java.util.List;

public final class ParticipantStatsUseCase extends UseCase {
    public final ContestItemStore challengeCache;
    public final DateFormatHelper simpleDateFormatter;

    /**
     * Key for one stream; equality and hash use both ids, so two Params with the same pair of ids
     * are interchangeable.
     */
    public static final class Params {
        public final String challengeId;
        public final String participantId;

        /**
         * The constructor takes participantId first and challengeId second; swapping the two
         * arguments silently queries the wrong entries.
         */
        public Params(String participantId, String challengeId) {
            this.participantId = participantId;
            this.challengeId = challengeId;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise both ids must match, with areEqual
            // treating two nulls as equal.
            if (this != other) {
                if (!(other instanceof Params)) {
                    return false;
                }
                Params params = (Params) other;
                if (!Intrinsics.areEqual(this.participantId, params.participantId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.challengeId, params.challengeId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes as participant hash times 31 plus challenge hash; for
            // ids a and b that is 97 times 31 plus 98, which is 3105.
            int hashCode = this.participantId.hashCode() * 31;
            return this.challengeId.hashCode() + hashCode;
        }

        @Override
        public String toString() {
            return ToStringHelper.appendAndBuild(new StringBuilder("Params(participantId=").append(this.participantId).append(", challengeId="), this.challengeId, ')');
        }
    }

    /**
     * Immutable bundle of a participant with integer counts and values and the list of
     * ChallengeDay entries; only participant is checked for null at construction.
     */
    public static final class StreakBundle {
        public final int averageDay;
        public final int currentStreak;
        public final List<ChallengeDay> days;
        public final int highestDay;
        public final int highestStreak;
        public final int level;
        public final ChallengeParticipantFull participant;
        public final int totalStreakDays;
        public final int valuesSum;

        public StreakBundle(ChallengeParticipantFull participant, int currentStreak, int highestStreak, int totalStreakDays, int valuesSum, int highestDay, int level, int averageDay, List<ChallengeDay> days) {
            Intrinsics.checkNotNullParameter(participant, "participant");
            this.participant = participant;
            this.currentStreak = currentStreak;
            this.highestStreak = highestStreak;
            this.totalStreakDays = totalStreakDays;
            this.valuesSum = valuesSum;
            this.highestDay = highestDay;
            this.level = level;
            this.averageDay = averageDay;
            this.days = days;
        }

        @Override
        public boolean equals(Object other) {
            // Two bundles are equal only when participant, all seven integer fields and the days
            // list match; the list comparison delegates to List.equals, so element order counts.
            if (this != other) {
                if (!(other instanceof StreakBundle)) {
                    return false;
                }
                StreakBundle bundle = (StreakBundle) other;
                if (!Intrinsics.areEqual(this.participant, bundle.participant)) {
                    return false;
                }
                if (this.currentStreak != bundle.currentStreak) {
                    return false;
                }
                if (this.highestStreak != bundle.highestStreak) {
                    return false;
                }
                if (this.totalStreakDays != bundle.totalStreakDays) {
                    return false;
                }
                if (this.valuesSum != bundle.valuesSum) {
                    return false;
                }
                if (this.highestDay != bundle.highestDay) {
                    return false;
                }
                if (this.level != bundle.level) {
                    return false;
                }
                if (this.averageDay != bundle.averageDay) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.days, bundle.days)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds participant and the seven integers left to right, multiplying the running
            // value by 31 before each addition, then adds the days hash; int arithmetic may
            // overflow and wrap, which only changes the hash value.
            int hashCode = (((((((this.participant.hashCode() * 31 + this.currentStreak) * 31 + this.highestStreak) * 31 + this.totalStreakDays) * 31 + this.valuesSum) * 31 + this.highestDay) * 31 + this.level) * 31 + this.averageDay) * 31;
            return this.days.hashCode() + hashCode;
        }

        @Override
        public String toString() {
            // Lists the fields in constructor order after the prefix Bundle(, with days printed
            // through its own toString.
            return ToStringHelper.appendAndBuild(new StringBuilder("Bundle(participant=").append(this.participant).append(", currentStreak=")
                    .append(this.currentStreak).append(", highestStreak=").append(this.highestStreak).append(", totalStreakDays=").append(this.totalStreakDays)
                    .append(", valuesSum=").append(this.valuesSum).append(", highestDay=").append(this.highestDay).append(", level=").append(this.level)
                    .append(", averageDay=").append(this.averageDay).append(", days="), this.days, ')');
        }
    }

    public ParticipantStatsUseCase(ContestItemStore challengeCache, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.challengeCache = challengeCache;
        this.simpleDateFormatter = simpleDateFormatter;
    }

    @Override // app.usecase.UseCase
    public Flow buildStream(Object input) {
        Params params = (Params) input;
        // A null input throws here; the cast above throws first for any object that is not Params.
        Intrinsics.checkNotNull(params);
        // The two lookups use different ids: the participant stream by participantId, the
        // challenge stream by challengeId.
        Flow<ChallengeParticipantFull> participantFlow = this.challengeCache.observeStatus(params.participantId);
        Flow<Challenge> challengeFlow = this.challengeCache.observeEntry(params.challengeId);
        // The combiner is created with no completion. combine supplies one per invocation
        // through invoke.
        BuildStreamContinuation combiner = new BuildStreamContinuation(null);
        // combine emits nothing until both flows have produced a value, then a new pair whenever
        // either emits; distinctUntilChanged then drops a pair equal to the one before it, so
        // repeated identical store emissions do not reach downstream.
        Flow combined = FlowKt.distinctUntilChanged(FlowKt.combine(participantFlow, challengeFlow, combiner));
        return new ChallengeParticipantDetailsFlow(combined, this);
    }
}
