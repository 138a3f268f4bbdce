/*
 * A navigator interface, plus an extension that navigates to routes in list order.
 */
package com.veldario.veldario.core.widgets.widget.rtf.navigation

interface RTFNavigator {
    fun navigate(route: Route)
}

fun RTFNavigator.navigateAll(routes: List<Route>) {
    routes.forEach {
        navigate(it)
    }
}
