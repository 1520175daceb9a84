/*
 * Room database for meals and products, reached through getInstance, which builds it on the first
 * call and returns the same object afterwards.
 */
package app.quamelor.xjnwv.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import dao.FoodDao;

public abstract class FoodDatabase extends RoomDatabase {
    /**
     * Written only inside the holder's synchronized block; volatile keeps the reference visible
     * across threads.
     */
    public static volatile FoodDatabase instance;
    public static final SingletonHolder holder = new SingletonHolder();

    public abstract FoodDao getDao();

    public static FoodDatabase getInstance(Context context) {
        return holder.getInstance(context);
    }

    public static final class SingletonHolder {
        public final FoodDatabase getInstance(Context context) {
            FoodDatabase database;
            // The lock covers both the check and the build, so two threads calling at once still
            // create only one database; every call takes the lock, even after the build.
            synchronized (this) {
                database = FoodDatabase.instance;
                if (database == null) {
                    DatabaseBuilder<FoodDatabase> builder = new DatabaseBuilder<>(context, FoodDatabase.class, "foodDatabase");
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    database = builder.build();
                    FoodDatabase.instance = database;
                }
            }
            return database;
        }
    }
}
