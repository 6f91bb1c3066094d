/*
 * Collects reel media pause signals into a realtime JSON payload. The constructor fetches a store
 * for the session from StoreFactory, then starts it, then subscribes to it. serializeEvents logs
 * each ReelMediaPauseSignal through eventLogger, copies it into a ReelMediaPauseEntry and writes
 * all entries as one JSON array. The result maps the fixed key reel_media_pause to that JSON, or
 * to an empty string on a write failure. It is empty when no signal matched.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReelMediaPauseRealtimeLogger {
    public final AdClickContext moduleProvider;
    public final UserSession session;
    public final EventLogger12 eventLogger;
    public final Store realtimeStore;

    public ReelMediaPauseRealtimeLogger(UserSession userSession, AdClickContext adClickContext, EventLogger12 eventLogger12) {
        this.session = userSession;
        this.eventLogger = eventLogger12;
        this.moduleProvider = adClickContext;
        this.realtimeStore = StoreFactory.get(userSession, 20);
        ((ReelMediaStore) this.realtimeStore).start();
        this.realtimeStore.subscribe();
    }

    public final HashMap serializeEvents(String str, List list) {
        Preconditions.requireNonNull(list);
        HashMap hashMap = new HashMap();
        ArrayList<ReelMediaPauseEntry> arrayList = new ArrayList<>();
        ArrayList<ReelMediaPauseEntry> arrayList2 = new ArrayList<>();
        for (TrackingEvent trackingEvent : (List<TrackingEvent>) list) {
            // Events with other signal types are skipped before logging.
            if (trackingEvent.signal instanceof ReelMediaPauseSignal) {
                ReelMediaPauseSignal reelMediaPauseSignal = (ReelMediaPauseSignal) trackingEvent.signal;
                this.eventLogger.logSignal(trackingEvent, str, this.moduleProvider.getModuleName());
                EventMetadata eventMetadata = trackingEvent.metadata;
                String str2 = eventMetadata.signalId;
                boolean z = eventMetadata.isResend;
                String str3 = eventMetadata.extraData;
                Long l = trackingEvent.eventTime;
                String str4 = reelMediaPauseSignal.containerModule;
                String str5 = reelMediaPauseSignal.authorId;
                String str6 = reelMediaPauseSignal.itemId;
                // The item type is stored as its enum ordinal, so reordering the enum's constants
                // changes the numbers written to item_type.
                int value = reelMediaPauseSignal.itemType.ordinal();
                List list2 = reelMediaPauseSignal.mediaIds;
                long j = reelMediaPauseSignal.timeMs;
                TimestampResolver timestampResolver = TimestampResolver.INSTANCE;
                // TimestampResolver chooses the click time from the signal's click timestamp and
                // the event time.
                long clickTimestamp = timestampResolver.resolve(reelMediaPauseSignal.clickTimestamp, l);
                String str7 = reelMediaPauseSignal.clickMediaId;
                // These checks come after logSignal, so a signal that fails one has already been
                // logged.
                Preconditions.requireNonNullValue(str4);
                Preconditions.requireNonNullString(str5);
                Preconditions.requireNonNullOrEmpty(str6);
                Preconditions.requireNonNullList(list2);
                Preconditions.requireNonNullField(str7);
                ReelMediaPauseEntry reelMediaPauseEntry = new ReelMediaPauseEntry();
                reelMediaPauseEntry.signalId = str2;
                reelMediaPauseEntry.containerModule = str4;
                reelMediaPauseEntry.authorId = str5;
                reelMediaPauseEntry.itemId = str6;
                reelMediaPauseEntry.itemType = value;
                reelMediaPauseEntry.mediaIds = list2;
                reelMediaPauseEntry.timeMs = j;
                reelMediaPauseEntry.clickTimestamp = clickTimestamp;
                reelMediaPauseEntry.clickMediaId = str7;
                reelMediaPauseEntry.isResend = z;
                reelMediaPauseEntry.extraData = str3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList2.add(reelMediaPauseEntry);
            }
        }
        arrayList.addAll(arrayList2);
        // With no matching signals the map is returned empty, so the reel_media_pause key is
        // absent.
        if (arrayList.isEmpty()) {
            return hashMap;
        }
        String json;
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter3 writer = JsonFactory.INSTANCE.createWriter(stringWriter);
            writer.writeStartArray();
            for (ReelMediaPauseEntry reelMediaPauseEntry2 : arrayList) {
                writer.writeStartObject();
                writer.writeStringField("signal_id", reelMediaPauseEntry2.signalId);
                writer.writeStringField("container_module", reelMediaPauseEntry2.containerModule);
                writer.writeStringField("author_id", reelMediaPauseEntry2.authorId);
                writer.writeStringField("item_id", reelMediaPauseEntry2.itemId);
                writer.writeIntField("item_type", reelMediaPauseEntry2.itemType);
                // media_ids is a nested array of strings in list order, and each element is cast
                // to String.
                writer.writeFieldName("media_ids");
                writer.writeStartArray();
                Iterator it = reelMediaPauseEntry2.mediaIds.iterator();
                while (it.hasNext()) {
                    writer.writeString((String) it.next());
                }
                writer.writeEndArray();
                writer.writeLongField("click_timestamp", reelMediaPauseEntry2.clickTimestamp);
                writer.writeStringField("click_media_id", reelMediaPauseEntry2.clickMediaId);
                long j2 = reelMediaPauseEntry2.timeMs;
                // Example: a timeMs of 3000 writes 3 as a long and 2500 writes 2.5. A timeMs of
                // -1500 leaves a remainder of -500, so it writes -1.5.
                long remainder = j2 % 1000L;
                String secondsKey = StringTable.get(65);
                // Whole seconds are written as a long, anything else as a fractional double.
                if (remainder == 0L) {
                    writer.writeLongField(secondsKey, j2 / 1000L);
                } else {
                    writer.writeDoubleField(secondsKey, j2 / 1000.0);
                }
                // is_resend is written as 1 only for resent signals.
                if (reelMediaPauseEntry2.isResend) {
                    writer.writeIntField("is_resend", 1);
                }
                String str9 = reelMediaPauseEntry2.extraData;
                // Extra data is written only when it is non-null and non-empty, under the key from
                // FieldKeys.extraDataKey().
                if (str9 != null && str9.length() > 0) {
                    writer.writeStringField(FieldKeys.extraDataKey(), str9);
                }
                writer.writeEndObject();
            }
            writer.writeEndArray();
            writer.close();
            json = stringWriter.toString();
            Preconditions.checkNotNull(json);
        } catch (IOException e) {
            // Errors are soft-reported, and the key still maps to an empty string, so callers see
            // a present but empty payload.
            ErrorReporter.softReport("ReelMediaPauseRealtimeInfo", "Unable to serialize collection.", e);
            json = "";
        }
        hashMap.put("reel_media_pause", json);
        return hashMap;
    }
}
