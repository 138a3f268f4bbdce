package servicesstate

/**
 * One-off events of the services screen; the screen only checks their type.
 */
sealed class ServicesEvent
