package testfunctions

/**
 * One-off events of the test-functions screen; the screen only checks their type.
 */
sealed class TestFunctionsEvent {

    /** A new host was entered: the app must be restarted to use it. */
    object HostChanged : TestFunctionsEvent()
}
