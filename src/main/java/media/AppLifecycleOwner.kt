package media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

/** The lifecycle of the whole app process (foreground while any activity is started). */
class AppLifecycleOwner @Inject constructor() : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle
}
