package testfunctions

import androidx.lifecycle.viewModelScope
import app.error.ExceptionHandler
import app.media2.RefreshMediaItemsUseCase
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.settings.DeleteAllSettingsUseCase
import app.settings.GetLanguageUseCase
import app.settings.GetSettingsUseCase
import app.settings.SetLanguageUseCase
import app.settings.SetSettingUseCase
import app.workout.MediaInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Holds the test screen's language, host and build label in SettingsState.
 */
class TestFunctionsViewModel (
	val deleteAllSettingsUseCase: DeleteAllSettingsUseCase,
	val changeHostUseCase: SetSettingUseCase,
	val getHostUseCase: GetSettingsUseCase,
	val changeLanguageUseCase: SetLanguageUseCase,
	deleteAllDownloadsCoroutineUseCase: RefreshMediaItemsUseCase,
	val applicationInfoProvider: MediaInfo,
	val errorTracker: ExceptionHandler,
	getLanguageUseCase: GetLanguageUseCase
): StateViewModel<SettingsState, SettingsEvent>(
	initialState = SettingsState()
) {
	init {
		// Failures go to handleException rather than cancelling the scope. The language load runs
		// apart from getHost.
		viewModelScope.launch(
			CoroutineExceptionHandler { _, throwable -> throwable.handleException() }
		) {
			val language =
				getLanguageUseCase(null)
			viewState = viewState.copy(
				language = language
			)
		}
		// getHost launches its own coroutine, so the language and host loads may finish in either
		// order.
		getHost()
	}

	fun getHost() {
		viewModelScope.launch(
			CoroutineExceptionHandler { _, throwable -> throwable.handleException() }
		) {
			val host = getHostUseCase(null)
			// Each copy replaces only its own fields. Unknown hosts add an empty label, e.g. a
			// playable build on "backend.example" gives "3.18-K", but on an unknown host gives
			// "3.18-".
			viewState = viewState.copy(
				host = host,
				// Version text followed by a short label of the known backend host
				buildInformation = (if (!applicationInfoProvider.isPlayable()) "Version " + "3.18".substringBefore("-") else "3.18") + "-" + when (host) {
					"192.168.2.117/Service" -> "LD"
					"192.168.35.235/Service" -> "LO"
					"10.211.55.3/Service" -> "LM"
					"dev-backend.example" -> "DEV"
					"test-backend.example" -> "T"
					"backend.example" -> "K"
					"portal.example" -> "P"
					"customer-integration.example" -> "DI"
					"customer00.example" -> "DP"
					"customer.example" -> "D"
					else -> ""
				}
			)
		}
	}
}
