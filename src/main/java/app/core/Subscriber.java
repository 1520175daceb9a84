package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Factory implementation that adds no members of its own.
 */
public abstract class Subscriber implements SupportSQLiteOpenHelper.Factory {
}
