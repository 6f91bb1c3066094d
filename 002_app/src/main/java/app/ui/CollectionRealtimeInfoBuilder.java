/*
 * Turns a list of signal items into a map with at most one entry, keyed by this builder's
 * collectionId and holding a JSON array string. Only items whose payload is a signalPayload are
 * used. Each one is logged through eventLogger with the module name from analyticsSink, has its
 * envelope and payload fields checked and copied into a SignalRecord, and is then written as one
 * JSON object.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CollectionRealtimeInfoBuilder {
    public RealtimeInfoSource infoSource;
    public UserSession userSession;
    public AnalyticsModuleSource analyticsSink;
    public SignalEventLogger eventLogger;
    public String collectionId;

    /**
     * eventType is used only for logging. Example: one signalPayload item plus one item with
     * another payload type yields a single record, so the map holds collectionId mapped to a
     * one-object array; a list with no signalPayload items yields an empty map.
     */
    public final HashMap serializeSignals(String eventType, List list) {
        Preconditions.requireNonNull(list);
        HashMap newHashMap = ModelHelpers.newHashMap();
        AbstractCollection<SignalRecord> newCollection = CollectionUtils4.newCollection();
        AbstractCollection<SignalRecord> newCollection2 = CollectionUtils4.newCollection();
        // Each element is cast to SignalItem, so an element of any other type fails with
        // ClassCastException when the loop reaches it.
        for (SignalItem item : (List<SignalItem>) list) {
            SignalPayloadBuilder signalPayloadBuilder = item.payload;
            if (signalPayloadBuilder instanceof signalPayload) {
                signalPayload signalpayload = (signalPayload) signalPayloadBuilder;
                // Logging happens before the field checks below and before the record is built.
                this.eventLogger.logSignal(item, eventType, this.analyticsSink.getModuleName());
                SignalEnvelope signalEnvelope = item.envelope;
                String str = signalEnvelope.signalId;
                boolean z2 = signalEnvelope.isResend;
                String str2 = signalEnvelope.extraValue;
                Long l = item.clickTime;
                String str3 = signalpayload.containerModule;
                String str4 = signalpayload.authorId;
                String str5 = signalpayload.itemId;
                int ordinal = signalpayload.itemType.ordinal();
                List<String> list2 = signalpayload.mediaIds;
                // The item's boxed click time and the payload's timestamp both go to the resolver,
                // whose result becomes click_timestamp.
                long resolveTimestamp = TimestampResolver.resolver.resolveTimestamp(signalpayload.timestamp, l);
                String str6 = signalpayload.clickMediaId;
                String str7 = signalpayload.collectionId;
                String str8 = signalpayload.productId;
                StringResolver2.validateSignalFields(str3, str4, str5);
                Preconditions.checkNotNull(list2);
                Preconditions.checkNotNullString(str6);
                Preconditions.checkNotNullValue(str7);
                SignalRecord signalRecord = new SignalRecord();
                signalRecord.signalId = str;
                signalRecord.containerModule = str3;
                signalRecord.authorId = str4;
                signalRecord.itemId = str5;
                signalRecord.itemType = ordinal;
                signalRecord.mediaIds = list2;
                signalRecord.clickTimestamp = resolveTimestamp;
                signalRecord.clickMediaId = str6;
                signalRecord.collectionId = str7;
                signalRecord.productId = str8;
                signalRecord.isResend = z2;
                signalRecord.extraValue = str2;
                // store fence so the record is safely published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Records are gathered in a second collection and added to the first in one step
                // after the loop.
                newCollection2.add(signalRecord);
            }
        }
        newCollection.addAll(newCollection2);
        // With no records, nothing is serialized and the map comes back with no entry.
        if (!newCollection.isEmpty()) {
            String str9 = this.collectionId;
            // If writing throws IOException, the error is logged and this initial value is what
            // gets stored, so the key is still present.
            String str10 = "";
            try {
                StringWriter newStringWriter = CollectionUtils4.newStringWriter();
                JsonWriter3 newJsonWriter = CollectionUtils4.newJsonWriter(newStringWriter);
                newJsonWriter.beginArray();
                for (SignalRecord signalRecord2 : newCollection) {
                    newJsonWriter.beginObject();
                    newJsonWriter.writeStringField("signal_id", signalRecord2.signalId);
                    newJsonWriter.writeStringField("container_module", signalRecord2.containerModule);
                    newJsonWriter.writeStringField("author_id", signalRecord2.authorId);
                    newJsonWriter.writeStringField("item_id", signalRecord2.itemId);
                    newJsonWriter.writeIntField("item_type", signalRecord2.itemType);
                    newJsonWriter.writeFieldName("media_ids");
                    newJsonWriter.beginArray();
                    // The helper gets the iterator itself and is called while hasNext is true,
                    // filling the inner media_ids array.
                    Iterator it = signalRecord2.mediaIds.iterator();
                    while (it.hasNext()) {
                        JsonWriterHelpers.writeNextString(newJsonWriter, it);
                    }
                    newJsonWriter.endArray();
                    newJsonWriter.writeLongField("click_timestamp", signalRecord2.clickTimestamp);
                    newJsonWriter.writeStringField("click_media_id", signalRecord2.clickMediaId);
                    newJsonWriter.writeStringField("collection_id", signalRecord2.collectionId);
                    String str11 = signalRecord2.productId;
                    // product_id is left out when null, is_resend is written only as 1 and omitted
                    // when false, and the extra value goes under the key from ExtraValueKey.get()
                    // only when non-empty. Example: productId null, isResend false and extraValue
                    // empty give an object that ends at collection_id.
                    if (str11 != null) {
                        newJsonWriter.writeStringField("product_id", str11);
                    }
                    if (signalRecord2.isResend) {
                        newJsonWriter.writeIntField("is_resend", 1);
                    }
                    String str12 = signalRecord2.extraValue;
                    if (str12 != null && str12.length() > 0) {
                        newJsonWriter.writeStringField(ExtraValueKey.get(), str12);
                    }
                    newJsonWriter.endObject();
                }
                newJsonWriter.endArray();
                str10 = CollectionUtils4.finishWriting(newJsonWriter, newStringWriter);
            } catch (IOException e) {
                Logger7.logError("AddToCollectionRealtimeInfo", StringTable3.lookupString(5), e);
            }
            // The key is the builder's collectionId, not the collectionId of any record.
            newHashMap.put(str9, str10);
        }
        return newHashMap;
    }
}
