package testfunctions

import androidx.lifecycle.viewModelScope
import app.error.ExceptionHandler
import app.media2.RefreshMediaItemsUseCase
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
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
): StateViewModel<SettingsState, TestFunctionsEvent>(
	initialState = SettingsState()
) {
	init {
		// Failures go to handleException rather than cancelling the scope. The language load runs
		// apart from getHost.
		viewModelScope.launch(
			CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
		) {
			val language =
				getLanguageUseCase(null)
			// Mask 29 keeps every field but the language.
			setValue(SettingsState.copy(getValue(), null, language as String?, null, null, null, 29))
		}
		// getHost launches its own coroutine, so the language and host loads may finish in either
		// order.
		getHost()
	}

	/** The host shown on the screen, null until it is loaded. */
	val host: String?
		get() = getValue().host

	/**
	 * Saves the host and the language together and shows both; mask 28 keeps the build
	 * information, the action and the deleted event.
	 */
	fun updateSettings(host: String?, language: String) {
		viewModelScope.launch(
			CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
		) {
			if (host != null) changeHostUseCase(host)
			changeLanguageUseCase(language)
			setValue(SettingsState.copy(getValue(), host, language, null, null, null, if (host != null) 28 else 29))
		}
	}

	fun getHost() {
		viewModelScope.launch(
			CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
		) {
			val host = getHostUseCase(null)
			// Each copy replaces only its own fields. Unknown hosts add an empty label, e.g. a
			// playable build on "backend.example" gives "3.18-K", but on an unknown host gives
			// "3.18-".
			// Mask 26 keeps the language, the action and the deleted event.
			setValue(SettingsState.copy(
				getValue(),
				host as String?,
				null,
				// Version text followed by a short label of the known backend host
				(if (!applicationInfoProvider.isPlayable()) "Version " + "3.18".substringBefore("-") else "3.18") + "-" + when (host) {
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
				},
				null,
				null,
				26
			))
		}
	}
}
