/*
 * A base fragment that tells the context it is attached to whether the bottom navigation should be
 * visible, each time its view is created. This happens only when that context implements
 * BottomSheetVisibilityHandler. The handler reference is held only between attach and detach.
 */
package com.veldario.veldario.core.widgets.widget.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.veldario.core.ui.bottomsheet.BottomSheetVisibilityHandler
import dagger.android.support.DaggerFragment

abstract class BottomNavigationVisibilityHandlingFragment : DaggerFragment() {
    private var bottomSheetVisibilityHandler: BottomSheetVisibilityHandler? = null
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
        bottomSheetVisibilityHandler?.setBottomNavVisible(isBottomNavigationVisible())
    }

    /**
     * Read on every onViewCreated, so a value that changes between view recreations is applied
     * each time.
     */
    abstract fun isBottomNavigationVisible(): Boolean
}
