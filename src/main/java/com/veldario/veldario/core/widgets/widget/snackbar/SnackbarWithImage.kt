package com.veldario.veldario.core.widgets.widget.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.veldario.veldario.androidui.R

/**
 * The same view is passed as both the content and its ContentViewCallback, so the view's own
 * animation hooks are the ones the bar calls.
 */
class SnackbarWithImage(
  parent: ViewGroup,
  content: SnackbarWithImageView
) : BaseTransientBottomBar<SnackbarWithImage>(parent.context, parent, content, content) {
    
    companion object {
      /**
       * The layout must inflate to a SnackbarWithImageView, or the cast fails. The view must sit
       * under a CoordinatorLayout or FrameLayout, or parent!! throws.
       */
      fun make(
        view: View?,
        message: CharSequence,
        current: Int,
        total: Int,
        imageUrl: String?
      ): SnackbarWithImage {
        val parent = view.findSuitableParent()
        val content =
          LayoutInflater
            .from(parent!!.context)
            .inflate(
              R.layout.layout_snackbar_with_image,
              parent,
              false
            ) as SnackbarWithImageView
        
        content.setupText(message.toString())
        content.setupImage(imageUrl)
        // A finished count shows the check mark instead of the count: 3/3 shows the check, 2/3
        // shows "2/3".
        if (current >= total) {
          content.binding.imgCheck.isVisible = true
          content.binding.txtCount.isVisible = false
        } else {
          content.binding.imgCheck.isVisible = false
          content.binding.txt.isVisible = true
          content.binding.txtCount.text = "$current/$total"
        }
        return SnackbarWithImage(parent, content).apply {
          // The duration is in milliseconds, so this is 2000 ms (two seconds).
          duration = 2 * 1000
        }
      }
  
      /**
       * A CoordinatorLayout wins, then the decor content frame. Otherwise the fallback is
       * overwritten on each FrameLayout passed, so it ends as the outermost one.
       */
      private fun View?.findSuitableParent(): ViewGroup? {
        var view: View? = this
        var fallback: ViewGroup? = null
        
        do {
          if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
          } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
              // If we've hit the decor content view, then we didn't find a
              // CoL in the
              // hierarchy, so use it.
              return view
            } else {
              // It's not the content view but we'll use it as our
              // fallback
              fallback = view
            }
          }
          
          // Crawl up the view hierarchy; the loop ends at the root
          val parent = view!!.parent
          view = if (parent is View) parent else null
        } while (view != null)
        // If we reach here then we didn't find a CoL or a suitable content
        // view so we'll fallback
        return fallback
      }
    }
  
  init {
    // This replaces the bar's default background with the app's own shape.
    view.background = ContextCompat.getDrawable(parent.context, R.drawable.shape_snackbar)
  }
}
