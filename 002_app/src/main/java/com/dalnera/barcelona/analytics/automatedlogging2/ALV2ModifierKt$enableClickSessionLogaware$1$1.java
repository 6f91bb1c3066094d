/*
 * Records a click session for a surface whenever a pointer event of type 1 arrives on the Initial
 * pass, in a coroutine that loops until cancelled. The same two-state machine drives it: label 0
 * starts the first wait, and label 1 resumes with an event in obj, with the pointer scope kept in
 * L$0 across waits. For a type 1 event it looks up $sessionToClear in SessionRegistry.sessions.
 * When an entry with a non-empty id exists, it asks the ClickSessionLogger scoped to the user
 * session to record that key and $surfaceName.
 */
package com.dalnera.barcelona.analytics.automatedlogging2;

import X.AwaitPointerEventScope;
import X.ClickSessionLogger;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.PointerEventPass;
import X.PointerEventResult;
import X.ResultUtils;
import X.ScopedFactory;
import X.ScopedLazyOwner;
import X.SessionEntry;
import X.SessionRegistry;
import X.SuspendLambda2;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class ALV2ModifierKt$enableClickSessionLogaware$1$1 extends SuspendLambda2 implements Function2 {
    public final String $sessionToClear;
    public final UserSession $userSession;
    public final String $surfaceName;
    public Object L$0;
    public int label;

    public ALV2ModifierKt$enableClickSessionLogaware$1$1(UserSession userSession, String str, String str2, Continuation continuation) {
        super(2, continuation);
        // The constructor takes the session key as its first string and the surface name as its
        // second; create passes them back in the same order.
        this.$sessionToClear = str;
        this.$userSession = userSession;
        this.$surfaceName = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ALV2ModifierKt$enableClickSessionLogaware$1$1 aLV2ModifierKt$enableClickSessionLogaware$1$1 = new ALV2ModifierKt$enableClickSessionLogaware$1$1(this.$userSession, this.$sessionToClear, this.$surfaceName, continuation);
        aLV2ModifierKt$enableClickSessionLogaware$1$1.L$0 = obj;
        return aLV2ModifierKt$enableClickSessionLogaware$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ALV2ModifierKt$enableClickSessionLogaware$1$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.L$0;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            this.L$0 = awaitPointerEventScope;
            this.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
            if (obj == obj2) {
                return obj2;
            }
        }
        // handles every pointer event that arrives without suspending
        do {
            // Only type 1 events count; every other type just leads to the next wait.
            if (((PointerEventResult) obj).type == 1) {
                String str = this.$sessionToClear;
                // A missing key yields null, so no logger is fetched and nothing is recorded.
                SessionEntry sessionEntry = (SessionEntry) SessionRegistry.sessions.getOrDefault(str, null);
                if (sessionEntry != null) {
                    ScopedLazyOwner owner = this.$userSession;
                    String str3 = this.$surfaceName;
                    String id = sessionEntry.id;
                    // The logger is obtained through the session's getScopedLazy before the id
                    // check, so an entry with an empty id still fetches it but records nothing.
                    ClickSessionLogger clickSessionLogger = (ClickSessionLogger) owner.getScopedLazy(ClickSessionLogger.class, new ScopedFactory(owner, 45)).getValue();
                    if (id.length() > 0) {
                        clickSessionLogger.record(str, str3);
                    }
                }
            }
            this.L$0 = awaitPointerEventScope;
            this.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
        } while (obj != obj2);
        return obj2;
    }
}
