package navigation

import store.Action

/**
 * The navigation actions, reduced into a CoreState by CoreReducer.NAVIGATION.
 */
sealed class NavigationAction : Action {
    /** Opens the web view. */
    data object OpenWebPage : NavigationAction()

    /** Opens the calorie app. */
    data object OpenCalorieApp : NavigationAction()
}
