/*
 * Immutable value object holding one contest's name, step count, duration, start hour, start date
 * and weekday, invitation text, optional image link, optional description, optional ChallengeState
 * and whether the user has joined. The main constructor rejects null for name, startDate,
 * startWeekday and invitation. A mask-driven constructor and the static copy$default helper fill
 * in or keep parameters bit by bit. equals, hashCode and toString all cover the same eleven
 * fields, so two separately built states with equal data compare and hash as equal.
 */
package app.contest6;


import com.veldario.core.ui.challenge.ChallengeState;


import kotlin.jvm.internal.Intrinsics;

public final class ContestOverviewState {
    /**
     * Only name, startDate, startWeekday and invitation are checked for null at construction;
     * topImageUrl, description and timeInformation may hold null, and every other member of this
     * class handles them that way.
     */
    public final ChallengeState  timeInformation;
    public final String description;
    public final String invitation;
    public final String name;
    public final String startDate;
    public final String startWeekday;
    public final String topImageUrl;
    public final boolean userHasJoined;
    public final int steps;
    public final int duration;
    public final int startHours;


        /**
         * The null checks run before any field is assigned, so a rejected argument throws and no
         * partly built instance exists.
         */
        public ContestOverviewState(String name, int steps, int duration, int startHours,
                                    String startDate, String startWeekday, String invitation,
                                    String topImageUrl, String description,
                                    ChallengeState timeInformation, boolean userHasJoined) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(startWeekday, "startWeekday");
            Intrinsics.checkNotNullParameter(invitation, "invitation");
            this.name = name;
            this.steps = steps;
            this.duration = duration;
            this.startHours = startHours;
            this.startDate = startDate;
            this.startWeekday = startWeekday;
            this.invitation = invitation;
            this.topImageUrl = topImageUrl;
            this.description = description;
            this.timeInformation = timeInformation;
            this.userHasJoined = userHasJoined;
        }

        // Default-value constructor; each set bit in mask selects the default for that parameter.
        public ContestOverviewState(String name, int steps, int duration, int startHours, String startDate, String startWeekday, String invitation, String topImageUrl, String description, ChallengeState timeInformation, boolean userHasJoined, int mask) {
            // Bits 1, 16, 32 and 64 select an empty string for name, startDate, startWeekday and
            // invitation. Bits 2, 4 and 8 select 0 for steps, duration and startHours, and bit
            // 1024 selects false for userHasJoined. topImageUrl, description and timeInformation
            // are passed as null whatever the mask says. The chosen values then go through the
            // main constructor's null checks.
            this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? 0 : steps, (mask & 4) != 0 ? 0 : duration, (mask & 8) != 0 ? 0 : startHours, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "" : null, (mask & 64) != 0 ? "" : null, null, null, null, (mask & 1024) != 0 ? false : userHasJoined);
        }

        public ContestOverviewState() {
            // 2047 is 2^11 - 1, so all eleven bits are set and the result has empty strings, zero
            // counts, null optional fields and userHasJoined false.
            this(null, 0, 0, 0, null, null, null, null, null, null, false, 2047);
        }

        // Copy helper; each set bit in mask keeps the value of the given state for that parameter.
        public static ContestOverviewState copy$default(ContestOverviewState contestOverviewState, String name, int steps, int duration, int startHours, String startDate, String startWeekday, String invitation, String topImageUrl, String description, ChallengeState timeInformation, boolean userHasJoined, int mask) {
            // Bit 2^i keeps the i-th parameter from the given state, in constructor order from
            // name (1) to userHasJoined (1024). For example, mask 1023 keeps every field except
            // userHasJoined, which takes the passed value.
            if ((mask & 1) != 0) {
                name = contestOverviewState.name;
            }
            if ((mask & 2) != 0) {
                steps = contestOverviewState.steps;
            }
            if ((mask & 4) != 0) {
                duration = contestOverviewState.duration;
            }
            if ((mask & 8) != 0) {
                startHours = contestOverviewState.startHours;
            }
            if ((mask & 16) != 0) {
                startDate = contestOverviewState.startDate;
            }
            if ((mask & 32) != 0) {
                startWeekday = contestOverviewState.startWeekday;
            }
            if ((mask & 64) != 0) {
                invitation = contestOverviewState.invitation;
            }
            if ((mask & 128) != 0) {
                topImageUrl = contestOverviewState.topImageUrl;
            }
            if ((mask & 256) != 0) {
                description = contestOverviewState.description;
            }
            if ((mask & 512) != 0) {
                timeInformation = contestOverviewState.timeInformation;
            }
            if ((mask & 1024) != 0) {
                userHasJoined = contestOverviewState.userHasJoined;
            }
            // The checks run after merging, so a null required string whose mask bit is clear
            // throws here before construction.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(startWeekday, "startWeekday");
            Intrinsics.checkNotNullParameter(invitation, "invitation");
            return new ContestOverviewState(name, steps, duration, startHours, startDate, startWeekday, invitation, topImageUrl, description, timeInformation, userHasJoined);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContestOverviewState)) {
                return false;
            }
            ContestOverviewState contestOverviewState = (ContestOverviewState) obj;
            // Intrinsics.areEqual treats two nulls as equal, which matters for the three nullable
            // fields.
            if (!Intrinsics.areEqual(this.name, contestOverviewState.name)) {
                return false;
            }
            if (this.steps != contestOverviewState.steps) {
                return false;
            }
            if (this.duration != contestOverviewState.duration) {
                return false;
            }
            if (this.startHours != contestOverviewState.startHours) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startDate, contestOverviewState.startDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startWeekday, contestOverviewState.startWeekday)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.invitation, contestOverviewState.invitation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.topImageUrl, contestOverviewState.topImageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, contestOverviewState.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeInformation, contestOverviewState.timeInformation)) {
                return false;
            }
            return this.userHasJoined == contestOverviewState.userHasJoined;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier chain over the fields in declaration order. The four required
            // strings are hashed directly because the constructor guarantees they are non-null.
            int result = (((((((((this.name.hashCode() * 31) + this.steps) * 31) + this.duration) * 31) + this.startHours) * 31 + this.startDate.hashCode()) * 31 + this.startWeekday.hashCode()) * 31 + this.invitation.hashCode()) * 31;
            String topImageUrl = this.topImageUrl;
            int timeInformationHash = 0;
            // Each nullable field contributes 0 when null, so a null and an absent value hash
            // alike, matching equals.
            int withTopImageUrl = (result + (topImageUrl == null ? 0 : topImageUrl.hashCode())) * 31;
            String description = this.description;
            int withDescription = (withTopImageUrl + (description == null ? 0 : description.hashCode())) * 31;
            ChallengeState timeInformation = this.timeInformation;
            if (timeInformation != null) {
                timeInformationHash = timeInformation.hashCode();
            }
            int withTimeInformation = (withDescription + timeInformationHash) * 31;
            boolean joined = this.userHasJoined;
            // The flag is added after the last multiplication. Two states differing only in
            // userHasJoined therefore hash exactly 1 apart.
            return withTimeInformation + (joined ? 1 : 0);
        }

        @Override
        public String toString() {
            // Produces text such as ContestOverviewState(name=X, steps=0, ...,
            // userHasJoined=false), with null fields printed as the word null.
            StringBuilder builder = new StringBuilder("ContestOverviewState(name=");
            builder.append(this.name);
            builder.append(", steps=");
            builder.append(this.steps);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(", startHours=");
            builder.append(this.startHours);
            builder.append(", startDate=");
            builder.append(this.startDate);
            builder.append(", startWeekday=");
            builder.append(this.startWeekday);
            builder.append(", invitation=");
            builder.append(this.invitation);
            builder.append(", topImageUrl=");
            builder.append(this.topImageUrl);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", timeInformation=");
            builder.append(this.timeInformation);
            builder.append(", userHasJoined=");
            return builder.append(this.userHasJoined).append(')').toString();
        }
}
