/*
 * Per-session store that lazily builds one AlbumDraftManager. getInstance returns the object kept
 * for a UserSession by CollectionUtils4.getOrCreateScoped. getDraftManager creates the manager on
 * first use, with double-checked locking on the volatile draftManager field.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class SessionScopedStore2 {
    public UserSession userSession;
    public LazyValue3 lazyValue;
    public volatile AlbumDraftManager draftManager;

    public static final SessionScopedStore2 getInstance(UserSession userSession) {
        return (SessionScopedStore2) CollectionUtils4.getOrCreateScoped(userSession, SessionScopedStore2.class, new IndexedSessionFactory(userSession, 40));
    }

    public final AlbumDraftManager getDraftManager(UserSession userSession) {
        AlbumDraftManager albumDraftManager = this.draftManager;
        if (albumDraftManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers; the thread that loses the race returns the one already
            // published.
            synchronized (this) {
                albumDraftManager = this.draftManager;
                if (albumDraftManager == null) {
                    MediaFinder mediaFinder = MediaFinder.getInstance(userSession);
                    DraftOptions draftOptions = new DraftOptions(0);
                    AppScope appScope = IgApplicationScope.create(859946574);
                    albumDraftManager = new AlbumDraftManager();
                    albumDraftManager.mediaFinder = mediaFinder;
                    albumDraftManager.options = draftOptions;
                    // The session passed to the first successful call is the one stored; later
                    // calls with another session still return this same manager.
                    albumDraftManager.userSession = userSession;
                    albumDraftManager.scope = appScope;
                    albumDraftManager.lock = new ReentrantLock();
                    // currentState and initialState start as the same StateHolder wrapping
                    // EmptyState.
                    albumDraftManager.currentState = albumDraftManager.initialState = new StateHolder(EmptyState.INSTANCE);
                    // Store fence so the fields are visible before the instance is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.draftManager = albumDraftManager;
                }
            }
        }
        return albumDraftManager;
    }
}
