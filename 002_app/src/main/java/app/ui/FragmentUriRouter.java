/*
 * Finds a URI opener by asking each provider in plugin set 816 in turn, passing along the stored
 * fragment and host; the first non-null handler is returned.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Set;

public final class FragmentUriRouter implements UriHandlerProvider {
    public Fragment fragment;
    public ModuleInfo host;

    @Override
    public final UriOpener findHandler(Context context, UserSession userSession, String str) {
        Iterator it = ((Set) PluginSets.getSet(816)).iterator();
        while (it.hasNext()) {
            UriOpener createHandler = ((UriRouteProvider) it.next()).createHandler(context, this.fragment, this.host, userSession, str);
            if (createHandler != null) {
                return createHandler;
            }
        }
        // Null means no provider returned a handler for the string.
        return null;
    }
}
