package navigation

/**
 * Where CoreActivity goes: the web page or the calorie app.
 */
sealed class NavigationTarget {
    data object WebPage : NavigationTarget()

    data object CalorieApp : NavigationTarget()
}
