/*
 * Wraps a CreationFailure as an exception. The message comes from messageFor, the cause from the
 * failure, and the error detail from the failure type's name. Analytics extras are collected from
 * the failure's optional fields.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

public final class CreationFailureException extends ChainedException {
    public final CreationFailure failure;

    public CreationFailureException(CreationFailure creationFailure) {
        super(messageFor(creationFailure), creationFailure.cause);
        this.errorDetail = creationFailure.type.name();
        Throwable th = creationFailure.cause;
        AnalyticsParams params = IteratorUtils.newBuilder();
        int i = creationFailure.responseCode;
        // A response code of -1 means none, so the key is left out.
        if (i != -1) {
            params.put("response_code", String.valueOf(i));
        }
        String str = creationFailure.serverErrorType;
        if (str != null) {
            params.put("server_error_type", str);
        }
        if (creationFailure.sentryBlock) {
            params.put("sentry_block", "true");
        }
        if (th != null) {
            params.put("cause", ThrowableNames.getClassName(th));
        }
        // Added without a null check, unlike the optional fields around it.
        params.put("input_error_message", creationFailure.inputErrorMessage);
        String str2 = creationFailure.reason;
        if (str2 != null) {
            params.put("reason", str2);
        }
        String str3 = creationFailure.detail;
        if (str3 != null) {
            params.put(StringPool.get(537), str3);
        }
        String str4 = creationFailure.extraInfo;
        if (str4 != null) {
            params.put(StringPool.get(2315), str4);
        }
        if (creationFailure.disableAutoRetry) {
            params.put("disable_auto_retry", "true");
        }
        // Extras are built once, after every entry has been added.
        this.extras = params.build();
        this.failure = creationFailure;
    }

    // Message: the reason, else the input error message, else the failure type's name.
    private static String messageFor(CreationFailure creationFailure) {
        Preconditions.requireNonNull(creationFailure);
        String str = creationFailure.reason;
        if (str == null) {
            str = creationFailure.inputErrorMessage;
        }
        return str == null ? creationFailure.type.name() : str;
    }
}
