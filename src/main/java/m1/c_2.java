package m1;

import androidx.room.util.DBUtil;

/** Room's DBUtil: a is dropFtsSyncTriggers. */
public final class c_2 {
    private c_2() {
    }

    public static void a(p1.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
