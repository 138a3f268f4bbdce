/*
 * Declares a lifecycle observer class whose initializer builds a Boolean LiveData.
 */
package com.cm.baseAndroid.core

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class ConnectivityChecker : LifecycleObserver {
    init {
        MutableLiveData<Boolean>()
    }
}
