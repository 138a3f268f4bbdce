package app.util3

/** The innermost cause of this throwable (itself when it has none), as AppUtils.getRootCause finds it. */
val Throwable.rootCause: Throwable
    get() = AppUtils.getRootCause(this)
