package app.contest.state

import com.veldario.contest.ui.register.ContestRegistrationGroupSelectionItemModel
import com.veldario.core.ui.tracking.UIActivitySourceState
import java.io.File

/** The state's copy with named values, as its Kotlin data class had it: the values not given stay. */
fun ContestRegistrationState.copy(
    contestName: String? = this.contestName,
    group: String? = this.group,
    provider: String? = this.provider,
    groupNames: List<ContestRegistrationGroupSelectionItemModel>? = this.groupNames,
    joinAble: Boolean = this.joinAble,
    currentTrackerId: String? = this.currentTrackerId,
    currentTrackerConnectionId: String? = this.currentTrackerConnectionId,
    canChangeGroup: Boolean = this.canChangeGroup,
    displayValuesChanged: Boolean = this.displayValuesChanged,
    refreshedServerParticipant: Boolean = this.refreshedServerParticipant,
    imageUrl: String? = this.imageUrl,
    imageFile: File? = this.imageFile,
    nickname: String? = this.nickname,
    dataAsPersisted: Boolean = this.dataAsPersisted,
    contestGroupId: String? = this.contestGroupId,
    activitySources: List<UIActivitySourceState>? = this.activitySources,
): ContestRegistrationState = ContestRegistrationState(
    contestName, group, provider, groupNames, joinAble, currentTrackerId, currentTrackerConnectionId, canChangeGroup,
    displayValuesChanged, refreshedServerParticipant, imageUrl, imageFile, nickname, dataAsPersisted, contestGroupId,
    activitySources
)
