/*
 * Holds the user session, a scope handle, the product session provider for that session and a
 * StreamFilter used as the transform. All four are resolved once, in the constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class ThumbnailStore {
    public final UserSession userSession;
    public final ScopeHandle listener;
    public final ProductSessionProvider repository;
    public final Function1 transform;

    public ThumbnailStore(final UserSession userSession, final ScopeHandle listener) {
        final ProductSessionProvider repo = ProductSessionProvider.forSession(userSession);
        final StreamFilter stream = new StreamFilter(37);
        // Only the provider found for the session is null-checked here, not the arguments.
        NullChecks.requireNotNull(repo);
        this.userSession = userSession;
        this.listener = listener;
        this.repository = repo;
        this.transform = stream;
    }
}
