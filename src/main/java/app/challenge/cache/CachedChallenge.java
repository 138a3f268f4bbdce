/*
 * Holds one cached challenge record as an immutable value. The constructor rejects null for seven
 * required fields (id, ianaTimeZoneId, image, imageFeed1, imageFeed2, name, startDateUtc) and
 * stores all thirty-four values. Every other reference field may be null. equals, hashCode and
 * toString each walk every field in constructor parameter order, not declaration order. Because
 * equals and hashCode cover the same fields, two instances built from the same arguments are equal
 * and hash alike.
 */
package app.challenge.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChallenge {

    /**
     * Required: the constructor throws before assignment when it is null, so equals and hashCode
     * use it without a null guard.
     */
    public final String id;

    public final String parameter;

    /**
     * Nullable Integer, unlike the primitive int fields; a null here adds 0 to the hash and prints
     * as null.
     */
    public final Integer parameterId;

    public final String startDateUtc;

    public final String label;

    /**
     * Primitive int, so it is never null; hashCode adds its raw value, so a duration of 7 adds 7
     * before the next multiply by 31.
     */
    public final int duration;

    /**
     * Primitive int compared with != in equals; it is second in constructor, hash and toString
     * order even though it is declared later here.
     */
    public final int chatBadgeCount;

    public final String type;

    public final Integer typeId;

    public final String name;

    public final String image;

    public final String imageFeed1;

    public final String imageFeed2;

    public final String explanation;

    public final String textInvitation;

    public final String referenceType;

    public final Integer referenceTypeId;

    public final String textRegistration;

    public final String textStatus;

    public final String trackerConnectionId;

    public final String userJoinedWithParticipantId;

    public final Integer recommendation;

    public final Integer bronze;

    /**
     * In the constructor and in equals, hashCode and toString, silver does not sit between bronze
     * and gold: the order is bronze, gold, and then silver much later, after referenceTypeId.
     */
    public final Integer silver;

    public final Integer gold;

    public final String bronzeLabel;

    public final String silverLabel;

    public final String goldLabel;

    public final String unit;

    public final String unitShort;

    /**
     * Primitive booleans: equals compares them with != and hashCode adds 1 for true and 0 for
     * false.
     */
    public final boolean challengeDeclined;

    public final boolean challengeArchived;

    /**
     * Boxed Long, so it may be null; its hash comes from Long.hashCode, which folds the high and
     * low 32 bits together.
     */
    public final Long setTrackerTimestamp;

    public final String ianaTimeZoneId;

    /**
     * Takes the values in a different order from the field declarations, and that parameter order
     * is the one equals, hashCode and toString follow. Many neighbouring parameters share a type:
     * image, imageFeed1, imageFeed2, name and startDateUtc are all String, and bronze and gold are
     * both Integer. Swapping two such arguments at a call site still compiles and only shows up as
     * wrong data.
     */
    public CachedChallenge(String id, int chatBadgeCount, int duration, String ianaTimeZoneId, String image, String imageFeed1, String imageFeed2, String name, String startDateUtc, String userJoinedWithParticipantId, Integer bronze, Integer gold, String label, String parameter, Integer parameterId, Integer recommendation, String bronzeLabel, String silverLabel, String goldLabel, String referenceType, Integer referenceTypeId, Integer silver, String textInvitation, String textRegistration, String textStatus, String type, Integer typeId, String unit, String unitShort, String explanation, Long setTrackerTimestamp, String trackerConnectionId, boolean challengeArchived, boolean challengeDeclined) {
        // All seven null checks run before any field is set, so a null required argument throws
        // and no partly filled instance is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ianaTimeZoneId, "ianaTimeZoneId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageFeed1, "imageFeed1");
        Intrinsics.checkNotNullParameter(imageFeed2, "imageFeed2");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");
        this.id = id;
        this.chatBadgeCount = chatBadgeCount;
        this.duration = duration;
        this.ianaTimeZoneId = ianaTimeZoneId;
        this.image = image;
        this.imageFeed1 = imageFeed1;
        this.imageFeed2 = imageFeed2;
        this.name = name;
        this.startDateUtc = startDateUtc;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.bronze = bronze;
        this.gold = gold;
        this.label = label;
        this.parameter = parameter;
        this.parameterId = parameterId;
        this.recommendation = recommendation;
        this.bronzeLabel = bronzeLabel;
        this.silverLabel = silverLabel;
        this.goldLabel = goldLabel;
        this.referenceType = referenceType;
        this.referenceTypeId = referenceTypeId;
        this.silver = silver;
        this.textInvitation = textInvitation;
        this.textRegistration = textRegistration;
        this.textStatus = textStatus;
        this.type = type;
        this.typeId = typeId;
        this.unit = unit;
        this.unitShort = unitShort;
        this.explanation = explanation;
        this.setTrackerTimestamp = setTrackerTimestamp;
        this.trackerConnectionId = trackerConnectionId;
        this.challengeArchived = challengeArchived;
        this.challengeDeclined = challengeDeclined;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof CachedChallenge)) {
            return false;
        }
        CachedChallenge cachedChallenge = (CachedChallenge) obj;
        // Compares every field: primitives with != and references with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. The || chain stops at the first
        // difference. A new field has to be added both here and in hashCode, or equal objects
        // could hash differently.
        if (!Intrinsics.areEqual(this.id, cachedChallenge.id) || this.chatBadgeCount != cachedChallenge.chatBadgeCount || this.duration != cachedChallenge.duration || !Intrinsics.areEqual(this.ianaTimeZoneId, cachedChallenge.ianaTimeZoneId) || !Intrinsics.areEqual(this.image, cachedChallenge.image) || !Intrinsics.areEqual(this.imageFeed1, cachedChallenge.imageFeed1) || !Intrinsics.areEqual(this.imageFeed2, cachedChallenge.imageFeed2) || !Intrinsics.areEqual(this.name, cachedChallenge.name) || !Intrinsics.areEqual(this.startDateUtc, cachedChallenge.startDateUtc) || !Intrinsics.areEqual(this.userJoinedWithParticipantId, cachedChallenge.userJoinedWithParticipantId) || !Intrinsics.areEqual(this.bronze, cachedChallenge.bronze) || !Intrinsics.areEqual(this.gold, cachedChallenge.gold) || !Intrinsics.areEqual(this.label, cachedChallenge.label) || !Intrinsics.areEqual(this.parameter, cachedChallenge.parameter) || !Intrinsics.areEqual(this.parameterId, cachedChallenge.parameterId) || !Intrinsics.areEqual(this.recommendation, cachedChallenge.recommendation) || !Intrinsics.areEqual(this.bronzeLabel, cachedChallenge.bronzeLabel) || !Intrinsics.areEqual(this.silverLabel, cachedChallenge.silverLabel) || !Intrinsics.areEqual(this.goldLabel, cachedChallenge.goldLabel) || !Intrinsics.areEqual(this.referenceType, cachedChallenge.referenceType) || !Intrinsics.areEqual(this.referenceTypeId, cachedChallenge.referenceTypeId) || !Intrinsics.areEqual(this.silver, cachedChallenge.silver) || !Intrinsics.areEqual(this.textInvitation, cachedChallenge.textInvitation) || !Intrinsics.areEqual(this.textRegistration, cachedChallenge.textRegistration) || !Intrinsics.areEqual(this.textStatus, cachedChallenge.textStatus) || !Intrinsics.areEqual(this.type, cachedChallenge.type) || !Intrinsics.areEqual(this.typeId, cachedChallenge.typeId) || !Intrinsics.areEqual(this.unit, cachedChallenge.unit) || !Intrinsics.areEqual(this.unitShort, cachedChallenge.unitShort) || !Intrinsics.areEqual(this.explanation, cachedChallenge.explanation) || !Intrinsics.areEqual(this.setTrackerTimestamp, cachedChallenge.setTrackerTimestamp) || !Intrinsics.areEqual(this.trackerConnectionId, cachedChallenge.trackerConnectionId) || this.challengeArchived != cachedChallenge.challengeArchived || this.challengeDeclined != cachedChallenge.challengeDeclined) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial: each step adds a field's hash, then multiplies by 31, in
        // constructor order. The seven required fields and the two ints are hashed without null
        // checks, and int overflow simply wraps. Example for the first terms: if id.hashCode()
        // were 2, chatBadgeCount 1 and duration 7, the value before the time-zone term is
        // ((2*31+1)*31+7)*31 = 1960*31 = 60760.
        int withIanaTimeZoneId = (((((this.id.hashCode() * 31) + this.chatBadgeCount) * 31) + this.duration) * 31 + this.ianaTimeZoneId.hashCode()) * 31;
        int withName = ((((withIanaTimeZoneId + this.image.hashCode()) * 31 + this.imageFeed1.hashCode()) * 31 + this.imageFeed2.hashCode()) * 31 + this.name.hashCode()) * 31;
        int result = (withName + this.startDateUtc.hashCode()) * 31;
        String userJoinedWithParticipantId = this.userJoinedWithParticipantId;
        // From here on, each nullable field adds 0 when null. That term is still multiplied by 31,
        // so a null keeps its slot and later fields do not shift position.
        result = (result + (userJoinedWithParticipantId == null ? 0 : userJoinedWithParticipantId.hashCode())) * 31;
        Integer bronze = this.bronze;
        result = (result + (bronze == null ? 0 : bronze.hashCode())) * 31;
        Integer gold = this.gold;
        result = (result + (gold == null ? 0 : gold.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String parameter = this.parameter;
        result = (result + (parameter == null ? 0 : parameter.hashCode())) * 31;
        Integer parameterId = this.parameterId;
        result = (result + (parameterId == null ? 0 : parameterId.hashCode())) * 31;
        Integer recommendation = this.recommendation;
        result = (result + (recommendation == null ? 0 : recommendation.hashCode())) * 31;
        String bronzeLabel = this.bronzeLabel;
        result = (result + (bronzeLabel == null ? 0 : bronzeLabel.hashCode())) * 31;
        String silverLabel = this.silverLabel;
        result = (result + (silverLabel == null ? 0 : silverLabel.hashCode())) * 31;
        String goldLabel = this.goldLabel;
        result = (result + (goldLabel == null ? 0 : goldLabel.hashCode())) * 31;
        String referenceType = this.referenceType;
        result = (result + (referenceType == null ? 0 : referenceType.hashCode())) * 31;
        Integer referenceTypeId = this.referenceTypeId;
        result = (result + (referenceTypeId == null ? 0 : referenceTypeId.hashCode())) * 31;
        Integer silver = this.silver;
        result = (result + (silver == null ? 0 : silver.hashCode())) * 31;
        String textInvitation = this.textInvitation;
        result = (result + (textInvitation == null ? 0 : textInvitation.hashCode())) * 31;
        String textRegistration = this.textRegistration;
        result = (result + (textRegistration == null ? 0 : textRegistration.hashCode())) * 31;
        String textStatus = this.textStatus;
        result = (result + (textStatus == null ? 0 : textStatus.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        Integer typeId = this.typeId;
        result = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        String unit = this.unit;
        result = (result + (unit == null ? 0 : unit.hashCode())) * 31;
        String unitShort = this.unitShort;
        result = (result + (unitShort == null ? 0 : unitShort.hashCode())) * 31;
        String explanation = this.explanation;
        result = (result + (explanation == null ? 0 : explanation.hashCode())) * 31;
        Long setTrackerTimestamp = this.setTrackerTimestamp;
        result = (result + (setTrackerTimestamp == null ? 0 : setTrackerTimestamp.hashCode())) * 31;
        String trackerConnectionId = this.trackerConnectionId;
        result = (result + (trackerConnectionId == null ? 0 : trackerConnectionId.hashCode())) * 31;
        // The booleans add 1 or 0; the final term is added without a trailing multiply.
        result = (result + (this.challengeArchived ? 1 : 0)) * 31;
        return result + (this.challengeDeclined ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces CachedChallenge(id=..., chatBadgeCount=..., ..., challengeDeclined=...) with
        // fields in constructor order; StringBuilder.append writes a null reference as the text
        // null, so absent optional values appear as =null.
        StringBuilder builder = new StringBuilder("CachedChallenge(id=");
        builder.append(this.id);
        builder.append(", chatBadgeCount=");
        builder.append(this.chatBadgeCount);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", ianaTimeZoneId=");
        builder.append(this.ianaTimeZoneId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", imageFeed1=");
        builder.append(this.imageFeed1);
        builder.append(", imageFeed2=");
        builder.append(this.imageFeed2);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", startDateUtc=");
        builder.append(this.startDateUtc);
        builder.append(", userJoinedWithParticipantId=");
        builder.append(this.userJoinedWithParticipantId);
        builder.append(", bronze=");
        builder.append(this.bronze);
        builder.append(", gold=");
        builder.append(this.gold);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", parameter=");
        builder.append(this.parameter);
        builder.append(", parameterId=");
        builder.append(this.parameterId);
        builder.append(", recommendation=");
        builder.append(this.recommendation);
        builder.append(", bronzeLabel=");
        builder.append(this.bronzeLabel);
        builder.append(", silverLabel=");
        builder.append(this.silverLabel);
        builder.append(", goldLabel=");
        builder.append(this.goldLabel);
        builder.append(", referenceType=");
        builder.append(this.referenceType);
        builder.append(", referenceTypeId=");
        builder.append(this.referenceTypeId);
        builder.append(", silver=");
        builder.append(this.silver);
        builder.append(", textInvitation=");
        builder.append(this.textInvitation);
        builder.append(", textRegistration=");
        builder.append(this.textRegistration);
        builder.append(", textStatus=");
        builder.append(this.textStatus);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", typeId=");
        builder.append(this.typeId);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", unitShort=");
        builder.append(this.unitShort);
        builder.append(", explanation=");
        builder.append(this.explanation);
        builder.append(", setTrackerTimestamp=");
        builder.append(this.setTrackerTimestamp);
        builder.append(", trackerConnectionId=");
        builder.append(this.trackerConnectionId);
        builder.append(", challengeArchived=");
        builder.append(this.challengeArchived);
        builder.append(", challengeDeclined=");
        return builder.append(this.challengeDeclined).append(')').toString();
    }
}
