package healthoverlay

import app.checkup.usecase.GetCheckupPageUseCase
import app.solvirio.StateViewModel
import app.usecase.UseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block sheet's load as the coroutine it launches: getOverlayBlock on the view model with the
 * use case (the page use case, whose pages are GetCheckupPageUseCase.Bundle), its params and the
 * event's texts. completion is the decompiled lambda's own continuation, which the launch
 * supplies; unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun OverlayBlockContinuation(
    useCase: UseCase<*, *>,
    input: Any,
    receiver: HealthProfileOverlayViewModel,
    completion: Continuation<*>?,
    viewModel: StateViewModel<ProfileViewState, *>,
    title: String,
    description: String,
    designation: String,
    subtitle: String,
): suspend CoroutineScope.() -> Unit = {
    receiver.getOverlayBlock(
        viewModel, useCase as UseCase<Any, GetCheckupPageUseCase.Bundle>, input, title, description, designation, subtitle
    )
}
