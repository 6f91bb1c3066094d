/*
 * Builds one JSON array string from a list of events for a caller-chosen event type, and returns
 * it in a single-entry map keyed by that type. IabEvent payloads are always converted to
 * GeneralSignalRecord. DirectEventPayload payloads are converted only while experimentFlag is
 * true, and they carry no account, product or gesture data. Any other payload is skipped. Each
 * accepted event is logged through eventLogger after its record is built. The constructor sets up
 * the session cache and the flag, and serialize reads the flag once for each direct event.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GeneralSignalSerializer {
    public final SessionCache5 cache;
    public final EventLogger9 eventLogger;
    public final ActionBarConfigurable moduleNameProvider;
    public final LazyValue3 experimentFlag;
    public final UserSession userSession;

    /**
     * Resolves the session cache through ServiceLocator3 and initializes it at once, treating it
     * as a ReelMediaStore, then wraps an ExperimentFlagFactory through LazyFactory.lazy to give
     * experimentFlag.
     */
    public GeneralSignalSerializer(UserSession userSession, ActionBarConfigurable moduleNameProvider, EventLogger9 eventLogger) {
        this.userSession = userSession;
        this.moduleNameProvider = moduleNameProvider;
        this.eventLogger = eventLogger;
        this.cache = ServiceLocator3.resolve(userSession, 20);
        ((ReelMediaStore) this.cache).initialize();
        this.experimentFlag = LazyFactory.lazy(new ExperimentFlagFactory(this, 15));
    }

    /**
     * Returns an empty map when no event is accepted; otherwise exactly one entry, keyed by
     * eventType.
     */
    public final HashMap serialize(String eventType, String module, List events) {
        HashMap serialized = new HashMap();
        List data = new ArrayList();
        ArrayList signals = new ArrayList();
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            ActionData event = (ActionData) iterator.next();
            SignalEnvelope metadata = event.metadata;
            SignalPayloadBuilder payload = event.payload;
            boolean isResend;
            String trackingToken;
            String gestureAction;
            GeneralSignalRecord signal;
            // Both branches copy signal id, resend flag and tracking token from the envelope and
            // item fields from the payload, store itemType as its enum ordinal, and resolve the
            // click time from the payload and event timestamps.
            if (payload instanceof IabEvent) {
                String signalId = metadata.signalId;
                isResend = metadata.isResend;
                trackingToken = metadata.trackingToken;
                Long timestamp = event.timestamp;
                String containerModule = ((IabEvent) payload).containerModule;
                String authorId = ((IabEvent) payload).authorId;
                String itemId = ((IabEvent) payload).itemId;
                int itemType = ((IabEvent) payload).itemType.ordinal();
                List mediaIds = ((IabEvent) payload).mediaIds;
                long clickTimestamp = TimestampResolver.instance.resolve(((IabEvent) payload).timestamp, timestamp);
                String clickMediaId = ((IabEvent) payload).clickMediaId;
                String accountType = ((IabEvent) payload).accountType;
                String productId = ((IabEvent) payload).productId;
                gestureAction = ((IabEvent) payload).gestureAction;
                signal = new GeneralSignalRecord();
                signal.signalId = signalId;
                signal.containerModule = containerModule;
                signal.authorId = authorId;
                signal.itemId = itemId;
                signal.itemType = itemType;
                signal.mediaIds = mediaIds;
                signal.clickTimestamp = clickTimestamp;
                signal.clickMediaId = clickMediaId;
                signal.accountType = accountType;
                signal.productId = productId;
            } else {
                // The flag is read only for DirectEventPayload, since the instanceof test
                // short-circuits. Skipped events reach continue before logging, so they are
                // neither logged nor recorded. For example, with the flag false, a list of one
                // IabEvent and one DirectEventPayload yields a one-element array.
                if (!(payload instanceof DirectEventPayload) || !((Boolean) this.experimentFlag.getValue()).booleanValue()) {
                    continue;
                }
                String signalId2 = metadata.signalId;
                isResend = metadata.isResend;
                trackingToken = metadata.trackingToken;
                Long timestamp2 = event.timestamp;
                String containerModule2 = ((DirectEventPayload) payload).containerModule;
                String authorId2 = ((DirectEventPayload) payload).authorId;
                String itemId2 = ((DirectEventPayload) payload).itemId;
                int itemType2 = ((DirectEventPayload) payload).itemType.ordinal();
                List mediaIds2 = ((DirectEventPayload) payload).mediaIds;
                long clickTimestamp2 = TimestampResolver.instance.resolve(((DirectEventPayload) payload).timestamp, timestamp2);
                String clickMediaId2 = ((DirectEventPayload) payload).clickMediaId;
                // Direct events never carry a gesture action, account type or product id, so those
                // three fields are absent from their JSON objects.
                gestureAction = null;
                signal = new GeneralSignalRecord();
                signal.signalId = signalId2;
                signal.containerModule = containerModule2;
                signal.authorId = authorId2;
                signal.itemId = itemId2;
                signal.itemType = itemType2;
                signal.mediaIds = mediaIds2;
                signal.clickTimestamp = clickTimestamp2;
                signal.clickMediaId = clickMediaId2;
                signal.accountType = null;
                signal.productId = null;
            }
            signal.isResend = isResend;
            signal.trackingToken = trackingToken;
            signal.gestureAction = gestureAction;
            // Logging happens only for events that got this far, after their record is built and
            // before it is added.
            this.eventLogger.logEvent(event, module, this.moduleNameProvider.getModuleName());
            signals.add(signal);
        }
        data.addAll(signals);
        if (!data.isEmpty()) {
            String collectionJson;
            try {
                StringWriter w = new StringWriter();
                JsonWriter3 g = JsonFactory.instance.createWriter(w);
                // The inner handler closes the writer on any failure, unchecked ones included, and
                // rethrows; an IOException then lands in the outer catch, while any other
                // throwable leaves serialize.
                try {
                    g.writeStartArray();
                    Iterator iterator2 = data.iterator();
                    while (iterator2.hasNext()) {
                        GeneralSignalRecord record = (GeneralSignalRecord) iterator2.next();
                        g.writeStartObject();
                        g.writeStringField("signal_id", record.signalId);
                        g.writeStringField("container_module", record.containerModule);
                        g.writeStringField("author_id", record.authorId);
                        g.writeStringField("item_id", record.itemId);
                        g.writeIntField("item_type", record.itemType);
                        g.writeArrayFieldStart("media_ids");
                        // mediaIds is iterated without a null check, so it must be non-null; an
                        // empty list writes media_ids as [].
                        Iterator iterator3 = record.mediaIds.iterator();
                        while (iterator3.hasNext()) {
                            g.writeString((String) iterator3.next());
                        }
                        g.writeEndArray();
                        g.writeLongField("click_timestamp", record.clickTimestamp);
                        g.writeStringField("click_media_id", record.clickMediaId);
                        String accountType3 = record.accountType;
                        if (accountType3 != null) {
                            g.writeStringField("account_type", accountType3);
                        }
                        String productIdValue = record.productId;
                        if (productIdValue != null) {
                            g.writeStringField("product_id", productIdValue);
                        }
                        String gestureActionType = record.gestureAction;
                        // gesture_action_type needs a non-empty value, unlike account_type and
                        // product_id, which are written for any non-null value, even an empty
                        // string.
                        if (gestureActionType != null && gestureActionType.length() > 0) {
                            g.writeStringField("gesture_action_type", gestureActionType);
                        }
                        // is_resend appears only as 1; a false flag omits it.
                        if (record.isResend) {
                            g.writeIntField("is_resend", 1);
                        }
                        String trackingToken3 = record.trackingToken;
                        if (trackingToken3 != null && trackingToken3.length() > 0) {
                            // A non-empty tracking token goes under the field name from
                            // ClickMediaIdKey.key().
                            g.writeStringField(ClickMediaIdKey.key(), trackingToken3);
                        }
                        g.writeEndObject();
                    }
                    g.writeEndArray();
                } catch (Throwable t) {
                    // Closes the writer, keeping any close failure as suppressed, then rethrows.
                    Closeables.closeFinally(g, t);
                    throw t;
                }
                // close runs here only on success; on the failure path the inner handler has
                // already closed the writer.
                g.close();
                collectionJson = w.toString();
            } catch (IOException e) {
                Logger9.error("GeneralSignalRealtimeInfo", "Unable to serialize collection.", e);
                collectionJson = "";
            }
            serialized.put(eventType, collectionJson);
        }
        return serialized;
    }
}
