/*
 * A suspending block run when a session ends. It queues a shortcut task for the given user on the
 * shared ShortcutRunner, but only if the shortcut feature gate is on and the user id is non-empty.
 * create copies the captured context, user id and force flag into a fresh instance, invoke builds
 * that instance and runs it at once, and invokeSuspend does the work without ever suspending.
 */
package com.dalnera.barcelona.shortcuts.util;

import X.CollectionHelpers;
import X.Continuation;
import X.Function2;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ShortcutContext;
import X.ShortcutFeatureGate;
import X.ShortcutRunner;
import X.ShortcutTask;
import X.SuspendLambda;
import X.ThreadContext;

import kotlin.Unit;

public final class BcnShortcutsManager$onSessionWillEnd$1 extends SuspendLambda implements Function2 {
    public final ShortcutContext context;
    public final String userId;
    public final boolean force;

    public BcnShortcutsManager$onSessionWillEnd$1(ShortcutContext context, String userId, Continuation continuation, boolean force) {
        super(2, continuation);
        this.context = context;
        this.userId = userId;
        this.force = force;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShortcutContext shortcutContext = this.context;
        String str = this.userId;
        boolean z = this.force;
        return new BcnShortcutsManager$onSessionWillEnd$1(shortcutContext, str, continuation, z);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BcnShortcutsManager$onSessionWillEnd$1) CollectionHelpers.createCoroutine(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUnwrapper.throwOnFailure(value);
        ThreadContext threadContext = this.context.threadContext;
        String str = this.userId;
        boolean z = this.force;
        // An empty id passes this check but fails the length test below, so no task is queued for
        // it.
        Preconditions.verifyNotNull(str);
        if (ShortcutFeatureGate.isEnabled() && str.length() != 0) {
            // The user id keys the run and is also passed to the task, along with the unchanged
            // force flag.
            ShortcutRunner.INSTANCE.run(str, new ShortcutTask(threadContext, str, 8, z));
        }
        return Unit.INSTANCE;
    }
}
