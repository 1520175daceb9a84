/*
 * Carries out FoodDao on Room's database with hand-written SQL. Reads go through query, which maps
 * every cursor row with a Row lambda, and first, which keeps the head of that list. Writes go
 * through execute, which runs one statement in its own transaction. Both paths first call
 * assertNotSuspendingTransaction, so they throw when run inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.Meal;
import data.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** FoodDao on Room's runtime: every value goes in as a bound parameter. */
public final class FoodDao_Impl implements FoodDao {
    private final RoomDatabase db;

    public FoodDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /** Reads one row of the cursor. */
    interface Row<T> {
        T read(Cursor cursor);
    }

    /**
     * Columns are found by name, and the call throws if one is absent; time and kcal are the
     * columns insertMeal fills from meal.timestamp and meal.description.
     */
    static final Row<Meal> MEAL = c -> new Meal(c.getInt(c.getColumnIndexOrThrow("id")),
            c.getLong(c.getColumnIndexOrThrow("time")), c.getString(c.getColumnIndexOrThrow("name")),
            c.getString(c.getColumnIndexOrThrow("kcal")));
    /**
     * Reading by name lets getMealProducts reuse this mapper on its join rows, which carry an
     * extra quantity column.
     */
    static final Row<Product> PRODUCT = c -> new Product(c.getInt(c.getColumnIndexOrThrow("id")),
            c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("weight")),
            c.getInt(c.getColumnIndexOrThrow("calories")));

    /** Runs a query with bound arguments and reads every row. */
    <T> List<T> query(String sql, Row<T> row, Object... args) {
        db.assertNotSuspendingTransaction();
        List<T> result = new ArrayList<>();
        // Try-with-resources closes the cursor even when a Row mapper throws partway through.
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(row.read(cursor));
            }
        }
        return result;
    }

    /** The first row of a query, or null when there is none. */
    <T> T first(String sql, Row<T> row, Object... args) {
        List<T> result = query(sql, row, args);
        // No row gives null, which getMealIdByTimestamp turns into 0.
        return result.isEmpty() ? null : result.get(0);
    }

    /** Runs an INSERT, UPDATE or DELETE with bound arguments in a transaction; returns the new row id for an insert. */
    long execute(String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        // Binding happens before the transaction opens, so bad SQL or an unbindable argument fails
        // without one.
        SimpleSQLiteQuery.bind(statement, args);
        db.beginTransaction();
        try {
            // The SQL's first word picks the call: an INSERT returns the new row id, anything else
            // the number of rows changed, which setMealProduct tests.
            long id = sql.startsWith("INSERT") ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return id;
        } finally {
            // Without setTransactionSuccessful, as when the statement throws, ending the
            // transaction rolls the write back.
            db.endTransaction();
        }
    }

    @Override
    public List<Meal> getMeals() {
        return query("SELECT * FROM meals", MEAL);
    }

    @Override
    public Meal getMealById(int id) {
        return first("SELECT * FROM meals WHERE id = ?", MEAL, id);
    }

    @Override
    public int getMealIdByTimestamp(long timestamp) {
        Integer id = first("SELECT id FROM meals WHERE time = ? LIMIT 1", c -> c.getInt(0), timestamp);
        return id == null ? 0 : id;
    }

    @Override
    public void insertMeal(Meal meal) {
        // id 0 lets SQLite pick the next id, as Room's @Insert does for an autoGenerate key.
        execute("INSERT INTO meals (id, time, name, kcal) VALUES (nullif(?, 0), ?, ?, ?)",
                meal.id, meal.timestamp, meal.name, meal.description);
    }

    @Override
    public void deleteMeal(int id) {
        execute("DELETE FROM meals WHERE id = ?", id);
    }

    @Override
    public List<Product> getProducts() {
        return query("SELECT * FROM products", PRODUCT);
    }

    @Override
    public Product getProductById(int id) {
        return first("SELECT * FROM products WHERE id = ?", PRODUCT, id);
    }

    @Override
    public void deleteProduct(int id) {
        execute("DELETE FROM products WHERE id = ?", id);
    }

    @Override
    public void insertProduct(Product product) {
        execute("INSERT INTO products (id, name, weight, calories) VALUES (nullif(?, 0), ?, ?, ?)",
                product.id, product.name, product.weight, product.calories);
    }

    @Override
    public void updateProduct(Product product) {
        // An id that matches no row changes nothing and raises no error.
        execute("UPDATE products SET name = ?, weight = ?, calories = ? WHERE id = ?",
                product.name, product.weight, product.calories, product.id);
    }

    @Override
    public void setMealProduct(int mealId, int productId, double quantity) {
        // Two steps, each in its own transaction: an UPDATE that changes 0 rows means the pair is
        // new, so it is inserted. The first call for meal 3 and product 7 at 150 inserts (3, 7,
        // 150.0); a later call at 200 updates that row and stops.
        if (execute("UPDATE meal_products SET quantity = ? WHERE mealId = ? AND productId = ?", quantity, mealId, productId) == 0) {
            execute("INSERT INTO meal_products (mealId, productId, quantity) VALUES (?, ?, ?)", mealId, productId, quantity);
        }
    }

    @Override
    public void removeMealProduct(int mealId, int productId) {
        execute("DELETE FROM meal_products WHERE mealId = ? AND productId = ?", mealId, productId);
    }

    @Override
    public List<Pair<Product, Double>> getMealProducts(int mealId) {
        // ORDER BY rowid keeps insertion order, and because quantity changes update rows in place,
        // a product keeps its place; a product missing from products is dropped by the inner join.
        return query("SELECT products.*, meal_products.quantity FROM meal_products"
                + " JOIN products ON products.id = meal_products.productId WHERE meal_products.mealId = ?"
                + " ORDER BY meal_products.rowid", c -> new Pair<>(PRODUCT.read(c),
                c.getDouble(c.getColumnIndexOrThrow("quantity"))), mealId);
    }
}
