/*
 * Immutable value holding a group id and a participant id, both required non-null, with equality,
 * hash and string forms over the two.
 */
package app.contest4;

import kotlin.jvm.internal.Intrinsics;

public final class JoinContestResponse {
    public final String groupId;

    public final String participantId;

    public JoinContestResponse(String groupId, String participantId) {
        
        // A null id throws here, which lets hashCode call groupId.hashCode and
        // participantId.hashCode without null guards.
        Intrinsics.checkNotNullParameter(groupId,  "groupId");
        
        Intrinsics.checkNotNullParameter(participantId,  "participantId");
        
        this.groupId = groupId;
        this.participantId = participantId;
    }

    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof JoinContestResponse)) {
                return false;
            } else {
                JoinContestResponse other = (JoinContestResponse)obj;
                if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.participantId, other.participantId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: groupId "a" (hash 97) and participantId "b" (hash 98) give 97*31+98 = 3105.
        int result = this.groupId.hashCode();
        result = result * 31 + this.participantId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "JoinContestResponse(groupId=" + this.groupId + ", participantId=" + this.participantId + ')';
    }
}
