package navigation

import store.Action

/**
 * The navigation actions, reduced into a CoreState by CoreReducer kind 0.
 */
sealed class NavigationEventType : Action {
    /** Opens the web view. */
    data object Start : NavigationEventType()

    /** Opens the calorie app. */
    data object Home : NavigationEventType()
}
