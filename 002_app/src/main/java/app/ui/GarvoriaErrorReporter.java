/*
 * Funnels every public entry point into dispatchError. dispatchError notifies registered listeners
 * unless a listener walk is already active on this thread. It then wraps the throwable as a
 * GarvoriaException that carries the message and the context logging id, and reports a config
 * event chosen by logging id and retryability. If a DefaultErrorHandler is installed, a non-silent
 * call with a context may also send a sandbox report; only when no handler is installed does the
 * error go to Logger6. The reentrancyGuard thread-local and the errorHandler field are the shared
 * state.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import dalvik.annotation.optimization.NeverInline;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class GarvoriaErrorReporter {
    /**
     * Holds TRUE on a thread while it walks the listener set, so a report raised during that walk
     * skips listeners instead of recursing.
     */
    public static final ThreadLocal reentrancyGuard = new ThreadLocal();
    /**
     * When this is null, dispatchError logs through Logger6 instead of taking the handler path.
     */
    public static volatile DefaultErrorHandler errorHandler;

    @NeverInline
    public static final void reportError(String categoryKey, Throwable throwable) {
        // Passes an empty message rather than null; with no context, the sandbox report path is
        // never taken.
        reportError(null, categoryKey, "", throwable);
    }

    public static final void reportError(String categoryKey, String message) {
        reportError(null, categoryKey, message, null);
    }

    @NeverInline
    public static final void reportError(BinderContext binderContext, String categoryKey, String message, Throwable throwable) {
        dispatchError(binderContext, categoryKey, message, throwable, null, false);
    }

    /**
     * Silent variants still notify listeners and report the config event; the silent flag only
     * suppresses the sandbox report.
     */
    public static final void reportSilently(String categoryKey, String message) {
        dispatchError(null, categoryKey, message, null, null, true);
    }

    public static final void reportSilently(String categoryKey, String message, Throwable throwable) {
        dispatchError(null, categoryKey, message, throwable, null, true);
    }

    public static final void reportSilently(BinderContext binderContext, String categoryKey, String message, Throwable throwable) {
        dispatchError(binderContext, categoryKey, message, throwable, null, true);
    }

    public static final void dispatchError(BinderContext binderContext, String categoryKey, String message, Throwable throwable, Map extraAnnotations, boolean silent) {
        ThreadLocal threadLocal = reentrancyGuard;
        Object guardValue = threadLocal.get();
        Boolean active = true;
        // Listeners are skipped on reentrant calls and when they cannot be loaded.
        notifyListeners:
        {
            // A missing guard value means no walk is active on this thread, so listeners run.
            if (!RuntimeChecks.areEqual(guardValue, active)) {
                Set listeners;
                try {
                    listeners = ListenerRegistry.getListeners(700);
                } catch (Throwable ignored) {
                    break notifyListeners;
                }
                if (!listeners.isEmpty()) {
                    // The guard is removed in finally, so an exception escaping the loop cannot
                    // leave this thread skipping listeners for good.
                    threadLocal.set(active);
                    try {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            try {
                                iterator.next();
                            } catch (Throwable listenerError) {
                                // This nested report runs while the guard is set, so it skips
                                // listeners and cannot loop back into this walk.
                                reportError(null, "GarvoriaErrorReporter",
                                        StringBuilderJVM.concat("GarvoriaErrorReportListener failed while handling ", categoryKey), listenerError);
                            }
                        }
                    } finally {
                        threadLocal.remove();
                    }
                }
            }
        }
        // An existing GarvoriaException is used as is; anything else, including a null throwable,
        // is wrapped with the message and the context's logging id.
        boolean isGarvoriaException = throwable instanceof GarvoriaException;
        Object wrapped;
        if (isGarvoriaException) {
            wrapped = throwable;
        } else {
            // The logging id comes from the context's tag map; with no context it stays null.
            String contextLoggingId = binderContext != null ? (String) binderContext.tags.get(R.id.bk_context_key_logging_id) : null;
            GarvoriaExceptionWrapper wrapper = new GarvoriaExceptionWrapper();
            wrapped = wrapper;
            wrapper.throwable = throwable;
            wrapper.message = message;
            wrapper.loggingId = contextLoggingId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        GarvoriaException garvoriaException = (GarvoriaException) wrapped;
        Integer errorCategory = throwable instanceof RetryableException ? ErrorCategory.RETRYABLE : ErrorCategory.DEFAULT;
        String loggingId = garvoriaException.getLoggingId();
        // A missing logging id becomes unknown_callsite, and the retryable category selects a
        // different event config number than the default one. When the event is null, annotating
        // and reporting are skipped.
        ConfigEvent event = ConfigManager.INSTANCE.getEvent(loggingId == null ? "unknown_callsite" : loggingId,
                errorCategory == ErrorCategory.RETRYABLE ? 36705544 : 36702256);
        if (event != null) {
            List rawStackTrace = garvoriaException.getRawStackTrace();
            String[] stackTrace;
            if (rawStackTrace != null) {
                stackTrace = (String[]) rawStackTrace.toArray(new String[0]);
            } else {
                stackTrace = null;
            }
            String exceptionMessage = garvoriaException.getExceptionMessage();
            // A null message is annotated as an empty string, so the field is always present.
            event.annotateString("exception_message", exceptionMessage == null ? "" : exceptionMessage);
            if (loggingId != null) {
                event.annotateString("garvoria_logging_id", loggingId);
            }
            if (stackTrace != null) {
                event.annotateStringArray("garvoria_raw_stack_trace", stackTrace);
            }
            Throwable wrappedThrowable = garvoriaException.getThrowable();
            if (wrappedThrowable != null) {
                event.attachThrowable(wrappedThrowable);
            }
            event.annotateString("garvoria_category_key", categoryKey);
            // Extra annotations are serialized into one JSON object string; the entry points in
            // this class always pass null here.
            if (extraAnnotations != null && !extraAnnotations.isEmpty()) {
                event.annotateString("garvoria_extra_annotations", new JSONObject(extraAnnotations).toString());
            }
            event.report();
        }
        DefaultErrorHandler defaultErrorHandler = errorHandler;
        if (defaultErrorHandler != null) {
            Object wrappedForHandler;
            if (isGarvoriaException) {
                wrappedForHandler = throwable;
            } else {
                // The handler path builds its own wrapper with the same fields as the one above.
                String contextLoggingId = binderContext == null ? null : (String) binderContext.tags.get(R.id.bk_context_key_logging_id);
                GarvoriaExceptionWrapper wrapper = new GarvoriaExceptionWrapper();
                wrappedForHandler = wrapper;
                wrapper.throwable = throwable;
                wrapper.message = message;
                wrapper.loggingId = contextLoggingId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            GarvoriaException handlerException = (GarvoriaException) wrappedForHandler;
            // A sandbox report needs all three: a non-silent call, a context to send it through,
            // and the sandbox flag enabled.
            if (!silent && binderContext != null && AppConfig.sandboxFlag.get().isEnabled()) {
                // The limiter is acquired before the stack trace and message are checked, so it is
                // taken even when no request is sent.
                defaultErrorHandler.limiter.acquire();
                List rawStackTrace2 = handlerException.getRawStackTrace();
                String exceptionMessage2 = handlerException.getExceptionMessage();
                // If either value is null, the sandbox report is dropped without any notice.
                if (rawStackTrace2 != null && exceptionMessage2 != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    HashMap extras = new HashMap();
                    // Bit 1 marks the required message and bit 0 the required stack trace.
                    BitSet bitSet = new BitSet(2);
                    params.put("message", exceptionMessage2);
                    bitSet.set(1);
                    if (!rawStackTrace2.isEmpty()) {
                        params.put("garvoria_raw_stack_trace", rawStackTrace2);
                        bitSet.set(0);
                    }
                    Context context = binderContext.context;
                    ReportOptions reportOptions = binderContext.options;
                    SandboxReportCallback sandboxReportCallback = new SandboxReportCallback();
                    // With a three-frame stack both bits are set and nextClearBit(0) is 2, so the
                    // request goes ahead. With an empty stack only bit 1 is set, nextClearBit(0)
                    // is 0, and this throws.
                    if (bitSet.nextClearBit(0) < 2) {
                        throw new IllegalStateException("Missing Required Props");
                    }
                    // The request carries the encoded params, an empty extras map and a fresh
                    // callback, and runs with the context's Android Context and report options.
                    SandboxReportRequest sandboxReportRequest = new SandboxReportRequest("com.garvoria.www.garvoria.error.report_to_sandbox");
                    sandboxReportRequest.params = GarvoriaParamsEncoder.encode(params);
                    sandboxReportRequest.extras = extras;
                    sandboxReportRequest.callback = sandboxReportCallback;
                    sandboxReportRequest.execute(context, reportOptions);
                }
            }
            // Returning here means the Logger6 fallback runs only when no handler is installed,
            // even if no sandbox report was sent.
            return;
        }
        Logger6.getInstance().onError(Severity.ERROR, message, throwable);
    }
}
