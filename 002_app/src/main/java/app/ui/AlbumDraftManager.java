/*
 * Tracks which album draft is selected and resolves album keys against it. selectAlbum looks the
 * key up in the repository while holding the lock, stores it as draftId and currentAlbum, opens or
 * reuses an AlbumListener through openAlbumSession, and posts the album to draftStore.
 * resolveAlbum and findLoadedAlbum decide whether another key names the same album or one linked
 * to it, and both rely on isAlbumLinked for that check. Only selectAlbum writes the manager's
 * fields; the static helpers only read the manager passed to them.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class AlbumDraftManager {

    public CoroutineScopeHolder albumListener;
    public String draftId;
    public IntegerBox draftStore;
    public Logger2 logger;
    public MediaFinder albumRepository;
    /**
     * Volatile so findLoadedAlbum, which reads it without taking the lock, sees the album last
     * stored by selectAlbum.
     */
    public volatile PendingMedia currentAlbum;
    /**
     * selectAlbum holds this lock around the lookup and every field update, so draftId,
     * currentAlbum and albumSession change together.
     */
    public ReentrantLock lock;
    public AlbumListener albumSession;
    public UserSession userSession;
    public LiveData albumStore;

    /**
     * Resolves targetKey relative to album. An empty own key logs a warning and yields null, and
     * an exact match returns album itself. Otherwise the repository lookup must succeed and the
     * found album must be linked to album. Example: with album key "a" and target "b", a found
     * album whose parentAlbumId is "a" is returned, while one with an unrelated parent is logged
     * with that parent and dropped.
     */
    public static final PendingMedia resolveAlbum(PendingMedia album, AlbumDraftManager manager, String targetKey) {
        String ownKey = album.key;
        if (ownKey.length() == 0) {
            Logger2.log(Constants2.LOG_WARN, "key=" + targetKey + " heldKey=<empty> draftId=" + manager.draftId, null);
            return null;
        }
        if (ownKey.equals(targetKey)) {
            return album;
        }
        // A key missing from the repository is logged as an error, while the other two failure
        // paths log warnings.
        PendingMedia resolved = MediaFinder.findByKey(manager.albumRepository, targetKey);
        if (resolved == null) {
            StringBuilder sb = CollectionUtils4.newPrefixedBuilder("key=", targetKey);
            Logger2.log(Constants2.LOG_ERROR, CommonUtils.appendTwo(" draftId=", manager.draftId, sb), null);
            return null;
        }
        if (isAlbumLinked(resolved, album)) {
            return resolved;
        }
        String parentAlbumId = resolved.parentAlbumId;
        StringBuilder sb = CollectionUtils4.newPrefixedBuilder("key=", targetKey);
        sb.append(" parentAlbumId=");
        sb.append(parentAlbumId);
        Logger2.log(Constants2.LOG_WARN, CommonUtils.appendTwo(" draftId=", manager.draftId, sb), null);
        return null;
    }

    /**
     * Reuses the existing session when its ownsPost check accepts the album key, after subscribing
     * an onRestoreAlbum callback. Otherwise it subscribes onSessionEnd on the old session and
     * builds a new AlbumListener. It returns null when albums are disabled for the user session,
     * even after the old session has been told to end.
     */
    public static final AlbumListener openAlbumSession(PendingMedia album, AlbumDraftManager manager, boolean shouldUpdateStore) {
        AlbumListener session = manager.albumSession;
        if (session != null) {
            String byAlbumId = album.key;
            Preconditions.requireNonNull(byAlbumId);
            OwnsPostCheck ownsPost = new OwnsPostCheck(byAlbumId, session, 48);
            // Reuse the open session when it already owns this album.
            if (Preconditions.isTrue(session.subscribe("ownsPost", ownsPost))) {
                MultiCaseFunction0 onRestore = new MultiCaseFunction0(21, session, album);
                session.subscribe("onRestoreAlbum", onRestore);
                return session;
            }
            SwitchFunction4 onSessionEnd = new SwitchFunction4(session, 105);
            session.subscribe("onSessionEnd", onSessionEnd);
        }
        UserSession userSession = manager.userSession;
        if (!AlbumUtils.isAlbumEnabled(userSession)) {
            return null;
        }
        ComponentFactory3 factory = new ComponentFactory3(userSession, 8);
        // The holder is fetched or created through the user session with the factory. Both it and
        // the logger must be non-null before the listener is wired.
        FeedCreationSessionHolder sessionHolder = (FeedCreationSessionHolder) CollectionUtils4.getOrCreateService(userSession, FeedCreationSessionHolder.class, factory);
        Logger2 loggerInstance = manager.logger;
        Preconditions.requireNonNull(sessionHolder);
        Preconditions.requireNonNullValue(loggerInstance);
        AlbumListener newSession = new AlbumListener();
        newSession.sessionHolder = sessionHolder;
        newSession.logger = loggerInstance;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The member list is read now and passed to onSessionStart together with
        // shouldUpdateStore, which selectAlbum always passes as true.
        List members = manager.albumRepository.getMembers(album);
        BranchedLambda onSessionStart = new BranchedLambda(41, members, album, newSession, shouldUpdateStore);
        newSession.subscribe("onSessionStart", onSessionStart);
        return newSession;
    }

    /**
     * True when newAlbum has a non-empty key and either is currentAlbum's parent or lists
     * currentAlbum's key among its linked keys. The relation is one-way, so argument order
     * matters, and an empty newAlbum key always gives false.
     */
    public static final boolean isAlbumLinked(PendingMedia currentAlbum, PendingMedia newAlbum) {
        String newKey = newAlbum.key;
        return newKey.length() > 0 && (newKey.equals(currentAlbum.parentAlbumId) || newAlbum.getLinkedKeys().contains(currentAlbum.key));
    }

    /**
     * Applies the same rule as resolveAlbum, but to the cached currentAlbum and without logging.
     * It returns null when nothing is selected, the key is null or the cached key is empty.
     */
    public final PendingMedia findLoadedAlbum(String targetKey) {
        PendingMedia cached = this.currentAlbum;
        if (cached != null && targetKey != null) {
            String cachedKey = cached.key;
            if (cachedKey.length() != 0) {
                if (targetKey.equals(cachedKey)) {
                    return cached;
                }
                PendingMedia found = MediaFinder.findByKey(this.albumRepository, targetKey);
                if (found != null && isAlbumLinked(found, cached)) {
                    return found;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * An unknown key is logged at info level and leaves all state unchanged, including the
     * previous session.
     */
    public final void selectAlbum(String targetKey) {
        Preconditions.requireNonNull(targetKey);
        ReentrantLock currentLock = this.lock;
        currentLock.lock();
        try {
            MediaFinder repository = this.albumRepository;
            PendingMedia album = MediaFinder.findByKey(repository, targetKey);
            if (album == null) {
                Logger2.log(Constants2.LOG_INFO, targetKey, null);
                return;
            }
            // All three fields are written inside the lock, and draftStore receives the album only
            // after the session has been opened.
            this.draftId = targetKey;
            this.currentAlbum = album;
            this.albumSession = openAlbumSession(album, this, true);
            IntegerBox store = this.draftStore;
            ClassUtils.postValue(store, album);
        } finally {
            currentLock.unlock();
        }
    }
}
