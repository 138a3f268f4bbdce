/*
 * Backs the account screen by merging several observed data sources into one AccountState and
 * turning row taps into one-off AccountEvents. The init block starts independent coroutines in
 * viewModelScope: three collect flows for reward points, health-profile data and participant photo
 * and nickname, and a fourth builds the version label once. Each of these writes back through
 * getValue().copy(...), so every source updates only its own fields. Taps either emit navigation
 * events, built from a bare action id or from generated directions, or start logout, which clears
 * settings before the fragment is told to log out.
 */
package com.veldario.veldario.dalnero.ui.account

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2.AccountOpenEvent
import androidx.lifecycle.viewModelScope
import account.AccountEvent
import app.account.AccountState
import app.domain.usecase.RegisterParticipantUseCase
import app.error.ExceptionHandler
import app.media2.RefreshMediaItemsUseCase
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import app.participant.ParticipantPhotoFlowUseCase
import app.rewards2.RewardListUseCase
import app.settings.CheckupOverviewUseCase
import app.settings.DeleteAllSettingsUseCase
import app.settings.GetSettingsUseCase
import app.workout.MediaInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import androidx.navigation.ActionOnlyNavDirections
import com.veldario.navigation.login.DataProcessingAgreementBundle
import com.veldario.veldario.androidui.R
import kotlinx.coroutines.launch

class AccountViewModel(
    private val observeAccountPointsWithLevelUseCase: RewardListUseCase,
    private val deleteAllSettingsUseCase: DeleteAllSettingsUseCase,
    private val errorTracker: ExceptionHandler,
    deleteAllDownloadsCoroutineUseCase: RefreshMediaItemsUseCase,
    private val deleteParticipantUseCase: RegisterParticipantUseCase,
    private val applicationInfoProvider: MediaInfo,
    getHostUseCase: GetSettingsUseCase,
    trackUseCase: TrackEventAction,
    observeAppParticipantUseCase: ParticipantPhotoFlowUseCase,
    observeHealthProfileInformationUseCase: CheckupOverviewUseCase
) : StateViewModel<AccountState, AccountEvent>(AccountState()) {

    init {
        track(trackUseCase, AccountOpenEvent())
        // The three collectors run concurrently with no ordering between them; the
        // copy-from-current-state pattern keeps the fields written by the others intact.
        viewModelScope.launch {
            // A failing flow is routed to handleException and then completes, so that section of
            // the state keeps its last values.
            observeAccountPointsWithLevelUseCase()
                .catch { handleException(it) }
                .collect {
                    // The level is converted with toInt() before it is stored; the percentage is
                    // stored unchanged as the progress bar value.
                    setValue(getValue().copy(points = it.points, level = it.level.toInt(), progressBarPercentage = it.percentageOfCurrentLevel))
                }
        }
        viewModelScope.launch {
            observeHealthProfileInformationUseCase()
                .catch { handleException(it) }
                .collect {
                    setValue(getValue().copy(healthProfileComponent = it.gpComponent, healthProfileId = it.healthProfileId,
                        toImportCheckupId = it.toImportCheckupId, showDoLifestyleSurvey = it.showQuestionnaire))
                }
        }
        viewModelScope.launch {
            observeAppParticipantUseCase()
                .catch { handleException(it) }
                .collect {
                    setValue(getValue().copy(imageUrl = it.photoUrl, nickname = it.nickname))
                }
        }
        // This block has no flow catch, so the handler is what sends a failure from getHostUseCase
        // to handleException.
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleException(t) }) {
            // Short label of the backend host, appended to the shown version
            val host = getHostUseCase(null).let {
                // Any host missing from the table gets an empty label.
                when (it) {
                    "development.service.example" -> "DEV"
                    "203.0.113.17/Portal" -> "LD"
                    "portal.service.example" -> "P"
                    "203.0.113.35/Portal" -> "LO"
                    "customer00.service.example" -> "DP"
                    "203.0.113.55/Portal" -> "LM"
                    "online.service.example" -> "K"
                    "customer-integration.service.example" -> "DI"
                    "test.service.example" -> "T"
                    "customer.service.example" -> "D"
                    else -> ""
                }
            }

            // When isPlayable is true, thumbnailUrl is used whole; otherwise only the part before
            // the first dash is kept. With thumbnailUrl "3.4.1-rc", isPlayable false and label
            // "T", the result is "Version 3.4.1-T". With an unmapped host it is "Version 3.4.1-".
            setValue(
                getValue().copy(
                    versionNumber =
                    "${
                        if (applicationInfoProvider.isPlayable)
                            applicationInfoProvider.thumbnailUrl
                        else "Version ${applicationInfoProvider.thumbnailUrl.substringBefore("-")}"
                    }-$host"
                )
            )
        }
    }

    private val deleteAllDownloadsUseCase = deleteAllDownloadsCoroutineUseCase

    fun logOut() {
        // If deleting settings throws, the handler reports the error in a separate coroutine and
        // still emits Logout, so the user is logged out either way.
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            viewModelScope.launch {
                // The error is reported from a new coroutine launched in viewModelScope, not from
                // within the handler itself.
                errorTracker.handle(t)
            }
            emitEvent(AccountEvent.Logout)
        }) {
            deleteAllSettingsUseCase(null)
            // This is reached only after deleteAllSettingsUseCase returns without throwing.
            emitEvent(AccountEvent.Logout)
        }
    }

    /** The delete-participant use case that the last warning's accept runs (DeleteAllDataViewModelLambda2). */
    @JvmField
    val registerParticipantUseCase = deleteParticipantUseCase

    /** The downloads' deletion that the delete-downloads dialog's accept runs (DeleteAllFilesConfirmLambda). */
    @JvmField
    val refreshMediaItemsUseCase = deleteAllDownloadsCoroutineUseCase

    /**
     * Shares the logout path above, including its handling of failures.
     */
    fun onLogoutClicked() = logOut()

    /** Asks which data to delete; the dialogs then delete this smartphone's data or all of it. */
    fun onDeleteAccountClicked() = emitEvent(AccountEvent.ConfirmDeleteData)

    /** Asks before the downloaded files are deleted. */
    fun onDeleteDownloadsClicked() = emitEvent(AccountEvent.ConfirmDeleteDownloads)

    /**
     * Argument-free destinations go through navigate, which wraps the action id only.
     */
    fun onEditProfileClicked() = navigate(R.id.action_account_to_nickname_and_image)

    fun onLifestyleSurveyClicked() = navigate(R.id.action_account_to_questionnaire)

    /** The extended personal data: name, gender, birthday, mail address and phone number. */
    fun onPersonalDataClicked() = navigate(R.id.action_account_to_personal_data)

    fun onTrackersClicked() = navigate(R.id.action_account_fragment_to_activeTrackersFragment)

    fun onFaqClicked() = navigate(R.id.action_account_to_faq)

    fun onTermsClicked() = navigate(R.id.action_account_to_terms)

    /** The data processing agreement on its own, outside the login flow. */
    fun onPrivacyPolicyClicked() = emitEvent(AccountEvent.Navigate(
        AccountFragmentDirections.ActionAccountFragmentToPrivacyPolicy(DataProcessingAgreementBundle(true, false))))

    /**
     * The fragment opens the notification settings itself; this route is not a navigation action.
     */
    fun onNotificationSettingsClicked() = emitEvent(AccountEvent.OpenNotificationSettings)

    /** The app holds no contact, imprint or licences screen: these rows open nothing. */
    fun onContactClicked() = Unit

    fun onImprintClicked() = Unit

    fun onLicensesClicked() = Unit

    /**
     * ActionOnlyNavDirections carries no arguments, so any destination that needs a bundle has to
     * emit generated directions instead, as onPrivacyPolicyClicked does.
     */
    private fun navigate(actionId: Int) = emitEvent(AccountEvent.Navigate(ActionOnlyNavDirections(actionId)))
}
