/*
 * Completes and stores the pending sticker-translation publish event kept in the static
 * currentEvent. recordUploadSuccess and recordUploadFailure stamp the event's second-upload info,
 * annotate and end a performance marker, and then call persistCurrentEvent. That method appends
 * the event to a JSON array in a cache file by rewriting the whole file. Once past its first check
 * it always clears currentEvent, so each event is saved at most once.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.translation.util.PublishReelEvent;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadInfo;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult;

import java.io.File;
import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StickerTranslationEventLogger {

    public static final StickerTranslationEventLogger INSTANCE = new StickerTranslationEventLogger(0);
    /**
     * Read and cleared without synchronization; persistCurrentEvent sets it to null after every
     * save attempt that passes its first check.
     */
    public static PublishReelEvent currentEvent;

    public StickerTranslationEventLogger() {
    }

    public StickerTranslationEventLogger(int i) {
    }

    /**
     * Does nothing and keeps the event when there is no event or it has no publishInfo. A disabled
     * feature gate also returns early, but the finally block still discards the event.
     */
    public static final void persistCurrentEvent(Context context, UserSession userSession) {
        if (currentEvent == null || currentEvent.publishInfo == null) {
            return;
        }

        try {
            if (!FeatureGate18.isEnabled(userSession)) {
                return;
            }

            PublishReelEvent event = currentEvent;
            if (event == null) {
                return;
            }

            List eventsList = EmptyList2.INSTANCE;

            // Read and parse failures are logged and fall back to an empty list, so a corrupt file
            // gets replaced by one holding only the new event.
            try {
                String jsonContent = null;
                try {
                    File file = ObjectHelpers.newFile(context.getCacheDir(), "sticker_translation_events.json");
                    if (file.exists()) {
                        jsonContent = FileReader2.readText(file, Charsets.UTF_8);
                    }
                } catch (Exception e) {
                    Logger9.logError("StickerTranslationLogger", "Failed to read events from file", e);
                }

                // A missing or unreadable file leaves the saved list empty.
                if (jsonContent != null) {
                    JsonSerializer2 serializer = JsonSerializer2.INSTANCE;
                    EventConverter converter = EventConverter.INSTANCE;
                    ClassKeyFactory classKey = ObjectHelpers.newClassHolder(PublishReelEvent.class);
                    EventAdapter adapter = new EventAdapter(classKey, converter);
                    eventsList = ArrayUtils.asList((Object[]) serializer.deserialize(jsonContent, adapter));
                }
            } catch (Exception e) {
                Logger9.logError("StickerTranslationLogger", "Failed to parse events file", e);
                eventsList = EmptyList2.INSTANCE;
            }

            // Copied into a mutable collection so that add works whatever list the parse produced.
            AbstractCollection existingEventsList = ListUtils4.toMutableCollection(eventsList);
            existingEventsList.add(event);

            String jsonContent;
            try {
                JsonSerializer2 serializer = JsonSerializer2.INSTANCE;
                EventConverter converter = EventConverter.INSTANCE;
                ClassKeyFactory classKey = ObjectHelpers.newClassHolder(PublishReelEvent.class);
                EventAdapter adapter = new EventAdapter(classKey, converter);
                // If serialization fails, the method returns without writing and the old file
                // stays as it was, but the event is still cleared.
                jsonContent = serializer.serialize((PublishReelEvent[]) existingEventsList.toArray(new PublishReelEvent[0]), adapter);
            } catch (Exception e) {
                Logger9.logError("StickerTranslationLogger", "Failed to serialize events", e);
                return;
            }

            File file = ObjectHelpers.newFile(context.getCacheDir(), "sticker_translation_events.json");
            if (!file.exists()) {
                file.createNewFile();
            }
            // The whole array is written back each time, so the file grows by one event per save
            // and is never trimmed here.
            FileReader2.writeText(file, jsonContent, Charsets.UTF_8);

        } catch (Exception e) {
            Logger9.logError("StickerTranslationLogger", "Failed to save current event to file", e);
        } finally {
            currentEvent = null;
        }
    }

    /**
     * With no event the call stops at persistCurrentEvent's first check, and an event without
     * second-upload info is saved unstamped.
     */
    public final void recordUploadSuccess(Context context, UserSession userSession) {
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(userSession);

        PublishReelEvent event = currentEvent;
        if (event == null) {
            persistCurrentEvent(context, userSession);
            return;
        }

        SecondUploadInfo info = event.secondUploadInfo;
        if (info == null) {
            persistCurrentEvent(context, userSession);
            return;
        }

        // The end time is set before persisting, so the saved event carries the moment the upload
        // finished.
        info.endTimestamp = ViewUtils.getTimestamp();
        Environment2.getInstance().markerAnnotate(84287132, "status", String.valueOf(currentEvent != null ? currentEvent.getStatus() : null));
        Environment2.getInstance().markerEnd(84287132, (short) 3376);
        persistCurrentEvent(context, userSession);
    }

    /**
     * The arguments are checked first. The failure result records success as false and keeps the
     * error text as its token.
     */
    public final void recordUploadFailure(Context context, UserSession userSession, String errorMessage, boolean isConfigureEndpoint) {
        CollectionUtils4.validateFailure(context, userSession, errorMessage);

        PublishReelEvent event = currentEvent;
        if (event == null) {
            persistCurrentEvent(context, userSession);
            return;
        }

        SecondUploadInfo info = event.secondUploadInfo;
        if (info == null) {
            persistCurrentEvent(context, userSession);
            return;
        }

        SecondUploadFailure failure = new SecondUploadFailure();
        ((SecondUploadResult) failure).success = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        failure.token = errorMessage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        info.result = failure;
        info.endTimestamp = ViewUtils.getTimestamp();

        // Besides the status, the failure path records the reason and whether the configure
        // endpoint failed before ending the marker.
        Environment2.getInstance().markerAnnotate(84287132, "status", String.valueOf(currentEvent != null ? currentEvent.getStatus() : null));
        Environment2.getInstance().markerAnnotate(84287132, "failure_reason", errorMessage);
        Environment2.getInstance().markerAnnotate(84287132, "configure_failure", isConfigureEndpoint);
        Environment2.getInstance().markerEnd(84287132, (short) 3);

        persistCurrentEvent(context, userSession);
    }
}
