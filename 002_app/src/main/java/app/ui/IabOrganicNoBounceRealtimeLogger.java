/*
 * Serializes OrganicAdEvent signals from a list of TrackingEvents into JSON for a realtime
 * payload. serializeSignals logs each match through eventLogger with the caller's str and the
 * module name. It builds an IabOrganicNoBounceEntry per match and writes the entries in input
 * order as a JSON array of objects. It returns an empty map when nothing matched. Otherwise the
 * map holds mapKey bound to the JSON, or to an empty string if writing failed.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class IabOrganicNoBounceRealtimeLogger {
    public EventLogger12 eventLogger;
    public String mapKey;
    public AdClickContext moduleProvider;
    public UserSession session;

    public final HashMap serializeSignals(String str, List list) {
        Preconditions.requireNonNull(list);
        HashMap hashMap = new HashMap();
        ArrayList<IabOrganicNoBounceEntry> arrayList = new ArrayList<>();
        ArrayList<IabOrganicNoBounceEntry> arrayList2 = new ArrayList<>();
        for (TrackingEvent trackingEvent : (List<TrackingEvent>) list) {
            // Only OrganicAdEvent signals are logged and serialized; other events leave no trace
            // in the output.
            if (trackingEvent.signal instanceof OrganicAdEvent) {
                OrganicAdEvent organicAdEvent = (OrganicAdEvent) trackingEvent.signal;
                this.eventLogger.logSignal(trackingEvent, str, this.moduleProvider.getModuleName());
                EventMetadata eventMetadata = trackingEvent.metadata;
                String str2 = eventMetadata.signalId;
                boolean z = eventMetadata.isResend;
                Long l = trackingEvent.eventTime;
                TimestampResolver timestampResolver = TimestampResolver.INSTANCE;
                // TimestampResolver picks the click time from the signal's click timestamp and the
                // event time.
                long clickTimestamp = timestampResolver.resolve(organicAdEvent.clickTimestamp, l);
                String str3 = organicAdEvent.initialUrl;
                String str4 = organicAdEvent.clickMediaId;
                // Null click media ids become empty strings, so click_media_id is written as text.
                // initialUrl gets no default and must be non-null.
                if (str4 == null) {
                    str4 = "";
                }
                Preconditions.requireNonNullString(str3);
                IabOrganicNoBounceEntry iabOrganicNoBounceEntry = new IabOrganicNoBounceEntry();
                iabOrganicNoBounceEntry.signalId = str2;
                iabOrganicNoBounceEntry.clickTimestamp = clickTimestamp;
                iabOrganicNoBounceEntry.initialUrl = str3;
                iabOrganicNoBounceEntry.clickMediaId = str4;
                iabOrganicNoBounceEntry.isResend = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList2.add(iabOrganicNoBounceEntry);
            }
        }
        arrayList.addAll(arrayList2);
        // Returning early keeps mapKey out of the map when there is nothing to send.
        if (arrayList.isEmpty()) {
            return hashMap;
        }
        String str5 = this.mapKey;
        String json;
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter3 writer = JsonFactory.INSTANCE.createWriter(stringWriter);
            writer.writeStartArray();
            for (IabOrganicNoBounceEntry iabOrganicNoBounceEntry2 : arrayList) {
                writer.writeStartObject();
                writer.writeStringField("signal_id", iabOrganicNoBounceEntry2.signalId);
                writer.writeLongField("click_timestamp", iabOrganicNoBounceEntry2.clickTimestamp);
                writer.writeStringField("initial_url", iabOrganicNoBounceEntry2.initialUrl);
                writer.writeStringField("click_media_id", iabOrganicNoBounceEntry2.clickMediaId);
                // Resent signals carry is_resend set to 1; fresh ones omit the field.
                if (iabOrganicNoBounceEntry2.isResend) {
                    writer.writeIntField("is_resend", 1);
                }
                writer.writeEndObject();
            }
            writer.writeEndArray();
            writer.close();
            json = stringWriter.toString();
            Preconditions.checkNotNull(json);
        } catch (IOException e) {
            // The failure is soft-reported under this tag, and an empty string is stored in place
            // of any partly written JSON.
            ErrorReporter.softReport("IABOrganicNoBounceRealtimeInfo", "Unable to serialize collection.", e);
            json = "";
        }
        hashMap.put(str5, json);
        return hashMap;
    }
}
