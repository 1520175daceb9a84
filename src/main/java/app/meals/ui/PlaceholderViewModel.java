/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.meals.ui;

public final class PlaceholderViewModel extends androidx.lifecycle.ViewModel {
}
