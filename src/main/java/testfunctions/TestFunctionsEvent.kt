package testfunctions

/**
 * One-off events of the test-functions screen; the screen only checks their type.
 */
sealed class TestFunctionsEvent
