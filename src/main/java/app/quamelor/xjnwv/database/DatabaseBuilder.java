package app.quamelor.xjnwv.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builds a database with Room.databaseBuilder from two flags set before build.
 * requireMigration false calls fallbackToDestructiveMigration, which already drops the database on
 * a downgrade as well. allowDestructiveMigrationOnDowngrade is applied only while
 * requireMigration stays true, because Room's fallbackToDestructiveMigrationOnDowngrade also sets
 * requireMigration back to true, and an upgrade without a migration would then fail.
 */
public final class DatabaseBuilder<T extends RoomDatabase> {
    private final Context context;
    private final Class<T> klass;
    private final String name;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public T build() {
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        } else if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
