/*
 * Loads threads by launching a ThreadLoadBlock coroutine in the session's scope. The block is
 * given this loader, so any public field it reads must be set before loadThreads is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadLoader implements ThreadLoadCallback {
    public UserSession session;
    public EventQueue threadRequest;
    public Function1 onError;
    public ThreadRepository threadRepository;
    public Function1 onSuccess;
    public CoroutineContextElement coroutineScope;
    public ThreadCache threadCache;

    @Override
    public final void loadThreads(Integer page, Long cursor, List threadIds) {
        NullChecks.requireNonNull(threadIds);
        // The scope is looked up from the current session field on each call, so a replaced
        // session takes effect on the next load.
        CoroutineScopeHolder scope = SessionScopeProvider.forSession(this.session).scope;
        LaunchMode start = LaunchMode.ATOMIC;
        CoroutineLauncher.launch(this.coroutineScope, new ThreadLoadBlock(this, cursor, threadIds, null), scope, start);
    }
}
