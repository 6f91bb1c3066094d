/*
 * Runs one of two suspendable jobs chosen by variant, resuming through resumeLabel each time a
 * suspending call returns. With a nonzero variant it loads the privacy configuration for the
 * launch state's user and then launches the nux block on the main dispatcher. On cancellation it
 * hides the loading indicator and rethrows; any other exception is handed to an error task on the
 * main dispatcher. With variant 0 the same fields hold a lifecycle, a screen controller, a screen
 * session, two Compose states and a session host, and the job runs a lifecycle effect task tied to
 * RESUMED, ending the screen session when that finishes or fails.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.aiagent.navigation.nux.UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentNuxLaunchContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Suspension point to resume at. In the nonzero variant it is 0 before the first call, 1 after
     * the config fetch, 2 after the nux launch and 3 after the error task; variant 0 uses only 0
     * and 1.
     */
    public int resumeLabel;
    /**
     * invokeSuspend treats every nonzero value alike, and create passes on only 0 or 1.
     */
    public final int variant;
    /**
     * The Object fields are cast differently per variant: launcher, for example, is a
     * NuxLaunchState in the nonzero variant but a MutableState in variant 0, and onResult is a
     * Function1 in one and a SessionHost in the other.
     */
    public final Object launcher;
    public final Object coroutineScope;
    public final boolean enabled;
    public final Object context;
    public final Object dependency;
    public final String source;
    public final Object origin;
    public final Object onResult;

    public ConsentNuxLaunchContinuation(Object context, Object launcher, Object dependency, Object origin, Object onResult, Object coroutineScope, String source, Continuation2 continuation, int variant, boolean enabled) {
        this.variant = variant;
        this.launcher = launcher;
        this.coroutineScope = coroutineScope;
        this.enabled = enabled;
        this.context = context;
        this.dependency = dependency;
        this.source = source;
        this.origin = origin;
        this.onResult = onResult;
        // The 2 is the lambda's arity, matching the two arguments that invoke takes.
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        Object launcherValue;
        Object scopeValue;
        boolean enabledValue;
        Object contextValue;
        Object dependencyValue;
        String sourceValue;
        Object originValue;
        Object onResultValue;
        int nextVariant;
        // The scope argument is ignored. Both branches pass the same field values and differ only
        // in the variant they hand on: 1 for any nonzero variant, for example 7 becomes 1, and 0
        // otherwise. The new instance starts with resumeLabel 0.
        if (variant != 0) {
            launcherValue = launcher;
            scopeValue = coroutineScope;
            enabledValue = enabled;
            contextValue = context;
            dependencyValue = dependency;
            sourceValue = source;
            originValue = origin;
            onResultValue = onResult;
            nextVariant = 1;
        } else {
            originValue = origin;
            enabledValue = enabled;
            dependencyValue = dependency;
            scopeValue = coroutineScope;
            launcherValue = launcher;
            contextValue = context;
            onResultValue = onResult;
            sourceValue = source;
            nextVariant = 0;
        }
        return new ConsentNuxLaunchContinuation(contextValue, launcherValue, dependencyValue, originValue, onResultValue, scopeValue, sourceValue, continuation, nextVariant, enabledValue);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object returned by CollectionUtils4.createCoroutine for this argument and
        // continuation is cast to this class and started with Unit as its input.
        return ((ConsentNuxLaunchContinuation) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every throwable from either job leaves through rethrow, unchanged.
        try {
            done: {
                if (variant != 0) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Exception exception;
                    failed: {
                        Object result;
                        CancellationException cancellation;
                        // A nonzero label means a resume: obj carries the outcome of the call that
                        // suspended, and throwOnFailure turns a failed outcome into a thrown
                        // exception.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    // Label 3, after the error task: there is nothing left to do
                                    // but check the outcome.
                                    ResultUtils.throwOnFailure(obj);
                                    break done;
                                }
                                try {
                                    // Label 2: the nux launch has completed, so the job ends.
                                    ResultUtils.throwOnFailure(obj);
                                    break done;
                                } catch (CancellationException e) {
                                    // Cancellation still hides the loading indicator, but it is
                                    // rethrown rather than routed to the error task.
                                    cancellation = e;
                                    ((NuxLaunchState) launcher).loadingIndicator.hide();
                                    throw cancellation;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                            }
                            try {
                                ResultUtils.throwOnFailure(obj);
                                // Label 1: the fetched value is unwrapped from the result holder
                                // before the launch step below.
                                result = ((Result4) obj).value;
                            } catch (CancellationException e) {
                                cancellation = e;
                                ((NuxLaunchState) launcher).loadingIndicator.hide();
                                throw cancellation;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            try {
                                UserSession session = ((NuxLaunchState) launcher).userSession;
                                // A new repository is built on each run from the launch state's
                                // user session.
                                MetaAIConsentRepositoryImpl repository = new MetaAIConsentRepositoryImpl(session);
                                // The label is stored before the call so that, if it suspends, the
                                // resume enters the label-1 branch with the fetch outcome.
                                resumeLabel = 1;
                                result = repository.fetchPrivacyConfig(this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                ((NuxLaunchState) launcher).loadingIndicator.hide();
                                throw cancellation;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        }
                        try {
                            // A failure value from the fetch becomes a null config rather than an
                            // error, so the nux block is still launched, without a config.
                            MAINuxPrivacyConfig maiNuxPrivacyConfig = (MAINuxPrivacyConfig) (result instanceof Failure4 ? null : result);
                            Dispatcher7 mainDispatcher = AppCoroutineDispatchers.INSTANCE.main;
                            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) coroutineScope;
                            boolean isEnabled = enabled;
                            NuxLaunchState launchState = (NuxLaunchState) launcher;
                            Context nuxContext = (Context) context;
                            NuxDependency nuxDependency = (NuxDependency) dependency;
                            String nuxSource = source;
                            NuxOrigin nuxOrigin = (NuxOrigin) origin;
                            Function1 function = (Function1) onResult;
                            UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1 launchNux = new UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1(nuxContext,
                                    launchState, maiNuxPrivacyConfig, nuxDependency, nuxOrigin, nuxSource, null, function, scopeHolder, isEnabled);
                            // The launch returning the suspension marker means the resume will
                            // come back with label 2 and finish.
                            resumeLabel = 2;
                            if (CoroutineLauncher.launch(this, mainDispatcher, launchNux) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break done;
                        } catch (CancellationException e) {
                            cancellation = e;
                            ((NuxLaunchState) launcher).loadingIndicator.hide();
                            throw cancellation;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    // Reached only through break failed. Any exception other than cancellation,
                    // from the fetch or the launch step, goes here together with the launch state
                    // and the result callback.
                    Dispatcher7 mainDispatcher = AppCoroutineDispatchers.INSTANCE.main;
                    Object launchState = launcher;
                    Object resultCallback = onResult;
                    ContinuationTask5 errorTask = new ContinuationTask5(exception, launchState, resultCallback, null, 24);
                    // Label 3 makes the resume skip straight to the final outcome check.
                    resumeLabel = 3;
                    if (CoroutineLauncher.launch(this, mainDispatcher, errorTask) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The screen session is ended on completion or failure, but not while suspended.
                    finished: {
                        Throwable failure;
                        // Label 1: the lifecycle call has returned. A thrown failure is kept so
                        // that the screen session can be ended before it is rethrown.
                        if (resumeLabel != 0) {
                            try {
                                ResultUtils.throwOnFailure(obj);
                                break finished;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            try {
                                AppLifecycle lifecycle = (AppLifecycle) origin;
                                LifecycleState resumed = LifecycleState.RESUMED;
                                boolean isEnabled = enabled;
                                ScreenController controller = (ScreenController) dependency;
                                ScreenSession screenSession = (ScreenSession) coroutineScope;
                                MutableState state = (MutableState) launcher;
                                MutableState otherState = (MutableState) context;
                                SessionHost host = (SessionHost) onResult;
                                String screenSource = source;
                                // The effect task receives the screen session, both states, the
                                // host, the controller, the source and the enabled flag.
                                LifecycleEffectTask effectTask = new LifecycleEffectTask(screenSession, state, host, controller, otherState, screenSource, null, 0, isEnabled);
                                resumeLabel = 1;
                                // The label is stored first; a suspension here returns the marker
                                // without ending the screen session, which stays open until the
                                // resume.
                                if (LifecycleRunner.repeatOnLifecycle(resumed, lifecycle, this, effectTask) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break finished;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        ScreenSession screenSession = (ScreenSession) coroutineScope;
                        // Failure path: the session is ended first, then the original throwable is
                        // rethrown.
                        ScreenSessions.end((SessionHost) onResult, screenSession);
                        throw failure;
                    }
                    ScreenSession screenSession = (ScreenSession) coroutineScope;
                    // Normal path: the same end call runs once the lifecycle call has completed.
                    ScreenSessions.end((SessionHost) onResult, screenSession);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and the
        // method never actually returns a RuntimeException.
        throw (T) thrown;
    }
}
