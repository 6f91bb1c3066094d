/*
 * Sets up MlKitContextBridge at most once per successful run and records every attempt as marker
 * 269363625, with annotations. initialize starts the marker, then ends it with code 2 when the
 * static flag is set and the context can be read. Otherwise it calls the bridge: on success it
 * ends the marker with code 2, and on failure it reports an error event and ends the marker with
 * code 3. isAvailable turns a throw from getContext into false.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

public final class MlKitContextInitializer {

    public static final MlKitContextInitializer instance = new MlKitContextInitializer(0);

    /**
     * Static flag shared by every caller, set to true only after the bridge's initialize returns
     * without throwing.
     */
    public static boolean initialized = false;

    public MlKitContextInitializer() {
    }

    public MlKitContextInitializer(int i) {
    }

    /**
     * Returns true at once when already initialized and available; after a fresh attempt it
     * returns the result of a new availability probe.
     */
    public final boolean initialize(Context context) {
        ClipSettings2 writerStore = ClockProvider.getLogger();
        writerStore.configureMarker(269363625, 1);
        writerStore.configureMarker(269366478, 1);
        // The start annotations record the flag as it was before any attempt.
        Map markerSet = SingletonMaps.mapOf("initialized", initialized);
        writerStore.markerStart(269363625, 0);
        if (markerSet != null && !markerSet.isEmpty()) {
            MarkerAnnotator.annotateAll(writerStore, markerSet, 269363625);
        }

        // Both checks must pass to skip work, so a set flag with a failing context probe leads to
        // a second initialization attempt.
        if (initialized && isAvailable()) {
            ClipSettings2 writerStore2 = ClockProvider.getLogger();
            writerStore2.configureMarker(269363625, 1);
            writerStore2.configureMarker(269366478, 1);
            boolean wasInitialized = initialized;
            boolean available = isAvailable();
            KeyedValue initializedTag = StringResolver2.flagPair("initialized", wasInitialized);
            MarkerAnnotator.annotateAll(writerStore2, CommonUtils.mapOf("mlkit_context_initialized", available, initializedTag), 269363625);
            writerStore2.markerEnd(269363625, 0, (short) 2);
            return true;
        } else {
            Object result;
            try {
                MlKitContextBridge.initialize(context);
                initialized = true;
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ObjectHelpers.newWrappedError(e);
            }

            Object afterAttempt = result;
            // Success path: the annotations now show the flag as true, plus the probe result,
            // before the marker ends with code 2.
            if (!(afterAttempt instanceof FailureMarker)) {
                ClipSettings2 writerStore3 = ClockProvider.getLogger();
                writerStore3.configureMarker(269363625, 1);
                writerStore3.configureMarker(269366478, 1);
                boolean wasInitialized = initialized;
                boolean available = isAvailable();
                KeyedValue initializedTag = StringResolver2.flagPair("initialized", wasInitialized);
                MarkerAnnotator.annotateAll(writerStore3, CommonUtils.mapOf("mlkit_context_initialized", available, initializedTag), 269363625);
                writerStore3.markerEnd(269363625, 0, (short) 2);
            }

            Throwable err = Result4.exceptionOrNull(afterAttempt);
            if (err != null) {
                // The error event is reported only when the config manager returns one for this
                // id, but the marker below is ended with code 3 either way.
                ConfigEvent evt = ConfigManager.INSTANCE.getEvent(StringLookup4.lookupString(355), 269356669);
                if (evt != null) {
                    evt.attachThrowable(err);
                    evt.annotateBoolean("initialized", initialized);
                    evt.annotateBoolean("MlKitContext", isAvailable());
                    evt.report();
                }

                ClipSettings2 writerStore4 = ClockProvider.getLogger();
                writerStore4.configureMarker(269363625, 1);
                writerStore4.configureMarker(269366478, 1);
                boolean wasInitialized = initialized;
                boolean available = isAvailable();
                KeyedValue initializedTag = StringResolver2.flagPair("initialized", wasInitialized);
                Map markerSet4 = CommonUtils.mapOf("mlkit_context_initialized", available, initializedTag);
                // An MlKitError also adds its error code. The general annotations and the error
                // message follow before the marker ends.
                if (err instanceof MlKitError) {
                    MarkerAnnotator.annotateAll(writerStore4, SingletonMaps.mapOf("error_code", ((MlKitError) err).errorCode), 269363625);
                }
                MarkerAnnotator.annotateAll(writerStore4, markerSet4, 269363625);
                writerStore4.markerAnnotate(269363625, 0, "error", err.getMessage());
                writerStore4.markerEnd(269363625, 0, (short) 3);
            }

            // The result comes from a fresh probe, not from the flag, so an initialization that
            // succeeded but cannot provide a context still returns false.
            return isAvailable();
        }
    }

    public static final boolean isAvailable() {
        Object avail;
        try {
            // A throw here is caught and wrapped. The method returns false only when the stored
            // value is a FailureMarker, so any value that is returned, null included, counts as
            // available.
            avail = MlKitContextBridge.getContext();
        } catch (Throwable e) {
            avail = ObjectHelpers.newWrappedError(e);
        }
        return !(avail instanceof FailureMarker);
    }
}
