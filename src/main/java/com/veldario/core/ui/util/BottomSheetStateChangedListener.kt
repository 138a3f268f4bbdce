package com.veldario.core.ui.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet callback for those who follow its state changes only; sliding is ignored. */
abstract class BottomSheetStateChangedListener : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
