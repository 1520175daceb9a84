package app.core;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper. a_2 is its Delegate: a creates the tables, b drops them, c is onCreate,
 * d onOpen, e onPostMigrate, f onPreMigrate, g validates the schema. b_2 is the ValidationResult.
 */
public final class x_2 extends RoomOpenHelper {
    public x_2(k_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(p1.a_2 db);

        public abstract void b(p1.a_2 db);

        public abstract void c();

        public abstract void d(p1.a_2 db);

        public abstract void e();

        public abstract void f(p1.a_2 db);

        public abstract b_2 g(p1.a_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(new p1.a_2(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(new p1.a_2(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(new p1.a_2(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new p1.a_2(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new p1.a_2(db));
        }
    }

    /** ValidationResult, built here as (message, valid). */
    public static final class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
