package navigation

/**
 * Where CoreActivity goes: Splash is the web view, Login the calorie app.
 */
sealed class NavigationTarget {
    data object Splash : NavigationTarget()

    data object Login : NavigationTarget()
}
