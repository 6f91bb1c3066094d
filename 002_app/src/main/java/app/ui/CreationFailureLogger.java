/*
 * Turns upload creation failures and their throwables into flat string maps for analytics logging.
 * buildFailureParams is the main path. It merges an explicit failure, the failure stored on the
 * pending upload, a fallback error type and a fallback throwable. From these it derives a
 * classification source, a message key, and a group key that joins the upload phase, the error
 * type and the message key. The throwable helpers walk a cause chain from ThrowablesKt and fall
 * back to the throwable alone, or to its direct cause, when that walk throws
 * IllegalArgumentException. The class holds no state, and every method except buildThrowSiteParams
 * is static.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.google.common.collect.ImmutableMap;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CreationFailureLogger {

    public CreationFailureLogger() {
    }

    /**
     * Returns null for a null throwable. Otherwise it returns an immutable map with the
     * ClassNameUtils name under "type", the printed stack trace under "trace" and the message if
     * there is one. When a deeper cause exists and differs from th, its name goes under
     * "cause_type" and its non-null message under "cause_message". A throwable whose inner lookup
     * gives null or itself, and whose message is null, yields only type and trace.
     */
    public static final ImmutableMap buildThrowableInfo(Throwable th) {
        String causeType = null;
        String causeMessage = null;
        boolean hasCause = false;
        if (th == null) {
            return null;
        }
        Throwable innerErrorOrExceptionMaybeDownToTheBaseLevel;
        try {
            innerErrorOrExceptionMaybeDownToTheBaseLevel = ThrowablesKt.getInnerErrorOrExceptionMaybeDownToTheBaseLevel(th);
        } catch (IllegalArgumentException e) {
            // If the deep lookup rejects the throwable, only one level down is used, and that may
            // be null.
            innerErrorOrExceptionMaybeDownToTheBaseLevel = th.getCause();
        }
        String type = ClassNameUtils.getClassName(th);
        ExceptionNames.describeException(th);
        String message = th.getMessage();
        StringWriter stringWriter = ComposerUtils.newStringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String obj = stringWriter.toString();
        // The identity check keeps a throwable from being reported as its own cause, so hasCause
        // stays false and no cause keys are written.
        if (innerErrorOrExceptionMaybeDownToTheBaseLevel != null && innerErrorOrExceptionMaybeDownToTheBaseLevel != th) {
            causeType = ClassNameUtils.getClassName(innerErrorOrExceptionMaybeDownToTheBaseLevel);
            ExceptionNames.describeException(innerErrorOrExceptionMaybeDownToTheBaseLevel);
            causeMessage = innerErrorOrExceptionMaybeDownToTheBaseLevel.getMessage();
            hasCause = true;
        }
        AnalyticsParams newCollector = IteratorUtils.newCollector();
        newCollector.put("type", type);
        if (obj != null) {
            newCollector.put("trace", obj);
        }
        if (message != null) {
            newCollector.put("message", message);
        }
        if (hasCause) {
            newCollector.put("cause_type", causeType);
            if (causeMessage != null) {
                newCollector.put("cause_message", causeMessage);
            }
        }
        // Guava's copyOf freezes the result, so the caller gets a snapshot of the collector's
        // entries.
        return ImmutableMap.copyOf(newCollector.asMap());
    }

    /**
     * Normalizes str, replaces matches of INVALID_CHARS with underscores, collapses underscore
     * runs and applies replaceChar with '_'. If nothing remains, the key becomes "empty". The
     * result is cut to 80 characters, which keeps free-text server error types and failure reasons
     * usable inside message keys.
     */
    public static final String sanitizeKey(String str) {
        String str2 = StringUtils3.replaceChar(SanitizePatterns.UNDERSCORE_RUNS.replace(SanitizePatterns.INVALID_CHARS.replace(ComposeFactory.normalize(str), "_"), "_"), '_');
        return CharAccess.truncate(str2.length() == 0 ? "empty" : str2, 80);
    }

    /**
     * Passes the failure, a summary of its throwable and the described names of the throwable and
     * each inner cause, in chain order, to FailureDetailsBuilder. With no throwable, the summary
     * is null and the names list is ListUtils4.INSTANCE.
     */
    public static final java.util.Map getCauseTypes(CreationFailure creationFailure) {
        Throwable th = creationFailure.throwable;
        String summary = null;
        List causeTypes;
        if (th != null) {
            summary = ExceptionSummaries.summarize(th);
            List chain;
            try {
                chain = ThrowablesKt.getSelfAndInnerErrorsOrExceptionsMaybeFlatDown(th);
            } catch (IllegalArgumentException e) {
                // A rejected walk still yields a one-element chain, so the throwable itself is
                // named.
                chain = Collections.singletonList(th);
            }
            ArrayList names = ListFactory.newArrayListFor(chain);
            causeTypes = names;
            for (Throwable cause : (List<Throwable>) chain) {
                names.add(ExceptionNames.describeException(cause));
            }
        } else {
            causeTypes = ListUtils4.INSTANCE;
        }
        return FailureDetailsBuilder.build(creationFailure, summary, causeTypes);
    }

    /**
     * pendingUpload and phase are dereferenced without checks, so both must be non-null. The retry
     * counters and the auto-retry-pending flag always come from pendingUpload.
     */
    public static final AnalyticsParams buildFailureParams(CreationFailure failure, ErrorType type, UploadPhase phase, PendingUpload pendingUpload, Throwable th) {
        AnalyticsParams newCollector = IteratorUtils.newCollector();
        // Without an explicit failure, fall back to the one recorded on the upload.
        if (failure == null) {
            failure = pendingUpload.uploadState.creationFailure;
        }
        // The error type and the throwable each prefer the failure's own value and fall back to
        // the type and th arguments.
        ErrorType errorType = failure != null ? failure.errorType : null;
        if (errorType == null) {
            errorType = type;
        }
        Throwable cause = failure != null ? failure.throwable : null;
        if (cause == null) {
            cause = th;
        }

        // The source names the first evidence found, in this order: sentry block, server error
        // type, a response code other than the -1 sentinel, a throwable on the failure or passed
        // in, failure reason, then error type. For example, responseCode 503 with no server error
        // type gives "http_status_code" even when a throwable is also present.
        String source;
        if (failure != null && failure.isSentryBlock) {
            source = "sentry_block";
        } else if (failure != null && failure.serverErrorType != null) {
            source = "server_error_type";
        } else if (failure != null && failure.responseCode != -1) {
            source = "http_status_code";
        } else if (failure != null && failure.throwable != null) {
            source = "throwable_cause";
        } else if (th != null) {
            source = "throwable_cause";
        } else if (failure != null && failure.failureReason != null) {
            source = "explicit_reason";
        } else if (failure != null && failure.errorType != null) {
            source = "explicit_error_type";
        } else if (type == null) {
            source = "unknown";
        } else {
            source = "explicit_error_type";
        }

        // The message key follows the same precedence as the source. For a throwable it uses the
        // last element of the cause chain, giving "root_cause:" plus that root exception's
        // description. Server error types and failure reasons go through sanitizeKey first.
        String messageKey;
        if (failure != null && failure.isSentryBlock) {
            messageKey = "sentry_block";
        } else if (failure != null && failure.serverErrorType != null) {
            messageKey = ComposerUtils.concatBuilder("server_error_type:", sanitizeKey(failure.serverErrorType)).toString();
        } else if (failure != null && failure.responseCode != -1) {
            messageKey = ComposerUtils.prefixedBuilder(failure.responseCode, "response_code:").toString();
        } else if (cause != null) {
            List chain;
            try {
                chain = ThrowablesKt.getSelfAndInnerErrorsOrExceptionsMaybeFlatDown(cause);
            } catch (IllegalArgumentException e) {
                chain = Collections.singletonList(cause);
            }
            messageKey = ComposerUtils.concatBuilder("root_cause:", ExceptionNames.describeException((Throwable) ListUtils.last(chain))).toString();
        } else if (failure != null && failure.failureReason != null) {
            messageKey = ComposerUtils.concatBuilder("failure_reason:", sanitizeKey(failure.failureReason)).toString();
        } else if (errorType == null) {
            messageKey = "unknown";
        } else {
            messageKey = ComposerUtils.concatBuilder("error_type:", errorType.name()).toString();
        }

        newCollector.put("error_classification_source", source);
        newCollector.put("managed_error_message_key", messageKey);
        // The group key joins the phase name, the error type name (or UNKNOWN_ERROR_TYPE when none
        // is known) and the message key with ':'. Phase P, type E and key "root_cause:X" give
        // "P:E:root_cause:X".
        newCollector.put("managed_error_group_key",
                ListUtils.joinToString(":", "", "", ListBuilders.listOf(phase.name(), errorType != null ? errorType.name() : "UNKNOWN_ERROR_TYPE", messageKey)));
        newCollector.put("is_auto_retry_pending", String.valueOf(pendingUpload.isAutoRetryPending()));
        newCollector.put("total_upload_auto_retry_count", String.valueOf(CommonUtils.getTotalAutoRetryCount(pendingUpload)));
        newCollector.put("no_network_retry_count", String.valueOf(pendingUpload.uploadState.retryStats.noNetworkRetryCount));
        // Subtracting no-network retries from the total leaves the retries caused by other errors;
        // 5 total retries with 2 no-network retries gives 3.
        newCollector.put("total_upload_auto_retry_count_excluding_no_network",
                String.valueOf(CommonUtils.getTotalAutoRetryCount(pendingUpload) - pendingUpload.uploadState.retryStats.noNetworkRetryCount));
        // The RetryPolicy flags are written only when the merged error type is known.
        if (errorType != null) {
            newCollector.put("error_type_auto_retry_allowed", String.valueOf(RetryPolicy.INSTANCE.allowsAutoRetry(errorType)));
            newCollector.put("manual_retry_allowed", String.valueOf(RetryPolicy.allowsManualRetry(errorType)));
            newCollector.put("should_terminate_retry", String.valueOf(RetryPolicy.shouldTerminateRetry(errorType)));
        }
        if (failure == null) {
            newCollector.put("retry_decision", "unknown");
        } else {
            boolean disableAutoRetry = failure.disableAutoRetry;
            // The first matching rule wins. Auto retry disabled on an error type the policy would
            // retry reads as "max_retry_reached", and a terminal error type reads as "terminal".
            // Next come pending network retries, then other pending auto retries, then allowed but
            // not pending, and otherwise "no_auto_retry". These checks use failure.errorType
            // rather than the merged error type.
            newCollector.put("retry_decision",
                    disableAutoRetry && RetryPolicy.INSTANCE.allowsAutoRetry(failure.errorType) ? "max_retry_reached"
                    : RetryPolicy.shouldTerminateRetry(failure.errorType) ? "terminal"
                    : failure.isAutoRetryAllowed() && pendingUpload.isAutoRetryPending() && failure.isNetworkError() ? "network_retry_pending"
                    : failure.isAutoRetryAllowed() && pendingUpload.isAutoRetryPending() ? "auto_retry_pending"
                    : failure.isAutoRetryAllowed() ? "auto_retry_allowed" : "no_auto_retry");
            newCollector.put("auto_retry_allowed", String.valueOf(failure.isAutoRetryAllowed()));
            newCollector.put("disable_auto_retry", String.valueOf(disableAutoRetry));
            newCollector.put("is_network_error", String.valueOf(failure.isNetworkError()));
            newCollector.put("is_sentry_block", String.valueOf(failure.isSentryBlock));
            String failureReason = failure.failureReason;
            if (failureReason != null) {
                // Free-text values such as the failure reason and the root cause message are
                // capped at 400 characters.
                newCollector.put("failure_reason", CharAccess.truncate(failureReason, 400));
            }
            String serverErrorType = failure.serverErrorType;
            if (serverErrorType != null) {
                newCollector.put("server_error_type", serverErrorType);
            }
            int responseCode = failure.responseCode;
            if (responseCode != -1) {
                newCollector.put("response_code", String.valueOf(responseCode));
            }
        }
        if (cause != null) {
            List chain;
            try {
                chain = ThrowablesKt.getSelfAndInnerErrorsOrExceptionsMaybeFlatDown(cause);
            } catch (IllegalArgumentException e) {
                chain = Collections.singletonList(cause);
            }
            Throwable rootCause = (Throwable) ListUtils.last(chain);
            newCollector.put("upstream_cause_type", ExceptionNames.describeException(cause));
            newCollector.put("upstream_root_cause_type", ExceptionNames.describeException(rootCause));
            String rootMessage = rootCause.getMessage();
            if (rootMessage != null) {
                newCollector.put("upstream_root_cause_message", CharAccess.truncate(rootMessage, 400));
            }
            // The chain is written only when there is more than the throwable itself. Each element
            // is formatted by CauseFormatter(100), and the elements are joined with " -> " and
            // capped at 400 characters.
            if (chain.size() > 1) {
                newCollector.put("upstream_cause_chain",
                        CharAccess.truncate(ListUtils.joinToStringTransformed(" -> ", "", "", chain, new CauseFormatter(100)), 400));
            }
        }
        return newCollector.asMap();
    }

    /**
     * Returns null when the failure has no throwable. Otherwise it describes the deepest cause
     * under "identifier", along with its message. A throw site is added only for a
     * MediaResizeException whose root cause has a null or blank message.
     */
    public final AnalyticsParams buildThrowSiteParams(CreationFailure creationFailure) {
        Throwable th = creationFailure.throwable;
        String str = null;
        if (th == null) {
            return null;
        }
        List chain;
        try {
            chain = ThrowablesKt.getSelfAndInnerErrorsOrExceptionsMaybeFlatDown(th);
        } catch (IllegalArgumentException e) {
            chain = Collections.singletonList(th);
        }
        Throwable innerErrorOrExceptionMaybeDownToTheBaseLevel = (Throwable) ListUtils.last(chain);
        // Resize failures without a message are identified by where they were thrown.
        if (th instanceof MediaResizeException) {
            String rootMessage = innerErrorOrExceptionMaybeDownToTheBaseLevel.getMessage();
            if (rootMessage == null || StringUtils3.isBlank(rootMessage)) {
                StackTraceElement stackTraceElement;
                try {
                    StackTraceElement[] stackTrace = innerErrorOrExceptionMaybeDownToTheBaseLevel.getStackTrace();
                    // The top stack frame is taken as the throw site. An empty trace, or any
                    // exception while reading the trace, leaves the site unset.
                    stackTraceElement = stackTrace.length == 0 ? null : stackTrace[0];
                } catch (Throwable e) {
                    stackTraceElement = null;
                }
                if (stackTraceElement != null) {
                    // The site is the frame's class name, a dot and its method name, cut to 160
                    // characters.
                    str = CharAccess.truncate(StringUtils2.concatTriple(stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName()), 160);
                }
            }
        }
        String describeException = ExceptionNames.describeException(innerErrorOrExceptionMaybeDownToTheBaseLevel);
        String message = innerErrorOrExceptionMaybeDownToTheBaseLevel.getMessage();
        AnalyticsParams newCollector = IteratorUtils.newCollector();
        newCollector.put("identifier", describeException);
        if (message != null) {
            newCollector.put("message", message);
        }
        if (str != null) {
            newCollector.put("throw_site", str);
        }
        return newCollector.asMap();
    }

    public CreationFailureLogger(int i) {
    }
}
