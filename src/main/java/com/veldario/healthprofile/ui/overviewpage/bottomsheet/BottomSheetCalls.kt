package com.veldario.healthprofile.ui.overviewpage.bottomsheet

import androidx.lifecycle.LiveData
import app.solvirio.StateViewModel
import app.solvirio.ViewState

/** The sheets' name for their view model's state as LiveData. */
val <S : Any, E : Any> StateViewModel<S, E>.liveData: LiveData<ViewState<S>>
    get() = state
