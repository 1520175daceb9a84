package app.core;

import sqlite.Factory;

/**
 * Factory implementation that adds no members of its own.
 */
public final class Subscriber implements Factory {
}
