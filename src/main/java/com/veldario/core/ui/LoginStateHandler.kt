package com.veldario.core.ui

/** Implemented by the host activity: told when the user has logged in and when a login is needed again. */
interface LoginStateHandler {
    fun onLoginStateChecked()

    fun onLoginRequired()
}
