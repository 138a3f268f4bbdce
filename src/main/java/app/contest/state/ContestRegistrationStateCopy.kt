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

/** The nickname, under the name the registration's data coroutines read it by. */
val ContestRegistrationState.displayName: String?
    get() = nickname

/** The chosen group's id, under the name the registration's data coroutines read it by. */
val ContestRegistrationState.selectedCampaignText: String?
    get() = contestGroupId

/** The chosen group's name, under the name the registration's data coroutines read it by. */
val ContestRegistrationState.selectedContestGroup: String?
    get() = group

/**
 * The state's copy under the names the registration's data coroutines give its values: the group's
 * name and id (selectedContestGroup, selectedCampaignText), the tracker's name (selectedDataProvider),
 * the nickname and photo (displayName, picture), the loaded participant (showTechnicalUserData), a
 * stored participation (hasStoredParticipation) and the offered sources (dataProviders).
 */
fun ContestRegistrationState.copy(
    contestName: String? = this.contestName,
    selectedContestGroup: String? = this.group,
    selectedDataProvider: String? = this.provider,
    groupNames: List<ContestRegistrationGroupSelectionItemModel>? = this.groupNames,
    isJoinable: Boolean = this.joinAble,
    currentTrackerId: String? = this.currentTrackerId,
    currentTrackerConnectionId: String? = this.currentTrackerConnectionId,
    canChangeGroup: Boolean = this.canChangeGroup,
    showTechnicalUserData: Boolean = this.refreshedServerParticipant,
    picture: String? = this.imageUrl,
    displayName: String? = this.nickname,
    hasStoredParticipation: Boolean = this.dataAsPersisted,
    selectedCampaignText: String? = this.contestGroupId,
    dataProviders: List<UIActivitySourceState>? = this.activitySources,
): ContestRegistrationState = ContestRegistrationState(
    contestName, selectedContestGroup, selectedDataProvider, groupNames, isJoinable, currentTrackerId,
    currentTrackerConnectionId, canChangeGroup, displayValuesChanged, showTechnicalUserData, picture, imageFile,
    displayName, hasStoredParticipation, selectedCampaignText, dataProviders
)
