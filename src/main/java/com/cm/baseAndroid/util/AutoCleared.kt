package com.cm.baseAndroid.util

import androidx.fragment.app.Fragment

/** A property delegate for a fragment's view-bound value (binding, adapter), cleared when its view is destroyed. */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue()

/** The same delegate, where the caller names the fragment it belongs to (autoCleared(this)). */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> Fragment.autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue()
