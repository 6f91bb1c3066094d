/*
 * Maps string keys to generated ids for one user session, backed by a concurrent map, so repeated
 * lookups of a key return the id first stored for it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopedStringCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static final ScopedStringCache getInstance(UserSession userSession) {
        // Obtains the instance through CollectionUtils4.getScoped, keyed by the session and this
        // class, with DefaultFactory2 supplying it.
        return (ScopedStringCache) CollectionUtils4.getScoped(userSession, ScopedStringCache.class, DefaultFactory2.INSTANCE);
    }

    public final String getOrCreate(String str) {
        // Null keys are rejected up front; ConcurrentHashMap cannot hold them in any case.
        Preconditions.requireNonNull(str);
        ConcurrentHashMap concurrentHashMap = this.cache;
        String str2 = (String) concurrentHashMap.get(str);
        if (str2 == null) {
            str2 = (String) CollectionUtils4.newId();
            // Two threads can both miss and each generate an id; putIfAbsent keeps only the first
            // one stored, and the other thread returns that stored id, so every caller sees one id
            // per key.
            String str3 = (String) concurrentHashMap.putIfAbsent(str, str2);
            if (str3 != null) {
                return str3;
            }
        }
        return str2;
    }
}
