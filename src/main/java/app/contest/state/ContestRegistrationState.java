/*
 * Holds the contest registration screen's state as an immutable value with sixteen public final
 * fields, set once by the primary constructor. equals, hashCode and toString each cover every
 * field in declaration order. Changes are made by copy$default, which builds a new instance and
 * takes each field either from an existing state or from its own argument, decided by one bit in
 * flags. The flag-taking constructor, reached through the no-arg constructor, supplies defaults.
 * Both flag methods use the same bit for each field, from 1 for contestName up to 32768 for
 * activitySources.
 */
package app.contest.state;

import com.veldario.contest.ui.register.ContestRegistrationGroupSelectionItemModel;
import com.veldario.core.ui.tracking.UIActivitySourceState;

import hashing.HashCombiner;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

/* UI state of the contest registration screen. */
public final class ContestRegistrationState {

    /**
     * Bit 1 in the flags of copy$default; null in a state built by the no-arg constructor.
     */
    public final String contestName;

    /**
     * Bit 2; null in a default-built state.
     */
    public final String group;

    /**
     * Bit 4; null in a default-built state.
     */
    public final String provider;

    /**
     * Bit 8; a default-built state holds Kotlin's EmptyList here, the only reference field that is
     * non-null by default.
     */
    public final List<ContestRegistrationGroupSelectionItemModel> groupNames;

    /**
     * Bit 16; false by default.
     */
    public final boolean joinAble;

    /**
     * Bit 32; null by default.
     */
    public final String currentTrackerId;

    /**
     * Bit 64; null by default.
     */
    public final String currentTrackerConnectionId;

    /**
     * Bit 128; the only boolean whose default is true.
     */
    public final boolean canChangeGroup;

    /**
     * Bit 256; false by default.
     */
    public final boolean displayValuesChanged;

    /**
     * Bit 512; false by default.
     */
    public final boolean refreshedServerParticipant;

    /**
     * Bit 1024; null by default.
     */
    public final String imageUrl;

    /**
     * Bit 2048; null by default, and compared and hashed through File's own equals and hashCode.
     */
    public final File imageFile;

    /**
     * Bit 4096; null by default.
     */
    public final String nickname;

    /**
     * Bit 8192; false by default.
     */
    public final boolean dataAsPersisted;

    /**
     * Bit 16384; null by default.
     */
    public final String contestGroupId;

    /**
     * Bit 32768, the highest of the sixteen bits, which is why 65535 selects every field.
     */
    public final List<UIActivitySourceState> activitySources;

    /**
     * Stores every argument as given, with no null checks and no copying of the lists or File, so
     * a list changed after it is passed in also changes this state's equality and hash.
     */
    public ContestRegistrationState(String contestName, String group, String provider, List<ContestRegistrationGroupSelectionItemModel> groupNames, boolean joinAble, String currentTrackerId, String currentTrackerConnectionId, boolean canChangeGroup, boolean displayValuesChanged, boolean refreshedServerParticipant, String imageUrl, File imageFile, String nickname, boolean dataAsPersisted, String contestGroupId, List<UIActivitySourceState> activitySources) {
        this.contestName = contestName;
        this.group = group;
        this.provider = provider;
        this.groupNames = groupNames;
        this.joinAble = joinAble;
        this.currentTrackerId = currentTrackerId;
        this.currentTrackerConnectionId = currentTrackerConnectionId;
        this.canChangeGroup = canChangeGroup;
        this.displayValuesChanged = displayValuesChanged;
        this.refreshedServerParticipant = refreshedServerParticipant;
        this.imageUrl = imageUrl;
        this.imageFile = imageFile;
        this.nickname = nickname;
        this.dataAsPersisted = dataAsPersisted;
        this.contestGroupId = contestGroupId;
        this.activitySources = activitySources;
    }

    /* Copies the state; each value whose bit is set in flags is taken from the given state. */
    public static ContestRegistrationState copy$default(ContestRegistrationState state, String newContestName, String newGroup, String newProvider, List<ContestRegistrationGroupSelectionItemModel> newGroupNames, boolean newJoinAble, String newCurrentTrackerId, String newCurrentTrackerConnectionId, boolean newCanChangeGroup, boolean newDisplayValuesChanged, boolean newRefreshedServerParticipant, String newImageUrl, File newImageFile, String newNickname, boolean newDataAsPersisted, String newContestGroupId, List<UIActivitySourceState> newActivitySources, int flags) {
        boolean dataAsPersisted;
        String currentTrackerId;
        boolean refreshedServerParticipant;
        File imageFile;
        String currentTrackerConnectionId;
        boolean displayValuesChanged;
        String provider;
        String contestGroupId;
        String nickname;
        boolean joinAble;
        List<ContestRegistrationGroupSelectionItemModel> groupNames;
        String imageUrl;
        List<UIActivitySourceState> activitySources;
        String contestName;
        String group;
        boolean canChangeGroup;
        // A set bit keeps the value from state and ignores the matching argument; a clear bit
        // takes the argument. For example flags 17 (1 + 16) keeps contestName and joinAble from
        // state and takes the other fourteen fields from the arguments, while flags 0 builds the
        // result from the arguments alone.
        if ((flags & 1) != 0) {
            contestName = state.contestName;
        } else {
            contestName = newContestName;
        }
        if ((flags & 2) != 0) {
            group = state.group;
        } else {
            group = newGroup;
        }
        if ((flags & 4) != 0) {
            provider = state.provider;
        } else {
            provider = newProvider;
        }
        if ((flags & 8) != 0) {
            groupNames = state.groupNames;
        } else {
            groupNames = newGroupNames;
        }
        if ((flags & 16) != 0) {
            joinAble = state.joinAble;
        } else {
            joinAble = newJoinAble;
        }
        if ((flags & 32) != 0) {
            currentTrackerId = state.currentTrackerId;
        } else {
            currentTrackerId = newCurrentTrackerId;
        }
        if ((flags & 64) != 0) {
            currentTrackerConnectionId = state.currentTrackerConnectionId;
        } else {
            currentTrackerConnectionId = newCurrentTrackerConnectionId;
        }
        if ((flags & 128) != 0) {
            canChangeGroup = state.canChangeGroup;
        } else {
            canChangeGroup = newCanChangeGroup;
        }
        if ((flags & 256) != 0) {
            displayValuesChanged = state.displayValuesChanged;
        } else {
            displayValuesChanged = newDisplayValuesChanged;
        }
        if ((flags & 512) != 0) {
            refreshedServerParticipant = state.refreshedServerParticipant;
        } else {
            refreshedServerParticipant = newRefreshedServerParticipant;
        }
        if ((flags & 1024) != 0) {
            imageUrl = state.imageUrl;
        } else {
            imageUrl = newImageUrl;
        }
        if ((flags & 2048) != 0) {
            imageFile = state.imageFile;
        } else {
            imageFile = newImageFile;
        }
        if ((flags & 4096) != 0) {
            nickname = state.nickname;
        } else {
            nickname = newNickname;
        }
        if ((flags & 8192) != 0) {
            dataAsPersisted = state.dataAsPersisted;
        } else {
            dataAsPersisted = newDataAsPersisted;
        }
        if ((flags & 16384) != 0) {
            contestGroupId = state.contestGroupId;
        } else {
            contestGroupId = newContestGroupId;
        }
        if ((flags & 32768) != 0) {
            activitySources = state.activitySources;
        } else {
            activitySources = newActivitySources;
        }
        // The result is always a new instance; the lists and File are shared by reference with
        // state or the arguments.
        return new ContestRegistrationState(contestName, group, provider, groupNames, joinAble, currentTrackerId, currentTrackerConnectionId, canChangeGroup, displayValuesChanged, refreshedServerParticipant, imageUrl, imageFile, nickname, dataAsPersisted, contestGroupId, activitySources);
    }

    /* Default-value constructor; a set bit in flags replaces the matching argument with its default. */
    public ContestRegistrationState(String contestName, String group, String provider, List<ContestRegistrationGroupSelectionItemModel> groupNames, boolean joinAble, String currentTrackerId, String currentTrackerConnectionId, boolean canChangeGroup, boolean displayValuesChanged, boolean refreshedServerParticipant, String imageUrl, File imageFile, String nickname, boolean dataAsPersisted, String contestGroupId, List<UIActivitySourceState> activitySources, int flags) {
        // Where a bit is set, the default replaces the argument: groupNames becomes the empty
        // list, canChangeGroup becomes true, and joinAble, displayValuesChanged,
        // refreshedServerParticipant and dataAsPersisted become false.
        this(null, null, null, (flags & 8) != 0 ? EmptyList.INSTANCE : null, (flags & 16) != 0 ? false : joinAble, null, null, (flags & 128) != 0 ? true : canChangeGroup, (flags & 256) != 0 ? false : displayValuesChanged, (flags & 512) != 0 ? false : refreshedServerParticipant, null, null, null, (flags & 8192) != 0 ? false : dataAsPersisted, null, null);
    }

    public ContestRegistrationState() {
        // 65535 is 2^16 - 1, every one of the sixteen bits, so the result has null strings, file
        // and activitySources, an empty groupNames, canChangeGroup true and the other four
        // booleans false.
        this(null, null, null, null, false, null, null, false, false, false, null, null, null, false, null, null, 65535);
    }

    /**
     * Two states are equal only when all sixteen fields match; Intrinsics.areEqual treats two
     * nulls as equal, and the lists compare by their own equals, element by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContestRegistrationState) {
            ContestRegistrationState that = (ContestRegistrationState) obj;
            if (Intrinsics.areEqual(this.contestName, that.contestName) && Intrinsics.areEqual(this.group, that.group) && Intrinsics.areEqual(this.provider, that.provider) && Intrinsics.areEqual(this.groupNames, that.groupNames) && this.joinAble == that.joinAble && Intrinsics.areEqual(this.currentTrackerId, that.currentTrackerId) && Intrinsics.areEqual(this.currentTrackerConnectionId, that.currentTrackerConnectionId) && this.canChangeGroup == that.canChangeGroup && this.displayValuesChanged == that.displayValuesChanged && this.refreshedServerParticipant == that.refreshedServerParticipant && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.imageFile, that.imageFile) && Intrinsics.areEqual(this.nickname, that.nickname) && this.dataAsPersisted == that.dataAsPersisted && Intrinsics.areEqual(this.contestGroupId, that.contestGroupId) && Intrinsics.areEqual(this.activitySources, that.activitySources)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Follows the usual multiply-by-31 chain over the same sixteen fields equals compares, with 0
     * for a null reference and 1 or 0 for a boolean; any field added to equals must be added here
     * too, or equal states could hash differently.
     */
    public int hashCode() {
        String contestName = this.contestName;
        int hashCode = (contestName != null ? contestName.hashCode() : 0) * 31;
        String group = this.group;
        int hashCode2 = (hashCode + (group != null ? group.hashCode() : 0)) * 31;
        String provider = this.provider;
        int hashCode3 = (hashCode2 + (provider != null ? provider.hashCode() : 0)) * 31;
        // groupNames is folded into the running hash by HashCombiner.combine with multiplier 31
        // instead of inline like the other fields.
        int groupNamesHash = HashCombiner.combine(this.groupNames, hashCode3, 31);
        int joinAbleHash = (groupNamesHash + (this.joinAble ? 1 : 0)) * 31;
        String currentTrackerId = this.currentTrackerId;
        int hashCode4 = (joinAbleHash + (currentTrackerId != null ? currentTrackerId.hashCode() : 0)) * 31;
        String currentTrackerConnectionId = this.currentTrackerConnectionId;
        int hashCode5 = (hashCode4 + (currentTrackerConnectionId != null ? currentTrackerConnectionId.hashCode() : 0)) * 31;
        boolean canChangeGroup = this.canChangeGroup;
        int canChangeGroupHash = (hashCode5 + (canChangeGroup ? 1 : 0)) * 31;
        boolean displayValuesChanged = this.displayValuesChanged;
        int displayValuesChangedHash = (canChangeGroupHash + (displayValuesChanged ? 1 : 0)) * 31;
        boolean refreshedServerParticipant = this.refreshedServerParticipant;
        int refreshedServerParticipantHash = (displayValuesChangedHash + (refreshedServerParticipant ? 1 : 0)) * 31;
        String imageUrl = this.imageUrl;
        int hashCode6 = (refreshedServerParticipantHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        File imageFile = this.imageFile;
        int hashCode7 = (hashCode6 + (imageFile != null ? imageFile.hashCode() : 0)) * 31;
        String nickname = this.nickname;
        int hashCode8 = (hashCode7 + (nickname != null ? nickname.hashCode() : 0)) * 31;
        boolean dataAsPersisted = this.dataAsPersisted;
        int dataAsPersistedHash = (hashCode8 + (dataAsPersisted ? 1 : 0)) * 31;
        String contestGroupId = this.contestGroupId;
        int hashCode9 = (dataAsPersistedHash + (contestGroupId != null ? contestGroupId.hashCode() : 0)) * 31;
        List<UIActivitySourceState> activitySources = this.activitySources;
        // The last field is added without a further multiply by 31, and int overflow simply wraps.
        return hashCode9 + (activitySources != null ? activitySources.hashCode() : 0);
    }

    /**
     * Builds "ContestRegistrationState(" followed by name=value pairs for every field;
     * StringBuilder prints a null field as the text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestRegistrationState(contestName=");
        builder.append(this.contestName);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", groupNames=");
        builder.append(this.groupNames);
        builder.append(", joinAble=");
        builder.append(this.joinAble);
        builder.append(", currentTrackerId=");
        builder.append(this.currentTrackerId);
        builder.append(", currentTrackerConnectionId=");
        builder.append(this.currentTrackerConnectionId);
        builder.append(", canChangeGroup=");
        builder.append(this.canChangeGroup);
        builder.append(", displayValuesChanged=");
        builder.append(this.displayValuesChanged);
        builder.append(", refreshedServerParticipant=");
        builder.append(this.refreshedServerParticipant);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imageFile=");
        builder.append(this.imageFile);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", dataAsPersisted=");
        builder.append(this.dataAsPersisted);
        builder.append(", contestGroupId=");
        builder.append(this.contestGroupId);
        builder.append(", activitySources=");
        // ToStringHelper.finish receives the builder, the last field and the closing parenthesis
        // and produces the returned string.
        return ToStringHelper.finish(builder, this.activitySources, ')');
    }
}
