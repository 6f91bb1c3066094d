/*
 * Binds a required user session to a coroutine scope created on an app dispatcher, and to the
 * session's account context. All three are fixed at construction.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class RepositoryHolder {
    public final Context appContext;
    public final CoroutineScopeHolder repository;
    public final UserSession session;

    @NeverInline
    public RepositoryHolder(UserSession userSession) {
        // The session is checked before any field is set or any scope is created.
        Preconditions.requireNonNull(userSession);
        this.session = userSession;
        // Each holder creates its own scope, so scopes are never shared between instances.
        this.repository = CoroutineRunner.createScope(AppCoroutineDispatchers.INSTANCE.getDispatcher(1144759554));
        this.appContext = SessionContext6.getAccountContext(userSession);
    }
}
