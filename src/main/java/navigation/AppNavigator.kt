package navigation

import app.navigation.BaseNavigator
import javax.inject.Inject

/**
 * The navigator every screen fragment gets injected: BaseNavigator's navigation, usable once
 * set up with the fragment's view (setupWithView) or the fragment (setupWithFragment).
 */
class AppNavigator @Inject constructor() : BaseNavigator(false, 1)
