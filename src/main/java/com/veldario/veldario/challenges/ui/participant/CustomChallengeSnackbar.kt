/*
 * Builds a bottom bar that shows a custom inflated view, attached to a suitable ancestor of the
 * given view. The factory first finds that parent, then inflates the layout against it and sets
 * the message text. The finished view is passed to the constructor as both the bar's content and
 * its content callback. The init block then replaces the bar's background.
 */
package com.veldario.veldario.challenges.ui.participant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.veldario.veldario.androidui.R

internal class CustomChallengeSnackbar(
    parent: ViewGroup,
    content: CustomSnackbarView
) : BaseTransientBottomBar<CustomChallengeSnackbar>(
    parent.context, parent, content, content
) {

    companion object {

        fun makeCustomSnackbar(view: View, text: CharSequence): CustomChallengeSnackbar {
            // Walks up to a CoordinatorLayout or the content frame, else takes the outermost FrameLayout
            var parent: ViewGroup? = null
            var currentView: View? = view
            do {
                if (currentView is CoordinatorLayout) {
                    parent = currentView
                    break
                }
                // A FrameLayout is remembered but the walk continues, so each later FrameLayout
                // found higher up overwrites it.
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        parent = currentView
                        break
                    }
                    parent = currentView
                }
                val viewParent: ViewParent? = currentView?.parent
                currentView = viewParent as? View
            } while (currentView != null)

            val customView = LayoutInflater
                .from(parent!!.context)
                .inflate(R.layout.layout_custom_challenge_participant_snackbar, parent, false)
                    as CustomSnackbarView

            customView.message.text = text

            return CustomChallengeSnackbar(parent, customView)
        }

    }

    init {
        // Replaces the bar's default background with the shared snackbar shape.
        view.background =
            ContextCompat.getDrawable(parent.context, R.drawable.shape_snackbar)
    }

}
