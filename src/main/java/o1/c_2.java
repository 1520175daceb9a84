package o1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper; b_2 is its Configuration and a_2 its Factory, under the names FoodDatabase_Impl uses. */
public final class c_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    public interface a_2 {
        c_2 a(b_2 configuration);
    }

    public static final class b_2 {
        public final Configuration configuration;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.configuration = Configuration.builder(context).name(name).callback(callback)
                    .noBackupDirectory(useNoBackupDirectory).build();
        }
    }
}
