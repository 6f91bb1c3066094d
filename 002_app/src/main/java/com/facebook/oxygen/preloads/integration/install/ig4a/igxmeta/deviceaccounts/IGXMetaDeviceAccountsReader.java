/*
 * Reads accounts stored on the device through suspendable helpers that fall back instead of
 * failing. readDeviceAccounts runs DeviceAccountsTask through withContext. It logs any ordinary
 * exception and returns an empty list, but rethrows cancellation so coroutine cancellation still
 * propagates. readDeviceAccountsIfEnabled checks a feature flag and its boolean argument before
 * loading. It loads through runWithTimeout with a one-second budget, caps the accounts at 25 and
 * converts each into a DeviceAccountInput tagged with an app name. runWithTimeout launches a block
 * in a fresh scope, waits for it under a timeout, and closes that scope on both normal and failing
 * exits. Each method keeps its suspended state in its own continuation frame, told apart by
 * variant.
 */
package com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.deviceaccounts;

import X.AccountsBlock;
import X.AccountsIfEnabledContinuation;
import X.CollectionOps;
import X.ConfigScopes;
import X.CoroutineBuilders;
import X.CoroutineContinuation;
import X.CoroutineHelpers;
import X.CoroutineStartMode;
import X.DeferredHandle;
import X.DeviceAccount;
import X.DeviceAccountInput;
import X.DeviceAccountsContinuation;
import X.DeviceAccountsLoader;
import X.DeviceAccountsTask;
import X.DispatcherHandle;
import X.DispatcherProvider;
import X.EmptyItemList;
import X.ErrorLogger;
import X.MobileConfigChecks;
import X.NullChecks;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ScopeContexts;
import X.ScopeHandle;
import X.SessionConfig;
import X.SuspendMarker;
import X.TimeoutContinuation;
import X.Timeouts;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class IGXMetaDeviceAccountsReader {
    public static final IGXMetaDeviceAccountsReader INSTANCE = new IGXMetaDeviceAccountsReader(0);

    public IGXMetaDeviceAccountsReader() {}

    /**
     * Returns the suspended marker or a list of accounts. Every non-cancellation failure, whether
     * at launch, on resume or in the cast, becomes a logged error and an empty list.
     */
    public final Object readDeviceAccounts(Context context, UserSession userSession, CoroutineContinuation continuation) {
        int reuseFrame;
        // Only a DeviceAccountsContinuation with variant 17 belongs to this method; anything else
        // gets a new frame.
        if (continuation instanceof DeviceAccountsContinuation) {
            int variant = ((DeviceAccountsContinuation) continuation).variant;
            reuseFrame = 1;
            if (variant != 17) {
                reuseFrame = 0;
            }
        } else {
            reuseFrame = 0;
        }
        DeviceAccountsContinuation frame;
        resolveFrame: {
            if (reuseFrame != 0) {
                frame = (DeviceAccountsContinuation) continuation;
                int flaggedLabel = frame.tag;
                // The high bit marks a frame being resumed. Clearing it through subtraction
                // restores the plain label, so 0x80000001 becomes 1.
                if ((flaggedLabel & 0x80000000) != 0) {
                    frame.tag = flaggedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new DeviceAccountsContinuation(this, continuation, 17);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.tag;
        Exception failure;
        CancellationException cancellation;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.illegalState();
            }
            try {
                ResultChecks.unwrap(result);
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                failure = e;
                // A failure carried by the resumed result is handled the same way as one thrown at
                // launch.
                ErrorLogger.error("IGXMetaDeviceAccountsReader", "Failed to read device accounts", failure);
                return EmptyItemList.INSTANCE;
            }
        } else {
            ResultChecks.unwrap(result);
            try {
                DeviceAccountsTask task = new DeviceAccountsTask(context, userSession, null, 2);
                // Label 1 is stored before handing the frame to withContextSuspend, so resumption
                // takes the unwrap branch.
                frame.tag = 1;
                result = CoroutineHelpers.withContextSuspend(frame, task);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                failure = e;
                ErrorLogger.error("IGXMetaDeviceAccountsReader", "Failed to read device accounts", failure);
                return EmptyItemList.INSTANCE;
            }
        }
        try {
            // If the result is not a List, the cast throws, and that ClassCastException falls
            // through to the logged empty-list return below.
            return (List) result;
        } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
        } catch (Exception e) {
            failure = e;
        }
        ErrorLogger.error("IGXMetaDeviceAccountsReader", "Failed to read device accounts", failure);
        return EmptyItemList.INSTANCE;
    }

    /**
     * Returns up to 25 device accounts as inputs tagged with their app, or null when the
     * feature flag is off. Accounts are only read when the flag is on and {@code bool} is set.
     */
    public final Object readDeviceAccountsIfEnabled(Context context, UserSession userSession, CoroutineContinuation continuation, boolean bool) {
        AccountsIfEnabledContinuation frame;
        int flaggedLabel;
        // Variant 1 of AccountsIfEnabledContinuation identifies frames owned by this method.
        if (continuation instanceof AccountsIfEnabledContinuation && (frame = (AccountsIfEnabledContinuation) continuation).variant == 1 && ((flaggedLabel = frame.tag) & 0x80000000) != 0) {
            frame.tag = flaggedLabel - Integer.MIN_VALUE;
        } else {
            frame = new AccountsIfEnabledContinuation(this, continuation);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.tag;
        boolean isFeatureEnabled;
        Iterable iterable;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.illegalState();
            }
            // The flag value is read back from the frame, because locals do not survive a
            // suspension.
            isFeatureEnabled = frame.savedZ;
            ResultChecks.unwrap(result);
            iterable = (Iterable) result;
        } else {
            ResultChecks.unwrap(result);
            SessionConfig mobileConfig = RuntimeHelpers.getMobileConfig(userSession, false);
            isFeatureEnabled = MobileConfigChecks.isFeatureEnabled(ConfigScopes.DEVICE_ACCOUNTS, mobileConfig, 36332103316762984L);
            // With the flag off or bool false, nothing is loaded and the iterable is an empty
            // list.
            if (!isFeatureEnabled || !bool) {
                iterable = EmptyItemList.INSTANCE;
            } else {
                EmptyItemList emptyList = EmptyItemList.INSTANCE;
                DeviceAccountsLoader loader = new DeviceAccountsLoader(context, userSession, null, 0);
                // The flag is saved before suspending, so the code after resumption knows whether
                // to build inputs or return null.
                frame.savedZ = isFeatureEnabled;
                frame.tag = 1;
                // The empty list is the fallback, so a loader that is still running after 1000 ms
                // yields no accounts rather than an error.
                result = runWithTimeout(emptyList, frame, loader, 1000L);
                if (result == suspended) {
                    return suspended;
                }
                iterable = (Iterable) result;
            }
        }
        NullChecks.checkNotNull(iterable);
        // With the flag off the result is null. With the flag on but bool false, the result is an
        // empty list. Callers therefore get null and empty for different reasons.
        if (isFeatureEnabled) {
            // Only the first 25 accounts are kept; for example, 40 device accounts give 25 inputs.
            List deviceAccounts = CollectionOps.take(iterable, 25);
            AbstractCollection inputs = RuntimeHelpers.newListFor(deviceAccounts);
            for (DeviceAccount deviceAccount : (List<DeviceAccount>) deviceAccounts) {
                String name = deviceAccount.name;
                DeviceAccountInput sanitized = new DeviceAccountInput(name, 64);
                // App-type codes 0 through 4 each map to one app name literal, and any other code
                // throws. The value is unboxed, so it must not be null.
                int appType = deviceAccount.appType.intValue();
                String appName;
                if (appType != 0) {
                    if (appType != 1) {
                        if (appType != 2) {
                            if (appType != 3) {
                                if (appType != 4) {
                                    throw RuntimeHelpers.unmatchedBranch();
                                }
                                appName = "WHATSAPP";
                            } else {
                                appName = "FRL";
                            }
                        } else {
                            appName = "THREADS";
                        }
                    } else {
                        appName = "INSTAGRAM";
                    }
                } else {
                    appName = "FACEBOOK";
                }
                inputs.add(new DeviceAccountInput(sanitized, appName));
            }
            // Each input pairs the wrapped account name with its app name, in the same order as
            // the first 25 accounts.
            return inputs;
        }
        return null;
    }

    /**
     * Runs {@code block} in its own scope and waits at most {@code timeMillis} for it;
     * returns {@code defaultValue} when no result arrives in time.
     */
    public final Object runWithTimeout(Object defaultValue, CoroutineContinuation continuation, Function1 block, long timeMillis) {
        // Every Throwable, checked or not, reaches the outer catch and is rethrown without being
        // wrapped.
        try {
            int reuseFrame;
            // Only TimeoutContinuation frames of variant 1 are reused here.
            if (continuation instanceof TimeoutContinuation) {
                int variant = ((TimeoutContinuation) continuation).variant;
                reuseFrame = 1;
                if (variant != 1) {
                    reuseFrame = 0;
                }
            } else {
                reuseFrame = 0;
            }
            TimeoutContinuation frame;
            resolveFrame: {
                if (reuseFrame != 0) {
                    frame = (TimeoutContinuation) continuation;
                    int flaggedLabel = frame.tag;
                    if ((flaggedLabel & 0x80000000) != 0) {
                        frame.tag = flaggedLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new TimeoutContinuation(continuation, this, 1);
            }
            Object result = frame.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = frame.tag;
            ScopeHandle scope;
            awaitResult: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    // The scope and default value are restored from the frame, since the locals
                    // from before the suspension are gone.
                    scope = (ScopeHandle) frame.scope;
                    defaultValue = frame.value;
                    try {
                        ResultChecks.unwrap(result);
                        break awaitResult;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    ResultChecks.unwrap(result);
                    DispatcherHandle dispatcher = DispatcherProvider.INSTANCE;
                    // Each call gets its own scope, so the launched block can be shut down without
                    // affecting other work.
                    scope = CoroutineHelpers.createScope(ScopeContexts.SCOPE_CONTEXT);
                    AccountsBlock launchBlock = new AccountsBlock(block, null, 3);
                    // The block is started in the new scope, and a second AccountsBlock then waits
                    // on its deferred handle under the time limit.
                    DeferredHandle deferred = CoroutineBuilders.launch(CoroutineStartMode.DEFAULT, launchBlock, scope);
                    try {
                        AccountsBlock awaitBlock = new AccountsBlock(deferred, null, 2);
                        // The default and scope are stored before suspending; the resumed branch
                        // needs both to pick a value and close the scope.
                        frame.value = defaultValue;
                        frame.scope = scope;
                        frame.tag = 1;
                        result = Timeouts.runWithTimeout(frame, awaitBlock, timeMillis);
                        if (result == suspended) {
                            return suspended;
                        }
                        break awaitResult;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // On any failure the scope is closed before the throwable is rethrown, so the
                // launched block does not keep running.
                CoroutineHelpers.closeScope(null, scope);
                throw failure;
            }
            // A null result, as from a timeout, is replaced by the default. For example, a loader
            // that misses the 1000 ms limit gives back the empty list it was passed.
            Object value = result != null ? result : defaultValue;
            // The scope is closed on the success path too, after the value is chosen.
            CoroutineHelpers.closeScope(null, scope);
            return value;
        } catch (Throwable undeclared) {
            // rethrowUnchecked rethrows the original throwable unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    public IGXMetaDeviceAccountsReader(int marker) {}

    // Lets checked throwables pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
