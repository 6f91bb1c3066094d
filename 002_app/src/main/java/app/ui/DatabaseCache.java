/*
 * Keeps one DatabaseState per SQLite database in a weak map, creating each state on first request.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import java.util.AbstractMap;
import java.util.WeakHashMap;

public final class DatabaseCache {
    public WeakHashMap instances;
    public String tableName;
    public String alias;
    public String[] firstValues;
    public String[] secondValues;

    public static final DatabaseState forDatabase(SQLiteDatabase database, DatabaseCache cache) {
        AbstractMap map = cache.instances;
        Object state = map.get(database);
        // Missing entries are made lazily. Because the map holds its keys weakly, a state is
        // dropped once its database is no longer reachable elsewhere.
        if (state == null) {
            state = new DatabaseState();
            map.put(database, state);
        }
        return (DatabaseState) state;
    }
}
