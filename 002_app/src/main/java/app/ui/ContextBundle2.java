/*
 * Groups a context, data store, requester and listener in mutable fields, with no logic.
 */
package app.ui;

import android.content.Context;

public final class ContextBundle2 {
    public Context context;
    public DataStore dataStore;
    public Requester requester;
    public ContextListener listener;
}
