package com.cm.baseAndroid.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This sets up a "auto-cleared value" for fragments, fragment view bindings in particular. Using this creates a property delegate for the
 * generic type T. It will automatically set it to null when the fragment's viewLifecycleOwner is destroyed.
 */
class AutoClearedValue<T : Any> : ReadWriteProperty<Fragment, T>, LifecycleObserver {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "Trying to call an auto-cleared value outside of the view lifecycle."
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Removing first keeps a single registration across repeated sets. viewLifecycleOwner is
        // only available while the fragment has a view.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)

    }

    /**
     * This is the view's destroy event, not the fragment's, so reads throw after it until the
     * value is set again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        value = null
    }
}
