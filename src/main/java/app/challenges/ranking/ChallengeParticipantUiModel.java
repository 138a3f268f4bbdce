/*
 * Holds one row of a challenge ranking as an immutable value with Kotlin data-class style
 * equality. The constructor checks that headline and participantId are non-null, while
 * stepsFormatted and imageUrl may be null. The adapter in this package uses participantId to
 * decide whether two rows are the same participant. It uses full equality to decide whether a row
 * must be redrawn.
 */
package app.challenges.ranking;


import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParticipantUiModel {
    public final String headline;
    public final int place;
    public final String stepsFormatted;
    public final String participantId;
    public final String imageUrl;
    /**
     * When true, the adapter draws this row on its tinted card background; every other row gets no
     * background.
     */
    public final boolean self;

    public ChallengeParticipantUiModel(final String headline, final int place, final String stepsFormatted,
                                       final String participantId, final String imageUrl, final boolean self) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.headline = headline;
        this.place = place;
        this.stepsFormatted = stepsFormatted;
        this.participantId = participantId;
        this.imageUrl = imageUrl;
        this.self = self;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeParticipantUiModel)) {
            return false;
        }
        final ChallengeParticipantUiModel challengeParticipantUiModel = (ChallengeParticipantUiModel)o;
        // All six fields must match, so any change, even one only in place or stepsFormatted,
        // counts as a content change.
        return Intrinsics.areEqual(this.headline, challengeParticipantUiModel.headline) &&
                this.place == challengeParticipantUiModel.place &&
                Intrinsics.areEqual(this.stepsFormatted, challengeParticipantUiModel.stepsFormatted) &&
                Intrinsics.areEqual(this.participantId, challengeParticipantUiModel.participantId) &&
                Intrinsics.areEqual(this.imageUrl, challengeParticipantUiModel.imageUrl) &&
                this.self == challengeParticipantUiModel.self;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31, and null fields add 0. Example: headline "A" (hash 65) and
        // place 2 give (65*31+2)*31 = 62527 before stepsFormatted is added.
        final int result = (this.headline.hashCode() * 31 + this.place) * 31;
        final int stepsHash = (result + (this.stepsFormatted == null ? 0 : this.stepsFormatted.hashCode())) * 31;
        final int participantIdHash = (stepsHash + this.participantId.hashCode()) * 31;
        final String imageUrl = this.imageUrl;
        // self adds 1 or 0 as the last term, after imageUrl's hash has been scaled by 31.
        return (participantIdHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + (this.self ? 1 : 0);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ChallengeParticipantUIListItemModel(headline=");
        builder.append(this.headline);
        builder.append(", place=");
        builder.append(this.place);
        builder.append(", stepsFormatted=");
        builder.append(this.stepsFormatted);
        builder.append(", participantId=");
        builder.append(this.participantId);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", self=");
        return builder.append(this.self).append(')').toString();
    }
}
