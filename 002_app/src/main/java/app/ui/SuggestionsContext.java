/*
 * Plain mutable holder for a suggestions database helper, a map cache, the user session, a
 * context, a cursor holder and a loader.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.gallery.suggestions.database.SuggestionsDBHelper;

import java.util.Map;

public final class SuggestionsContext {

    public SuggestionsDBHelper database;

    public Map cache;

    public UserSession session;

    public Context context;

    public CursorHolder cursor;

    public ContainerHolder2 loader;
}
