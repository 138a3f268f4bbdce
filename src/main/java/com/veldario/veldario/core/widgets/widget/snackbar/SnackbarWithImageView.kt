/*
 * Content view of a snackbar that shows an image, a message and either a count or a check mark.
 * Init inflates the inner layout, attaches it and binds its five children into binding, which
 * setupImage, setupText and outside callers use. As the bar's ContentViewCallback it adds no
 * animation of its own.
 */
package com.veldario.veldario.core.widgets.widget.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.ContentViewCallback
import com.veldario.core.ui.coil.loadUrl
import databinding.SnackbarWithImageBinding
import com.veldario.veldario.androidui.R

class SnackbarWithImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
    
    val binding: SnackbarWithImageBinding
    
    init {
      // Inflated unattached and then added below. The root is later cast to ConstraintLayout, so
      // the layout's top element must be one.
      val root = LayoutInflater.from(context).inflate(
        R.layout.view_snackbar_with_image,
        this,
        false
      )
      addView(root)
      // Every child is required; a missing one fails with its resource name
      binding = run bind@{
        // id tracks the last ID looked up, so a failed lookup is reported by name. If barrier and
        // img exist but imgCheck does not, the message names view_snackbar_with_image_img_check.
        var id = R.id.view_snackbar_with_image_barrier_right
        val barrier = ViewBindings.findChildViewById<Barrier>(root, id)
        if (barrier != null) {
          id = R.id.view_snackbar_with_image_img
          val img = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
          if (img != null) {
            id = R.id.view_snackbar_with_image_img_check
            val imgCheck = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (imgCheck != null) {
              id = R.id.view_snackbar_with_image_txt
              val txt = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
              if (txt != null) {
                id = R.id.view_snackbar_with_image_txt_count
                val txtCount = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                if (txtCount != null) {
                  return@bind SnackbarWithImageBinding(
                    root as ConstraintLayout,
                    barrier,
                    img,
                    imgCheck,
                    txt,
                    txtCount
                  )
                }
              }
            }
          }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
      }
    }
    
    fun setupImage(imageUrl: String?) {
        binding.img.loadUrl(imageUrl)
    }
    
    fun setupText(text: String) {
        binding.txt.text = text
    }
    
    /**
     * Both hooks are empty, so the content itself does not animate.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}
    
    override fun animateContentOut(delay: Int, duration: Int) {}
}
