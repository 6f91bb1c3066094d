/*
 * Turns numbered response events into performance-marker calls, and turns the end of a marker into
 * one sampled analytics event. reportEvent is the entry point: it starts a marker, annotates it
 * from the event map, adds start or end points, or ends it. Annotations under certain keys are
 * also copied into the request, session, media and screen fields. These fields stay on the
 * instance between calls, so ending a marker logs whatever the latest start and annotations left
 * there. Two marker ids are used, one for each pair of start and end events.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class MarkerEventLogger implements EventReporter {
    /**
     * Null unless the constructor argument is a UserSession. When it is null, endMarkerAndLog
     * stops after ending the marker and logs no analytics event.
     */
    public final AnalyticsFactory2 analyticsClient;
    public final Function0 timeSupplier;
    public final QuickPerformanceLogger markerLogger;
    /**
     * Set by startMarker and used as the event tag when the marker ends, with requestId as the
     * fallback when it is null.
     */
    public String markerTag;
    public String mediaId;
    public String requestId;
    public String screenName;
    public String sessionId;

    public MarkerEventLogger(AccountSelectorHolder accountSelectorHolder) {
        Preconditions.requireNonNull(accountSelectorHolder);
        this.analyticsClient = accountSelectorHolder instanceof UserSession ? AnalyticsFactory2.create(ObjectHelpers.newSessionKey("UnifiedResponse"), (AccountInfo) accountSelectorHolder) : null;
        this.timeSupplier = new ValueSupplier(148);
        this.markerLogger = ClockProvider.getLogger();
    }

    private final void annotateMarker(int i, String str, String str2) {
        // Four keys are also remembered in fields for the analytics payload. Every key, remembered
        // or not, is passed on to the marker logger.
        if (str.equals(MarkerKeyResolver.resolveKey(Constants2.A00))) {
            this.requestId = str2;
        } else if (str.equals(MarkerKeyResolver.resolveKey(Constants2.A01))) {
            this.sessionId = str2;
        } else if (str.equals(MarkerKeyResolver.resolveKey(Constants2.A0Y))) {
            this.mediaId = str2;
        } else if (str.equals(MarkerKeyResolver.resolveKey(Constants2.A07))) {
            this.screenName = str2;
        }
        this.markerLogger.markerAnnotate(i, str, str2);
    }

    private final void endMarkerAndLog(int i, short s, String str) {
        Integer num;
        // The end key picks a context constant: the A15 and A1N keys give Constants2.A00, the A0u
        // and A1E keys give A01, and any other key gives A0C. For status, an s of 2 picks A01 and
        // anything else picks A0C.
        if (str.equals(MarkerKeyResolver.resolveKey(Constants2.A15)) || str.equals(MarkerKeyResolver.resolveKey(Constants2.A1N))) {
            num = Constants2.A00;
        } else {
            num = (str.equals(MarkerKeyResolver.resolveKey(Constants2.A0u)) || str.equals(MarkerKeyResolver.resolveKey(Constants2.A1E))) ? Constants2.A01 : Constants2.A0C;
        }
        Integer num2 = s == 2 ? Constants2.A01 : Constants2.A0C;
        QuickPerformanceLogger quickPerformanceLogger = this.markerLogger;
        quickPerformanceLogger.markerAnnotate(i, MarkerKeyResolver.resolveKey(Constants2.A0j), str);
        // The marker is ended before any analytics step, so the early returns below never leave it
        // open.
        quickPerformanceLogger.markerEnd(i, s);
        AnalyticsFactory2 analyticsFactory2 = this.analyticsClient;
        if (analyticsFactory2 == null) {
            return;
        }
        String str2 = this.requestId;
        // No analytics event is logged without a requestId, and only an annotation under the A00
        // key sets that field.
        if (str2 == null) {
            return;
        }
        AnalyticsEvent3 newEvent = analyticsFactory2.newEvent("unified_response_logging_event");
        // Unsampled events are dropped before the payload is built.
        if (!newEvent.isSampled()) {
            return;
        }
        AbstractMap newMap = CollectionUtils4.newMap();
        newMap.put(PayloadKeyResolver.resolveKey(Constants2.A00), str2);
        String str3 = this.sessionId;
        if (str3 != null) {
            newMap.put(PayloadKeyResolver.resolveKey(Constants2.A01), str3);
        }
        String str4 = this.mediaId;
        if (str4 != null) {
            newMap.put(PayloadKeyResolver.resolveKey(Constants2.A0C), str4);
        }
        String str5 = this.screenName;
        if (str5 != null) {
            newMap.put(PayloadKeyResolver.resolveKey(Constants2.A0N), str5);
        }
        newEvent.putLong("event_time_stamp", (Long) ((ValueSupplier) this.timeSupplier).invoke());
        String str6 = this.markerTag;
        if (str6 == null) {
            str6 = str2;
        }
        newEvent.putString(ByteStringTable.decodeString(9, 10, 29), str6);
        String context;
        // A value of 0 names the phase parsing, 1 names it rendering, and any other value gives
        // unknown. The status is success only when the chosen status constant's value is 1.
        switch (num.intValue()) {
            case 0:
                context = "parsing";
                break;
            case 1:
                context = "rendering";
                break;
            default:
                context = "unknown";
                break;
        }
        newEvent.putString("context", context);
        newEvent.putString("status", num2.intValue() != 1 ? "failure" : "success");
        newEvent.putString("platform", "android");
        newEvent.putMap("payload", newMap);
        newEvent.log();
    }

    private final void startMarker(int i, String str) {
        // The tag is stored for the later analytics event before the marker itself starts.
        this.markerTag = str;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        QuickPerformanceLogger quickPerformanceLogger = this.markerLogger;
        Preconditions.checkIndex(quickPerformanceLogger, 0);
        // The marker starts on the shared logger with str as its label, then logMarkerPoint adds a
        // point to it.
        quickPerformanceLogger.markerStartWithCancelPolicy(i, true, 0, -1L, timeUnit, str);
        MapUtils.logMarkerPoint(quickPerformanceLogger, str, i, 0);
    }

    /**
     * Reads the value under the resolved key straight from the map and annotates only when a value
     * is present. Missing keys reach neither the logger nor the fields.
     */
    public static void annotateIfPresent(Integer num, java.util.Map map, MarkerEventLogger markerEventLogger, int i) {
        String resolveKey = MarkerKeyResolver.resolveKey(num);
        String stringFromMap = (String) map.get(resolveKey);
        if (stringFromMap != null) {
            markerEventLogger.annotateMarker(i, resolveKey, stringFromMap);
        }
    }

    @Override
    public final void reportEvent(Integer num, Integer num2, java.util.Map map) {
        String stringFromMap;
        String str;
        // Event codes: 0 starts marker 665795641 and 4 starts marker 665785026. Code 1 ends the
        // first marker, and any code outside 0 to 4 ends the second. Codes 2 and 3 add a point on
        // the first marker.
        int intValue = num.intValue();
        if (intValue == 0) {
            Integer num3 = Constants2.A00;
            String resolveKey = MarkerKeyResolver.resolveKey(num3);
            String stringFromMap2 = ObjectHelpers.getStringFromMap(resolveKey, map);
            // A start with no value under the A00 key does nothing: no marker starts and no
            // annotations are made.
            if (stringFromMap2 != null) {
                startMarker(665795641, stringFromMap2);
                annotateMarker(665795641, resolveKey, stringFromMap2);
                annotateIfPresent(Constants2.A01, map, this, 665795641);
                annotateIfPresent(Constants2.A0C, map, this, 665795641);
                annotateIfPresent(Constants2.A0N, map, this, 665795641);
                annotateIfPresent(Constants2.A0Y, map, this, 665795641);
                annotateIfPresent(Constants2.A06, map, this, 665795641);
                Integer num4 = Constants2.A07;
                String resolveKey2 = MarkerKeyResolver.resolveKey(num4);
                String stringFromMap3 = ObjectHelpers.getStringFromMap(resolveKey2, map);
                if (stringFromMap3 != null) {
                    annotateMarker(665795641, resolveKey2, stringFromMap3);
                    return;
                }
                return;
            }
            return;
        }
        if (intValue == 1) {
            // A second argument of 0 ends the marker with status 2 and the first end key.
            // Otherwise the A03 and A04 values are annotated first, and the marker ends with
            // status 3 and the second end key.
            if (num2.intValue() == 0) {
                endMarkerAndLog(665795641, (short) 2, MarkerKeyResolver.resolveKey(Constants2.A15));
                return;
            }
            annotateIfPresent(Constants2.A03, map, this, 665795641);
            annotateIfPresent(Constants2.A04, map, this, 665795641);
            endMarkerAndLog(665795641, (short) 3, MarkerKeyResolver.resolveKey(Constants2.A1N));
            return;
        }
        // Codes 2 and 3 read the A08 value and add a point named by that value plus _start or
        // _end, so a value step gives step_start. A missing value adds no point.
        if (intValue == 2) {
            stringFromMap = ObjectHelpers.getStringFromMap(MarkerKeyResolver.resolveKey(Constants2.A08), map);
            if (stringFromMap == null) {
                return;
            }
            str = "_start";
        } else {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (num2.intValue() == 0) {
                        endMarkerAndLog(665785026, (short) 2, MarkerKeyResolver.resolveKey(Constants2.A0u));
                        return;
                    }
                    annotateIfPresent(Constants2.A03, map, this, 665785026);
                    annotateIfPresent(Constants2.A04, map, this, 665785026);
                    endMarkerAndLog(665785026, (short) 3, MarkerKeyResolver.resolveKey(Constants2.A1E));
                    return;
                }
                Integer num5 = Constants2.A00;
                String resolveKey3 = MarkerKeyResolver.resolveKey(num5);
                String stringFromMap4 = ObjectHelpers.getStringFromMap(resolveKey3, map);
                if (stringFromMap4 != null) {
                    startMarker(665785026, stringFromMap4);
                    annotateMarker(665785026, resolveKey3, stringFromMap4);
                    annotateIfPresent(Constants2.A01, map, this, 665785026);
                    annotateIfPresent(Constants2.A0C, map, this, 665785026);
                    annotateIfPresent(Constants2.A0N, map, this, 665785026);
                    annotateIfPresent(Constants2.A0Y, map, this, 665785026);
                    annotateIfPresent(Constants2.A06, map, this, 665785026);
                    Integer num6 = Constants2.A07;
                    String resolveKey4 = MarkerKeyResolver.resolveKey(num6);
                    String stringFromMap5 = ObjectHelpers.getStringFromMap(resolveKey4, map);
                    if (stringFromMap5 != null) {
                        annotateMarker(665785026, resolveKey4, stringFromMap5);
                        return;
                    }
                    return;
                }
                return;
            }
            stringFromMap = ObjectHelpers.getStringFromMap(MarkerKeyResolver.resolveKey(Constants2.A08), map);
            if (stringFromMap == null) {
                return;
            }
            str = "_end";
        }
        // Both point codes write to marker 665795641, never to 665785026.
        this.markerLogger.markerPoint(665795641, stringFromMap.concat(str));
    }
}
