/*
 * Concrete subclass of ThreadsLoaderBase that adds no behavior of its own. Its constructor passes
 * all twelve arguments to the base in the same order: the context, activity, fragment and loader
 * managers, data source, session, handlers, runnable and two ints.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;

public final class ThreadsLoaderFragment extends ThreadsLoaderBase {
    public ThreadsLoaderFragment(Context context, FragmentActivity fragmentActivity, FragmentManagerCompat fragmentManagerCompat, LoaderManager loaderManager, DataSource6 dataSource6, UserSession userSession, ActionBarConfigurable swipeHandler, ContentType2 contentType, ShareChannel messageClickHandlers, Runnable runnable, int i, int i2) {
        super(context, fragmentActivity, fragmentManagerCompat, loaderManager, dataSource6, userSession, swipeHandler, contentType, messageClickHandlers, runnable, i, i2);
    }
}
