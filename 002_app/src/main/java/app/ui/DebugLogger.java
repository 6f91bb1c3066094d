/*
 * Routes debug and error messages into error-reporting events. Each entry point fixes a numeric
 * code and ends in one of two methods: reportWithCode annotates a single message, and
 * reportWithMapAndCode annotates every map entry as a string. Both ask ErrorReporter3 for an event
 * builder for the tag and code, attach the throwable when one is given, and then report. When no
 * builder comes back, nothing is sent.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger(0);

    public DebugLogger() { }

    /**
     * Passes a null throwable, so the event carries only the message annotation.
     */
    public static final void log(String tag, String message) {
        logMessage(tag, message, null);
    }

    /**
     * Wraps the message in a one-entry map under the key "message" and goes through reportWithMap,
     * so the event uses that method's code rather than one of its own.
     */
    @NeverInline
    public static final void logMessage(String tag, String message, Throwable throwable) {
        C4S.A0Y(tag);
        C4S.A0Z(message);
        reportWithMap(tag, throwable, MapUtils2.mapOf("message", message));
    }

    /**
     * Same path as logMessage, but without the checks on tag and message before the map is built.
     */
    public static final void logMessageWithThrowable(String tag, String message, Throwable throwable) {
        reportWithMap(tag, throwable, MapUtils2.mapOf("message", message));
    }

    public static final void reportError(String tag, String message, Throwable throwable) {
        reportWithCode(tag, message, throwable, 817903681);
    }

    @NeverInline
    public final void reportMap(String tag, java.util.Map map) {
        C4S.A0Z(map);
        reportWithMapAndCode(tag, null, map, 817903001);
    }

    @NeverInline
    public static final void reportWithCode(String tag, String message, Throwable throwable, int code) {
        // A null builder means no event is produced for this tag and code, so the message and
        // throwable are dropped.
        ErrorReport2 eventBuilder = ErrorReporter3.INSTANCE.getEvent(tag, code);
        if (eventBuilder != null) {
            eventBuilder.annotateString("message", message);
            if (throwable != null) {
                eventBuilder.attachThrowable(throwable);
            }
            eventBuilder.report();
        }
    }

    /**
     * The map reported is what ActionStateHelper.putMapEntry returns for the "message" key, the
     * message and the extras.
     */
    public static final void reportWithExtras(String tag, String message, Throwable throwable, java.util.Map extras) {
        reportWithMapAndCode(tag,
                throwable,
                ActionStateHelper.putMapEntry("message", message, extras),
                817902344
        );
    }

    public static final void reportWithMap(String tag, Throwable throwable, java.util.Map map) {
        C4S.A0Y(tag);
        C4S.A0Q(map);
        reportWithMapAndCode(tag, throwable, map, 817903358);
    }

    public static final void reportWithMapAndCode(String tag, Throwable throwable, java.util.Map map, int code) {
        C4S.A0Z(tag);
        C4S.A0R(map);

        ErrorReport2 eventBuilder = ErrorReporter3.INSTANCE.getEvent(tag, code);
        if (eventBuilder != null) {
            if (throwable != null) {
                eventBuilder.attachThrowable(throwable);
            }

            // Each map entry becomes one string annotation, with its key and value taken as
            // strings through BundleUtils2.
            Iterator entryIterator = CollectionUtils4.entryIterator(map);
            while (entryIterator.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils4.nextMapEntry(entryIterator);
                String key = BundleUtils2.getEntryStringKey(entry);
                String value = BundleUtils2.getEntryStringValue(entry);
                eventBuilder.annotateString(key, value);
            }

            eventBuilder.report();
        }
    }

    /**
     * The three logWithCode methods differ only in their fixed code; B and C also pass the message
     * through C4S.A0Z first.
     */
    public final void logWithCodeA(String tag, String message, Throwable throwable) {
        reportWithCode(tag, message, throwable, 817899173);
    }

    public final void logWithCodeB(String tag, String message, Throwable throwable) {
        C4S.A0Z(message);
        reportWithCode(tag, message, throwable, 817903028);
    }

    public final void logWithCodeC(String tag, String message, Throwable throwable) {
        C4S.A0Z(message);
        reportWithCode(tag, message, throwable, 817892527);
    }

    public DebugLogger(int i) { }
}
