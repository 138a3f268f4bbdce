package app.view

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects the fragment's members from the app's injector, as DaggerFragment does in onAttach. */
fun Fragment.injectFragment() = AndroidSupportInjection.inject(this)
