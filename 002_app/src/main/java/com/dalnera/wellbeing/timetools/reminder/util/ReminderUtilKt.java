/*
 * Runs reminder work in coroutines. cacheTriggerData computes a trigger map on a given dispatcher,
 * then hands it to the listener of a registry slot that is not yet initialized, or stores it there
 * as pending. runLoggedTask runs a suspending block and logs any failure other than cancellation
 * under a task name instead of rethrowing it. The launch helpers start coroutines in a caller's
 * scope; launchDefaultReminderJob and launchReminderJobForType only choose the dispatcher and
 * callback that launchReminderJob passes on. cacheTriggerData and runLoggedTask keep their
 * arguments in the continuation object across their single suspension point.
 */
package com.dalnera.wellbeing.timetools.reminder.util;

import X.CollectionHelpers;
import X.ContinuationImpl6;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.KeyBuilder;
import X.Continuation;
import X.CoroutineDispatcher2;
import X.Dispatchers;
import X.DispatcherProvider;
import X.EventRef;
import X.Logger;
import X.NamedTaskCoroutine;
import X.Preconditions;
import X.RecheckCoroutine;
import X.ReminderHost;
import X.ReminderJobCoroutine;
import X.ReminderSource;
import X.ResultUnwrapper;
import X.TaskContinuation;
import X.TriggerData;
import X.TriggerRegistry;
import X.TriggerSlot;
import X.AvatarCallback;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ReminderUtilKt {
    /**
     * Runs fn through RecheckCoroutine on dispatcher and suspends until its Map result arrives.
     * registry and host are saved in ky.value and ky.extra before suspending and restored on
     * resume at label 1, because the parameters passed to the resumed call are not the originals.
     */
    public static final Object cacheTriggerData(TriggerRegistry registry, ReminderHost host, Continuation continuation, CoroutineDispatcher2 dispatcher, Function0 fn) {
        int i;
        if (continuation instanceof ContinuationImpl6) {
            if (((ContinuationImpl6)continuation).$t == 59) {
               i = 1;
            } else {
               i = 0;
            }
        } else { 
            i = 0;
        }
        // Reuse the given state machine only when it belongs to this function and carries the resume flag.
        ContinuationImpl6 ky;
        if (i != 0 && (((ContinuationImpl6)continuation).label & 0x80000000) != 0) {
            ky = (ContinuationImpl6)continuation;
            // Subtracting Integer.MIN_VALUE clears the resume bit, so the switch sees the plain
            // label.
            ky.label -= Integer.MIN_VALUE;
        } else {
            ky = new ContinuationImpl6(59, continuation);
        }
        Object a = ky.result;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(ky.label) {
        case 0: {
            ResultUnwrapper.throwOnFailure(a);
            RecheckCoroutine ri = new RecheckCoroutine(fn, null, 32);
            ky.value = registry;
            ky.extra = host;
            ky.label = 1;
            a = CoroutineBuilders.withContext(ky, dispatcher, ri);
            if (a == cs) {
                return cs;
            }
            break;
        }
        case 1: {
            host = (ReminderHost)ky.extra;
            registry = (TriggerRegistry)ky.value;
            ResultUnwrapper.throwOnFailure(a);
            break;
        }
        default:
            throw CollectionHelpers.unexpectedState();
        }
        Map map = (Map)a;
        // The slot comes from the registry's lazy holder, and this method reads and writes its
        // state only while holding slot.lock.
        TriggerSlot slot = (TriggerSlot)registry.lazySlot.getValue();
        ReminderSource source = host.getSource();
        Preconditions.checkNotNull(source);
        Object s = slot.lock;
        Object t = slot.registry;
        synchronized(s) {
            // The source and trigger data are set only while the slot reports itself
            // uninitialized.
            if (!slot.initialized) {
                slot.source = source;
                TriggerData data = new TriggerData();
                data.registry = ((TriggerRegistry)t);
                data.source = source;
                data.triggers = map;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // With no listener yet, the data is stored as pending; otherwise the listener
                // receives it at once, still inside the lock.
                Function1 fn1 = slot.listener;
                if (fn1 == null) {
                    slot.pending = data;
                } else {
                    fn1.invoke(data);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls fn with the continuation and returns Unit whether fn succeeds, fails or finishes after
     * a suspension. CancellationException is rethrown so the coroutine still cancels. Any other
     * exception, whether thrown directly or delivered on resume, is logged under the tag
     * ReminderUtil with a message built from "Failed to " and name, and then swallowed.
     */
    public static final Object runLoggedTask(String name, Continuation continuation, Function1 fn) {
        int i;
        if (continuation instanceof TaskContinuation) {
            if (((TaskContinuation)continuation).$t == 1) {
               i = 1;
            } else {
               i = 0;
            }
        } else { 
            i = 0;
        }
        String s = name;
        TaskContinuation kv;
        if (i != 0 && (((TaskContinuation)continuation).label & 0x80000000) != 0) {
            kv = (TaskContinuation)continuation;
            kv.label -= Integer.MIN_VALUE;
        } else {
            kv = new TaskContinuation(continuation);
        }
        Object a = kv.result;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception failure;
        switch(kv.label) {
        case 0: {
            ResultUnwrapper.throwOnFailure(a);
            try {
                // name is saved so the log message can still use it after a resume at label 1.
                kv.value = s;
                kv.label = 1;
                if (fn.invoke(kv) == cs) {
                    return cs;
                }
                return Unit.INSTANCE;
            } catch(CancellationException ce) {
                throw ce;
            } catch(Exception e) {
                failure = e;
            }
            break;
        }
        case 1: {
            s = (String)kv.value;
            try {
                ResultUnwrapper.throwOnFailure(a);
                return Unit.INSTANCE;
            } catch(CancellationException ce) {
                throw ce;
            } catch(Exception e) {
                failure = e;
            }
            break;
        }
        default:
            throw CollectionHelpers.unexpectedState();
        }
        Logger.error("ReminderUtil", KeyBuilder.buildMessage("Failed to ", s), failure);
        return Unit.INSTANCE;
    }
    @NeverInline
    public static final Map buildTriggerLogMap(Function0 fn) {
        Preconditions.checkNotNull(fn);
        try {
            return (Map)fn.invoke();
        } catch(CancellationException ce) {
            throw ce;
        } catch (Exception e) {
            Logger.error("ReminderUtil", "Failed to build reminder trigger logging", e);
            return null;
        }
    }

    public static void launchDefaultReminderJob(TriggerRegistry registry, ReminderHost host, CoroutineScope scope) {
        // Uses the default dispatcher and a fixed EventRef as the callback.
        launchReminderJob(registry, host, Dispatchers.DEFAULT, new EventRef(1461), scope);
    }

    public static final void launchNamedTask(String name, Function1 task, CoroutineScope scope) {
        // Runs on the IO dispatcher from DispatcherProvider, passing name to the coroutine along
        // with task.
        CoroutineBuilders.launch(DispatcherProvider.INSTANCE.io, new NamedTaskCoroutine(task, name, null, 22), scope);
    }

    /**
     * Launches ReminderJobCoroutine in scope with host, registry, dispatcher and callback; the two
     * other reminder launch helpers route through here.
     */
    public static final void launchReminderJob(TriggerRegistry registry, ReminderHost host, CoroutineDispatcher2 dispatcher, Function0 fn, CoroutineScope scope) {
        Preconditions.requireNonNull(host);
        CollectionHelpers.launch(new ReminderJobCoroutine(host, registry, dispatcher, fn, null, 4), scope);
    }
    public static void launchReminderJobForType(TriggerRegistry registry, ReminderHost host, CoroutineDispatcher2 dispatcher, CoroutineScope scope, int n) {
        // Wraps registry and n in an AvatarCallback, which becomes the job's callback.
        launchReminderJob(registry, host, dispatcher, new AvatarCallback(registry, n), scope);
    }


}
