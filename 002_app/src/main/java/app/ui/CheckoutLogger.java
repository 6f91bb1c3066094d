/*
 * Reports the outcome of a log batch upload in two forms. logBatchOutcome passes a string-keyed
 * map with the outcome type, HTTP status, error code name and entry count to the onLogEntry
 * callback. logCheckoutResponse wraps the same outcome, a batch id and the current time in a
 * MetaCheckoutLogResponse, serializes it with the instance's Gson and hands the JSON string to
 * onSerialized. Both static methods take the logger instance as an argument and read its fields,
 * so those fields must be set before either method is called.
 */
package app.ui;

import com.facebook.browser.lite.extensions.bratetor.base.MetaCheckoutLogResponse;
import com.facebook.browser.lite.extensions.bratetor.base.MetaCheckoutLogResponseContent;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckoutLogger {

    public Function1 onLogEntry;
    public Function1 onSerialized;
    public Function0 onFlush;
    public BatchLogClient batchLogger;
    public Gson gson;

    public static final void logBatchOutcome(
        app.ui.CheckoutLogger instance,
        app.ui.BatchOutcome outcome,
        String entryType,
        int batchSize) {
    Function1 sink = instance.onLogEntry;
    Pair2 outcomePair = CollectionUtils4.pairOf("log_batch_outcome", entryType);

    // The numeric status and the batch size are turned into strings, so the callback receives only
    // string values.
    String statusStr = String.valueOf(outcome.httpStatus);
    Pair2 statusPair = CollectionUtils4.pairOf("log_batch_http_status", statusStr);

    String errorCodeStr = ErrorCodes.errorCodeName(outcome.errorCode);
    Pair2 errorCodePair = CollectionUtils4.pairOf("log_batch_error_code", errorCodeStr);

    String sizeStr = String.valueOf(batchSize);

    // The entry count goes in as a plain key and value next to the three pairs built above.
    sink.invoke(CommonUtils.createMapOfThree(
            "log_batch_entry_count", sizeStr,
            outcomePair,
            statusPair,
            errorCodePair
    ));
}
    public static final void logCheckoutResponse(
            app.ui.CheckoutLogger instance,
            app.ui.BatchOutcome outcome,
            String batchId,
            String logType) {

        // A null batch id drops the response, and no callback runs. A null log type is stored as
        // an empty string.
        if (batchId == null) return;

        String type = (logType != null) ? logType : "";

        boolean success = outcome.success;
        int httpStatus = outcome.httpStatus;
        String errorCode = ErrorCodes.errorCodeName(outcome.errorCode);

        MetaCheckoutLogResponseContent content = new MetaCheckoutLogResponseContent(
                batchId, type, success, httpStatus, errorCode
        );

        long timestamp = System.currentTimeMillis();

        MetaCheckoutLogResponse response = new MetaCheckoutLogResponse(
                batchId, "CheckoutLogBatchResponse", content, timestamp
        );

        Function1 sink = instance.onSerialized;
        Gson gson = instance.gson;

        // The runtime class of the response is passed to Gson, so serialization follows the
        // concrete class rather than a declared type.
        Class<?> cls = response.getClass();
        String json = gson.toJson(response, cls);
        // The callback is invoked only with a non-null JSON string.
        Preconditions.requireNonNull(json);

        sink.invoke(json);
    }

}
