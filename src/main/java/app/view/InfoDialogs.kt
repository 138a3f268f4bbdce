/*
 * Shows a one-button info dialog from a fragment. The caller's lambda fills an ErrorDialog's
 * fields first. Then the dialog_info2 layout is inflated, bound view by view into a
 * DialogInfoBinding, and those fields are copied into the header, description and button. The
 * button closes the dialog through its close method, and nothing is shown unless every looked-up
 * view exists.
 */
package app.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.dialog.ErrorDialog
import bindings.DialogInfoBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.veldario.veldario.androidui.R

/** The info dialog, moved out of the R8-merged ViewUtilsBase. */
object InfoDialogs {
        /**
         * Views are looked up in the order button, description, header, linear layout, card. The
         * first one missing throws a NullPointerException naming its resource. The root is cast to
         * ConstraintLayout and passed for two of the binding's slots.
         */
        @JvmStatic
        fun showInfoDialog(fragment: Fragment, dialogConfig: (ErrorDialog) -> Unit) {
            // requireContext throws when the fragment is not attached, so this must run while the
            // fragment is attached.
            val infoDialog = ErrorDialog(fragment.requireContext())
            // Runs before any view exists, so the lambda can only set the dialog's fields; they
            // are read after the binding is built.
            dialogConfig(infoDialog)
            // Inflated without a parent; setContentView below gives the view its window.
            val view: View = LayoutInflater.from(infoDialog.context).inflate(R.layout.dialog_info2, null, false)
            // Binds the inflated layout; missingId holds the id of the view being looked up
            var missingId = R.id.dialog_info_btn_close
            val button = androidx.viewbinding.ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (button != null) {
                // The cast happens only after the button lookup succeeds, so a root of another
                // type fails here with a ClassCastException, not the missing-view error.
                val layout = view as ConstraintLayout
                missingId = R.id.dialog_info_description
                val description = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (description != null) {
                    missingId = R.id.dialog_info_header
                    val header = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (header != null) {
                        missingId = R.id.dialog_info_linear_layout
                        val linearLayout = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                        if (linearLayout != null) {
                            missingId = R.id.dialog_Info_material_card
                            val materialCard = androidx.viewbinding.ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                            if (materialCard != null) {
                                infoDialog.binding = DialogInfoBinding(layout, button, layout, description, header, linearLayout, materialCard)
                                val window = infoDialog.window
                                if (window != null) {
                                    // A transparent window background, so the window's own default
                                    // background does not frame the layout.
                                    window.setBackgroundDrawableResource(android.R.color.transparent)
                                }
                                // These are the texts the configuration lambda stored on the
                                // dialog before inflation.
                                infoDialog.binding.description.setText(infoDialog.bodyText)
                                infoDialog.binding.button.setText(infoDialog.closeButtonText)
                                infoDialog.binding.header.setText(infoDialog.headerText)
                                infoDialog.binding.button.setOnClickListener { view -> infoDialog.close() }
                                infoDialog.setContentView(infoDialog.binding.root)
                                // Returning here is the only successful exit; falling out of the
                                // nested checks means a lookup returned null.
                                infoDialog.show()
                                return
                            }
                        }
                    }
                }
            }
            // missingId still holds the id whose lookup failed, so a missing header gives a
            // message ending in id/dialog_info_header.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
}
