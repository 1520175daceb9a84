package app.quamelor.xjnwv.database;

import android.content.Context;

import dao.FoodDao;

import app.core.w_2;

public abstract class FoodDatabase extends w_2 {
    public static volatile FoodDatabase instance;
    public static final SingletonHolder holder = new SingletonHolder();
    public static final SingletonHolder Companion = holder;

    public abstract FoodDao getDao();

    public static FoodDatabase getInstance(Context context) {
        return holder.getInstance(context);
    }

    public final FoodDao dao() {
        return getDao();
    }

    public final FoodDao productDao() {
        return getDao();
    }

    public static final class SingletonHolder {
        /**
         * Every call takes the lock; the first call builds and caches the database, and later
         * calls return that same instance.
         */
        public final FoodDatabase getInstance(Context context) {
            FoodDatabase database;
            synchronized (this) {
                database = FoodDatabase.instance;
                if (database == null) {
                    // The file name identifies the stored data; changing it opens a new, empty
                    // database.
                    w_2.a_2 builder = new w_2.a_2<>(context, FoodDatabase.class, "foodDatabase");
                    builder.i = false;
                    builder.j = true;
                    database = (FoodDatabase) builder.b();
                    FoodDatabase.instance = database;
                }
            }
            return database;
        }
    }
}
