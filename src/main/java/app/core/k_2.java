package app.core;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Room's DatabaseConfiguration: a is the open helper factory, b the context, c the file name. */
public final class k_2 {
    public final DatabaseConfiguration configuration;
    public final o1.c_2.a_2 a;
    public final Context b;
    public final String c;

    public k_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = helperConfiguration -> new o1.c_2(configuration.sqliteOpenHelperFactory.create(helperConfiguration.configuration));
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
