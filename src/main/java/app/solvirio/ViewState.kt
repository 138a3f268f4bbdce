/*
 * Wraps a possibly null state value, tagged as the initial value or as an update.
 */
package app.solvirio

import app.data2.OneShotValue

sealed class ViewState <ViewModelData : Any> (val value: ViewModelData?) {
    val error: OneShotValue<Throwable>? = null

    class UpdateState<ViewModelData : Any>(value: ViewModelData?) : ViewState<ViewModelData>(value)
    class InitialState<ViewModelData : Any>(value: ViewModelData?) : ViewState<ViewModelData>(value)
}
