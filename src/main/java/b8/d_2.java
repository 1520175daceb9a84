package b8;

import com.google.gson.internal.sql.SqlTypesSupport;

/** Gson's SqlTypesSupport: a tells whether the java.sql types are there. */
public final class d_2 {
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private d_2() {
    }
}
