package navigation

import androidx.navigation.NavDirections
import app.navigation.BaseNavigator

/** Navigates along the given directions (their action and arguments). */
fun BaseNavigator.navigate(directions: NavDirections) {
    navigate(directions.actionId, directions.arguments, null)
}
