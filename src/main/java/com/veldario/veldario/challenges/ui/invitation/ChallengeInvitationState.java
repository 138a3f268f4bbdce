/*
 * Immutable snapshot of everything the invitation screen shows. It holds texts, an image URL,
 * status and date labels, a duration, three medal strings, a unit, a one-shot event and a
 * reference type id. A new state replaces the old one whole; nothing is changed in place. equals
 * and hashCode cover all sixteen fields, so two states built from the same values compare equal.
 * The seventeen-argument constructor is a defaults path: it keeps only the two int fields, subject
 * to a mask, and nulls everything else.
 */
package com.veldario.veldario.challenges.ui.invitation;

import com.veldario.core.ui.ui.StringOrResource;

import app.data2.OneShotValue;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInvitationState {

    public final String challengeName;

    public final String imageUrl;

    public final String challengeDescription;

    public final String challengeExplanation;

    public final StringOrResource durationString;

    public final StringOrResource challengeStatus;

    public final StringOrResource challengeStart;

    public final StringOrResource challengeEnd;

    /**
     * The duration is a plain int. It is compared by value in equals and added raw into the hash.
     */
    public final  int challengeDuration;

    public final String challengeInvitation;

    public final String bronzeString;

    public final String silverString;

    public final String goldString;

    public final String unit;

    /**
     * The event is wrapped in a OneShotValue and takes part in equals and hashCode. Two states
     * that differ only in their event wrapper are therefore unequal.
     */
    public final  OneShotValue<ChallengeInvitationEvent> event;

    public final  int challengeReferenceTypeId;


    /**
     * Delegates with mask 65535, which has every low sixteen bit set. Traced: 65535 & 0x100 is
     * non-zero, so the duration becomes 0, and 65535 & 0x8000 is non-zero, so the reference type
     * id becomes 0. Every other field is null regardless.
     */
    public ChallengeInvitationState(){
        this(null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0, 65535);
    }

    public ChallengeInvitationState(final String challengeName, final String imageUrl, final String challengeDescription, final String challengeExplanation, final StringOrResource durationString, final StringOrResource challengeStatus, final StringOrResource challengeStart, final StringOrResource challengeEnd, final int challengeDuration, final String challengeInvitation, final String bronzeString, final String silverString, final String goldString, final String unit, final OneShotValue<? extends ChallengeInvitationEvent> event, final int challengeReferenceTypeId) {
        this.challengeName = challengeName;
        this.imageUrl = imageUrl;
        this.challengeDescription = challengeDescription;
        this.challengeExplanation = challengeExplanation;
        this.durationString = durationString;
        this.challengeStatus = challengeStatus;
        this.challengeStart = challengeStart;
        this.challengeEnd = challengeEnd;
        this.challengeDuration = challengeDuration;
        this.challengeInvitation = challengeInvitation;
        this.bronzeString = bronzeString;
        this.silverString = silverString;
        this.goldString = goldString;
        this.unit = unit;
        // The wildcard parameter accepts a OneShotValue of any ChallengeInvitationEvent subtype.
        // The unchecked cast stores it under the field's exact type.
        this.event = (OneShotValue<ChallengeInvitationEvent>)event;
        this.challengeReferenceTypeId = challengeReferenceTypeId;
    }

    // Defaults constructor: the mask only decides about the duration and the reference type id.
    public ChallengeInvitationState(final String challengeName, final String imageUrl, final String challengeDescription, final String challengeExplanation, final StringOrResource durationString, final StringOrResource challengeStatus, final StringOrResource challengeStart, final StringOrResource challengeEnd, final int challengeDuration, final String challengeInvitation, final String bronzeString, final String silverString, final String goldString, final String unit, final OneShotValue event, final int challengeReferenceTypeId, final int defaultsMask) {
        // Every reference argument is thrown away and replaced by null, whatever the mask says.
        // The two bits are read in opposite senses: 0x100 set means use 0, while 0x8000 clear
        // means keep the argument. Example: mask 0 with duration 30 and id 7 gives 30 and 7. Mask
        // 0x100 gives 0 and 7. Mask 0x8100 gives 0 and 0.
        this(null, null, null, null, null, null, null, null, (defaultsMask & 0x100) != 0 ? 0 : challengeDuration, null, null, null, null, null, null, (defaultsMask & 0x8000) == 0 ? challengeReferenceTypeId : 0);
    }

    public boolean equals(final Object o) {
        // Identity returns true first. After that, fields are checked in declaration order and the
        // first mismatch returns false. Intrinsics.areEqual treats two nulls as equal.
        if (this != o) {
            if (!(o instanceof ChallengeInvitationState)) {
                return false;
            }
            final ChallengeInvitationState challengeInvitationState = (ChallengeInvitationState)o;
            if (!Intrinsics.areEqual(this.challengeName, challengeInvitationState.challengeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, challengeInvitationState.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeDescription, challengeInvitationState.challengeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeExplanation, challengeInvitationState.challengeExplanation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.durationString, challengeInvitationState.durationString)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeStatus, challengeInvitationState.challengeStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeStart, challengeInvitationState.challengeStart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeEnd, challengeInvitationState.challengeEnd)) {
                return false;
            }
            if (this.challengeDuration != challengeInvitationState.challengeDuration) {
                return false;
            }
            if (!Intrinsics.areEqual(this.challengeInvitation, challengeInvitationState.challengeInvitation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bronzeString, challengeInvitationState.bronzeString)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.silverString, challengeInvitationState.silverString)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.goldString, challengeInvitationState.goldString)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unit, challengeInvitationState.unit)) {
                return false;
            }
            // The events are compared through OneShotValue's own equals, so whether two wrappers
            // match is decided by that class.
            if (!Intrinsics.areEqual(this.event, challengeInvitationState.event)) {
                return false;
            }
            if (this.challengeReferenceTypeId != challengeInvitationState.challengeReferenceTypeId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String challengeName = this.challengeName;
        // hashCode starts at 0 and stays 0 when the event is null, which is the usual zero
        // contribution for a null field.
        int hashCode = 0;
        int hashCode2;
        if (challengeName == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = challengeName.hashCode();
        }
        int hashCode3;
        if (this.imageUrl == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.imageUrl.hashCode();
        }
        int hashCode4;
        if (this.challengeDescription == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.challengeDescription.hashCode();
        }
        int hashCode5;
        if (this.challengeExplanation == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.challengeExplanation.hashCode();
        }

        int hashCode6;
        if (this.durationString == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = this.durationString.hashCode();
        }
        int hashCode7;
        if (this.challengeStatus == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = this.challengeStatus.hashCode();
        }
        int hashCode8;
        if (this.challengeStart == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = this.challengeStart.hashCode();
        }
        int hashCode9;
        if (this.challengeEnd == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = this.challengeEnd.hashCode();
        }
        // The duration goes into the hash unchanged, so a negative duration simply adds a negative
        // term.
        int challengeDuration = this.challengeDuration;
        String invitation = this.challengeInvitation;
        int hashCode10;

        if (invitation == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = invitation.hashCode();
        }
        String bronze = this.bronzeString;
        int hashCode11;
        if (bronze == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = bronze.hashCode();
        }
        String silver = this.silverString;
        int hashCode12;
        if (silver == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = silver.hashCode();
        }
        String gold = this.goldString;
        int hashCode13;
        if (gold == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = gold.hashCode();
        }
        String unitValue = this.unit;
        int hashCode14;
        if (unitValue == null) {
            hashCode14 = 0;
        } else {
            hashCode14 = unitValue.hashCode();
        }
        final OneShotValue<ChallengeInvitationEvent> eventValue = this.event;
        if (eventValue != null) {
            hashCode = eventValue.hashCode();
        }
        // Folds all sixteen fields in declaration order with multiplier 31, and int overflow wraps
        // silently. Example: only unit is set, with hash 2, and the reference id is 3. That gives
        // 2, then 2*31+0=62 for the null event, then 62*31+3=1925. All-null fields with zero ints
        // hash to 0.
        return ((((((((((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + challengeDuration) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode) * 31 + this.challengeReferenceTypeId;
    }

    @Override
    public String toString() {
        // Builds the same ClassName(field=value, ...) form as the argument classes, listing all
        // sixteen fields in declaration order. Null references print as "null".
        final StringBuilder builder = new StringBuilder("ChallengeInvitationState(challengeName=");
        builder.append(this.challengeName);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", challengeDescription=");
        builder.append(this.challengeDescription);
        builder.append(", challengeExplanation=");
        builder.append(this.challengeExplanation);
        builder.append(", durationString=");
        builder.append(this.durationString);
        builder.append(", challengeStatus=");
        builder.append(this.challengeStatus);
        builder.append(", challengeStart=");
        builder.append(this.challengeStart);
        builder.append(", challengeEnd=");
        builder.append(this.challengeEnd);
        builder.append(", challengeDuration=");
        builder.append(this.challengeDuration);
        builder.append(", challengeInvitation=");
        builder.append(this.challengeInvitation);
        builder.append(", bronzeString=");
        builder.append(this.bronzeString);
        builder.append(", silverString=");
        builder.append(this.silverString);
        builder.append(", goldString=");
        builder.append(this.goldString);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", challengeReferenceTypeId=");
        return StringUtils.appendAndBuild(builder, this.challengeReferenceTypeId, ')');
    }
}
