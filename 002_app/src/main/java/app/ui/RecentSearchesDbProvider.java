/*
 * Lazily creates one RecentSearchesDatabase from the context given by AppContextProvider and
 * caches it in RecentSearchesDatabase.instance under this provider's lock.
 */
package app.ui;

import android.content.Context;
import android.database.DefaultDatabaseErrorHandler;

public final class RecentSearchesDbProvider {
    public RecentSearchesDbProvider() {
    }

    public final synchronized RecentSearchesDatabase getDatabase() {
        RecentSearchesDatabase database;
        database = RecentSearchesDatabase.instance;
        if (database == null) {
            Context context = AppContextProvider.getContext();
            DefaultDatabaseErrorHandler defaultDatabaseErrorHandler = new DefaultDatabaseErrorHandler();
            // Passes recent_searches.db, null, version 2 and Android's
            // DefaultDatabaseErrorHandler, which handles database corruption.
            database = new RecentSearchesDatabase(context, "recent_searches.db", null, 2, defaultDatabaseErrorHandler);
            RecentSearchesDatabase.instance = database;
        }
        Preconditions.requireInstance(database);
        return database;
    }

    public RecentSearchesDbProvider(int i) {
    }
}
