/*
 * A generic base fragment on top of MvFragment2 that pushes its bottom navigation visibility to a
 * BottomSheetVisibilityHandler context when its view is created, and can select a bottom
 * navigation item through it. It also receives injected navigation, analytics, error, lifecycle
 * and dispatcher dependencies. It turns an internal error whose cause is a MediaCodeSet into a
 * single session-expired dialog, while internal errors with other causes produce nothing here.
 */
package com.veldario.veldario.core.widgets.widget.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cm.base.solvirio2.v2.MvFragment2
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.bottomsheet.BottomSheetVisibilityHandler
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler
import app.dialog.showDialog
import app.coroutines.AppCoroutineDispatchers
import javax.inject.Inject
import analytics.AnalyticsTracker
import media.AppLifecycleOwner
import app.media.MediaCodeSet
import navigation.AppNavigator

abstract class MvBottomNavigationVisibilityHandlingFragment2<T : Any, E : Any> :
    MvFragment2<T, E>() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var snackbarErrorHandler: SnackbarErrorHandler
    private var bottomSheetVisibilityHandler: BottomSheetVisibilityHandler? = null

    @Inject
    lateinit var lifecycleOwner: AppLifecycleOwner

    @Inject
    lateinit var dispatcher: AppCoroutineDispatchers

    /**
     * The flag is set before the dialog is shown and is never cleared in this class. Once it is
     * true, every later internal error, of any kind, returns immediately. It belongs to each
     * fragment instance, so a new instance can show the dialog again.
     */
    var sessionExpiredShown: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetVisibilityHandler) bottomSheetVisibilityHandler = context

    }

    override fun onDetach() {
        super.onDetach()
        bottomSheetVisibilityHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetVisibilityHandler?.setBottomNavVisible(isBottomNavigationShown())
    }

    override fun onInternalError(internalError: Throwable) {
        if (sessionExpiredShown) return
        // Only the cause is checked, so a MediaCodeSet passed in as internalError itself does not
        // match.
        if (internalError.cause is MediaCodeSet) {
            sessionExpiredShown = true
            showDialog {
                // The dialog body is the error's message, with a fixed fallback when the message
                // is null.
                setErrorTexts(ErrorDialogTexts("Sie wurden abgemeldet", internalError.message ?: "Unbekannter Fehler"))
                closeAction = SessionExpiredCloseAction(this)
                setOnDismissAction(SessionExpiredDismissAction(this@MvBottomNavigationVisibilityHandlingFragment2))
            }
        }
    }

    /**
     * The mode is passed unchanged to selectBottomNavItem. Nothing happens while the fragment is
     * detached or when the context is not a handler.
     */
    fun setBottomNavigationMode(mode: Int) {
        bottomSheetVisibilityHandler?.selectBottomNavItem(mode)
    }

    /**
     * Evaluated in onViewCreated on every view creation.
     */
    abstract fun isBottomNavigationShown(): Boolean
}
