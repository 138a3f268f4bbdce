package com.veldario.core.ui.bottomsheet

/** Implemented by the host activity: shows/hides its bottom navigation and selects an item of it. */
interface BottomSheetVisibilityHandler {
    fun setBottomNavVisible(visible: Boolean)

    fun selectBottomNavItem(id: Int)
}
