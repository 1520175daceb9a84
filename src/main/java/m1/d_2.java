package m1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo (a reads it from the database); a_2 is its Column. */
public final class d_2 {
    public final TableInfo info;

    public d_2(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    private d_2(TableInfo info) {
        this.info = info;
    }

    public static d_2 a(p1.a_2 db, String tableName) {
        return new d_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
