package dispatchers

// AppCoroutineDispatchers under the package Google Fit's remote imports it from.
typealias AppCoroutineDispatchers = app.coroutines.AppCoroutineDispatchers
