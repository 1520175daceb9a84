package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database implementation that adds no members of its own.
 */
public abstract class CallbackHolder implements SupportSQLiteDatabase {
}
