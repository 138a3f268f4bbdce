package com.veldario.veldario.core.widgets.widget.fragment

import android.os.Bundle
import androidx.navigation.NavOptions
import app.dialog.ErrorDialog
import com.veldario.veldario.androidui.R

/** The session-expired dialog's close button: closes the dialog, which then runs its dismiss action. */
class SessionExpiredCloseAction(private val dialog: ErrorDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

/** When the session-expired dialog goes away, the user is taken back to the login area, with the app's screens cleared. */
class SessionExpiredDismissAction(
    private val fragment: MvBottomNavigationVisibilityHandlingFragment2<*, *>
) : () -> Unit {
    override fun invoke() {
        val options = NavOptions.Builder().setPopUpTo(R.id.reward_system_navigation, true).build()
        fragment.navigator.navigate(R.id.login_navigation, Bundle(), options)
    }
}
