/*
 * Shows an image URL in a square dialog that animates in from the on-screen spot of the view that
 * opened it. newInstance stores the URL and the anchor's window coordinates in the arguments
 * bundle, and onCreate reads them back. onCreateView binds the layout by hand. onViewCreated sizes
 * the window, starts loading the image and runs a combined scale-and-translate animation on it,
 * which onDismiss clears.
 */
package com.veldario.veldario.core.widgets.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.cm.baseAndroid.util.autoCleared
import com.cm.baseAndroid.widget.RatioImageView
import com.veldario.core.ui.coil.loadAvatar
import databinding.DialogImageDetailBinding
import app.ids4.ViewIds
import com.veldario.veldario.androidui.R

class PhotoDetailDialogFragment : DialogFragment() {

    /**
     * Read from the arguments in onCreate, so they come back when the fragment is recreated.
     */
    private var imageUrl: String? = null
    private var startX = 0f
    private var startY = 0f
    private var binding: DialogImageDetailBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = requireArguments().getString(ARG_URL)
        startX = requireArguments().getFloat(ARG_START_X)
        startY = requireArguments().getFloat(ARG_START_Y)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_image_detail, container, false)
        val imageView = ViewBindings.findChildViewById<RatioImageView>(view, ViewIds.dialog_image_detail)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(ViewIds.dialog_image_detail)}"
            )
        // The inflated root is cast to FrameLayout, so the layout's root must be one.
        binding = DialogImageDetailBinding(view as FrameLayout, imageView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Width and height both equal the screen width minus 32dp, which makes the window square,
        // for example 1080 − 96 = 984 px at density 3.
        dialog?.window?.setLayout(
            requireContext().resources.displayMetrics.widthPixels - (32 * requireContext().resources.displayMetrics.density).toInt(),
            requireContext().resources.displayMetrics.widthPixels - (32 * requireContext().resources.displayMetrics.density).toInt()
        )
        // A transparent window background leaves only the image visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.dialogImageDetail.loadAvatar(imageUrl)

        val animSet = AnimationSet(true)

        // Grows from 20% to full size about the view's own centre.
        val scale = ScaleAnimation(
            0.2f,
            1.0f,
            0.2f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )


        // Starts offset by the anchor's window coordinates, in absolute pixels, and ends at the
        // view's laid-out position.
        val translate = TranslateAnimation(
            Animation.ABSOLUTE,
            startX,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            startY,
            Animation.ABSOLUTE,
            0f
        )

        animSet.addAnimation(scale)
        animSet.addAnimation(translate)
        // Both animations share this duration of 2000 ms and the linear interpolator, because the
        // set was built with shareInterpolator set to true.
        animSet.duration = 2000
        animSet.interpolator = LinearInterpolator()
        binding.dialogImageDetail.startAnimation(animSet)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.dialogImageDetail.clearAnimation()
    }

    companion object {
        private const val ARG_URL = "key_image_url"
        private const val ARG_START_X = "key_image_start_x"
        private const val ARG_START_Y = "key_image_start_y"

        /**
         * Returns null for a null URL so the caller can skip showing anything. x and y are the
         * anchor's top-left corner in window coordinates.
         */
        fun newInstance(url: String?, anchorView: View): PhotoDetailDialogFragment? {
            if (url == null) return null
            val intArray = IntArray(2)
            anchorView.getLocationInWindow(intArray)
            val (x, y) = intArray
            val dialogFragment = PhotoDetailDialogFragment()
            dialogFragment.arguments = bundleOf(
                ARG_URL to url, ARG_START_X to x.toFloat(), ARG_START_Y to y.toFloat()
            )
            return dialogFragment
        }
    }
}
