/*
 * Wraps a static ConfigSource5 delegate that can be swapped, and uses it to start and report
 * logging events. Start methods fetch an event from the delegate and stamp it with the default
 * impact level. Report methods all funnel into reportEventInternal with either a fixed event id or
 * one the caller gives. reportEventInternal drops unsampled events, attaches any error, runs the
 * caller's configFn, writes the severity as an impact-level string and then reports. Because
 * delegate is static, every ConfigManager instance shares it, and until it is reassigned the
 * NoOpConfigSource default makes each report return early.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class ConfigManager implements ConfigSource5 {
    public static final ConfigManager INSTANCE = new ConfigManager(0);
    public static ConfigSource5 delegate = new NoOpConfigSource(0);

    public ConfigManager() {
    }

    /**
     * Maps severity codes to the string written under UI_UE_KEY_IMPACT_LEVEL: 1 gives WARNING, 2
     * ERROR, 3 CRITICAL and 4 DEFAULT, and anything else, such as 0 or 7, gives INFO. A null
     * Integer throws NullPointerException when it is unboxed.
     */
    public static final void setImpactLevel(ConfigEvent event, Integer impactLevel) {
        String annotation;
        long value = impactLevel;
        switch ((int) value) {
            case 1: annotation = "WARNING"; break;
            case 2: annotation = "ERROR"; break;
            case 3: annotation = "CRITICAL"; break;
            case 4: annotation = "DEFAULT"; break;
            default: annotation = "INFO"; break;
        }
        event.annotateString("UI_UE_KEY_IMPACT_LEVEL", annotation);
    }

    @NeverInline
    public final ConfigEvent startEvent(String eventName) {
        // startEvent and startCriticalEvent differ only in the fixed id they hand to getEvent.
        // startCriticalEvent's id is also used by reportError, reportWithoutError and
        // reportUnsampled.
        return getEvent(eventName, 20134884);
    }

    @NeverInline
    public final ConfigEvent startCriticalEvent(String eventName) {
        return getEvent(eventName, 817899461);
    }

    @kotlin.Deprecated(message = "")
    public final ConfigEvent startSampledEvent(String eventName, int eventLevel, boolean skipWhenInBackground) {
        // The arguments reach the delegate reordered, with the boolean boxed and placed first. A
        // null event is returned as is, with no impact level.
        ConfigEvent event = delegate.getSampledEvent(skipWhenInBackground, eventName, eventLevel);
        if (event == null) {
            return null;
        }
        setImpactLevel(event, IntConstants.DEFAULT_IMPACT_LEVEL);
        return event;
    }

    public final void reportEvent(Integer severityLevel, String eventName, Throwable error, Function1 configFn) {
        reportEventInternal(severityLevel, eventName, error, configFn, 817902720, false);
    }

    @NeverInline
    public final void reportError(Integer severityLevel, String eventName, Throwable error, Function1 configFn) {
        reportEventInternal(severityLevel, eventName, error, configFn, 817899461, false);
    }

    @NeverInline
    public final void reportWarning(Integer severityLevel, String eventName, Throwable error, Function1 configFn) {
        reportEventInternal(severityLevel, eventName, error, configFn, 817898032, false);
    }

    @NeverInline
    public final void reportCritical(Integer severityLevel, String eventName, Throwable error, Function1 configFn) {
        reportEventInternal(severityLevel, eventName, error, configFn, 245701013, false);
    }

    @NeverInline
    public final void reportEventWithId(Integer severityLevel, String eventName, Throwable error, Function1 configFn, int eventId) {
        reportEventInternal(severityLevel, eventName, error, configFn, eventId, false);
    }

    public final void reportEventInternal(Integer severityLevel, String eventName, Throwable error, Function1 configFn, int eventId, boolean sampled) {
        Preconditions.checkIndex(severityLevel, 2);
        // Calls the delegate directly rather than this class's getSampledEventWithId, so no
        // default impact level is stamped here, and the sample policy is always 0.
        ConfigEvent event = delegate.getSampledEventWithId(sampled, eventName, eventId, 0);
        // This check comes before any other work, so an unsampled event never receives the error,
        // never has configFn run on it and is never reported.
        if (event == null || !event.isSampled()) {
            return;
        }
        if (error != null) {
            event.attachThrowable(error);
        }
        configFn.invoke(event);
        // Runs after configFn, so the severity annotation is written after anything the caller
        // adds.
        setImpactLevel(event, severityLevel);
        event.report();
    }

    @NeverInline
    public final void reportWithoutError(Integer severityLevel, String eventName, Function1 configFn) {
        reportEventInternal(severityLevel, eventName, null, configFn, 817899461, false);
    }

    public final void reportUnsampled(Integer severityLevel, String eventName, Function1 configFn) {
        // The only wrapper that passes true as the sampling flag.
        reportEventInternal(severityLevel, eventName, null, configFn, 817899461, true);
    }

    @NeverInline
    public final void reportCriticalEvent(Integer severityLevel, String eventName, Function1 configFn) {
        // Uses the same id as reportCritical and logDefaultMarker.
        reportEventInternal(severityLevel, eventName, null, configFn, 245701013, false);
    }

    @NeverInline
    public final void reportEventWithIdNoError(Integer severityLevel, String eventName, Function1 configFn, int eventId) {
        reportEventInternal(severityLevel, eventName, null, configFn, eventId, false);
    }

    @NeverInline
    public final void logDefaultMarker(String markerName) {
        delegate.logMarker(245701013, markerName);
    }

    @Override
    @kotlin.Deprecated(message = "")
    public final ConfigEvent getEvent(String eventName, int eventId) {
        ConfigEvent event = delegate.getEvent(eventName, eventId);
        if (event == null) {
            return null;
        }
        setImpactLevel(event, IntConstants.DEFAULT_IMPACT_LEVEL);
        return event;
    }

    @Override
    @kotlin.Deprecated(message = "")
    public final ConfigEvent getSampledEvent(Boolean sampleEvent, String eventName, int eventId) {
        // Goes through startSampledEvent, which unboxes sampleEvent, so a null Boolean throws
        // NullPointerException.
        return startSampledEvent(eventName, eventId, sampleEvent);
    }

    @Override
    @kotlin.Deprecated(message = "")
    public final ConfigEvent getSampledEventWithId(Boolean sampleEvent, String eventName, int eventId, int samplePolicy) {
        // Unboxing here also throws NullPointerException for a null Boolean before the delegate is
        // reached.
        boolean sample = sampleEvent;
        ConfigEvent event = delegate.getSampledEventWithId(sample, eventName, eventId, samplePolicy);
        if (event == null) {
            return null;
        }
        setImpactLevel(event, IntConstants.DEFAULT_IMPACT_LEVEL);
        return event;
    }

    @Override
    public final void logMarker(int eventId, String markerName) {
        delegate.logMarker(eventId, markerName);
    }

    public ConfigManager(int i) {
    }
}
