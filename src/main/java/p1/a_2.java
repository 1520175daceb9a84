package p1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** SupportSQLiteDatabase as FoodDatabase_Impl uses it: n runs execSQL on the open database. */
public final class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void n(String sql) {
        db.execSQL(sql);
    }
}
