package com.veldario.core.ui

/** A ranking page that can scroll its list to the user's own entry when asked by its container. */
interface ScrollToItemListener {
    fun scrollToItem()

    fun onScrollRequested() {}
}
