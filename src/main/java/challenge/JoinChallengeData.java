/*
 * Immutable value holder of a challenge id, device type id, language, nullable nickname and image
 * file. The six-argument constructor and copy$default both read a bit mask to pick which arguments
 * to replace: defaults in the constructor, the source instance's values in copy. Both then
 * delegate to the checking five-argument constructor.
 */
package challenge;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class JoinChallengeData {

    public final String challengeId;

    public final int deviceTypeId;

    public final String lang;

    /**
     * The only field that may be null; equals, hashCode and toString all handle that case.
     */
    public final String nickname;

    public final File image;

    public JoinChallengeData() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so every default applies: empty id, device type -1,
        // empty language, null nickname and a File with an empty path.
        this((String) null, 0, (String) null, (String) null, (File) null, 31);
    }

    /**
     * Each set mask bit takes that field from joinChallengeData instead of the argument. For
     * example, mask 4 | 8 = 12 keeps the current lang and nickname and uses the given values for
     * the rest.
     */
    public static JoinChallengeData copy$default(JoinChallengeData joinChallengeData, String str, int deviceTypeId, String str2, String str3, File file, int mask) {
        if ((mask & 1) != 0) {
            str = joinChallengeData.challengeId;
        }
        if ((mask & 2) != 0) {
            deviceTypeId = joinChallengeData.deviceTypeId;
        }
        int newDeviceTypeId = deviceTypeId;
        if ((mask & 4) != 0) {
            str2 = joinChallengeData.lang;
        }
        String str4 = str2;
        if ((mask & 8) != 0) {
            str3 = joinChallengeData.nickname;
        }
        String str5 = str3;
        if ((mask & 16) != 0) {
            file = joinChallengeData.image;
        }
        // A null source is rejected here even when the mask is 0 and no field was read from it.
        Objects.requireNonNull(joinChallengeData);
        // The merged id, language and image must be non-null; the nickname may stay null.
        Intrinsics.checkNotNullParameter(str, "challengeId");
        Intrinsics.checkNotNullParameter(str4, "lang");
        Intrinsics.checkNotNullParameter(file, "image");
        return new JoinChallengeData(str, newDeviceTypeId, str4, str5, file);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinChallengeData)) {
            return false;
        }
        JoinChallengeData joinChallengeData = (JoinChallengeData) obj;
        if (!Intrinsics.areEqual(this.challengeId, joinChallengeData.challengeId)) {
            return false;
        }
        if (this.deviceTypeId != joinChallengeData.deviceTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, joinChallengeData.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, joinChallengeData.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, joinChallengeData.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order: id, device type, lang, nickname (0 when null),
        // image.
        int hashCode = ((this.challengeId.hashCode() * 31) + this.deviceTypeId) * 31;
        int hash = (hashCode + this.lang.hashCode()) * 31;
        String str = this.nickname;
        return this.image.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JoinChallengeData(challengeId=");
        builder.append(this.challengeId);
        builder.append(", deviceTypeId=");
        builder.append(this.deviceTypeId);
        builder.append(", lang=");
        builder.append(this.lang);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    public JoinChallengeData(String challengeId, int deviceTypeId, String lang, String nickname, File image) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(image, "image");
        this.challengeId = challengeId;
        this.deviceTypeId = deviceTypeId;
        this.lang = lang;
        this.nickname = nickname;
        this.image = image;
    }

    public JoinChallengeData(String str, int deviceTypeId, String str2, String str3, File file, int mask) {
        // Bit 8 is ignored here, so the nickname argument is always used as given.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? -1 : deviceTypeId, (mask & 4) != 0 ? "" : str2, str3, (mask & 16) != 0 ? new File("") : file);
    }
}
