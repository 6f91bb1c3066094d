/*
 * Checks whether the developer options module can be used, loading or installing it when needed,
 * and returns the answer to the caller's coroutine. isDevOptionsAvailable is a suspending state
 * machine over DevOptionsLoaderContinuation. If the module status is already available it loads
 * and returns at once. Otherwise it may run an init step and a preload step on a dispatcher, and
 * if those do not yield a loaded module it requests an install from DevOptionsModuleRegistry and
 * suspends until the install's resume handler supplies the result. Session, callback, module,
 * registry and dispatcher are saved into the continuation before each suspension and restored on
 * resumption.
 */
package com.dalnera.debug.devoptions.api;

import X._02ax;
import X._02ef;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DeferredResumeHandler;
import X.DeviceContext;
import X.DevOptionsCallback;
import X.DevOptionsInitFunction;
import X.DevOptionsLoaderContinuation;
import X.DevOptionsModule;
import X.DevOptionsModuleFlow;
import X.DevOptionsModuleRegistry;
import X.DevOptionsModuleSet;
import X.DevOptionsPreloadFunction;
import X.DispatcherProvider;
import X.IntConstants;
import X.ModuleStatusHelper;
import X.Preconditions;
import X.ResultUnwrapper;

import com.dalnera.common.session.UserSession;

public final class DevOptionsModuleLoader {
    public static final DevOptionsModuleLoader INSTANCE = new DevOptionsModuleLoader(0);

    public DevOptionsModuleLoader() {
    }

    /**
     * Result is registry.load(module, true) on the fast path, true after a successful init and
     * load, or the value the install flow resumes with; COROUTINE_SUSPENDED while any step is
     * pending.
     */
    public final Object isDevOptionsAvailable(UserSession userSession, DevOptionsCallback devOptionsCallback, Continuation continuation) {
        // Held apart from userSession because resumed states reload it from the continuation
        // before the install request uses it.
        DeviceContext deviceContext = userSession;
        DevOptionsLoaderContinuation devOptionsLoaderContinuation;
        int label;
        // A set sign bit in label marks a resumed continuation that can be reused
        if (continuation instanceof DevOptionsLoaderContinuation && (devOptionsLoaderContinuation = (DevOptionsLoaderContinuation) continuation).tag == 3
                && ((label = devOptionsLoaderContinuation.label) & 0x80000000) != 0) {
            devOptionsLoaderContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including one with a tag other than 3, is wrapped in a new
            // continuation with tag 3.
            devOptionsLoaderContinuation = new DevOptionsLoaderContinuation(this, continuation, 3);
        }
        Object result = devOptionsLoaderContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = devOptionsLoaderContinuation.label;
        Object module;
        DevOptionsModuleRegistry devOptionsModuleRegistry;
        install:
        {
            _02ax dispatcher;
            DevOptionsModule devOptionsModule;
            // Labels: 0 is the first entry, 1 follows the init function, 2 follows the preload
            // function, and 3 follows the install request; state 3 returns the resumed value as
            // is.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineUtils.illegalResumeException();
                        }
                        ResultUnwrapper.throwOnFailure(result);
                        return result;
                    }
                    // State 2 restores the saved values and goes straight to the install request.
                    devOptionsModuleRegistry = (DevOptionsModuleRegistry) devOptionsLoaderContinuation.registry;
                    module = devOptionsLoaderContinuation.module;
                    devOptionsCallback = (DevOptionsCallback) devOptionsLoaderContinuation.callback;
                    deviceContext = (DeviceContext) devOptionsLoaderContinuation.session;
                    ResultUnwrapper.throwOnFailure(result);
                    break install;
                }
                // State 1 also restores the dispatcher, since the preload step below runs on it.
                dispatcher = (_02ax) devOptionsLoaderContinuation.dispatcher;
                devOptionsModuleRegistry = (DevOptionsModuleRegistry) devOptionsLoaderContinuation.registry;
                devOptionsModule = (DevOptionsModule) devOptionsLoaderContinuation.module;
                module = devOptionsModule;
                devOptionsCallback = (DevOptionsCallback) devOptionsLoaderContinuation.callback;
                deviceContext = (DeviceContext) devOptionsLoaderContinuation.session;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                devOptionsModule = DevOptionsModule.DEVELOPER_OPTIONS;
                module = devOptionsModule;
                devOptionsModuleRegistry = DevOptionsModuleRegistry.getInstance();
                // When the status for "devoptions" is AVAILABLE nothing suspends: the result of
                // load with true is returned directly.
                if (ModuleStatusHelper.getStatus("devoptions") == IntConstants.AVAILABLE) {
                    return devOptionsModuleRegistry.load(devOptionsModule, true);
                }
                // A module that cannot be preloaded skips the init and preload steps and goes
                // straight to install.
                if (!devOptionsModuleRegistry.canPreload(devOptionsModule)) {
                    break install;
                }
                // Label 1 is saved before the init function runs on this dispatcher, so a
                // suspension resumes in the state 1 branch.
                dispatcher = DispatcherProvider.INSTANCE.getDispatcher(141, 3);
                DevOptionsInitFunction devOptionsInitFunction = new DevOptionsInitFunction(devOptionsModuleRegistry, devOptionsModule, null);
                devOptionsLoaderContinuation.session = userSession;
                devOptionsLoaderContinuation.callback = devOptionsCallback;
                DevOptionsLoaderContinuation.saveState(module, devOptionsModuleRegistry, dispatcher, devOptionsLoaderContinuation, 1);
                result = CoroutineLauncher3.runWithContext(devOptionsLoaderContinuation, dispatcher, devOptionsInitFunction);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // If the init step reported true and a load with false succeeds, true is returned;
            // otherwise the preload runs before the install.
            if (CoroutineUtils.isTrue(result) && devOptionsModuleRegistry.load(devOptionsModule, false)) {
                return true;
            }
            DevOptionsPreloadFunction devOptionsPreloadFunction = new DevOptionsPreloadFunction(module, devOptionsModuleRegistry, null, 52);
            devOptionsLoaderContinuation.session = deviceContext;
            devOptionsLoaderContinuation.callback = devOptionsCallback;
            // The dispatcher is not saved for state 2 because the install step does not use it.
            DevOptionsLoaderContinuation.saveState(module, devOptionsModuleRegistry, null, devOptionsLoaderContinuation, 2);
            if (CoroutineLauncher3.runWithContext(devOptionsLoaderContinuation, dispatcher, devOptionsPreloadFunction) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        devOptionsLoaderContinuation.session = deviceContext;
        devOptionsLoaderContinuation.callback = devOptionsCallback;
        // Label 3 is saved before the cancellable continuation is made, so the value it is resumed
        // with comes back through the state 3 branch.
        DevOptionsLoaderContinuation.saveState(module, devOptionsModuleRegistry, null, devOptionsLoaderContinuation, 3);
        // Suspends until the install callback resumes this continuation
        _02ef cancellableResult = CoroutineUtils2.newCancellableContinuation(devOptionsLoaderContinuation);
        DevOptionsModule[] modules = {(DevOptionsModule) module};
        DevOptionsModuleSet devOptionsModuleSet = new DevOptionsModuleSet(modules);
        // The callback must be non-null here; it goes into a one-module set together with a
        // DeferredResumeHandler around the cancellable continuation.
        Preconditions.checkNotNullParameter(devOptionsCallback, 0);
        devOptionsModuleSet.callback = devOptionsCallback;
        devOptionsModuleSet.resumeHandler = new DeferredResumeHandler(cancellableResult, 5);
        devOptionsModuleRegistry.requestInstall(deviceContext, new DevOptionsModuleFlow(devOptionsModuleSet));
        // A value that is not the suspension marker is returned at once; otherwise the result
        // arrives later through state 3.
        Object value = cancellableResult.A0E();
        if (value == coroutineSingletons) {
            return coroutineSingletons;
        }
        return value;
    }

    public DevOptionsModuleLoader(int i) {
    }
}
