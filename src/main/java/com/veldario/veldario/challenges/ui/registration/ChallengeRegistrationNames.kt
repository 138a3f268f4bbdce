/*
 * Maps the registration screen's names onto members of the binding, view model, state, effect and
 * data classes, so callers reach bottomButton, invokeWithViewState and similar members under other
 * names. None of these keeps state of its own. Most getters read straight through to the member
 * they rename. The two copy functions rebuild a value from the receiver's fields, replacing only
 * the ones given.
 */
package com.veldario.veldario.challenges.ui.registration

import app.binding.RegistrationFragmentBinding
import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData
import app.solvirio.StateViewModel
import app.usecase.CompletableUseCase
import challenge.JoinChallengeData
import com.cm.base.solvirio2.v2.MvFragment2
import com.veldario.core.ui.tracking.UIActivitySourceState
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import app.view.InfoDialogs
import com.veldario.core.ui.ErrorDialogTexts
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// The registration screen's calls under the names its files use, on the view model, state,
// binding and data that the build has.

internal val RegistrationFragmentBinding.fragChallengeOverviewBottomButton get() = bottomButton
/**
 * Each getter returns the binding's view field itself, not a new lookup.
 */
internal val RegistrationFragmentBinding.fragChallengeRegistrationImageProfile get() = profileImage
internal val RegistrationFragmentBinding.fragChallengeRegistrationEditTextNickname get() = nicknameEdit

/**
 * Forwards to bindViewModel; S and E tie the fragment's state and effect types to the view
 * model's.
 */
internal fun <S : Any, E : Any> MvFragment2<S, E>.observe(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)

/**
 * The cast widens the use case to take a nullable parameter, so callers may pass null params even
 * when T is non-null; nothing checks at run time that the use case copes with null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> StateViewModel<*, *>.runUseCase(useCase: CompletableUseCase<T>, params: T?) =
    invokeWithViewState(useCase as CompletableUseCase<T?>, params)

/**
 * The same call as runUseCase under a second name.
 */
internal fun <T> StateViewModel<*, *>.runAction(action: CompletableUseCase<T>, params: T?) = runUseCase(action, params)

/**
 * Each read returns the view model's own use case or verifier object.
 */
internal val ChallengeRegistrationViewModel.markDialogDisplayedUseCase get() = setDisplayedDialogUseCase
internal val ChallengeRegistrationViewModel.uploadPhotoAction get() = updatePhotoUseCase
internal val ChallengeRegistrationViewModel.updateNicknameAction get() = updateNicknameUseCase
internal val ChallengeRegistrationViewModel.nicknameValidator get() = nicknameVerifier

/** Loads the challenge's registration data into the state as it changes. */
internal val ChallengeRegistrationViewModel.loadChallengeUseCase: suspend (String) -> Unit
    get() = { challengeId -> registrationDataFetch(observeChallengeUseCase, challengeId, this) }

/** A failed join: the error dialog's effect and the error tracker. */
internal fun ChallengeRegistrationViewModel.handleJoinError(error: Throwable) =
    ChallengeRegistrationExceptionHandler(CoroutineExceptionHandler, this, this).handleException(EmptyCoroutineContext, error)

internal val ChallengeRegistrationState.selectedTrackerConnectionId: String? get() = currentTrackerConnectionId

internal val RegistrationEffect.DisplayError.dialogTexts get() = errorDialogTexts

internal val ChallengeRegistrationData.userName: String? get() = nickname
internal val ChallengeRegistrationData.imageUrl: String? get() = photoUrl
/**
 * Yields the data's last selected activity source.
 */
internal val ChallengeRegistrationData.registrationToken get() = lastSelectedActivitySource

/**
 * Each parameter defaults to the receiver's current value, so a caller names only the fields to
 * change: copy(nickname = "x") keeps challengeId, deviceTypeId, lang and image. The result comes
 * from JoinChallengeData's own copy with every field passed.
 */
internal fun JoinChallengeData.copy(
    challengeId: String? = this.challengeId,
    deviceTypeId: Int = this.deviceTypeId,
    lang: String? = this.lang,
    nickname: String? = this.nickname,
    image: File? = this.image,
) = JoinChallengeData.`copy$default`(this, challengeId, deviceTypeId, lang, nickname, image, 0)

/**
 * Builds a new state from all twelve fields, taking the receiver's value for any not given. The
 * constructor call is positional, so the argument order must follow ChallengeRegistrationState's
 * constructor; the several String? fields would otherwise swap without a type error.
 */
internal fun ChallengeRegistrationState.copy(
    challengeName: String? = this.challengeName,
    provider: String? = this.provider,
    joinAble: Boolean = this.joinAble,
    parameter: String? = this.parameter,
    imageUrl: String? = this.imageUrl,
    imageFile: File? = this.imageFile,
    nickname: String? = this.nickname,
    displayValuesChanged: Boolean = this.displayValuesChanged,
    currentTrackerConnectionId: String? = this.currentTrackerConnectionId,
    currentTrackerId: String? = this.currentTrackerId,
    textRegistration: String? = this.textRegistration,
    activitySources: List<UIActivitySourceState>? = this.activitySources,
) = ChallengeRegistrationState(challengeName, provider, joinAble, parameter, imageUrl, imageFile, nickname,
    displayValuesChanged, currentTrackerConnectionId, currentTrackerId, textRegistration, activitySources)

/** The info dialog with the texts given. */
internal fun Fragment.displayInfoDialog(texts: () -> ErrorDialogTexts) =
    InfoDialogs.showInfoDialog(this) { it.setErrorTexts(texts()) }
