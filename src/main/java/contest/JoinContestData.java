/*
 * Value record collecting the inputs for joining a contest: challenge id, contest group id,
 * nickname, an image file and a tracker id, all of them optional. equals and hashCode work field
 * by field with null-safe comparison. Two instances match exactly when each pair of fields is
 * either both null or equal.
 */
package contest;

import java.io.File;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;


public final class JoinContestData {
    public final String challengeId;
    public final String contestGroupId;
    public final String nickname;
    public final File image;
    public final String trackerId;

    /**
     * Every field is null here, so this instance equals any other all-null JoinContestData and its
     * hashCode is 0.
     */
    public JoinContestData() {
        this.challengeId = null;
        this.contestGroupId = null;
        this.nickname = null;
        this.image = null;
        this.trackerId = null;
    }

    /**
     * No argument is checked, so any of them may be null.
     */
    public JoinContestData(String challengeId, String contestGroupId, String nickname, File image, String trackerId) {
        this.challengeId = challengeId;
        this.contestGroupId = contestGroupId;
        this.nickname = nickname;
        this.image = image;
        this.trackerId = trackerId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JoinContestData)) {
            return false;
        }
        JoinContestData joinContestData = (JoinContestData) object;
        if (!Intrinsics.areEqual(this.challengeId, joinContestData.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestGroupId, joinContestData.contestGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, joinContestData.nickname)) {
            return false;
        }
        // File equality compares abstract pathnames, not file contents, so two File objects naming
        // the same path compare equal.
        if (!Intrinsics.areEqual(this.image, joinContestData.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackerId, joinContestData.trackerId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String challenge = this.challengeId;
        int trackerHash = 0;
        // Each null field contributes 0 to the 31-based chain. For example, with only nickname
        // set, the result is the nickname's hash times 31 twice, that is times 961.
        int hashCode = (challenge == null ? 0 : challenge.hashCode()) * 31;
        String contestGroup = this.contestGroupId;
        int hashCode2 = (hashCode + (contestGroup == null ? 0 : contestGroup.hashCode())) * 31;
        String name = this.nickname;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        File file = this.image;
        int hashCode4 = (hashCode3 + (file == null ? 0 : file.hashCode())) * 31;
        String tracker = this.trackerId;
        if (tracker != null) {
            trackerHash = tracker.hashCode();
        }
        return hashCode4 + trackerHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("JoinContestData(challengeId=");
        builder.append(this.challengeId);
        builder.append(", contestGroupId=");
        builder.append(this.contestGroupId);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", trackerId=");
        return ToStringHelper.finish(builder, this.trackerId, ')');
    }
}
