/*
 * Keeps one registry per user session in three concurrent maps. forSession returns the instance
 * stored on the session under a fixed key, creating it on first use. register stores a listener
 * under its name after normalizing and lowercasing it. Names that differ only in case therefore
 * share one entry, and a later registration replaces an earlier one.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public final ConcurrentHashMap callbacks;
    public final ConcurrentHashMap instances;
    public final ConcurrentHashMap observers;

    @NeverInline
    public SessionRegistry() {
        this.instances = IteratorUtils.newConcurrentMap();
        this.observers = IteratorUtils.newConcurrentMap();
        this.callbacks = IteratorUtils.newConcurrentMap();
    }

    public static final SessionRegistry forSession(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return (SessionRegistry) CollectionUtils4.getOrCreate(userSession, SessionRegistry.class, LayoutInflaterUtils.keyFor(1244));
    }

    public final void register(ChangeListener2 changeListener2, String str) {
        // ConcurrentHashMap rejects null keys and values, so a null listener or a null normalized
        // name throws NullPointerException.
        this.callbacks.put(ObjectHelpers.toLowerCaseLocale(ComposeUtils.normalizeKey(str)), changeListener2);
    }
}
