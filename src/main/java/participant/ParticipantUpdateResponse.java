/*
 * Value result pairing an identityType string with a tempAccessCode string, both rejected when
 * null at construction, with equality, hashing and a string form over both fields.
 */
package participant;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantUpdateResponse {

    public final String identityType;
    public final String tempAccessCode;

    public ParticipantUpdateResponse(String identityType, String tempAccessCode) {
        Intrinsics.checkNotNullParameter(identityType, "identityType");
        Intrinsics.checkNotNullParameter(tempAccessCode, "tempAccessCode");
        this.identityType = identityType;
        this.tempAccessCode = tempAccessCode;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantUpdateResponse)) {
            return false;
        }

        ParticipantUpdateResponse participantUpdateResponse = (ParticipantUpdateResponse) o;

        if (!Intrinsics.areEqual(this.identityType, participantUpdateResponse.identityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempAccessCode, participantUpdateResponse.tempAccessCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31 fold over the two required fields; e.g. identityType hash 1 and
        // tempAccessCode hash 5 give 1*31 + 5 = 36.
        return this.tempAccessCode.hashCode() + (this.identityType.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipantUpdateResponse(identityType=");
        sb.append(this.identityType);
        sb.append(", tempAccessCode=");
        // tempAccessCode is written out verbatim, so the full value appears wherever this object
        // is printed or logged.
        sb.append(this.tempAccessCode);
        sb.append(')');
        return sb.toString();
    }
}
