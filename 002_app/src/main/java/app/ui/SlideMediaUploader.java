/*
 * Queues a slide media upload by saving an upload task to the session's pending media store. Any
 * exception raised while doing so is logged, reported to the screen callbacks and sent to the
 * event sink as a failure.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer;

import kotlin.jvm.functions.Function1;

public abstract class SlideMediaUploader {

    public static final void uploadSlideMedia(SlideMedia mediaData, UserSession session, SessionFactory11 screenDependency, EventSink2 sink, Function1 function1) {
        CollectionUtils4.validateInputs(session, mediaData, sink);
        // The logger is requested only in the failure path below.
        LazyValue loggerDelegate = Dispatcher6.create(new LazyValueSupplier(session, 18));
        try {
            PendingMediaStoreSerializer instance = PendingMediaStoreSerializer.getInstance(session);
            instance.save(new SlideMediaUploadTask(mediaData, session, screenDependency, sink, loggerDelegate, function1));
        } catch (Exception e) {
            ServiceLogger serviceLogger = (ServiceLogger) loggerDelegate.getValue();
            String message = e.getMessage();
            serviceLogger.e("SlideMediaUploadService", HashUtils3.joinWithSeparator(e.getStackTrace(), ", ", CollectionUtils4.concatMessage("Upload failure:", message)), null);
            // screenDependency may be null; both of its callbacks get the exception message, or an
            // empty string when the message is null.
            if (screenDependency != null) {
                String message2 = e.getMessage();
                String str = message2;
                if (message2 == null) {
                    str = "";
                }
                screenDependency.onError(str);
                String message3 = e.getMessage();
                screenDependency.onEndFlowFail(message3 != null ? message3 : "");
            }
            UploadEvent uploadEvent = UploadEvents.FAILED;
            e.getMessage();
            // The sink receives FAILED whether or not a screen dependency was given.
            sink.dispatchEvent(uploadEvent);
        }
    }
}
