/*
 * Job intent service base with two jobs. startServiceWithRetry enables the service component and
 * starts the job, and when the component cannot be found it reposts a delayed attempt.
 * onHandleIntent runs only for intents that pass IntentSecurityChecker, wrapping its work in trace
 * sections. When the intent carries a URI whose authority is DelayedWorkerService.AUTHORITY, it
 * loads and instantiates the class named by the URI's class query parameter. Any throwable that
 * escapes reaches the caller unchanged through sneakyThrow.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.delayedworker.DelayedWorkerService;

import java.io.Closeable;

public abstract class SecuredJobIntentService extends JobServiceBase {
    public static void startServiceWithRetry(Context context, Intent intentToRun, Class serviceClass, int pendingIntentId) {
        try {
            ComponentName componentName = new ComponentName(context, serviceClass);
            ComponentEnabler.enableComponent(componentName, context);
            // The job id comes from the service class name's hash, so a given service class always
            // uses the same id whatever pendingIntentId is.
            JobIntentRunner.startService(context, intentToRun, serviceClass, serviceClass.getName().hashCode());
        } catch (PackageManager.NameNotFoundException e) {
            // No further attempt is posted when pendingIntentId is 5. Otherwise the same arguments
            // are posted to the main handler to run 15000 ms later.
            if (pendingIntentId != 5) {
                StringResolver2.getMainHandler().postDelayed(new DelayedStartRunnable(context, intentToRun, serviceClass, pendingIntentId), 15000L);
            }
        }
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        try {
            // An intent the checker rejects is ignored without any trace or work.
            if (IntentSecurityChecker.getInstance().isIntentAllowed(this, intent, this)) {
                // The subclass must also be an InitWaitApplication. If it is not, the cast throws
                // and the exception is rethrown.
                InitWaitApplication initWaitApplication = (InitWaitApplication) this;
                Tracer3.begin("FbJobIntentService[%s].onSecuredHandleIntent", CollectionUtils4.nameOf(initWaitApplication), -700529636);
                try {
                    ThreadTrace.enter(14, 2033683618);
                    boolean hasViewerContext = false;
                    try {
                        // A failure while reading extras is logged and handled as if there were no
                        // override.
                        hasViewerContext = intent != null && intent.hasExtra("overridden_viewer_context");
                    } catch (Exception e) {
                        ((LogSink) initWaitApplication.secondaryHolder.get()).logException("cant_get_overriden_viewer_context", e);
                    }
                    if (hasViewerContext) {
                        intent.getParcelableExtra("overridden_viewer_context");
                        initWaitApplication.dispatcher.getValue();
                        // Whenever the override extra is present, handling ends in this exception.
                        throw ErrorBuilders.notImplemented("pushViewerContext");
                    }
                    Closeable closeable = NoopCloseable.INSTANCE;
                    try {
                        ThreadTrace.enter(10, 199810470);
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                data.toString();
                                String className;
                                // Only URIs with the delayed worker authority supply a class name.
                                // Other URIs give null and are skipped.
                                if (!Checks.areEqual(DelayedWorkerService.AUTHORITY, data.getAuthority())) {
                                    className = null;
                                } else {
                                    className = data.getQueryParameter("class");
                                }
                                // A missing or empty class parameter skips worker resolution.
                                if (className != null && className.length() != 0) {
                                    Class workerClass = Class.forName(className);
                                    Checks.checkNotNull(workerClass);
                                    try {
                                        Checks.checkNotNull(workerClass.newInstance());
                                    } catch (InstantiationException | IllegalAccessException e) {
                                        Checks.throwUninitializedProperty("fbErrorReporter");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    Checks.throwUninitializedProperty("fbErrorReporter");
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Failures while resolving the worker class are dropped
                    }
                    // The no-op closeable is closed after the guarded block, which cannot throw
                    // out because of the catch above.
                    closeable.close();
                } catch (Throwable e) {
                    // A failure closes the trace section with its own tag before rethrowing, so
                    // each begin is matched by exactly one end.
                    Tracer3.end(-1808913681);
                    throw e;
                }
                Tracer3.end(1431465546);
            }
        } catch (Throwable e) {
            // Rethrows any throwable, checked ones included, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its own type, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
