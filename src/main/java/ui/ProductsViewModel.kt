package ui

/** app.meals.ui.ProductsViewModel under the name ProductsFragment imports. */
typealias ProductsViewModel = app.meals.ui.ProductsViewModel
