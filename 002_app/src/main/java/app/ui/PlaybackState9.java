/*
 * Per-session playback state made of atomic flags, a retry counter, the latest published event,
 * two compare-and-set state holders and three signal emitters. Each holder and emitter also has
 * its own wrapper field. publishEvent replaces the latest event. updateState resets the flags and
 * the counter, bumps the count when enabled and can raise the first of the four flags.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PlaybackState9 {

    public final AtomicBoolean activeFlag = new AtomicBoolean(false);

    public final SourceEmitter firstSignal;

    public final SourceEmitter secondSignal;

    public final SourceEmitter thirdSignal;

    public final StateFlow2 flagStateFlow;

    public final AtomicReference latestEvent;

    public final MutableStateHolder flagState;

    public final MutableStateHolder countState;

    public final AtomicBoolean cancelledFlag = new AtomicBoolean(false);

    public final AtomicBoolean interruptedFlag = new AtomicBoolean(false);

    public final AtomicBoolean readyFlag = new AtomicBoolean(false);

    public final AtomicBoolean pendingFlag = new AtomicBoolean(false);

    /**
     * Starts at -1, and updateState puts it back to -1 on every call.
     */
    public final AtomicInteger retryCount = new AtomicInteger(-1);

    public final SourceEmitter2 firstSignalFlow;

    public final SourceEmitter2 thirdSignalFlow;

    public final StateFlow2 countStateFlow;

    public final SourceEmitter2 secondSignalFlow;
    public PlaybackState9() {

        MutableStateHolder flagsFlow;
        MutableStateHolder countFlow;

        // The count starts at 0 with its flag off, and the four flags below all start off.
        CountFlagState countState1 = new CountFlagState(false, 0);
        countFlow = new SimpleStateHolder(countState1);
        this.countState = countFlow;
        this.countStateFlow = new FactoryResult(null, countFlow);

        Integer defaultCapacity = Constants2.DEFAULT_CAPACITY;

        // The three emitters are built with the same arguments, and each one is wrapped
        // separately.
        this.firstSignal = EmitterFactory.create(defaultCapacity, 0, 1);
        this.firstSignalFlow = new CacheEntry4(null, this.firstSignal);

        this.secondSignal = EmitterFactory.create(defaultCapacity, 0, 1);
        this.secondSignalFlow = new CacheEntry4(null, this.secondSignal);

        this.thirdSignal = EmitterFactory.create(defaultCapacity, 0, 1);
        this.thirdSignalFlow = new CacheEntry4(null, this.thirdSignal);
        this.latestEvent = new AtomicReference(null);

        FourFlagState fourFlags = new FourFlagState(false, false, false, false);
        flagsFlow = new SimpleStateHolder(fourFlags);
        this.flagState = flagsFlow;
        this.flagStateFlow = new FactoryResult(null, flagsFlow);
    }
    @NeverInline
    public static final PlaybackState9 getInstance(UserSession session) {
        ParamChecks.checkIndex(session, 0);
        return (PlaybackState9) session.getOrCreate(PlaybackState9.class, PlaybackStateFactory.INSTANCE);
    }
    @NeverInline
    public final void publishEvent(String eventName, int value, long eventTimestamp) {
        // Each call builds a new event and replaces the previous one in latestEvent, so only the
        // last event is kept.
        PlaybackEvent event = new PlaybackEvent();
        event.timestampMs = eventTimestamp;
        event.name = eventName;
        event.code = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        latestEvent.set(event);
    }

    public final void updateState(boolean isEnabled, boolean isReady) {
        Object currentCount;
        Object currentFlags;
        CountFlagState newState;
        FourFlagState fourFlags;

        // The resets and the later updates are each atomic on their own, not as a group. A reader
        // can therefore see the flags cleared before the count changes.
        this.retryCount.set(-1);
        this.interruptedFlag.set(false);
        this.cancelledFlag.set(false);
        this.flagState.publish(new FourFlagState(false, false, false, false));

        // Retry until the compare-and-set is not raced by another update.
        do {
            // Example: from count 2, enabling gives (true, 3) and disabling gives (false, 2). The
            // count never goes down here.
            currentCount = this.countState.getValue();
            CountFlagState currentState = (CountFlagState) currentCount;
            int newCount = currentState.count + (isEnabled ? 1 : 0);
            newState = new CountFlagState(isEnabled, newCount);
        } while (!this.countState.accept(currentCount, newState));

        // pendingFlag and activeFlag follow isEnabled, while readyFlag is set on every call.
        this.pendingFlag.set(isEnabled);
        this.activeFlag.set(isEnabled);
        this.readyFlag.set(true);

        if (isReady) {
            // Set the first flag and keep the other three as they are.
            do {
                // The other three flags are read fresh on each try, so a value another thread set
                // after the reset above is kept.
                currentFlags = this.flagState.getValue();
                fourFlags = (FourFlagState) currentFlags;
            } while (!this.flagState.accept(currentFlags, new FourFlagState(true, fourFlags.second, fourFlags.third, fourFlags.fourth)));
        }
    }
}
