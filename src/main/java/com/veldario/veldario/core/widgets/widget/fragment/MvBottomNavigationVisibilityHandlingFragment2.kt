package com.veldario.veldario.core.widgets.widget.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cm.base.solvirio2.v2.MvFragment2
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.bottomsheet.BottomSheetVisibilityHandler
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler
import app.dialog.showDialog
import dispatch.AppDispatcher
import javax.inject.Inject
import kotlin.jvm.internal.Intrinsics
import media.AppLifecycleOwner
import app.media.MediaCodeSet
import solvirio.FragmentGoalDetailBinding
import navigation.AppNavigator

/**
 * Same bottom-navigation handling, plus a one-time dialog for session-expiry errors.
 */
abstract class MvBottomNavigationVisibilityHandlingFragment2<T, E> :
    MvFragment2<T, E>() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var analyticsTracker: Intrinsics

    @Inject
    lateinit var snackbarErrorHandler: SnackbarErrorHandler
    private var bottomSheetVisibilityHandler: BottomSheetVisibilityHandler? = null

    @Inject
    lateinit var lifecycleOwner: AppLifecycleOwner

    @Inject
    lateinit var dispatcher: AppDispatcher

    /**
     * Set when the expiry dialog is shown. While true, every internal error is ignored, and
     * nothing here resets it.
     */
    var sessionExpiredShown: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetVisibilityHandler) bottomSheetVisibilityHandler = context

    }

    override fun I0() {
        super.I0()
        bottomSheetVisibilityHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetVisibilityHandler?.setBottomNavigationVisibility(isBottomNavigationShown())
    }

    override fun onInternalError(internalError: FragmentGoalDetailBinding) {
        if (sessionExpiredShown) return
        // Only errors caused by MediaCodeSet get a dialog. All other internal errors are dropped
        // here.
        if (internalError.cause is MediaCodeSet) {
            sessionExpiredShown = true
            showDialog {
                // Falls back to a generic text when the error has no message.
                errorTexts = ErrorDialogTexts("Sie wurden abgemeldet", internalError.message ?: "Unbekannter Fehler")
                closeAction = SessionExpiredCloseAction(this)
                // Inside showDialog, this is the builder, so the fragment is named explicitly.
                onDismissAction = SessionExpiredDismissAction(this@MvBottomNavigationVisibilityHandlingFragment2)
            }
        }
    }

    /**
     * Does nothing when the host lacks the handler or after the reference is cleared.
     */
    fun setBottomNavigationMode(mode: Int) {
        bottomSheetVisibilityHandler?.setBottomNavigationMode(mode)
    }

    abstract fun isBottomNavigationShown(): Boolean
}
