/*
 * Drives the health profile overview page from a page bundle: the fragment calls load, which may
 * start a refresh, and loadFromBundle picks what to fetch. All results land in one
 * OverviewPageViewState, and each setValue copies the current state and changes only the fields it
 * names. A freshly imported checkup gets a tutorial dialog check and a live overview flow, any
 * other checkup id gets a one-time item list, and no id gets empty items plus the participant's
 * gender. Launches that install a CoroutineExceptionHandler send failures to handleException.
 */
package com.veldario.healthprofile.ui.overviewpage

import androidx.lifecycle.viewModelScope
import app.checkup.usecase.CheckupListUseCase
import app.checkup.usecase.GetOverviewPageUseCase
import app.checkup.usecase.RequestCheckupInformationUseCase
import app.checkup.usecase.RequestCheckupTutorialDialogIfNeededUseCase
import app.checkup2.RefreshHealthProfileUseCase
import app.data2.OneShotValue
import app.explanations2.ExplanationEventHandler
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase
import app.usecase.UseCase
import checkup.explanation.CheckupExplanation
import kotlin.jvm.internal.Ref
import app.overview.OverviewPageViewState
import app.participant.RequestParticipantUseCase
import app.report.mapper.LabelFormatter
import checkup.ui.CheckupItemsBuilder
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HealthProfileOverviewViewModel(
    private val getOverviewPageUseCase: GetOverviewPageUseCase,
    private val fetchHealthProfileUseCase: RefreshHealthProfileUseCase,
    private val getAllCheckupListItemsUseCase: CheckupListUseCase,
    private val requestCheckupInformationUseCase: RequestCheckupInformationUseCase,
    private val requestCheckupTutorialDialogIfNeededUseCase: RequestCheckupTutorialDialogIfNeededUseCase,
    private val requestParticipantUseCase: RequestParticipantUseCase,
    private val setDisplayedDialogUseCase: ExplanationEventHandler,
    val checkupFormatter: LabelFormatter,
    private val emptyCheckupFactoryImpl: CheckupItemsBuilder
) : StateViewModel<OverviewPageViewState, OverviewPageEffect>(OverviewPageViewState()) {

  /**
   * Cases are tried in order: imported with a non-empty id, then any non-empty id, then no id.
   * Example: checkupImported = true with checkupId = null fails both id checks and shows empty
   * items with the participant's gender.
   */
  fun loadFromBundle(overviewPageBundle: HealthProfileOverviewPageBundle) {
    when {
      overviewPageBundle.checkupImported && !overviewPageBundle.checkupId.isNullOrEmpty() -> {
        // The tutorial check and the overview flow run as separate children of viewModelScope,
        // whose SupervisorJob keeps a failure in one from cancelling the other.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
          handleException(throwable)
        }) {
          val tutorialDialog =
            requestCheckupTutorialDialogIfNeededUseCase(overviewPageBundle.checkupId!!)
          if (tutorialDialog != null) {
            // When the result is null, the existing explanationEvent is left unchanged.
            setValue(getValue().copy(explanationEvent = OneShotValue(tutorialDialog)))
          }
        }

        viewModelScope.launch {
          // collectLatest cancels handling of an older emission once a newer one arrives. After an
          // error, the page keeps whatever it last collected.
          getOverviewPageUseCase(overviewPageBundle.checkupId!!).catch {
            // Errors from the overview flow are ignored.
          }.collectLatest { uiState ->
            setValue(
                getValue().copy(
                    components = uiState.components,
                    checkupTypeId = uiState.checkupTypeId
                )
            )
          }
        }
      }
      !overviewPageBundle.checkupId.isNullOrEmpty() -> {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
              handleException(throwable)
            }) {
          // One-time request: the items are built once from the returned checkup and are not
          // updated afterwards.
          val checkup = requestCheckupInformationUseCase(overviewPageBundle.checkupId!!)
          setValue(getValue().copy(components = emptyCheckupFactoryImpl.toItems(checkup)))
        }
      }
      else -> {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
              handleException(throwable)
            }) {
          // Gender falls back to -1 when no participant is returned.
          val participant = requestParticipantUseCase(RequestParticipantUseCase.Params(false))
          setValue(
              getValue().copy(
                  components = emptyCheckupFactoryImpl.toItems(null),
                  gender = participant?.gender ?: -1
              )
          )
        }
      }
    }
  }

  /**
   * Refreshes the bundle's checkup from the backend (the pull-to-refresh spinner shows until it
   * ends; a failure goes to handleException) and loads the bundle's page.
   */
  fun load(overviewPageBundle: HealthProfileOverviewPageBundle) {
    // With no checkup id nothing is refreshed and isRefreshing stays as it was, but the page load
    // below still runs.
    overviewPageBundle.checkupId?.let { checkupId ->
      setValue(getValue().copy(isRefreshing = true))
      // This handler clears isRefreshing only when the refresh fails.
      viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        setValue(getValue().copy(isRefreshing = false))
        handleException(throwable)
      }) {
        // The use case is cast to CompletableUseCase<Any> to fit RefreshCheckupCoroutine's
        // parameter. The cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        RefreshCheckupCoroutine(fetchHealthProfileUseCase as CompletableUseCase<Any>, checkupId, this@HealthProfileOverviewViewModel)
          .invoke(this)
      }
    }
    // This runs right after the refresh is launched, not after it finishes, so the page loads
    // while the refresh is still running.
    loadFromBundle(overviewPageBundle)
  }

  /** Lists the participant's checkups for the data selection, the shown one selected; the first list opens it. */
  fun loadDataSelection(checkupId: String) {
    viewModelScope.launch {
      // A new Ref.BooleanRef is created on each call, so its flag starts false every time.
      @Suppress("UNCHECKED_CAST")
      OpenDataSelectionCoroutine(
          getAllCheckupListItemsUseCase as UseCase<Any, *>, CheckupListUseCase.CheckupFilter.NoFilter,
          this@HealthProfileOverviewViewModel, Ref.BooleanRef(), this@HealthProfileOverviewViewModel, checkupId
      ).invoke(this)
    }
  }

  /** The tutorial dialog was confirmed or dismissed: it is not offered again. */
  fun onExplanationSeen(explanation: CheckupExplanation) {
    invokeWithViewState(setDisplayedDialogUseCase, explanation)
  }
}
