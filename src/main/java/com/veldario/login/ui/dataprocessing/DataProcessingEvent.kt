/*
 * A sealed event type whose only case, Idle, is a stateless singleton.
 */
package com.veldario.login.ui.dataprocessing

sealed class DataProcessingEvent {
    object Idle : DataProcessingEvent()
}
