package com.veldario.core.ui.errorhandling

import android.view.View
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/** Shows an error message to the user as a long snackbar on the given view. */
class SnackbarErrorHandler @Inject constructor() {

    /** An error's message in a snackbar, as [showSnackbar] shows it. */
    fun showError(message: String, view: View) = showSnackbar(message, view)

    fun showSnackbar(message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
