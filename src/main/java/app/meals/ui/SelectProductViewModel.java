package app.meals.ui;

import data.FoodDao;

import java.util.List;

/**
 * Names and products are kept separately, so their row positions must line up.
 */
public final class SelectProductViewModel extends androidx.lifecycle.i0_2 {
    public final androidx.lifecycle.u_2<List<String>> productNames = new androidx.lifecycle.u_2<List<String>>();
    public FoodDao repository;
    public a9.l_2 products = a9.l_2.a;
}
