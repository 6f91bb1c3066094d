/*
 * Holds pending highlights info for one user session. Callers get it through getInstance, which
 * returns the store kept for that session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.PendingHighlightsInfo;

public final class HighlightsInfoStore {
    public PendingHighlightsInfo pendingHighlightsInfo;
    public UserSession userSession;

    public static final HighlightsInfoStore getInstance(UserSession userSession2) {
        Preconditions.requireNonNull(userSession2);
        // The session must be non-null. The lookup is keyed by the session and this class, and the
        // supplier built from the session is passed in for creating the store.
        return (HighlightsInfoStore) CollectionUtils4.getOrCreate(userSession2, HighlightsInfoStore.class, CaseDispatchSupplier.create(userSession2, 10));
    }
}
