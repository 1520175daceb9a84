/*
 * UI tests for MainActivity's meal and product screens under Robolectric, run against the real
 * Room database. Each test seeds rows through the DAO on a background thread and then drives the
 * activity with clicks on buttons, list rows, menu items and dialog fields. After each action it
 * polls the main looper until the RecyclerView shows the expected text. Navigation arguments and
 * the stored meal-product rows are checked alongside what the screen shows. After each test the
 * database singleton is closed and cleared, so the next test reopens it through getInstance.
 */
package app.quamelor.xjnwv;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.quamelor.xjnwv.database.FoodDatabase;

import dao.FoodDao;

import data.Meal;
import data.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MealDetailAndProductsTest {
    /**
     * Robolectric's application context; the DAO, the strings and the default shared preferences
     * are all reached through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and nulling the singleton makes getInstance build a new database for the next
        // test rather than reuse a closed one.
        if (FoodDatabase.instance != null) {
            FoodDatabase.instance.close();
            FoodDatabase.instance = null;
        }
    }

    /**
     * Runs the call on a new single-thread executor and blocks for its result, which keeps DAO
     * work off the main thread; any exception the call throws comes out of get wrapped in
     * ExecutionException.
     */
    private <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private FoodDao dao() {
        return FoodDatabase.getInstance(context).getDao();
    }

    /**
     * Tries up to 300 times, draining the main looper and then sleeping 10 ms after each failed
     * check, so a condition gets about three seconds before the test fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // One last check after the loop turns a timeout into a failed assertion rather than a
        // quiet return.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null when the current screen has no list; otherwise it forces a measure and a 1000
     * by 2000 layout so the RecyclerView creates child views to read.
     */
    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        if (list != null) {
            // Without a measure and layout pass the list would have no children, and every row
            // read would come back empty.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        return list;
    }

    private static List<String> rows(MainActivity activity, int id) {
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        // Reads only the children that are laid out, skipping any whose row lacks the requested
        // view id.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static void click(MainActivity activity, int row, int id) {
        View item = list(activity).getChildAt(row);
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Opens the action bar menu and picks the item, as a user does. */
    private static void pickMenu(MainActivity activity, int id) {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
        // Idling lets the navigation triggered by the item finish before the caller looks up
        // fragments or rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Gives null when the view is not on the current screen, so waitFor conditions can compare
        // text without a null check.
        return view == null ? null : view.getText().toString();
    }

    /** Two meals and three products; the first meal holds 1.5 Apple and 2 Bread, the second 1 Bread. */
    private void addMealsAndProducts() throws Exception {
        // Ids are passed as 0, and the setMealProduct calls assume the inserts receive ids 1 and 2
        // for the meals and 1 to 3 for the products, in insertion order.
        db(() -> {
            dao().insertMeal(new Meal(0, 1000L, "Lunch", "500"));
            dao().insertMeal(new Meal(0, 2000L, "Dinner", "300"));
            dao().insertProduct(new Product(0, "Apple", "100", 52));
            dao().insertProduct(new Product(0, "Bread", "50", 130));
            dao().insertProduct(new Product(0, "Milk", "200", 64));
            // Arguments are meal id, product id and quantity: meal 1 gets 1.5 of Apple and 2 of
            // Bread, and meal 2 gets 1 of Bread.
            dao().setMealProduct(1, 1, 1.5);
            dao().setMealProduct(1, 2, 2);
            dao().setMealProduct(2, 2, 1);
            return null;
        });
    }

    /** Starts MainActivity, opens the meals list and taps the meal's row. */
    private MainActivity openMeal(int row) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The meals list loads asynchronously, so the helper waits for both rows before tapping
        // one.
        activity.findViewById(R.id.buttonMeals).performClick();
        // Calorie texts are counted because every meal row shows one.
        waitFor(() -> rows(activity, R.id.calories).size() == 2);
        click(activity, row, 0);
        // The tap navigates asynchronously, so the helper waits until the meal screen is the
        // current destination.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.mealFragment);
        return activity;
    }

    private static void enterQuantity(MainActivity activity, String quantity) {
        ((TextView) activity.findViewById(R.id.product_edit_text)).setText(quantity);
        activity.findViewById(R.id.buttonSave).performClick();
    }

    /**
     * Reads the meal's links straight from the DAO as "quantity name" strings, so a check does not
     * depend on what the screen shows.
     */
    private List<String> stored(int mealId) throws Exception {
        List<String> texts = new ArrayList<>();
        for (Pair<Product, Double> item : db(() -> dao().getMealProducts(mealId))) {
            texts.add(item.getSecond() + " " + item.getFirst().name);
        }
        return texts;
    }

    @Test
    public void mealsRowOpensThatMeal() throws Exception {
        addMealsAndProducts();
        MainActivity activity = openMeal(1);
        // Meal rows follow id order, so row 1 is Dinner, whose id 2 is passed as the navigation
        // argument.
        assertEquals(2, nav(activity).getCurrentBackStackEntry().getArguments().getInt("id"));
        // Dinner's only product shows quantity, name and unit weight: 1x Bread of 50 g.
        waitFor(() -> rows(activity, R.id.name).equals(List.of("1x Bread (50 g)")));
    }

    @Test
    public void mealDetailListsProductsWithCaloriesAndTotal() throws Exception {
        addMealsAndProducts();
        db(() -> {
            dao().insertMeal(new Meal(0, 500L, "Snack", "0"));
            return null;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.buttonMeals).performClick();
        // The Snack makes three meals, with no products linked to it.
        waitFor(() -> rows(activity, R.id.calories).size() == 3);
        click(activity, 0, 0);
        waitFor(() -> rows(activity, R.id.name).size() == 2);
        assertEquals(List.of("1.5x Apple (100 g)", "2x Bread (50 g)"), rows(activity, R.id.name));
        // Each row's calories are the product's calories times its quantity, 1.5 × 52 = 78 for
        // Apple and 2 × 130 = 260 for Bread, and the total is their sum, 338.
        assertEquals(List.of("78 kcal", "260 kcal"), rows(activity, R.id.calories));
        assertEquals("338 kcal", text(activity, R.id.totalCalories));

        // Going back returns to the meals list, which loads all three rows again.
        activity.onBackPressed();
        waitFor(() -> rows(activity, R.id.calories).size() == 3);
        // Row 2 is the Snack even though its time of 500 is the earliest, so the rows are not
        // ordered by time.
        click(activity, 2, 0);
        // The wait is on the total because an empty meal has no rows to wait for; the total reads
        // 0 kcal and the list stays empty.
        waitFor(() -> "0 kcal".equals(text(activity, R.id.totalCalories)));
        assertEquals(0, list(activity).getChildCount());
    }

    @Test
    public void newButtonAddsProductWithQuantity() throws Exception {
        addMealsAndProducts();
        MainActivity activity = openMeal(1);
        // The new button opens the product picker for this meal, which lists all three products
        // and carries meal id 2.
        activity.findViewById(R.id.buttonNew).performClick();
        waitFor(() -> rows(activity, R.id.name).size() == 3);
        assertEquals(List.of("Apple", "Bread", "Milk"), rows(activity, R.id.name));
        assertEquals(2, nav(activity).getCurrentBackStackEntry().getArguments().getInt("mealId"));
        // Row 2 is Milk, whose product id 3 is passed on to the quantity screen.
        click(activity, 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, nav(activity).getCurrentBackStackEntry().getArguments().getInt("productId"));

        // Non-numeric input raises the wrong-input toast and stays on the quantity screen, so
        // nothing is saved.
        enterQuantity(activity, "abc");
        assertEquals(context.getString(R.string.wrong_input), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.enterQuantityFragment, nav(activity).getCurrentDestination().getId());
        // A valid quantity saves the link and returns to the meal, which now lists Milk after
        // Bread.
        enterQuantity(activity, "0.5");
        waitFor(() -> rows(activity, R.id.name).size() == 2);
        assertEquals(R.id.mealFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(List.of("1x Bread (50 g)", "0.5x Milk (200 g)"), rows(activity, R.id.name));
        // Quantities are stored as doubles, so the 1 set earlier reads back as 1.0.
        assertEquals(List.of("1.0 Bread", "0.5 Milk"), stored(2));
    }

    @Test
    public void editAndDeleteButtonsChangeOnlyThatProduct() throws Exception {
        addMealsAndProducts();
        MainActivity activity = openMeal(0);
        waitFor(() -> rows(activity, R.id.name).size() == 2);
        // Row 1 of Lunch is Bread, product id 2, and its edit button opens the quantity screen for
        // that product.
        click(activity, 1, R.id.edit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, nav(activity).getCurrentBackStackEntry().getArguments().getInt("productId"));
        enterQuantity(activity, "3");
        waitFor(() -> rows(activity, R.id.name).contains("3x Bread (50 g)"));
        // With Bread raised to 3 the total becomes 78 + 3 × 130 = 468.
        assertEquals("468 kcal", text(activity, R.id.totalCalories));

        // Deleting Bread from Lunch removes only that link: Lunch keeps its Apple, and Dinner's
        // Bread stays in the database.
        click(activity, 1, R.id.delete);
        waitFor(() -> rows(activity, R.id.name).size() == 1);
        assertEquals(List.of("1.5x Apple (100 g)"), rows(activity, R.id.name));
        assertEquals(List.of("1.5 Apple"), stored(1));
        assertEquals(List.of("1.0 Bread"), stored(2));
    }

    /**
     * Fills the three fields of the latest dialog and taps save, then returns the dialog so the
     * caller can check whether it closed.
     */
    private static Dialog fillProduct(String name, String weight, String calories) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.product_edit_text)).setText(name);
        ((TextView) dialog.findViewById(R.id.weight_edit_text)).setText(weight);
        ((TextView) dialog.findViewById(R.id.calories_edit_text)).setText(calories);
        dialog.findViewById(R.id.button_save).performClick();
        return dialog;
    }

    @Test
    public void productsScreenAddsEditsAndDeletesProducts() throws Exception {
        addMealsAndProducts();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pickMenu(activity, R.id.productsFragment);
        waitFor(() -> rows(activity, R.id.name).size() == 3);
        // Products appear in insertion order, with weight shown in grams and calories in kcal.
        assertEquals(List.of("100 g", "50 g", "200 g"), rows(activity, R.id.weight));
        assertEquals(List.of("52 kcal", "130 kcal", "64 kcal"), rows(activity, R.id.calories));

        activity.findViewById(R.id.buttonNew).performClick();
        // A blank weight raises the wrong-input toast and keeps the dialog open for another try.
        Dialog dialog = fillProduct("Egg", " ", "70");
        assertEquals(context.getString(R.string.wrong_input), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The same dialog, refilled with valid values, saves the product and closes.
        fillProduct("Egg", "60", "70");
        assertFalse(dialog.isShowing());
        waitFor(() -> rows(activity, R.id.name).size() == 4);
        assertEquals("Egg", rows(activity, R.id.name).get(3));

        click(activity, 1, R.id.edit);
        // The edit dialog opens asynchronously, so the wait lasts until a dialog other than the
        // add dialog is the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the product's stored values.
        assertEquals("Bread", ((TextView) edit.findViewById(R.id.product_edit_text)).getText().toString());
        assertEquals("130", ((TextView) edit.findViewById(R.id.calories_edit_text)).getText().toString());
        fillProduct("Rye bread", "40", "100");
        // The edit replaces Bread in place, so the renamed product stays at row 1.
        waitFor(() -> rows(activity, R.id.name).get(1).equals("Rye bread"));
        assertEquals("40 g", rows(activity, R.id.weight).get(1));

        // Row 0 is Apple; once it is deleted, the screen and the stored products agree on the
        // remaining three in the same order.
        click(activity, 0, R.id.delete);
        waitFor(() -> rows(activity, R.id.name).size() == 3);
        assertEquals(List.of("Rye bread", "Milk", "Egg"), rows(activity, R.id.name));
        assertEquals(List.of("Rye bread", "Milk", "Egg"), db(() -> dao().getProducts()).stream().map(p -> p.name).toList());
    }

    @Test
    public void settingsSwitchStoresNotificationsFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        pickMenu(activity, R.id.settingsFragment);
        // The settings screen is the primary navigation fragment in the child manager of the nav
        // host.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        SwitchPreferenceCompat flag = settings.findPreference("notificationsEnabled");
        // The switch starts out checked.
        assertTrue(flag.isChecked());
        flag.performClick();
        // A click stores false under the same key; the default of true in the lookup makes a value
        // that was never written fail the check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notificationsEnabled", true));
    }
}
