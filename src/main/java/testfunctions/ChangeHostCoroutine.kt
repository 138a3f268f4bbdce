package testfunctions

import app.usecase.CompletableUseCase

// Switches the backend host, clears the stored settings and reloads the host information.
suspend fun changeHostCoroutine(
    changeHostUseCase: CompletableUseCase<String>,
    host: String,
    viewModel: TestFunctionsViewModel
) {
    // Order matters: settings are cleared only after the host change returns.
    changeHostUseCase(host)
    viewModel.deleteAllSettingsUseCase(null)
    viewModel.getHost()
}
