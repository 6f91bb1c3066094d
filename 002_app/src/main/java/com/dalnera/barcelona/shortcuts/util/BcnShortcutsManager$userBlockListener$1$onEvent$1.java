/*
 * A suspending block run on a user-block event. It queues a BlockShortcutTask on the shared
 * ShortcutRunner for the current session's user and the captured thread id. create rebuilds it
 * with the same context and thread id, invoke creates and immediately runs it, and invokeSuspend
 * completes without suspending and returns Unit.
 */
package com.dalnera.barcelona.shortcuts.util;

import X.BlockShortcutTask;
import X.CollectionHelpers;
import X.Continuation;
import X.Function2;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ShortcutContext;
import X.ShortcutFeatureGate;
import X.ShortcutRunner;
import X.SuspendLambda;
import X.ThreadContext;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class BcnShortcutsManager$userBlockListener$1$onEvent$1 extends SuspendLambda implements Function2 {
    public final ShortcutContext context;
    public final String threadId;

    @NeverInline
    public BcnShortcutsManager$userBlockListener$1$onEvent$1(ShortcutContext shortcutContext, String str, Continuation continuation) {
        super(2, continuation);
        this.context = shortcutContext;
        this.threadId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShortcutContext shortcutContext = this.context;
        String str = this.threadId;
        return new BcnShortcutsManager$userBlockListener$1$onEvent$1(shortcutContext, str, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BcnShortcutsManager$userBlockListener$1$onEvent$1) CollectionHelpers.createCoroutine(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUnwrapper.throwOnFailure(value);
        ShortcutContext shortcutContext = this.context;
        ThreadContext threadContext = shortcutContext.threadContext;
        // The user id is read from the context's session when the block runs, not captured at
        // creation.
        UserSession userSession = shortcutContext.userSession;
        String str = userSession.userId;
        String str2 = this.threadId;
        Preconditions.assertNotNull(str);
        Preconditions.checkNotNull(str2);
        // Both ids must be non-empty and the feature gate enabled; otherwise the block does
        // nothing.
        if (ShortcutFeatureGate.isEnabled() && str.length() != 0 && str2.length() != 0) {
            // The runner is keyed by the user id, and the task gets the session, the thread
            // context, the thread id and the user id.
            ShortcutRunner.INSTANCE.run(str, new BlockShortcutTask(userSession, threadContext, str2, str, 10));
        }
        return Unit.INSTANCE;
    }
}
