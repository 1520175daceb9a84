package app.core;

import sqlite.Database;

/**
 * Database implementation that adds no members of its own.
 */
public final class CallbackHolder implements Database {
}
