/*
 * Turns OrganicIabEvent signals from a list of TrackingEvents into a JSON payload keyed by mapKey.
 * serializeSignals logs each matching event through eventLogger and copies its fields into an
 * IabOrganicLinkClickEntry. It then writes all entries, in input order, as one JSON array. The
 * returned map is empty when no signal matched. Otherwise it holds one entry: mapKey mapped to the
 * JSON, or to an empty string after a write failure.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class IabOrganicLinkClickRealtimeLogger {
    public EventLogger12 eventLogger;
    public String mapKey;
    public AdClickContext moduleProvider;
    public UserSession session;

    /**
     * Events whose signal is not an OrganicIabEvent are skipped without logging. str is passed to
     * logSignal together with the module name.
     */
    public final HashMap serializeSignals(String str, List list) {
        Preconditions.requireNonNull(list);
        HashMap hashMap = new HashMap();
        ArrayList<IabOrganicLinkClickEntry> arrayList = new ArrayList<>();
        ArrayList<IabOrganicLinkClickEntry> arrayList2 = new ArrayList<>();
        for (TrackingEvent trackingEvent : (List<TrackingEvent>) list) {
            if (trackingEvent.signal instanceof OrganicIabEvent) {
                OrganicIabEvent organicIabEvent = (OrganicIabEvent) trackingEvent.signal;
                this.eventLogger.logSignal(trackingEvent, str, this.moduleProvider.getModuleName());
                EventMetadata eventMetadata = trackingEvent.metadata;
                String str2 = eventMetadata.signalId;
                boolean z = eventMetadata.isResend;
                Long l = trackingEvent.eventTime;
                TimestampResolver timestampResolver = TimestampResolver.INSTANCE;
                // The click time comes from TimestampResolver, given the signal's click timestamp
                // and the event's own time.
                long clickTimestamp = timestampResolver.resolve(organicIabEvent.clickTimestamp, l);
                String str3 = organicIabEvent.initialUrl;
                String str4 = organicIabEvent.clickMediaId;
                // A missing click media id is stored as an empty string. A null initial URL,
                // however, fails the check below, and by then the event has already been logged.
                if (str4 == null) {
                    str4 = "";
                }
                Preconditions.requireNonNullString(str3);
                IabOrganicLinkClickEntry iabOrganicLinkClickEntry = new IabOrganicLinkClickEntry();
                iabOrganicLinkClickEntry.signalId = str2;
                iabOrganicLinkClickEntry.clickTimestamp = clickTimestamp;
                iabOrganicLinkClickEntry.initialUrl = str3;
                iabOrganicLinkClickEntry.clickMediaId = str4;
                iabOrganicLinkClickEntry.isResend = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList2.add(iabOrganicLinkClickEntry);
            }
        }
        arrayList.addAll(arrayList2);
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
            for (IabOrganicLinkClickEntry iabOrganicLinkClickEntry2 : arrayList) {
                writer.writeStartObject();
                writer.writeStringField("signal_id", iabOrganicLinkClickEntry2.signalId);
                writer.writeLongField("click_timestamp", iabOrganicLinkClickEntry2.clickTimestamp);
                writer.writeStringField("initial_url", iabOrganicLinkClickEntry2.initialUrl);
                writer.writeStringField("click_media_id", iabOrganicLinkClickEntry2.clickMediaId);
                // is_resend is written as 1 only for resent signals and is left out otherwise.
                // Example entry:
                // {"signal_id":"a","click_timestamp":5,"initial_url":"u","click_media_id":""}.
                if (iabOrganicLinkClickEntry2.isResend) {
                    writer.writeIntField("is_resend", 1);
                }
                writer.writeEndObject();
            }
            writer.writeEndArray();
            writer.close();
            json = stringWriter.toString();
            Preconditions.checkNotNull(json);
        } catch (IOException e) {
            // A write failure is reported without rethrowing, and mapKey still maps to an empty
            // string.
            ErrorReporter.softReport("IABOrganicLinkClickRealtimeInfo", "Unable to serialize collection.", e);
            json = "";
        }
        hashMap.put(str5, json);
        return hashMap;
    }
}
