package navigation

import android.view.View
import app.navigation.BaseNavigator

/** The news area's navigator (quiz): takes the controller of the screen's view before it navigates. */
class FeedNavigator : BaseNavigator(false) {
    /** Takes the navigation controller of the screen's view (the area's graph, deep links included). */
    fun configureDeepLink(view: View) {
        setupWithView(view)
    }
}
