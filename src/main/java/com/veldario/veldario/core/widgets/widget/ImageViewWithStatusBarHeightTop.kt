/*
 * Shows an image in a frame whose height follows a width:height ratio from XML plus a 24dp extra
 * strip, over a backing view coloured either by a fixed colour from XML or by the image's top-left
 * pixel. The constructor reads the styled attributes, inflates the layout and binds the image and
 * background views. If a drawable was given, it passes through setImageResource, which decodes it
 * or draws it into a bitmap and hands that to applyBitmap. onMeasure turns the measured width into
 * an exact height from ratioWidth and ratioHeight.
 */
package com.veldario.veldario.core.widgets.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import databinding.ButtonOverlayBinding
import com.veldario.veldario.androidui.R
import app.ids4.ViewIds

class ImageViewWithStatusBarHeightTop : FrameLayout {

    /**
     * Parts of the aspect ratio; onMeasure divides by ratioWidth, so it must not be zero.
     */
    var ratioWidth = 1
    var ratioHeight = 1
    /**
     * White means no fixed colour, and applyBitmap then samples the image instead, so white itself
     * cannot be set as the fixed colour.
     */
    var fixedColor = Color.WHITE
    /**
     * 0 means no image was given in XML.
     */
    var imageResId = 0
    private lateinit var binding: ButtonOverlayBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ratioWidth = 1
        ratioHeight = 1
        fixedColor = Color.WHITE
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ImageViewWithStatusBarHeightTop, 0, 0
        )
        val srcRatio: String? =
            a.getString(R.styleable.ImageViewWithStatusBarHeightTop_image_ratio)
        // The ratio attribute is "W:H", so "16:9" gives 16 and 9. A missing attribute or a
        // non-numeric part falls back to 1. A string with no colon gives the whole string on both
        // sides, so "3" gives 3:3.
        ratioWidth = srcRatio?.substringBefore(":")?.toIntOrNull() ?: 1
        ratioHeight = srcRatio?.substringAfter(":")?.toIntOrNull() ?: 1
        imageResId =
            a.getResourceId(R.styleable.ImageViewWithStatusBarHeightTop_image_src, 0)
        fixedColor =
            a.getColor(R.styleable.ImageViewWithStatusBarHeightTop_fixed_color, Color.WHITE)
        // Recycled before inflating, after every needed attribute has been copied into a field.
        a.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_ratio_image_view_with_extra_sapce, this)
        val image = ViewBindings.findChildViewById<AppCompatImageView>(this, ViewIds.partial_image_view_with_extra_space_image)
        val view = ViewBindings.findChildViewById<View>(this, ViewIds.partial_image_view_with_extra_space_view)
        // Both child views must exist in the inflated layout. The exception names the image id if
        // the image is missing, otherwise the background view's id.
        if (image == null || view == null) {
            throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(
                    if (image == null) {
                        ViewIds.partial_image_view_with_extra_space_image
                    } else {
                        ViewIds.partial_image_view_with_extra_space_view
                    }
                )}")
        } else {
            binding = ButtonOverlayBinding(this, image, view)
        }

        // Only a non-white colour is applied here; otherwise applyBitmap sets the background from
        // the image.
        if (fixedColor != Color.WHITE) {
            view.setBackgroundColor(fixedColor);
        }
        if (imageResId != 0) {
            setImageResource(imageResId);
        }
    }

    /**
     * Returns the colour applied to the background view: the pixel at (0,0) when no fixed colour
     * is set, or 0 when one is. If getPixel fails, an IllegalArgumentException is thrown and the
     * image is not set.
     */
    fun applyBitmap(bitmap: Bitmap): Int {
        val color: Int = if (fixedColor == Color.WHITE) {
            try {
                // Without a fixed colour, the top-left pixel of the image becomes the background colour.
                bitmap.getPixel(0, 0).apply { (binding.partialImageViewWithExtraSpaceView as View).setBackgroundColor(this) }
            } catch (ignore: Exception) {
                throw IllegalArgumentException()
            }
        } else {
            0
        }
        (binding.partialImageViewWithExtraSpaceImage as AppCompatImageView).setImageBitmap(bitmap)
        return color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height becomes exactly width × ratioHeight / ratioWidth using integer division, so a
        // width of 1080 at 16:9 gives 9720 / 16 = 607.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY
        )
        // Adding to the packed spec adds 24dp to its size bits and keeps EXACTLY, so 607 becomes
        // 607 + 72 = 679 px at density 3.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec + (24 * resources.displayMetrics.density).toInt())
        val params = layoutParams
        val measuredWidth = params.width
        val measuredHeight = params.height
    }

    fun setImageResource(@DrawableRes resId: Int) {
        // Falls back to drawing the drawable when BitmapFactory cannot decode it, as with vector
        // drawables, and does nothing if both fail.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, resId)
            ?: renderDrawable(resId) ?: return
        applyBitmap(bitmap)
    }

    private fun renderDrawable(@DrawableRes resId: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, resId) ?: return null
        // Drawables without an intrinsic size report -1, and coercing to 1 keeps createBitmap from
        // getting a non-positive size.
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
