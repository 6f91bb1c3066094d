/*
 * Holds a user session and four helpers, each created through a factory from a provider that
 * receives this instance. The providers can therefore reach the session and the other helpers.
 */
package com.dalnera.direct.aiagent.navigation;

import X.AiAgentProvider;
import X.EntryHelpers;
import X.LazyFactory2;
import X.NuxLauncherProvider;
import X.ThreadLauncherProvider;
import X._0549;

import com.dalnera.common.session.UserSession;

public final class AiAgentThreadLauncherImpl {
    public final UserSession session;
    public final _0549 threadLauncher;
    public final _0549 nuxLauncher;
    public final _0549 conversationRouter;
    public final _0549 navigationHandler;

    public AiAgentThreadLauncherImpl(UserSession userSession) {
        this.session = userSession;
        this.threadLauncher = EntryHelpers.lazyOf(new ThreadLauncherProvider(this, 4));
        this.nuxLauncher = EntryHelpers.lazyOf(new NuxLauncherProvider(this, 22));
        this.conversationRouter = EntryHelpers.lazyOf(new AiAgentProvider(this, 24));
        // Unlike the other three helpers, this one is built with LazyFactory2 rather than
        // EntryHelpers.lazyOf.
        this.navigationHandler = LazyFactory2.create(new AiAgentProvider(this, 23));
    }
}
