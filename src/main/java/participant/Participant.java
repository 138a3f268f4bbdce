/*
 * Immutable participant profile with required first and last names, optional contact and identity
 * strings, a nullable Integer gender, three boolean flags and a list of CompanySite choices. copy
 * builds a changed instance from an existing one, using a bit mask to decide per field whether the
 * old value is kept. equals, hashCode and toString cover all eighteen fields in constructor order,
 * so instances act as values in collections and comparisons.
 */
package participant;


import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Participant {

    public final String assignmentId;
    /**
     * The constructor does not check this list, but hashCode calls its hashCode directly and copy
     * requires it non-null, so a usable instance needs a non-null list.
     */
    public final List<CompanySite> availableCompanySites;
    public final String birthday;
    public final String coachingEnabledAtUtc;
    public final String companyId;
    /**
     * Gender is held as a nullable Integer here, unlike the Gender type used in ParticipantUpdate.
     */
    public final Integer gender;
    public final String firstName;
    public final String lastName;
    public final String mail;
    public final boolean participantExists;
    public final String phoneNumber;
    public final String photoUrl;
    public final String nickname;
    public final String participantId;
    public final boolean limitedIdentificationOperation;
    public final boolean limitedIdentificationParticipant;
    public final String siteId;
    public final String tenantId;

    /**
     * Only firstName and lastName are null-checked; every other reference may be null, and the
     * list reference is stored as given.
     */
    public Participant(String firstName, String lastName, String birthday, Integer gender, String mail, String phoneNumber, String photoUrl, String nickname, String coachingEnabledAtUtc, String participantId, boolean limitedIdentificationOperation, boolean limitedIdentificationParticipant, boolean participantExists, String siteId, String tenantId, String assignmentId, String companyId, List<CompanySite> availableCompanySites) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.gender = gender;
        this.mail = mail;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        this.nickname = nickname;
        this.coachingEnabledAtUtc = coachingEnabledAtUtc;
        this.participantId = participantId;
        this.limitedIdentificationOperation = limitedIdentificationOperation;
        this.limitedIdentificationParticipant = limitedIdentificationParticipant;
        this.participantExists = participantExists;
        this.siteId = siteId;
        this.tenantId = tenantId;
        this.assignmentId = assignmentId;
        this.companyId = companyId;
        this.availableCompanySites = availableCompanySites;
    }

    // Each set bit in mask keeps that field from participant. With a clear bit, photoUrl, nickname,
    // coachingEnabledAtUtc, participantId, tenantId, assignmentId, companyId and availableCompanySites
    // become null; the other fields take the given value.
    public static Participant copy(Participant participant, String firstName, String lastName, String birthday, Integer gender, String mail, String phoneNumber, String photoUrl, String nickname, String coachingEnabledAtUtc, String participantId, boolean limitedIdentificationOperation, boolean limitedIdentificationParticipant, boolean participantExists, String siteId, String tenantId, String assignmentId, String companyId, List list, int mask) {
        // Bits run from 1 for firstName up to 131072 for availableCompanySites in constructor
        // order; e.g. mask 131074 (131072 + 2) keeps lastName and the list from participant, takes
        // firstName, birthday, gender, mail, phoneNumber, the three flags and siteId from the
        // arguments, and nulls the other optional strings.
        String newFirstName = (mask & 1) != 0 ? participant.firstName : firstName;
        String newLastName = (mask & 2) != 0 ? participant.lastName : lastName;
        String newBirthday = (mask & 4) != 0 ? participant.birthday : birthday;
        Integer newGender = (mask & 8) != 0 ? participant.gender : gender;
        String newMail = (mask & 16) != 0 ? participant.mail : mail;
        String newPhoneNumber = (mask & 32) != 0 ? participant.phoneNumber : phoneNumber;
        String newPhotoUrl = (mask & 64) != 0 ? participant.photoUrl : null;
        String newNickname = (mask & 128) != 0 ? participant.nickname : null;
        String newCoachingEnabledAtUtc = (mask & 256) != 0 ? participant.coachingEnabledAtUtc : null;
        String newParticipantId = (mask & 512) != 0 ? participant.participantId : null;
        boolean newLimitedIdentificationOperation = (mask & 1024) != 0 ? participant.limitedIdentificationOperation : limitedIdentificationOperation;
        boolean newLimitedIdentificationParticipant = (mask & 2048) != 0 ? participant.limitedIdentificationParticipant : limitedIdentificationParticipant;
        boolean newParticipantExists = (mask & 4096) != 0 ? participant.participantExists : participantExists;
        String newSiteId = (mask & 8192) != 0 ? participant.siteId : siteId;
        String newTenantId = (mask & 16384) != 0 ? participant.tenantId : null;
        String newAssignmentId = (mask & 32768) != 0 ? participant.assignmentId : null;
        String newCompanyId = (65536 & mask) != 0 ? participant.companyId : null;
        // The list argument is never read; a clear bit 131072 makes the list null, so the check
        // below throws, which means every successful call must set that bit and have a non-null
        // list on the source.
        List<CompanySite> newAvailableCompanySites = (mask & 131072) != 0 ? participant.availableCompanySites : null;
        // Reached only after the reads above; with mask 0 the source is never dereferenced, so a
        // null participant is first caught here.
        Objects.requireNonNull(participant);
        // firstName and lastName must end up non-null whether kept from the source or passed in,
        // matching the constructor's own checks.
        Intrinsics.checkNotNullParameter(newFirstName, "firstName");
        Intrinsics.checkNotNullParameter(newLastName, "lastName");
        Intrinsics.checkNotNullParameter(newAvailableCompanySites, "availableCompanySites");
        return new Participant(newFirstName, newLastName, newBirthday, newGender, newMail, newPhoneNumber, newPhotoUrl, newNickname, newCoachingEnabledAtUtc, newParticipantId, newLimitedIdentificationOperation, newLimitedIdentificationParticipant, newParticipantExists, newSiteId, newTenantId, newAssignmentId, newCompanyId, newAvailableCompanySites);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Participant)) {
            return false;
        }

        Participant participant = (Participant) obj;

        // Intrinsics.areEqual is null-safe, so two participants that both lack an optional string
        // still match on that field.
        if (!Intrinsics.areEqual(this.firstName, participant.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, participant.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, participant.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, participant.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mail, participant.mail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, participant.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, participant.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, participant.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coachingEnabledAtUtc, participant.coachingEnabledAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantId, participant.participantId)) {
            return false;
        }
        // The three flags are primitives and compare directly with !=.
        if (this.limitedIdentificationOperation != participant.limitedIdentificationOperation) {
            return false;
        }
        if (this.limitedIdentificationParticipant != participant.limitedIdentificationParticipant) {
            return false;
        }
        if (this.participantExists != participant.participantExists) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteId, participant.siteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, participant.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignmentId, participant.assignmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyId, participant.companyId)) {
            return false;
        }
        // List equality follows the List contract: same size and equal CompanySite elements in the
        // same order, so a reordered list makes participants unequal.
        if (!Intrinsics.areEqual(this.availableCompanySites, participant.availableCompanySites)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The two required names are folded without null checks; e.g. firstName hash 1 and
        // lastName hash 2 give (2 + 1*31)*31 = 1023 before birthday is added.
        int result = (this.lastName.hashCode() + (this.firstName.hashCode() * 31)) * 31;
        String birthday = this.birthday;
        result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
        Integer gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String mail = this.mail;
        result = (result + (mail == null ? 0 : mail.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        result = (result + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String coachingEnabledAtUtc = this.coachingEnabledAtUtc;
        result = (result + (coachingEnabledAtUtc == null ? 0 : coachingEnabledAtUtc.hashCode())) * 31;
        String participantId = this.participantId;
        result = (result + (participantId == null ? 0 : participantId.hashCode())) * 31;
        // Each flag adds 1 when true and 0 when false, then the running value is multiplied by 31.
        result = (result + (this.limitedIdentificationOperation ? 1 : 0)) * 31;
        result = (result + (this.limitedIdentificationParticipant ? 1 : 0)) * 31;
        result = (result + (this.participantExists ? 1 : 0)) * 31;
        String siteId = this.siteId;
        result = (result + (siteId == null ? 0 : siteId.hashCode())) * 31;
        String tenantId = this.tenantId;
        result = (result + (tenantId == null ? 0 : tenantId.hashCode())) * 31;
        String assignmentId = this.assignmentId;
        result = (result + (assignmentId == null ? 0 : assignmentId.hashCode())) * 31;
        String companyId = this.companyId;
        // companyId is folded in, then the list's hash is added last with no trailing multiply and
        // no null check.
        return this.availableCompanySites.hashCode() + ((result + (companyId != null ? companyId.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Participant(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", mail=");
        sb.append(this.mail);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", coachingEnabledAtUtc=");
        sb.append(this.coachingEnabledAtUtc);
        // participantId is printed under the label id, not under its field name.
        sb.append(", id=");
        sb.append(this.participantId);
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
        sb.append(", availableCompanySites=");
        // The list prints through its own toString, which lists each CompanySite in its key and
        // name form.
        sb.append(this.availableCompanySites);
        sb.append(')');
        return sb.toString();
    }
}
