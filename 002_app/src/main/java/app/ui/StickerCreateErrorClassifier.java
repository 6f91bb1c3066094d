/*
 * Sorts a failed reel-create request into one category string. The checks run in a fixed order: a
 * client exception first, then a missing response, then the HTTP status of a success-type response
 * or of a StatusException inside an error wrapper, and last the exception's type. retryableErrors
 * and rejectedErrors group the status and cause categories. The client-exception and
 * empty-response categories belong to neither set.
 */
package app.ui;

import java.io.IOException;
import java.util.Set;

public final class StickerCreateErrorClassifier implements FailureDetails {
    public static final Set retryableErrors =
            SetHelpers.setOf(new String[]{
                    "create-reel-server-5xx", "create-reel-network",
                    "create-reel-request-failed"});
    public static final Set rejectedErrors =
            SetHelpers.setOf(new String[]{
                    "create-reel-server-4xx", "create-reel-server-rejected"});
    public final ApiResponse response;
    public final boolean clientException;

    public StickerCreateErrorClassifier(ApiResponse response, boolean clientException) {
        this.response = response;
        this.clientException = clientException;
    }

    public final String getErrorCategory() {
        ApiResponse response;
        if (clientException) {
            return "create-reel-client-exception";
        }
        response = this.response;
        if (response == null) {
            return "create-reel-empty-response";
        }
        // A success-type response always returns within this branch. A status of 503 gives 5xx,
        // 404 gives 4xx, and anything below 400, such as 200, is still classed as rejected.
        if (response instanceof ResponseSuccess) {
            int statusCode = ((UploadMetrics) ((ResponseSuccess) response).response).getStatusCode();
            if (statusCode >= 500) {
                return "create-reel-server-5xx";
            }
            if (statusCode >= 400) {
                return "create-reel-server-4xx";
            }
            return "create-reel-server-rejected";
        } else if (response instanceof ErrorWrapper2) {
            Throwable exception = ((ErrorWrapper2) response).error;
            if (exception instanceof StatusException) {
                StatusException statusException = (StatusException) exception;
                if (statusException.statusCode >= 500) {
                    return "create-reel-server-5xx";
                }
                if (statusException.statusCode >= 400) {
                    return "create-reel-server-4xx";
                }
            }
        } else {
            // Any response that is neither a success nor an error wrapper is treated as impossible
            // and throws.
            throw CommonHelpers.unreachable();
        }

        // Failures without a usable status code are told apart by their cause.
        if (response.getException() instanceof IOException) {
            return "create-reel-network";
        }
        return "create-reel-request-failed";
    }
}
