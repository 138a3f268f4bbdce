/*
 * Holds a set of profile values for a participant update, every one of them nullable: gender,
 * names, birthday, phone, mail, coachingEnabledAt and a CompanySite. The masked constructor takes
 * each argument unless its bit is set, and the no-argument constructor uses that to start with
 * every field null. equals, hashCode and toString cover all eight fields in the same order.
 */
package participant;

import oauth.Gender;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantUpdate {

    public final String birthday;
    public final String coachingEnabledAt;
    public final CompanySite companySite;
    public final Gender gender;
    public final String firstName;
    public final String lastName;
    public final String mail;
    public final String phone;

    public ParticipantUpdate() {
        // 255 sets all eight bits from 1 to 128, so every field ends up null regardless of the
        // arguments.
        this(null, null, null, null, null, null, null, null, 255);
    }

    // A set bit in mask leaves the matching field null.
    public ParticipantUpdate(Gender gender, String firstName, String lastName, String birthday, String phone, String mail, String coachingEnabledAt, CompanySite companySite, int mask) {
        // Bit order is 1 gender, 2 firstName, 4 lastName, 8 birthday, 16 phone, 32 mail, 64
        // coachingEnabledAt, 128 companySite; e.g. mask 6 clears firstName and lastName and keeps
        // the other six arguments. This is the reverse sense of Participant.copy, where a set bit
        // keeps the old value.
        Gender genderValue = (mask & 1) != 0 ? null : gender;
        String firstNameValue = (mask & 2) != 0 ? null : firstName;
        String lastNameValue = (mask & 4) != 0 ? null : lastName;
        String birthdayValue = (mask & 8) != 0 ? null : birthday;
        String phoneValue = (mask & 16) != 0 ? null : phone;
        String mailValue = (mask & 32) != 0 ? null : mail;
        String coachingEnabledAtValue = (mask & 64) != 0 ? null : coachingEnabledAt;
        CompanySite companySiteValue = (mask & 128) != 0 ? null : companySite;
        this.gender = genderValue;
        this.firstName = firstNameValue;
        this.lastName = lastNameValue;
        this.birthday = birthdayValue;
        this.phone = phoneValue;
        this.mail = mailValue;
        this.coachingEnabledAt = coachingEnabledAtValue;
        this.companySite = companySiteValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantUpdate)) {
            return false;
        }

        ParticipantUpdate participantUpdate = (ParticipantUpdate) obj;

        // gender is compared by reference with != rather than through equals, while the other
        // fields use null-safe areEqual.
        if (this.gender != participantUpdate.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, participantUpdate.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, participantUpdate.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, participantUpdate.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, participantUpdate.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mail, participantUpdate.mail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coachingEnabledAt, participantUpdate.coachingEnabledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companySite, participantUpdate.companySite)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Gender gender = this.gender;
        // siteHash starts at 0 so a null companySite adds nothing to the final value.
        int siteHash = 0;
        // Each nullable field adds its hash or 0 and is then multiplied by 31; e.g. all fields
        // null gives 0 throughout and a final hash of 0.
        int result = (gender == null ? 0 : gender.hashCode()) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String birthday = this.birthday;
        result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        String mail = this.mail;
        result = (result + (mail == null ? 0 : mail.hashCode())) * 31;
        String coachingEnabledAt = this.coachingEnabledAt;
        result = (result + (coachingEnabledAt == null ? 0 : coachingEnabledAt.hashCode())) * 31;
        CompanySite companySite = this.companySite;
        if (companySite != null) {
            // CompanySite.hashCode combines key and name, so two updates with equal sites hash
            // alike.
            siteHash = companySite.hashCode();
        }
        return result + siteHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipantUpdate(gender=");
        // Null fields print as the text null, so an update built with the no-argument constructor
        // shows null for all eight.
        sb.append(this.gender);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", mail=");
        sb.append(this.mail);
        sb.append(", coachingEnabledAt=");
        sb.append(this.coachingEnabledAt);
        sb.append(", companySite=");
        sb.append(this.companySite);
        sb.append(')');
        return sb.toString();
    }
}
