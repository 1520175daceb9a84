package app.quamelor.xjnwv.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.FoodDao;
import dao.FoodDao_Impl;

import app.core.k_2;
import app.core.q_2;
import app.core.w_2;
import app.core.x_2;

/**
 * Room implementation of FoodDatabase; the create statements, the expected columns and the
 * identity hash must all describe the same schema.
 */
public final class FoodDatabase_Impl extends FoodDatabase {
    public volatile FoodDao_Impl dao;

    @Override
    public final o1.c_2 e(k_2 databaseConfiguration) {
        x_2 openHelper = new x_2(databaseConfiguration, new x_2.a_2(2) {
            @Override
            public void a(p1.a_2 db) {
                // kcal is stored as TEXT while products.calories is INTEGER; g checks exactly
                // these types.
                db.n("CREATE TABLE IF NOT EXISTS `meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `kcal` TEXT NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `weight` TEXT NOT NULL, `calories` INTEGER NOT NULL)");
                // A meal's products: each product at most once per meal, with its quantity.
                db.n("CREATE TABLE IF NOT EXISTS `meal_products` (`mealId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `quantity` REAL NOT NULL, PRIMARY KEY(`mealId`, `productId`))");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed at the end of this helper, since it
                // is compared with the stored one on open.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '272053bc70b5cf1b48cd88917d178d8a')");
            }

            @Override
            public void b(p1.a_2 db) {
                // Drops every table, so all stored meals and products are lost.
                db.n("DROP TABLE IF EXISTS `meals`");
                db.n("DROP TABLE IF EXISTS `products`");
                db.n("DROP TABLE IF EXISTS `meal_products`");
                List<w_2.b_2> callbacks = FoodDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                List<w_2.b_2> callbacks = FoodDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public void d(p1.a_2 db) {
                // The open database is stored before k runs and before any callback sees it.
                FoodDatabase_Impl.this.a = db;
                FoodDatabase_Impl.this.k(db);
                List<w_2.b_2> callbacks = FoodDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        FoodDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(p1.a_2 db) {
                m1.c_2.a(db);
            }

            @Override
            public x_2.b_2 g(p1.a_2 db) {
                // Each entry must match the create statement in a; the fourth argument is 1 only
                // for the primary key id.
                HashMap mealsColumns = new HashMap(4);
                mealsColumns.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, (String) null, 1));
                mealsColumns.put("time", new m1.d_2.a_2("time", "INTEGER", true, 0, (String) null, 1));
                mealsColumns.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, (String) null, 1));
                mealsColumns.put("kcal", new m1.d_2.a_2("kcal", "TEXT", true, 0, (String) null, 1));
                m1.d_2 mealsInfo = new m1.d_2("meals", mealsColumns, new HashSet(0), new HashSet(0));
                m1.d_2 foundMeals = m1.d_2.a(db, "meals");
                StringBuilder sb = new StringBuilder();
                sb.append("meals(app.quamelor.xjnwv.database.MealEntity).\n Expected:\n");
                sb.append(mealsInfo);
                sb.append("\n Found:\n");
                sb.append(foundMeals);
                String sb2 = sb.toString();
                // meals is checked first; on a mismatch products is never checked, and the message
                // shows expected versus found.
                if (!mealsInfo.equals(foundMeals)) {
                    return new x_2.b_2(sb2, false);
                }
                HashMap productsColumns = new HashMap(4);
                productsColumns.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, (String) null, 1));
                productsColumns.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, (String) null, 1));
                productsColumns.put("weight", new m1.d_2.a_2("weight", "TEXT", true, 0, (String) null, 1));
                productsColumns.put("calories", new m1.d_2.a_2("calories", "INTEGER", true, 0, (String) null, 1));
                m1.d_2 productsInfo = new m1.d_2("products", productsColumns, new HashSet(0), new HashSet(0));
                m1.d_2 foundProducts = m1.d_2.a(db, "products");
                StringBuilder sb3 = new StringBuilder();
                sb3.append("products(app.quamelor.xjnwv.database.ProductEntity).\n Expected:\n");
                sb3.append(productsInfo);
                sb3.append("\n Found:\n");
                sb3.append(foundProducts);
                String sb4 = sb3.toString();
                // Only when both tables match is the result true, and it carries no message.
                if (productsInfo.equals(foundProducts)) {
                    return new x_2.b_2((String) null, true);
                }
                return new x_2.b_2(sb4, false);
            }
        }, "272053bc70b5cf1b48cd88917d178d8a", "fa04bdaefe466f6b4c62d86a4a0aa33c");
        Context context = databaseConfiguration.b;
        String name = databaseConfiguration.c;
        // A null context throws instead of building the helper.
        if (context != null) {
            return databaseConfiguration.a.a(new o1.c_2.b_2(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List f() {
        // No auto migrations are declared.
        return Arrays.asList(new l1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends l1.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        // FoodDao is registered with an empty list.
        hashMap.put(FoodDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FoodDao getDao() {
        FoodDao_Impl food_dao_impl;
        // No lock once set; the volatile field and the second check under the lock ensure only one
        // FoodDao_Impl is created.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new FoodDao_Impl(this);
            }
            food_dao_impl = this.dao;
        }
        return food_dao_impl;
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        p1.a_2 db = new p1.a_2(getOpenHelper().getWritableDatabase());
        beginTransaction();
        try {
            db.n("DELETE FROM `meals`");
            db.n("DELETE FROM `products`");
            db.n("DELETE FROM `meal_products`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final q_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Every table name is passed here, so a new table must be added to this list as well.
        return new q_2(this, hashMap, hashMap2, "meals", "products", "meal_products");
    }
}
