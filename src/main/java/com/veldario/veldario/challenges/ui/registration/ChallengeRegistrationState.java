/*
 * Immutable snapshot of the registration screen's view state: challenge details, avatar source,
 * nickname, the chosen tracker and the list of activity sources. Changes are made by building a
 * new instance through copy$default, where a bitmask picks which fields keep their old values.
 * equals and hashCode cover all twelve fields, so two snapshots with identical contents compare
 * equal and hash alike.
 */
package com.veldario.veldario.challenges.ui.registration;


import com.veldario.core.ui.tracking.UIActivitySourceState;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeRegistrationState {
    /**
     * May be null; equals, hashCode and toString all accept a null list.
     */
    public final List<UIActivitySourceState> activitySources;
    public final String challengeName;
    public final String currentTrackerConnectionId;
    public final String currentTrackerId;
    /**
     * Bit 128 in a copy$default mask keeps this flag from the source state.
     */
    public final boolean displayValuesChanged;
    public final File imageFile;
    public final String imageUrl;
    /**
     * Bit 4 in a copy$default mask keeps this flag from the source state.
     */
    public final boolean joinAble;
    public final String nickname;
    public final String parameter;
    public final String provider;
    public final String textRegistration;

    /**
     * Full constructor; it stores every argument as given, nulls included, with no checks.
     */
    public ChallengeRegistrationState(String challengeName, String provider, boolean z, String parameter, String imageUrl, File imageFile, String nickname, boolean z2, String currentTrackerConnectionId, String currentTrackerId, String textRegistration, List<UIActivitySourceState> list) {
        this.challengeName = challengeName;
        this.provider = provider;
        this.joinAble = z;
        this.parameter = parameter;
        this.imageUrl = imageUrl;
        this.imageFile = imageFile;
        this.nickname = nickname;
        this.displayValuesChanged = z2;
        this.currentTrackerConnectionId = currentTrackerConnectionId;
        this.currentTrackerId = currentTrackerId;
        this.textRegistration = textRegistration;
        this.activitySources = list;
    }

    // Defaults constructor; the mask only affects the two flags, every other field starts as null.
    public ChallengeRegistrationState(String challengeName, String provider, boolean z, String parameter, String imageUrl, File imageFile, String nickname, boolean z2, String currentTrackerConnectionId, String currentTrackerId, String textRegistration, List list, int mask) {
        // The no-argument constructor passes mask 4095, which has both bit 4 and bit 128 set, so
        // joinAble and displayValuesChanged both come out false.
        this(null, null, (mask & 4) != 0 ? false : z, null, null, null, null, (mask & 0x80) == 0 ? z2 : false, null, null, null, null);
    }

    /**
     * Empty starting state: every reference field is null and both flags are false.
     */
    public ChallengeRegistrationState() {
        this(null, null, false, null, null, null, null, false, null, null, null, null, 4095);
    }

    // Each set bit in the mask keeps the existing value of the matching field.
    public static ChallengeRegistrationState copy$default(ChallengeRegistrationState challengeRegistrationState, String str, String str2, boolean z, String str3, String str4, File file, String str5, boolean z2, String str6, String str7, String str8, List list, int i) {
        // Bits run from 1 for challengeName up to 2048 for activitySources, in constructor order.
        // For example, mask 4031 has every bit set except 64, so only nickname takes the passed
        // value str5 and the other eleven fields are copied from the source state.
        String str9 = (i & 1) != 0 ? challengeRegistrationState.challengeName : str;
        String str10 = (i & 2) != 0 ? challengeRegistrationState.provider : str2;
        boolean z3 = (i & 4) != 0 ? challengeRegistrationState.joinAble : z;
        String str11 = (i & 8) != 0 ? challengeRegistrationState.parameter : str3;
        String str12 = (i & 16) != 0 ? challengeRegistrationState.imageUrl : str4;
        File file2 = (i & 32) != 0 ? challengeRegistrationState.imageFile : file;
        String str13 = (i & 64) != 0 ? challengeRegistrationState.nickname : str5;
        boolean z4 = (i & 128) != 0 ? challengeRegistrationState.displayValuesChanged : z2;
        String str14 = (i & 256) != 0 ? challengeRegistrationState.currentTrackerConnectionId : str6;
        String str15 = (i & 512) != 0 ? challengeRegistrationState.currentTrackerId : str7;
        String str16 = (i & 1024) != 0 ? challengeRegistrationState.textRegistration : str8;
        List list2 = (i & 2048) != 0 ? challengeRegistrationState.activitySources : list;
        // A new instance is always returned, even when the mask keeps every field.
        return new ChallengeRegistrationState(str9, str10, z3, str11, str12, file2, str13, z4, str14, str15, str16, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeRegistrationState)) {
            return false;
        }
        ChallengeRegistrationState challengeRegistrationState = (ChallengeRegistrationState) obj;
        // Reference fields use null-safe equality, so two nulls count as equal; the two flags are
        // compared directly, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.challengeName, challengeRegistrationState.challengeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, challengeRegistrationState.provider)) {
            return false;
        }
        if (this.joinAble != challengeRegistrationState.joinAble) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, challengeRegistrationState.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, challengeRegistrationState.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageFile, challengeRegistrationState.imageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, challengeRegistrationState.nickname)) {
            return false;
        }
        if (this.displayValuesChanged != challengeRegistrationState.displayValuesChanged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTrackerConnectionId, challengeRegistrationState.currentTrackerConnectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTrackerId, challengeRegistrationState.currentTrackerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textRegistration, challengeRegistrationState.textRegistration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activitySources, challengeRegistrationState.activitySources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String challengeName = this.challengeName;
        int nullHash = 0;
        // Each field's hash is added and the running total is multiplied by 31 before the next
        // field. A null counts as 0 and a flag as 1 or 0, and the last field is added without a
        // final multiply.
        int result = (challengeName == null ? 0 : challengeName.hashCode()) * 31;
        String provider = this.provider;
        result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
        int joinAble = this.joinAble ? 1 : 0;
        // Both branches yield the flag's own value, so true adds 1 and false adds 0.
        result = (result + (joinAble != 0 ? 1 : joinAble)) * 31;
        String parameter = this.parameter;
        result = (result + (parameter == null ? 0 : parameter.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        File imageFile = this.imageFile;
        result = (result + (imageFile == null ? 0 : imageFile.hashCode())) * 31;
        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        int displayValuesChanged = this.displayValuesChanged ? 1 : 0;
        result = (result + (displayValuesChanged == 0 ? displayValuesChanged : 1)) * 31;
        String currentTrackerConnectionId = this.currentTrackerConnectionId;
        result = (result + (currentTrackerConnectionId == null ? 0 : currentTrackerConnectionId.hashCode())) * 31;
        String currentTrackerId = this.currentTrackerId;
        result = (result + (currentTrackerId == null ? 0 : currentTrackerId.hashCode())) * 31;
        String textRegistration = this.textRegistration;
        result = (result + (textRegistration == null ? 0 : textRegistration.hashCode())) * 31;
        List<UIActivitySourceState> list = this.activitySources;
        return result + (list != null ? list.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Lists every field in the full constructor's order, and a null field prints as the text
        // null.
        StringBuilder builder = new StringBuilder("ChallengeRegistrationState(challengeName=");
        builder.append(this.challengeName);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", joinAble=");
        builder.append(this.joinAble);
        builder.append(", parameter=");
        builder.append(this.parameter);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imageFile=");
        builder.append(this.imageFile);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", displayValuesChanged=");
        builder.append(this.displayValuesChanged);
        builder.append(", currentTrackerConnectionId=");
        builder.append(this.currentTrackerConnectionId);
        builder.append(", currentTrackerId=");
        builder.append(this.currentTrackerId);
        builder.append(", textRegistration=");
        builder.append(this.textRegistration);
        builder.append(", activitySources=");
        return builder.append(this.activitySources).append(')').toString();
    }
}
