/*
 * Ends a performance marker when an asynchronous request finishes, choosing logger and marker by
 * type: type 0 uses the default logger, while type 1 and every other value use the secondary
 * logger with two different markers. Success ends the marker with the errors the result carries,
 * and type 0 first annotates the item count. Failure ends it with a single error built from the
 * throwable. requestId is the marker instance key in every call.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class ListResultCallback implements Callback6 {

    /**
     * The first parameter is stored as requestId and used as the marker instance key. type must
     * match the kind of result object, because onSuccess casts by it.
     */
    public ListResultCallback(int QPLMarkerId, int type) {
        this.type = type;
        this.requestId = QPLMarkerId;
    }

    public final int type;
    public final int requestId;

    @Override
    public void onFailure(Throwable throwable) {
        int i = this.type;
        int i2;
        MarkerLogger2 markerLogger;
        if (i != 0) {
            NullChecks.requireNonNull(throwable);
            markerLogger = MarkerLoggers.getSecondary();
            if (i != 1) {
                i2 = 100346940;
            } else {
                i2 = 100349780;
            }
        } else {
            NullChecks.requireNonNull(throwable);
            markerLogger = MarkerLoggers.getDefault();
            i2 = 100335618;
        }
        // The message falls back to the throwable's simple class name, and to "Unknown error" when
        // that is null too; for example, a throwable with no message whose simple name comes back
        // as IOException yields "IOException".
        Integer QPLMarkerErrorCodeServerFail = Constants2.ORDINAL_6;
        String localizedMessage = throwable.getMessage();
        if (localizedMessage == null) {
            String simpleClassName = ErrorFactory.getSimpleClassName(throwable);
            localizedMessage = "Unknown error";
            if (simpleClassName != null) {
                localizedMessage = simpleClassName;
            }
        }

        MarkerErrorReporter.endMarkerWithErrors(Collections.singletonList(new ErrorItem(QPLMarkerErrorCodeServerFail, localizedMessage, null)), markerLogger, i2, this.requestId);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.type;
        if (i == 0) {
            // Type 0 expects a FetchResult: it annotates item_count with the size of result.items,
            // then ends the marker with result.errors.
            FetchResult result = (FetchResult) obj;
            NullChecks.requireNonNull(result);
            MarkerLogger2 logger = MarkerLoggers.getDefault();
            int qplMarkerId = this.requestId;
            logger.qpl.markerAnnotate(100335618, qplMarkerId, "item_count", String.valueOf(result.items.size()));

            MarkerLogger2 logger1 = MarkerLoggers.getDefault();
            MarkerErrorReporter.endMarkerWithErrors(result.errors, logger1, 100335618, qplMarkerId);
        } else if (i != 1) {
            MarkerLogger2 logger = MarkerLoggers.getSecondary();
            List errors = ThrowHelper.toList(obj);

            MarkerErrorReporter.endMarkerWithErrors(errors, logger, 100346940, this.requestId);
        } else {
            List list = (List) obj;
            NullChecks.requireNonNull(list);
            MarkerLogger2 logger1 = MarkerLoggers.getSecondary();
            MarkerErrorReporter.endMarkerWithErrors(list, logger1, 100349780, this.requestId);
        }
    }
}
