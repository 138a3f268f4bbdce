/*
 * One-off events the login types screen reacts to; currently only navigation to the personal data
 * screen.
 */
package com.veldario.login.ui.logintypes

sealed class LoginEvent {
    object NavigateToPersonalData : LoginEvent()
}
