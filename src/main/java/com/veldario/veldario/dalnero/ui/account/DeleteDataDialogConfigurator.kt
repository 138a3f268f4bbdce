/*
 * Fills a ColoredDialog with the delete-data texts and colours and, when the hosting activity
 * handles login state, gives it a confirm action bound to the fragment.
 */
package com.veldario.veldario.dalnero.ui.account

import app.dialog.ColoredDialog
import app.resources.ColorRes
import app.resources.StringRes
import com.veldario.core.ui.LoginStateHandler

class DeleteDataDialogConfigurator(private val fragment: AccountFragment): (ColoredDialog) -> Unit {
    override fun invoke(dialog: ColoredDialog) {
        with(dialog) {
            setHeaderBodyAndColors(
                StringRes.delete_data_header,
                StringRes.deleted_data_from_smartphone_will_be_lost_description,
                ColorRes.blue,
                ColorRes.background_grey
            )
            setHeader(StringRes.delete_smartphone_dialog_header)
            // If the activity is not a LoginStateHandler, or is null, no confirm action is set
            // here.
            if (fragment.activity is LoginStateHandler) {
                setConfirmAction(DeleteSmartphoneConfirmLambda(fragment))
            }
        }
    }
}
