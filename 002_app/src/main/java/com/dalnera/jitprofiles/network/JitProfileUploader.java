/*
 * Grades the outcome of an upload request as SUCCESS, RETRYABLE_FAILURE or PERMANENT_FAILURE.
 * classifyResult accepts either an HTTP result or an error detail. It pulls an HTTP status code
 * out of either one when it can and grades that code; otherwise it grades the error by its
 * exception type.
 */
package com.dalnera.jitprofiles.network;

import X.CoroutineUtils;
import X.ErrorDetail;
import X.ErrorInfo;
import X.HttpResponse;
import X.HttpResult;
import X.HttpStatusException;
import X.Preconditions;
import X.UploadOutcome;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class JitProfileUploader {
    public UserSession userSession;

    public static final UploadOutcome classifyResult(ErrorInfo errorInfo) {
        int statusCode;
        Preconditions.checkNotNull(errorInfo);
        if (!(errorInfo instanceof HttpResult)) {
            if (!(errorInfo instanceof ErrorDetail)) {
                // Any ErrorInfo that is neither an HttpResult nor an ErrorDetail is thrown instead
                // of classified.
                throw sneakyThrow(CoroutineUtils.createThrowable());
            }
            Throwable th = ((ErrorDetail) errorInfo).cause;
            // Cancellation is rethrown rather than graded so that coroutine cancellation keeps
            // propagating to the caller.
            if (th instanceof CancellationException) {
                throw (CancellationException) th;

            }
            if (!(th instanceof HttpStatusException)) {
                // I/O errors count as retryable, and every other non-HTTP exception is permanent.
                return th instanceof IOException ? UploadOutcome.RETRYABLE_FAILURE
                        : UploadOutcome.PERMANENT_FAILURE;
            }
            statusCode = ((HttpStatusException) th).statusCode;
        } else {
            statusCode = ((HttpResponse)((HttpResult) errorInfo).response).getStatusCode();
        }

        if (200 <= statusCode && statusCode < 300) {
            return UploadOutcome.SUCCESS;
        }
        // 408 (Request Timeout), 429 (Too Many Requests) and any 5xx code are retryable; other
        // non-2xx codes such as 404 or 301 are permanent.
        if (statusCode != 408 && statusCode != 429 && statusCode < 500) {
            return UploadOutcome.PERMANENT_FAILURE;
        }
        return UploadOutcome.RETRYABLE_FAILURE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
