/*
 * Turns a list of events into one JSON array string of CTA click records, stored under signalKey
 * in the returned map. Only events whose payload is a FeedEngagementEvent are kept. Each kept
 * event is logged through eventLogger with the module and the provider's module name, then copied
 * into a CtaSignalRecord. The records are written out in input order. The class never sets its
 * public fields itself, so eventLogger, enabledCheck, signalKey and moduleNameProvider must be
 * assigned before serialize is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CtaClickSerializer {
    public EventLogger9 eventLogger;
    public Function0 enabledCheck;
    public String signalKey;
    public UserSession userSession;
    public ActionBarConfigurable moduleNameProvider;

    /**
     * Returns an empty map when no event carries a FeedEngagementEvent payload, so callers get no
     * entry at all rather than an empty array; otherwise the map holds exactly one entry.
     */
    public final HashMap serialize(String module, List events) {
        HashMap serialized = new HashMap();
        List data = new ArrayList();
        ArrayList validEvents = new ArrayList();
        Iterator filterIterator = events.iterator();
        while (filterIterator.hasNext()) {
            Object element = filterIterator.next();
            // Payloads of any other type are dropped here, before the logging step, so they are
            // neither logged nor serialized.
            if (((ActionData) element).payload instanceof FeedEngagementEvent) {
                validEvents.add(element);
            }
        }
        ArrayList signals = new ArrayList(CollectionUtils5.sizeOf(validEvents));
        Iterator iterator = validEvents.iterator();
        while (iterator.hasNext()) {
            ActionData event = (ActionData) iterator.next();
            this.eventLogger.logEvent(event, module, this.moduleNameProvider.getModuleName());
            FeedEngagementEvent infoEvent = (FeedEngagementEvent) event.payload;
            SignalEnvelope metadata = event.metadata;
            String signalId = metadata.signalId;
            boolean isResend = metadata.isResend;
            String trackingToken = metadata.trackingToken;
            Long timestamp = event.timestamp;
            String containerModule = infoEvent.containerModule;
            String authorId = infoEvent.authorId;
            String itemId = infoEvent.itemId;
            // itemType is stored as its enum ordinal, so reordering that enum changes the numbers
            // written to item_type.
            int itemType = infoEvent.itemType.ordinal();
            List mediaIds = infoEvent.mediaIds;
            long clickTimestamp = TimestampResolver.instance.resolve(infoEvent.timestamp, timestamp);
            String clickMediaId = infoEvent.clickMediaId;
            String rawCtaAction = infoEvent.ctaAction;
            String ctaActionType;
            if (rawCtaAction != null) {
                Function0 function0 = this.enabledCheck;
                // The ctaKeys lookup decides the action: with no mapping the raw value is kept and
                // enabledCheck is never called, because the null test short-circuits first; with a
                // mapping, the check decides between mapped and raw value.
                java.util.Map ctaKeys = CacheKeys4.ctaKeys;
                ctaActionType = (String) ctaKeys.get(rawCtaAction);
                // The mapped action is only used while the check is enabled.
                if (ctaActionType == null || !((Boolean) function0.invoke()).booleanValue()) {
                    ctaActionType = rawCtaAction;
                }
            } else {
                // A null raw action stays null, which later leaves cta_action_type out of the JSON
                // object.
                ctaActionType = null;
            }
            String productId = infoEvent.productId;
            CtaSignalRecord ctaSignalRecord = new CtaSignalRecord();
            ctaSignalRecord.signalId = signalId;
            ctaSignalRecord.containerModule = containerModule;
            ctaSignalRecord.authorId = authorId;
            ctaSignalRecord.itemId = itemId;
            ctaSignalRecord.itemType = itemType;
            ctaSignalRecord.mediaIds = mediaIds;
            ctaSignalRecord.clickTimestamp = clickTimestamp;
            ctaSignalRecord.clickMediaId = clickMediaId;
            ctaSignalRecord.ctaActionType = ctaActionType;
            ctaSignalRecord.productId = productId;
            ctaSignalRecord.isResend = isResend;
            ctaSignalRecord.trackingToken = trackingToken;
            signals.add(ctaSignalRecord);
        }
        data.addAll(signals);
        if (!data.isEmpty()) {
            String signalRecord = this.signalKey;
            String signalValue;
            try {
                StringWriter w = new StringWriter();
                JsonWriter3 g = JsonFactory.instance.createWriter(w);
                // Fixed fields are written first in every object, and the optional ones follow
                // only when they have a value.
                g.writeStartArray();
                Iterator iterator2 = data.iterator();
                while (iterator2.hasNext()) {
                    CtaSignalRecord record = (CtaSignalRecord) iterator2.next();
                    g.writeStartObject();
                    g.writeStringField("signal_id", record.signalId);
                    g.writeStringField("container_module", record.containerModule);
                    g.writeStringField("author_id", record.authorId);
                    g.writeStringField("item_id", record.itemId);
                    g.writeIntField("item_type", record.itemType);
                    g.writeArrayFieldStart("media_ids");
                    // mediaIds is iterated without a null check, so it must be non-null; an empty
                    // list writes media_ids as [].
                    Iterator iterator3 = record.mediaIds.iterator();
                    while (iterator3.hasNext()) {
                        g.writeString((String) iterator3.next());
                    }
                    g.writeEndArray();
                    g.writeLongField("click_timestamp", record.clickTimestamp);
                    g.writeStringField("click_media_id", record.clickMediaId);
                    String ctaActionType2 = record.ctaActionType;
                    if (ctaActionType2 != null) {
                        g.writeStringField("cta_action_type", ctaActionType2);
                    }
                    String productId2 = record.productId;
                    if (productId2 != null) {
                        g.writeStringField("product_id", productId2);
                    }
                    // is_resend appears only with the value 1; a false flag omits the field rather
                    // than writing 0.
                    if (record.isResend) {
                        g.writeIntField("is_resend", 1);
                    }
                    String trackingToken2 = record.trackingToken;
                    // The tracking token is written only when non-empty, under the field name
                    // returned by ClickMediaIdKey.key().
                    if (trackingToken2 != null && trackingToken2.length() > 0) {
                        g.writeStringField(ClickMediaIdKey.key(), trackingToken2);
                    }
                    g.writeEndObject();
                }
                g.writeEndArray();
                g.close();
                signalValue = w.toString();
            } catch (IOException e) {
                Logger9.error("CtaClickRealtimeInfo", "Unable to serialize collection.", e);
                signalValue = "";
            }
            serialized.put(signalRecord, signalValue);
        }
        return serialized;
    }
}
