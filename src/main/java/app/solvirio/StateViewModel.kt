/*
 * Base for screen view models: state lives in LiveData of ViewState, starting as InitialState,
 * while buffered channels carry events and errors. Use cases run on IO, on main or in
 * viewModelScope, with failures routed to handleException, which sends MarkerError as ErrorInfo.
 */
package app.solvirio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.CompletableUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import marker.MarkerError

abstract class StateViewModel<S : Any, E : Any>(initialState: S) : ViewModel() {

    @JvmField
    val state = MutableLiveData<ViewState<S>>()

    init {
        state.value = ViewState.InitialState(initialState)
    }


    /**
     * Send suspends only when the buffer is full, so values queue until something receives them.
     */
    val events: Channel<E> = Channel(Channel.BUFFERED)
    val errors: Channel<ErrorInfo> = Channel(Channel.BUFFERED)

    /**
     * Each call makes a new mirror of state that forwards values only while it is observed.
     */
    fun getState(): LiveData<ViewState<S>> = MediatorLiveData<ViewState<S>>()
        .apply { addSource(state) { value = it } }

    fun <T> launchIo(useCase: CompletableUseCase<T>, params: T) {
        val handler = CoroutineExceptionHandler { _, error -> handleException(error) }
        // GlobalScope jobs are not cancelled when the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO + handler) {
            useCase.invoke(params)
        }
    }

    fun <T> launchMain(useCase: CompletableUseCase<T>, params: T) {
        val handler = CoroutineExceptionHandler { _, error -> handleException(error) }
        // Main.immediate runs without redispatch when already on the main thread.
        GlobalScope.launch(Dispatchers.Main.immediate + handler) {
            useCase.invoke(params)
        }
    }

    fun handleException(error: Throwable) {
        when (error) {
            is MarkerError -> viewModelScope.launch {
                errors.send(
                    ErrorInfo(
                        code = error.code,
                        name = error.title,
                        description = error.extra,
                        critical = error
                    )
                )
            }
        }
    }

    /** Same as [handleException], under the name the screens call. */
    fun handleError(error: Throwable) = handleException(error)

    fun <T> invokeWithViewState(useCase: CompletableUseCase<T>, params: T) {
        val handler = CoroutineExceptionHandler { _, error -> handleException(error) }
        // The use case is cancelled when viewModelScope is cancelled.
        viewModelScope.launch(handler) {
            useCase.invoke(params)
        }
    }
}
