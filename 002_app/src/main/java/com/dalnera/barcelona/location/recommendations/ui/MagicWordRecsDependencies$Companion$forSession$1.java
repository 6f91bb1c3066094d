/*
 * Suspend function of four arguments that loads one page of recommendations for a fixed user
 * session. Given a key, a cursor and a limit, it obtains the loader lazily and delegates to its
 * load method. invoke copies the arguments into a fresh instance before running it, so one
 * instance is not reused between calls. If the lazily obtained loader is null, the result is null
 * and nothing is fetched.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.LazyValue;
import X.ResultUtils;
import X.SuspendFunction4;
import X.SuspendLambda;

import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsLoader;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class MagicWordRecsDependencies$Companion$forSession$1 extends SuspendLambda implements SuspendFunction4 {
    public int label;
    public int limit;
    public Object key;
    public Object cursor;
    public final UserSession userSession;
    public final LazyValue loader;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The third argument arrives boxed as a Number and is unboxed to the page size; the fourth
        // is the caller's continuation.
        int intValue = ((Number) obj3).intValue();
        Continuation continuation = (Continuation) obj4;
        UserSession userSession = this.userSession;
        LazyValue lazyValue = this.loader;
        MagicWordRecsDependencies$Companion$forSession$1 magicWordRecsDependencies$Companion$forSession$1 = new MagicWordRecsDependencies$Companion$forSession$1(userSession, lazyValue, continuation);
        magicWordRecsDependencies$Companion$forSession$1.key = obj;
        magicWordRecsDependencies$Companion$forSession$1.cursor = obj2;
        magicWordRecsDependencies$Companion$forSession$1.limit = intValue;
        return magicWordRecsDependencies$Companion$forSession$1.invokeSuspend(Unit.INSTANCE);
    }

    public MagicWordRecsDependencies$Companion$forSession$1(UserSession userSession, LazyValue lazyValue, Continuation continuation) {
        super(4, continuation);
        this.userSession = userSession;
        this.loader = lazyValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.key;
        String str2 = (String) this.cursor;
        int i = this.limit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means this is a resumption after load suspended. The argument is then
        // load's result, which is returned after the failure check.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        ThreadsMagicWordRecsLoader threadsMagicWordRecsLoader = (ThreadsMagicWordRecsLoader) this.loader.getValue();
        if (threadsMagicWordRecsLoader == null) {
            return null;
        }
        UserSession userSession = this.userSession;
        // Key and cursor are already copied into locals, so the fields are cleared before
        // suspending. Setting the label to 1 sends the resumption into the branch above.
        this.key = null;
        this.cursor = null;
        this.limit = i;
        this.label = 1;
        Object result = ThreadsMagicWordRecsLoader.load(threadsMagicWordRecsLoader, userSession, str, str2, this, i, true);
        // A suspended marker from load is passed up unchanged so the caller suspends as well; any
        // other value is the page result.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }
}
