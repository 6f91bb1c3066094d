/*
 * Sends one accuracy outcome, with the settings held in its config, to ComparisonRunner at most
 * once per emitter. emitResult maps an integer code to an outcome object and then goes through
 * emit, which holds the once-only guard.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheAccuracyEmitter {
    public final CacheAccuracyConfig config;
    public final AtomicBoolean emitted;

    public CacheAccuracyEmitter(CacheAccuracyConfig cacheAccuracyConfig) {
        this.config = cacheAccuracyConfig;
        this.emitted = new AtomicBoolean(false);
    }

    public static final void emit(CacheAccuracyEmitter emitter, AccuracyResult accuracyResult) {
        // compareAndSet lets only the first caller through, even under concurrent calls; the flag
        // stays set if the run throws, so a failed comparison is logged and not retried.
        if (emitter.emitted.compareAndSet(false, true)) {
            try {
                CacheAccuracyConfig cacheAccuracyConfig = emitter.config;
                ComparisonRunner.run(cacheAccuracyConfig.analyticsProvider, cacheAccuracyConfig.status, cacheAccuracyConfig.serverState, cacheAccuracyConfig.sampleRate, accuracyResult, cacheAccuracyConfig.filter, cacheAccuracyConfig.windowMs);
            } catch (Exception e) {
                Logger9.error("CacheAccuracyClientComparison", "cache-accuracy client comparison emit failed", e);
            }
        }
    }

    public final void emitResult(Integer integer) {
        AccuracyResult accuracyResult;
        // Codes 0 and 1 get their own outcomes and any other value gets OutcomeOther; a null
        // Integer throws here on unboxing.
        switch (integer.intValue()) {
            case 0:
                accuracyResult = OutcomeZero.instance;
                break;
            case 1:
                accuracyResult = OutcomeOne.instance;
                break;
            default:
                accuracyResult = OutcomeOther.instance;
                break;
        }
        emit(this, accuracyResult);
    }
}
