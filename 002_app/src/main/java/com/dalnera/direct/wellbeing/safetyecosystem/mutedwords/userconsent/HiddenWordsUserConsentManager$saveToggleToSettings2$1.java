/*
 * Saves one boolean toggle to Settings2 as a resumable coroutine body, one save at a time. It
 * first calls DS2 on the shared mutex, then asks the service from host.serviceProvider to save the
 * setting with the enabled value. A SuccessResult2 reply puts the returned Boolean into
 * host.cache.values under key and passes it to the callback; an ErrorResult, or any exception
 * other than cancellation, is logged with the setting name. The label field moves through 0, 1 and
 * 2 across the two suspension points, and the L$ fields carry locals between them. Once the save
 * step starts, every completion or rethrow calls EvP on the mutex, and a normal finish also calls
 * CoroutineUtils.finishScope.
 */
package com.dalnera.direct.wellbeing.safetyecosystem.mutedwords.userconsent;

import X.CollectionHelpers;
import X.ConsentHolder;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.ErrorResult;
import X.Logger;
import X.Payload;
import X.Result3;
import X.SettingRequest;
import X.SuccessResult2;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03cd;
import X._03jb;
import X._0Tmh;

import com.dalnera.settings2.core.services.Settings2Service;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HiddenWordsUserConsentManager$saveToggleToSettings2$1 extends _02bj implements _0Tmh {
    /**
     * Copy of I$0 kept across both suspensions; on resume it is read back from here instead of
     * from the final field.
     */
    public int savedKey;
    /**
     * Resume point: 0 on first entry, 1 while suspended in DS2, 2 while suspended in saveSetting;
     * any other non-zero value is handled like 2.
     */
    public int label;
    /**
     * L$1 to L$4 carry the mutex, host, setting and callback across suspensions, and L$0 carries
     * the scope given to create.
     */
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * Copy of Z$0 needed only for the first resume, because the value has already been passed to
     * saveSetting before the second suspension.
     */
    public boolean savedEnabled;
    public Object L$0;
    /**
     * Captured inputs, fixed at construction; create passes every one of them to the fresh
     * instance.
     */
    public final _03cd $mutex;
    public final Object $value;
    public final ConsentHolder this$0;
    public final SettingRequest this$0$1;
    public final boolean Z$0;
    public final int I$0;
    public final Function1 $callback;

    public HiddenWordsUserConsentManager$saveToggleToSettings2$1(ConsentHolder consentHolder, SettingRequest settingRequest, Object obj, _02bn continuation, Function1 function1, _03cd mutex, int i, boolean z) {
        super(2, continuation);
        this.$mutex = mutex;
        this.$value = obj;
        this.this$0 = consentHolder;
        this.this$0$1 = settingRequest;
        this.Z$0 = z;
        this.I$0 = i;
        this.$callback = function1;
    }

    @Override
    public final _02bn create(Object value, _02bn completion) {
        // A fresh instance per start keeps label and the L$ fields from carrying over between
        // runs; the scope argument goes into L$0, where invokeSuspend reads it.
        HiddenWordsUserConsentManager$saveToggleToSettings2$1 lambda = new HiddenWordsUserConsentManager$saveToggleToSettings2$1(this.this$0, this.this$0$1, this.$value, completion, this.$callback, this.$mutex, this.I$0, this.Z$0);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((HiddenWordsUserConsentManager$saveToggleToSettings2$1) CollectionHelpers.createCoroutine(p1, p0, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // On resume from state 2 the incoming value is the saveSetting reply, so result starts
            // out as that value and is handled after the resumed block.
            Object result = value;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.L$0;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int state = this.label;
            _03cd mutex;
            done: {
                SettingRequest setting;
                Exception exception;
                Throwable throwable;
                failed: {
                    int key;
                    Function1 callback;
                    ConsentHolder host;
                    resumed: {
                        boolean enabled;
                        if (state != 0) {
                            key = this.savedKey;
                            if (state != 1) {
                                // Resumed after the settings call
                                callback = (Function1) this.L$4;
                                setting = (SettingRequest) this.L$3;
                                host = (ConsentHolder) this.L$2;
                                mutex = (_03cd) this.L$1;
                                try {
                                    try {
                                        _03jb.A01(value);
                                        break resumed;
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                } catch (Throwable t) {
                                    throwable = t;
                                    // EvP is called before the throwable escapes, the same call
                                    // the normal and logged paths make at the end.
                                    mutex.EvP(null);
                                    throw throwable;
                                }
                            }
                            // Resumed after acquiring the mutex
                            enabled = this.savedEnabled;
                            callback = (Function1) this.L$4;
                            setting = (SettingRequest) this.L$3;
                            host = (ConsentHolder) this.L$2;
                            mutex = CoroutineUtils3.castAfterResume(this.L$1, value);
                        } else {
                            _03jb.A01(value);
                            mutex = this.$mutex;
                            host = this.this$0;
                            setting = this.this$0$1;
                            enabled = this.Z$0;
                            key = this.I$0;
                            callback = this.$callback;
                            // All locals are stored and label is set to 1 before DS2, so a
                            // suspended DS2 resumes in the state-1 branch with the same values.
                            this.L$0 = scope;
                            this.L$1 = mutex;
                            this.L$2 = host;
                            this.L$3 = setting;
                            this.L$4 = callback;
                            this.savedEnabled = enabled;
                            this.savedKey = key;
                            this.label = 1;
                            // If DS2 returns without suspending, control falls straight through to
                            // the save below within the same call.
                            if (mutex.DS2(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            try {
                                // The service is obtained from host.serviceProvider on each run,
                                // not kept in this object.
                                Settings2Service service = (Settings2Service) host.serviceProvider.invoke();
                                Boolean enabledValue = enabled;
                                this.L$0 = scope;
                                this.L$1 = mutex;
                                this.L$2 = host;
                                this.L$3 = setting;
                                this.L$4 = callback;
                                this.savedKey = key;
                                // label 2 must be set before the call: if saveSetting suspends,
                                // the resume enters the branch that treats value as the reply.
                                this.label = 2;
                                result = service.saveSetting(null, null, setting, enabledValue, null, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        } catch (Throwable t) {
                            throwable = t;
                            mutex.EvP(null);
                            throw throwable;
                        }
                    }
                    try {
                        try {
                            Result3 response = (Result3) result;
                            if (response instanceof SuccessResult2) {
                                // The Boolean stored and passed on comes from the reply payload,
                                // not from the enabled value that was sent.
                                Boolean saved = (Boolean) ((Payload) ((SuccessResult2) response).payload).data;
                                // The cache entry is keyed by the I$0 argument and is written only
                                // on this success branch; the callback likewise runs only here.
                                host.cache.values.put(key, saved);
                                callback.invoke(saved);
                                break done;
                            }
                            if (!(response instanceof ErrorResult)) {
                                throw CollectionHelpers.noWhenBranchMatched();
                            }
                            // An ErrorResult is only logged: the cache and the callback are left
                            // untouched, and control still reaches the EvP call at the end.
                            Logger.logFormat("HiddenWordsUserConsentManager", "Could not save %s to Settings2", setting.name);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                        }
                    } catch (Throwable t) {
                        throwable = t;
                        mutex.EvP(null);
                        throw throwable;
                    }
                }
                try {
                    // A CancellationException is not logged, but like any other Exception it ends
                    // at the done block, so EvP and finishScope still run and Unit is returned.
                    if (!(exception instanceof CancellationException)) {
                        Logger.logFormatException("HiddenWordsUserConsentManager", exception, "Could not save %s to Settings2", setting.name);
                    }
                    break done;
                } catch (Throwable t) {
                    throwable = t;
                }
                // If logging itself throws, EvP is called before the throwable is rethrown.
                mutex.EvP(null);
                throw throwable;
            }
            mutex.EvP(null);
            CoroutineUtils.finishScope(scope);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
