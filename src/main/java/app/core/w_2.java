package app.core;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's RoomDatabase under the names FoodDatabase_Impl uses: e creates the open helper, d the
 * invalidation tracker, f/g/h are the auto migrations, their specs and the type converters, k
 * initialises the tracker on open. a_2 is the Builder, b_2 a Callback.
 */
public abstract class w_2 extends RoomDatabase {
    /** The open database, as the open callback stores it. */
    public volatile p1.a_2 a;
    /** Callbacks in the form FoodDatabase_Impl reads them; none are registered. */
    public List<b_2> g;

    public abstract o1.c_2 e(k_2 configuration);

    public abstract q_2 d();

    public abstract List f();

    public abstract Set<Class<? extends l1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public final void k(p1.a_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new k_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return (List<Migration>) f();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) g();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    /**
     * Room.databaseBuilder: i is requireMigration, j allows a destructive downgrade, b builds. i false
     * already allows the downgrade, and Room's downgrade-only call would require migrations again.
     */
    public static final class a_2<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        public boolean i = true;
        public boolean j;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
            if (!i) {
                builder.fallbackToDestructiveMigration();
            } else if (j) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }

    /** RoomDatabase.Callback; a is onOpen. */
    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(p1.a_2 db) {
            onOpen(db.db);
        }
    }
}
