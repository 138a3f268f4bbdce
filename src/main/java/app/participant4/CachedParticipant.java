/*
 * Holds a participant's profile and identification flags as an immutable value. Its equality, hash
 * and text form all cover every one of its seventeen fields. Only firstName and lastName must be
 * non-null. Every other reference field may be null, and equals and hashCode treat null as an
 * ordinary value.
 */
package app.participant4;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CachedParticipant {
    public final String firstName;
    public final String id;
    public final String lastName;
    /**
     * Boxed so that it can be null. equals compares it by value through Intrinsics.areEqual, not
     * by reference.
     */
    public final Integer gender;
    public final String birthday;
    public final String mail;
    public final String photoUrl;
    public final String nickname;
    public final String phoneNumber;
    public final boolean limitedIdentificationOperation;
    public final boolean limitedIdentificationParticipant;
    public final boolean participantExists;
    public final String siteId;
    public final String tenantId;
    public final String assignmentId;
    public final String companyId;
    public final String coachingEnabledAtUtc;

    /**
     * Only firstName and lastName are checked for null. The other String and Integer arguments are
     * stored as given, null included, and the three booleans cannot be null.
     */
    public CachedParticipant(String firstName, String id, String lastName, Integer gender, String birthday, String mail, String photoUrl, String nickname, String phoneNumber, boolean limitedIdentificationOperation, boolean limitedIdentificationParticipant, boolean participantExists, String siteId, String tenantId, String assignmentId, String companyId, String coachingEnabledAtUtc) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.id = id;
        this.lastName = lastName;
        this.gender = gender;
        this.birthday = birthday;
        this.mail = mail;
        this.photoUrl = photoUrl;
        this.nickname = nickname;
        this.phoneNumber = phoneNumber;
        this.limitedIdentificationOperation = limitedIdentificationOperation;
        this.limitedIdentificationParticipant = limitedIdentificationParticipant;
        this.participantExists = participantExists;
        this.siteId = siteId;
        this.tenantId = tenantId;
        this.assignmentId = assignmentId;
        this.companyId = companyId;
        this.coachingEnabledAtUtc = coachingEnabledAtUtc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedParticipant)) {
            return false;
        }
        CachedParticipant cachedParticipant = (CachedParticipant) obj;
        // Compares all seventeen fields in declaration order, using null-aware equality for
        // references and == for the three booleans. Two nulls in the same field count as equal,
        // and the first mismatch ends the check.
        return Intrinsics.areEqual(this.firstName, cachedParticipant.firstName) && Intrinsics.areEqual(this.id, cachedParticipant.id) && Intrinsics.areEqual(this.lastName, cachedParticipant.lastName) && Intrinsics.areEqual(this.gender, cachedParticipant.gender) && Intrinsics.areEqual(this.birthday, cachedParticipant.birthday) && Intrinsics.areEqual(this.mail, cachedParticipant.mail) && Intrinsics.areEqual(this.photoUrl, cachedParticipant.photoUrl) && Intrinsics.areEqual(this.nickname, cachedParticipant.nickname) && Intrinsics.areEqual(this.phoneNumber, cachedParticipant.phoneNumber) && this.limitedIdentificationOperation == cachedParticipant.limitedIdentificationOperation && this.limitedIdentificationParticipant == cachedParticipant.limitedIdentificationParticipant && this.participantExists == cachedParticipant.participantExists && Intrinsics.areEqual(this.siteId, cachedParticipant.siteId) && Intrinsics.areEqual(this.tenantId, cachedParticipant.tenantId) && Intrinsics.areEqual(this.assignmentId, cachedParticipant.assignmentId) && Intrinsics.areEqual(this.companyId, cachedParticipant.companyId) && Intrinsics.areEqual(this.coachingEnabledAtUtc, cachedParticipant.coachingEnabledAtUtc);
    }

    public final int hashCode() {
        // Folds the fields in declaration order: each step adds one field's hash to the running
        // value and multiplies by 31, using 0 for a null field, so the result depends on field
        // order.
        int firstNameHash = this.firstName.hashCode() * 31;
        String id = this.id;
        // Example: with a firstName hash of h and a null id, this step gives (31h + 0) * 31 = 961h
        // before lastName is added.
        int idHash = (firstNameHash + (id == null ? 0 : id.hashCode())) * 31;
        int lastNameHash = (idHash + this.lastName.hashCode()) * 31;
        Integer gender = this.gender;
        int genderHash = (lastNameHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String birthday = this.birthday;
        int birthdayHash = (genderHash + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String mail = this.mail;
        int mailHash = (birthdayHash + (mail == null ? 0 : mail.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        int photoUrlHash = (mailHash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String nickname = this.nickname;
        int nicknameHash = (photoUrlHash + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int phoneNumberHash = (nicknameHash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        // Each flag adds 1 for true and 0 for false before the multiply; all three booleans use
        // the same scheme.
        int operationHash = (phoneNumberHash + (this.limitedIdentificationOperation ? 1 : 0)) * 31;
        int participantHash = (operationHash + (this.limitedIdentificationParticipant ? 1 : 0)) * 31;
        int existsHash = (participantHash + (this.participantExists ? 1 : 0)) * 31;
        String siteId = this.siteId;
        int siteIdHash = (existsHash + (siteId == null ? 0 : siteId.hashCode())) * 31;
        String tenantId = this.tenantId;
        int tenantIdHash = (siteIdHash + (tenantId == null ? 0 : tenantId.hashCode())) * 31;
        String assignmentId = this.assignmentId;
        int assignmentIdHash = (tenantIdHash + (assignmentId == null ? 0 : assignmentId.hashCode())) * 31;
        String companyId = this.companyId;
        int companyIdHash = (assignmentIdHash + (companyId == null ? 0 : companyId.hashCode())) * 31;
        String coachingEnabledAtUtc = this.coachingEnabledAtUtc;
        // The last field is added without a final multiply, so the result is the running value
        // plus the coachingEnabledAtUtc hash, or plus 0 when it is null. Overflow wraps silently
        // and the result can be negative.
        return companyIdHash + (coachingEnabledAtUtc != null ? coachingEnabledAtUtc.hashCode() : 0);
    }

    /**
     * Lists every field by name in declaration order. StringBuilder.append writes null fields as
     * the text null, and the last field and closing parenthesis are handed to ToStringHelper.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedParticipant(firstName=");
        sb.append(this.firstName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", mail=");
        sb.append(this.mail);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", limitedIdentificationOperation=");
        sb.append(this.limitedIdentificationOperation);
        sb.append(", limitedIdentificationParticipant=");
        sb.append(this.limitedIdentificationParticipant);
        sb.append(", participantExists=");
        sb.append(this.participantExists);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", assignmentId=");
        sb.append(this.assignmentId);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", coachingEnabledAtUtc=");
        return ToStringHelper.appendValueAndClose(sb, this.coachingEnabledAtUtc, ')');
    }
}
