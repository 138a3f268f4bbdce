package com.cm.baseAndroid.core

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.x_2

/**
 * Declares no lifecycle event methods, so observing it calls nothing back.
 */
class ConnectivityChecker : LifecycleObserver {
    init {
        x_2<Boolean>()
    }
}
