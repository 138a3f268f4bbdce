package com.veldario.contest.ui.register

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.contest.databinding.ContestCreateBinding
import app.contest.state.ContestRegistrationState
import app.solvirio.StateViewModel
import app.usecase.CompletableUseCase
import app.navigation.BaseNavigator
import app.usecase.SingleUseCase
import com.veldario.veldario.core.widgets.databinding.SelectionCardBinding
import com.cm.base.solvirio2.v2.MvFragment2
import com.veldario.core.ui.camera.CroppingManager
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.util.IntentHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

// The contest registration screen's calls under the names its files use, on the binding, view
// model, state and helpers that the build has.

internal val ContestCreateBinding.fragContestRegistrationTextTitle get() = labelSecond
internal val ContestCreateBinding.fragContestOverviewBottomButton get() = bottomButtons
internal val ContestCreateBinding.fragContestRegistrationContent get() = optionsContainer
internal val ContestCreateBinding.fragContestRegistrationProgress get() = progress
internal val ContestCreateBinding.fragContestRegistrationImageProfile get() = icon
internal val ContestCreateBinding.fragContestRegistrationImageCamera get() = titleImage
internal val ContestCreateBinding.fragContestRegistrationTextChangeImage get() = labelThird
internal val ContestCreateBinding.fragContestRegistrationImageClose get() = fab
internal val ContestCreateBinding.fragContestRegistrationEditTextNickname get() = inputText
internal val ContestCreateBinding.fragContestRegistrationSelectionGroup get() = selectionSecond
internal val ContestCreateBinding.fragContestRegistrationSelectionTracker get() = selectionFirst

/** The card's selector arrow. */
internal val SelectionCardBinding.image get() = viewSelectionCardImageSelect

internal var ContestCreateBinding.form: ContestRegistrationState?
    get() = mForm
    set(value) = setForm(value)

/** The user changed the form (nickname, photo, group or tracker). */
internal val ContestRegistrationState.isNicknameEdited: Boolean get() = displayValuesChanged

/** The tracker connection chosen for the contest. */
internal val ContestRegistrationState.savedTrackerId: String? get() = currentTrackerConnectionId

/** The activity sources offered for the contest. */
internal val ContestRegistrationState.selectedActivitySources get() = activitySources

internal fun <S : Any, E : Any> MvFragment2<S, E>.setFormBinding(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)

/** Runs the use case in the view model's scope; its errors go to handleException. */
internal fun <P> StateViewModel<*, *>.startUseCase(useCase: CompletableUseCase<P>, params: P?) =
    viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) { useCase(params) }

/** Runs the use case in the view model's scope and drops its result; its errors go to handleException. */
internal fun <P> StateViewModel<*, *>.startUseCase(useCase: SingleUseCase<P, *>, params: P?) =
    viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) { useCase(params) }

internal fun CroppingManager.startCropping(source: Uri, fragment: Fragment) = startCrop(source, fragment)

internal fun IntentHelper.launchCamera(fragment: Fragment, requestCode: Int, outputUri: Uri) =
    takePicture(fragment, requestCode, outputUri)

internal fun RegistrationPermissionHandler.arePermissionsGranted(context: Context, requestCode: Int, grantResults: IntArray) =
    areRequestedPermissionsGranted(context, requestCode, grantResults)

internal fun BaseNavigator.bindView(view: View) = setupWithView(view)

/** A failed join: the registration's error dialog (a taken nickname, a server error) and the error tracker. */
internal fun ContestRegistrationViewModel.handleJoinError(error: Throwable) =
    ContestRegistrationErrorHandler(CoroutineExceptionHandler, this, this).handleException(EmptyCoroutineContext, error)
