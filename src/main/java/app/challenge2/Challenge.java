/*
 * Value record for one challenge with 37 final fields, all taken in the constructor and all
 * covered by equals, hashCode and toString in declaration order. The constructor rejects null for
 * seven strings and stores every argument as given. Participants are held as
 * ChallengeParticipantListItem values, both in challengeParticipants and in userParticipation. Two
 * challenges are therefore equal only when those items also match field by field under
 * ChallengeParticipantListItem.equals.
 */
package app.challenge2;

import app.tracking.TrackerConnection;

import media.MediaItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so equals can use an instanceof test without breaking symmetry; no subclass
 * can compare differently in the other direction.
 */
public final class Challenge {

    /**
     * bronze, silver and gold are primitive ints like the other int fields, so they cannot be
     * null, are compared with != and enter hashCode directly.
     */
    public final int bronze;
    public final int chatBadgeCount;
    public final int duration;
    public final int gold;
    /**
     * Required non-null by the constructor; it is stored as a plain string, with no parsing or
     * validation here.
     */
    public final String ianaTimeZoneId;
    public final String id;
    public final String image;
    public final String imageFeed1;
    public final String imageFeed2;
    public final String label;
    public final String name;
    public final String parameter;
    /**
     * Boxed Integer, as are recommendation and typeId, so it may be null; equals compares it by
     * value through areEqual, and hashCode adds 0 for null.
     */
    public final Integer parameterId;
    /**
     * Equality on this field follows List.equals, which needs the same size and equal elements in
     * the same order, so a reordered participant list makes two challenges unequal.
     */
    public final List<ChallengeParticipantListItem> challengeParticipants;
    public final Integer recommendation;
    public final String referenceType;
    public final int referenceTypeId;
    public final int silver;
    public final String startDateUtc;
    public final String explanation;
    public final String textInvitation;
    public final String textRegistration;
    public final String textStatus;
    public final String type;
    public final Integer typeId;
    public final String unit;
    public final String unitShort;
    public final String userJoinedWithParticipantId;
    public final String trackerConnectionId;
    public final String bronzeLabel;
    public final String silverLabel;
    public final String goldLabel;
    /**
     * challengeDeclined precedes challengeArchived here and in the constructor; each adds 1 or 0
     * to the hash and is compared with !=.
     */
    public final boolean challengeDeclined;
    public final boolean challengeArchived;
    public final MediaItem imageMediaItem;
    public final ChallengeParticipantListItem userParticipation;
    public final TrackerConnection trackerConnection;

    public Challenge(
        final int bronze,
        final int chatBadgeCount,
        final int duration,
        final int gold,
        final String ianaTimeZoneId,
        final String id,
        final String image,
        final String imageFeed1,
        final String imageFeed2,
        final String label,
        final String name,
        final String parameter,
        final Integer parameterId,
        final List<ChallengeParticipantListItem> challengeParticipants,
        final Integer recommendation,
        final String referenceType,
        final int referenceTypeId,
        final int silver,
        final String startDateUtc,
        final String explanation,
        final String textInvitation,
        final String textRegistration,
        final String textStatus,
        final String type,
        final Integer typeId,
        final String unit,
        final String unitShort,
        final String userJoinedWithParticipantId,
        final String trackerConnectionId,
        final String bronzeLabel,
        final String silverLabel,
        final String goldLabel,
        final boolean challengeDeclined,
        final boolean challengeArchived,
        final MediaItem imageMediaItem,
        final ChallengeParticipantListItem userParticipation,
        final TrackerConnection trackerConnection
    ) {
        // Seven string parameters are checked before any field is set; checkNotNullParameter
        // throws with the parameter's name when one is null, so a constructed Challenge never
        // holds null in ianaTimeZoneId, id, image, imageFeed1, imageFeed2, name or startDateUtc.
        // Every other argument is stored without a check.
        Intrinsics.checkNotNullParameter(ianaTimeZoneId, "ianaTimeZoneId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageFeed1, "imageFeed1");
        Intrinsics.checkNotNullParameter(imageFeed2, "imageFeed2");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");

        // Plain assignment keeps every argument as passed; the participant list reference is
        // shared with the caller, so later changes the caller makes to that list show through this
        // object.
        this.bronze = bronze;
        this.chatBadgeCount = chatBadgeCount;
        this.duration = duration;
        this.gold = gold;
        this.ianaTimeZoneId = ianaTimeZoneId;
        this.id = id;
        this.image = image;
        this.imageFeed1 = imageFeed1;
        this.imageFeed2 = imageFeed2;
        this.label = label;
        this.name = name;
        this.parameter = parameter;
        this.parameterId = parameterId;
        this.challengeParticipants = challengeParticipants;
        this.recommendation = recommendation;
        this.referenceType = referenceType;
        this.referenceTypeId = referenceTypeId;
        this.silver = silver;
        this.startDateUtc = startDateUtc;
        this.explanation = explanation;
        this.textInvitation = textInvitation;
        this.textRegistration = textRegistration;
        this.textStatus = textStatus;
        this.type = type;
        this.typeId = typeId;
        this.unit = unit;
        this.unitShort = unitShort;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.trackerConnectionId = trackerConnectionId;
        this.bronzeLabel = bronzeLabel;
        this.silverLabel = silverLabel;
        this.goldLabel = goldLabel;
        this.challengeDeclined = challengeDeclined;
        this.challengeArchived = challengeArchived;
        this.imageMediaItem = imageMediaItem;
        this.userParticipation = userParticipation;
        this.trackerConnection = trackerConnection;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity test returns true at once; instanceof is false for null, so equals(null)
        // returns false.
        if (this == other) return true;
        if (!(other instanceof Challenge)) return false;

        final Challenge challenge = (Challenge) other;

        // Fields are compared in declaration order, and the first mismatch returns false. Ints and
        // booleans use !=, and every reference field uses Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals on the first value.
        if (bronze != challenge.bronze) return false;
        if (chatBadgeCount != challenge.chatBadgeCount) return false;
        if (duration != challenge.duration) return false;
        if (gold != challenge.gold) return false;
        if (!Intrinsics.areEqual(ianaTimeZoneId, challenge.ianaTimeZoneId)) return false;
        if (!Intrinsics.areEqual(id, challenge.id)) return false;
        if (!Intrinsics.areEqual(image, challenge.image)) return false;
        if (!Intrinsics.areEqual(imageFeed1, challenge.imageFeed1)) return false;
        if (!Intrinsics.areEqual(imageFeed2, challenge.imageFeed2)) return false;
        if (!Intrinsics.areEqual(label, challenge.label)) return false;
        if (!Intrinsics.areEqual(name, challenge.name)) return false;
        if (!Intrinsics.areEqual(parameter, challenge.parameter)) return false;
        // areEqual matters for the Integer fields, because != on two boxed Integers compares
        // references and can report equal numbers outside the small-integer cache as different.
        if (!Intrinsics.areEqual(parameterId, challenge.parameterId)) return false;
        if (!Intrinsics.areEqual(challengeParticipants, challenge.challengeParticipants)) return false;
        if (!Intrinsics.areEqual(recommendation, challenge.recommendation)) return false;
        if (!Intrinsics.areEqual(referenceType, challenge.referenceType)) return false;
        if (referenceTypeId != challenge.referenceTypeId) return false;
        if (silver != challenge.silver) return false;
        if (!Intrinsics.areEqual(startDateUtc, challenge.startDateUtc)) return false;
        if (!Intrinsics.areEqual(explanation, challenge.explanation)) return false;
        if (!Intrinsics.areEqual(textInvitation, challenge.textInvitation)) return false;
        if (!Intrinsics.areEqual(textRegistration, challenge.textRegistration)) return false;
        if (!Intrinsics.areEqual(textStatus, challenge.textStatus)) return false;
        if (!Intrinsics.areEqual(type, challenge.type)) return false;
        if (!Intrinsics.areEqual(typeId, challenge.typeId)) return false;
        if (!Intrinsics.areEqual(unit, challenge.unit)) return false;
        if (!Intrinsics.areEqual(unitShort, challenge.unitShort)) return false;
        if (!Intrinsics.areEqual(userJoinedWithParticipantId, challenge.userJoinedWithParticipantId))
            return false;
        if (!Intrinsics.areEqual(trackerConnectionId, challenge.trackerConnectionId)) return false;
        if (!Intrinsics.areEqual(bronzeLabel, challenge.bronzeLabel)) return false;
        if (!Intrinsics.areEqual(silverLabel, challenge.silverLabel)) return false;
        if (!Intrinsics.areEqual(goldLabel, challenge.goldLabel)) return false;
        if (challengeDeclined != challenge.challengeDeclined) return false;
        if (challengeArchived != challenge.challengeArchived) return false;
        // These three fields are compared through their own equals methods, so how deep this
        // comparison goes depends on MediaItem, ChallengeParticipantListItem and
        // TrackerConnection.
        if (!Intrinsics.areEqual(imageMediaItem, challenge.imageMediaItem)) return false;
        if (!Intrinsics.areEqual(userParticipation, challenge.userParticipation)) return false;
        if (!Intrinsics.areEqual(trackerConnection, challenge.trackerConnection)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 over the same 37 fields that equals checks, in the same
        // order, so equal objects get equal hashes. Int overflow wraps silently, which is harmless
        // for a hash. Example: bronze 3 starts at 3; chatBadgeCount 2 gives 31*3+2 = 95; duration
        // 7 gives 31*95+7 = 2952 before gold is added.
        int result = bronze;
        result = 31 * result + chatBadgeCount;
        result = 31 * result + duration;
        result = 31 * result + gold;
        // The constructor-checked strings are hashed without a null test; the fields wrapped in a
        // null test below add 0 when null.
        result = 31 * result + ianaTimeZoneId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + imageFeed1.hashCode();
        result = 31 * result + imageFeed2.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        result = 31 * result + (parameterId != null ? parameterId.hashCode() : 0);
        result = 31 * result + challengeParticipants.hashCode();
        result = 31 * result + (recommendation != null ? recommendation.hashCode() : 0);
        result = 31 * result + (referenceType != null ? referenceType.hashCode() : 0);
        result = 31 * result + referenceTypeId;
        result = 31 * result + silver;
        result = 31 * result + startDateUtc.hashCode();
        result = 31 * result + (explanation != null ? explanation.hashCode() : 0);
        result = 31 * result + (textInvitation != null ? textInvitation.hashCode() : 0);
        result = 31 * result + (textRegistration != null ? textRegistration.hashCode() : 0);
        result = 31 * result + (textStatus != null ? textStatus.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (typeId != null ? typeId.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitShort != null ? unitShort.hashCode() : 0);
        result = 31 * result + (userJoinedWithParticipantId != null ? userJoinedWithParticipantId.hashCode() : 0);
        result = 31 * result + (trackerConnectionId != null ? trackerConnectionId.hashCode() : 0);
        result = 31 * result + (bronzeLabel != null ? bronzeLabel.hashCode() : 0);
        result = 31 * result + (silverLabel != null ? silverLabel.hashCode() : 0);
        result = 31 * result + (goldLabel != null ? goldLabel.hashCode() : 0);
        // Booleans add 1 for true and 0 for false, so flipping one flag changes the running value
        // by exactly 1 at this step.
        result = 31 * result + (challengeDeclined ? 1 : 0);
        result = 31 * result + (challengeArchived ? 1 : 0);
        result = 31 * result + (imageMediaItem != null ? imageMediaItem.hashCode() : 0);
        result = 31 * result + (userParticipation != null ? userParticipation.hashCode() : 0);
        result = 31 * result + (trackerConnection != null ? trackerConnection.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // One StringBuilder chain prints every field as name=value in declaration order. Null
        // fields print as "null", and the participant list prints through List.toString, each
        // element in its own ChallengeParticipantListItem(...) form.
        return new StringBuilder().append("Challenge(bronze=").append(bronze).append(", chatBadgeCount=").append(chatBadgeCount).append(", duration=").append(duration).append(", gold=").append(gold).append(", ianaTimeZoneId=").append(ianaTimeZoneId).append(", id=").append(id).append(", image=").append(image).append(", imageFeed1=").append(imageFeed1).append(", imageFeed2=").append(imageFeed2).append(", label=").append(label).append(", name=").append(name).append(", parameter=").append(parameter).append(", parameterId=").append(parameterId).append(", challengeParticipants=").append(challengeParticipants).append(", recommendation=").append(recommendation).append(", referenceType=").append(referenceType).append(", referenceTypeId=").append(referenceTypeId).append(", silver=").append(silver).append(", startDateUtc=").append(startDateUtc).append(", explanation=").append(explanation).append(", textInvitation=").append(textInvitation).append(", textRegistration=").append(textRegistration).append(", textStatus=").append(textStatus).append(", type=").append(type).append(", typeId=").append(typeId).append(", unit=").append(unit).append(", unitShort=").append(unitShort).append(", userJoinedWithParticipantId=").append(userJoinedWithParticipantId).append(", trackerConnectionId=").append(trackerConnectionId).append(", bronzeLabel=").append(bronzeLabel).append(", silverLabel=").append(silverLabel).append(", goldLabel=").append(goldLabel).append(", challengeDeclined=").append(challengeDeclined).append(", challengeArchived=").append(challengeArchived).append(", imageMediaItem=").append(imageMediaItem).append(", userParticipation=").append(userParticipation).append(", trackerConnection=").append(trackerConnection).append(')').toString();
    }
}
