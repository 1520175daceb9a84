/*
 * Room's concrete database for FoodDatabase. createOpenHelper supplies a delegate that creates,
 * drops, validates and opens the three tables meals, products and meal_products at schema version
 * 2, then wraps it in the configured SQLite open helper. getDao lazily builds one FoodDao_Impl
 * that all callers share, and clearAllTables empties all three tables in one transaction.
 * createInvalidationTracker lists the same tables, so observers hear when they change. The
 * identity hash written to room_master_table must match the one given to RoomOpenHelper, or an
 * existing file is rejected.
 */
package app.quamelor.xjnwv.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.FoodDao;
import dao.FoodDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FoodDatabase_Impl extends FoodDatabase {
    /**
     * Set once, under the lock in getDao; volatile lets the lock-free path in getDao see a fully
     * set reference.
     */
    public volatile FoodDao_Impl dao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 2 is the schema version; opening a file stored at another version goes through the
        // migration path instead of createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // kcal is stored as TEXT while products.calories is INTEGER; onValidateSchema
                // checks exactly these types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `kcal` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `weight` TEXT NOT NULL, `calories` INTEGER NOT NULL)");
                // A meal's products: each product at most once per meal, with its quantity.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meal_products` (`mealId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `quantity` REAL NOT NULL, PRIMARY KEY(`mealId`, `productId`))");
                // room_master_table keeps the identity hash under the fixed id 42. RoomOpenHelper
                // compares it on later opens to catch a schema that changed without a version
                // bump.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '272053bc70b5cf1b48cd88917d178d8a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops every table, so all stored meals and products are lost.
                db.execSQL("DROP TABLE IF EXISTS `meals`");
                db.execSQL("DROP TABLE IF EXISTS `products`");
                db.execSQL("DROP TABLE IF EXISTS `meal_products`");
                // Callbacks hear of the destructive migration only after all three drops and
                // before the tables are created again.
                List<? extends RoomDatabase.Callback> callbacks = FoodDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs when the file is first created, after createAllTables, so callbacks see the
                // new, empty tables.
                List<? extends RoomDatabase.Callback> callbacks = FoodDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before internalInitInvalidationTracker runs and
                // before any callback sees it.
                FoodDatabase_Impl.this.mDatabase = db;
                FoodDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = FoodDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are dropped before migrating; this schema creates no
                // FTS tables, so normally there are none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each entry must match the create statement in createAllTables; the fourth
                // argument is 1 only for the primary key id.
                HashMap mealsColumns = new HashMap(4);
                mealsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                mealsColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                mealsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                mealsColumns.put("kcal", new TableInfo.Column("kcal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean no foreign keys and no indices are expected, so adding
                // an index to the table would make the comparison below fail.
                TableInfo mealsInfo = new TableInfo("meals", mealsColumns, new HashSet(0), new HashSet(0));
                // Reads the schema actually stored in the open file, so the check compares the
                // real table against the expected one.
                TableInfo foundMeals = TableInfo.read(db, "meals");
                StringBuilder mealsMessageBuilder = new StringBuilder();
                mealsMessageBuilder.append("meals(app.quamelor.xjnwv.database.MealEntity).\n Expected:\n");
                mealsMessageBuilder.append(mealsInfo);
                mealsMessageBuilder.append("\n Found:\n");
                mealsMessageBuilder.append(foundMeals);
                String mealsMessage = mealsMessageBuilder.toString();
                // A mismatch in meals returns at once, with its expected and found text, before
                // products is read at all.
                if (!mealsInfo.equals(foundMeals)) {
                    return new RoomOpenHelper.ValidationResult(false, mealsMessage);
                }
                HashMap productsColumns = new HashMap(4);
                productsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                productsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                productsColumns.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                productsColumns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo productsInfo = new TableInfo("products", productsColumns, new HashSet(0), new HashSet(0));
                TableInfo foundProducts = TableInfo.read(db, "products");
                StringBuilder productsMessageBuilder = new StringBuilder();
                productsMessageBuilder.append("products(app.quamelor.xjnwv.database.ProductEntity).\n Expected:\n");
                productsMessageBuilder.append(productsInfo);
                productsMessageBuilder.append("\n Found:\n");
                productsMessageBuilder.append(foundProducts);
                String productsMessage = productsMessageBuilder.toString();
                // A valid result therefore means meals and products both matched exactly; a
                // products mismatch returns its own message.
                if (productsInfo.equals(foundProducts)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, productsMessage);
            }
        }, "272053bc70b5cf1b48cd88917d178d8a", "fa04bdaefe466f6b4c62d86a4a0aa33c");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // A null context is rejected with IllegalArgumentException before any helper is made; the
        // two false values turn off the no-backup directory and data loss on recovery.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so moving between schema versions relies only on what the
        // builder was given.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // FoodDao is listed with an empty list because it needs no type converters.
        typeConverters.put(FoodDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final FoodDao getDao() {
        FoodDao_Impl foodDao;
        // Fast path once the DAO exists; the second check inside the lock stops two threads from
        // creating separate instances.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new FoodDao_Impl(this);
            }
            foodDao = this.dao;
        }
        return foodDao;
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread, because the deletes below run synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All three deletes commit together or not at all: endTransaction in finally rolls back if
        // setTransactionSuccessful was never reached.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `meals`");
            db.execSQL("DELETE FROM `products`");
            db.execSQL("DELETE FROM `meal_products`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Every table name is passed here, so a new table must be added to this list as well.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "meals", "products", "meal_products");
    }
}
