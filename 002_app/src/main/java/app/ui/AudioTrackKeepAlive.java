/*
 * Manages one lazily created keep-alive binding for an audio output and the tasks that act on it.
 * acquireBinding works out the state once from the track provider's output window. When the window
 * is positive, it builds an AudioOutputConfig and a fresh CounterState9, then submits an AudioTask
 * for it to the service from DataHelpers.invokeFactory. armBinding and primeBinding later stamp
 * that binding and submit more tasks, and release submits a stop carrying the CANCELLED reason.
 * binding and released2 are shared across threads, and lock orders release against publication of
 * the binding. The two add methods copy session timing and a JSON stats snapshot into caller maps.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class AudioTrackKeepAlive {
    public boolean armed;
    public Function0 audioFormatProvider;
    /**
     * Written only while holding lock in acquireBinding; volatile so that lock-free readers such
     * as currentBinding and addDebugStats see the stored binding.
     */
    public volatile CounterState9 binding;
    public Function0 clockProvider;
    public Function0 config;
    public Function0 extraProvider;
    public boolean failed;
    /**
     * Both release and the tail of acquireBinding take this lock, so a binding is either published
     * before release reads it or never published after release.
     */
    public Object lock;
    public boolean optedIn;
    public boolean paused;
    public Function0 residencyProvider;
    public volatile boolean released2;
    /**
     * Set once, under lock, by release; the fast-path checks elsewhere read it without the lock.
     */
    public String sessionId;
    public long startMs;
    public long stopMs;
    /**
     * Unboxed by the switch statements in acquireBinding and addDebugStats, so it must hold a
     * value before either one runs.
     */
    public Integer state;
    public Function0 trackProvider;
    public boolean volumeActive;
    public static final List errorMessages;

    static {
        errorMessages = ViewUtils.listOf(new String[]{"Cannot create AudioTrack", "build audio track failed"});
    }

    /**
     * Returns the stored binding only while state is ACTIVE and release has not run; otherwise it
     * returns null, even if a binding object still exists.
     */
    public static final CounterState9 currentBinding(AudioTrackKeepAlive keepAlive) {
        return keepAlive.state == Constants2.ACTIVE && !keepAlive.released2 ? keepAlive.binding : null;
    }

    /**
     * Only state 0 does work here: it picks FAILED, EMPTY or ACTIVE from the output window and
     * creates at most one binding. State 3 returns the existing binding, and states 1 and 2 return
     * null. In state 0, a false hasChanged result returns null and leaves the state unchanged, so
     * a later call tries again.
     */
    public static final CounterState9 acquireBinding(AudioTrackKeepAlive keepAlive, Function0 function) {
        switch(keepAlive.state) {
            case 0: {
                if(keepAlive.released2) {
                    return null;
                }
                ScrollState2 outputWindow = (ScrollState2)keepAlive.trackProvider.invoke();
                // A failed window is final. The state moves to FAILED before the function check,
                // so the failure is recorded even when no binding is requested.
                if(outputWindow.isFailed()) {
                    keepAlive.state = Constants2.FAILED;
                    return null;
                }
                if(!ChangeTracker.hasChanged(function)) {
                    return null;
                }
                long windowMs = outputWindow.getDelayMs();
                // Worked values: a window of -1 ms gives FAILED, 0 gives EMPTY and 250 gives
                // ACTIVE. Only ACTIVE builds a binding; the other two leave binding null.
                keepAlive.state = windowMs < 0L ? Constants2.FAILED : (windowMs == 0L ? Constants2.EMPTY : Constants2.ACTIVE);
                if(keepAlive.state == Constants2.ACTIVE) {
                    AudioFormatInfo formatInfo = (AudioFormatInfo)keepAlive.audioFormatProvider.invoke();
                    // Priming needs both the opt-in and the window's prime flag. primeAfterPrepare
                    // also requires prime, so it is false whenever prime is false.
                    boolean prime = keepAlive.optedIn && outputWindow.isPrime();
                    int sampleRate = formatInfo.sampleRate;
                    int encoding = formatInfo.encoding;
                    boolean rearm = outputWindow.isRearm();
                    boolean primeAfterPrepare = prime && outputWindow.isPrimeAfterPrepare();
                    AudioOutputConfig outputConfig = new AudioOutputConfig();
                    outputConfig.sampleRate = sampleRate;
                    outputConfig.encoding = encoding;
                    outputConfig.windowMs = windowMs;
                    outputConfig.prime = prime;
                    outputConfig.rearm = rearm;
                    outputConfig.primeAfterPrepare = primeAfterPrepare;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ServiceInstance service;
                    try {
                        service = DataHelpers.invokeFactory(keepAlive);
                    }
                    catch(Throwable throwable) {
                        Logger9.logWarning("AudioOutputKeepAliveBinding", throwable, "keep-alive unavailable");
                        keepAlive.state = Constants2.FAILED;
                        return null;
                    }
                    synchronized(keepAlive.lock) {
                        // Checked again under the lock because release may have run after the
                        // first released2 check. Returning here stops a released keep-alive from
                        // gaining a binding.
                        if(keepAlive.released2) {
                            return null;
                        }
                        CounterState9 newBinding = new CounterState9();
                        newBinding.config = outputConfig;
                        newBinding.status = Constants2.DEFAULT;
                        // The -1 values mark timing and device figures that have not been reported
                        // yet. addDebugStats writes them as they are and treats only a negative
                        // activeSinceMs as unset.
                        newBinding.activeSinceMs = -1L;
                        newBinding.lastPrimeMs = -1L;
                        newBinding.bufferMs = -1L;
                        newBinding.writePeriodMs = -1L;
                        newBinding.perfMode = -1;
                        newBinding.routedDeviceType = -1;
                        newBinding.underruns = -1;
                        newBinding.primes = CounterFactory.newCounter();
                        newBinding.arms = CounterFactory.newCounter();
                        newBinding.expired = CounterFactory.newCounter();
                        newBinding.primesExpired = CounterFactory.newCounter();
                        newBinding.routeSkips = CounterFactory.newCounter();
                        newBinding.powerSaveSkips = CounterFactory.newCounter();
                        newBinding.stoppedAfterPlay = CounterFactory.newCounter();
                        newBinding.creates = CounterFactory.newCounter();
                        newBinding.warmPlays = CounterFactory.newCounter();
                        newBinding.coldPlays = CounterFactory.newCounter();
                        newBinding.activeMsTotal = new AtomicLong();
                        newBinding.startMsMax = new AtomicLong();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Submitting the task and storing binding both happen under the lock, so
                        // release cannot read binding between the two steps.
                        ServiceInstance.submit(service, new AudioTask(service, newBinding, 17));
                        keepAlive.binding = newBinding;
                        return newBinding;
                    }
                }
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return null;
            }
            case 3: {
                // Once a binding exists, each call checks release and the function again and
                // returns null on either, without discarding the binding.
                return keepAlive.released2 || !ChangeTracker.hasChanged(function) ? null : keepAlive.binding;
            }
            default: {
                // Any state value outside 0 to 3 is treated as an illegal state.
                throw CollectionUtils4.newIllegalState();
            }
        }
    }

    /**
     * Marks the binding armed in every case, then primes only when its config allows priming, the
     * keep-alive is not paused and the residency check passes. Priming keeps the earlier
     * playbackInfo when the provider returns null. It stamps lastPrimeMs from the service clock,
     * counts the prime and submits an AudioTask built with 21.
     */
    public static final void primeBinding(CounterState9 counterState, AudioTrackKeepAlive keepAlive) {
        counterState.armed = true;
        if(counterState.config.prime && !keepAlive.paused && ChangeTracker.hasChanged(keepAlive.residencyProvider)) {
            PlaybackInfo playbackInfo = (PlaybackInfo)keepAlive.extraProvider.invoke();
            if(playbackInfo != null) {
                counterState.playbackInfo = playbackInfo;
            }
            ServiceInstance service = DataHelpers.invokeFactory(keepAlive);
            counterState.lastPrimeMs = ModelHelpers.invokeForLong(service.clockFn);
            counterState.primes.incrementAndGet();
            ServiceInstance.submit(service, new AudioTask(service, counterState, 21));
        }
    }

    /**
     * Runs only when the residency check passes. With no binding available, any current ACTIVE
     * binding is disarmed. With a binding whose config allows rearm, the binding is armed and
     * stamped, counted in arms rather than primes, and given the two-argument AudioTask. A binding
     * without rearm is left untouched.
     */
    public static final void armBinding(AudioTrackKeepAlive keepAlive, Function0 function) {
        if(ChangeTracker.hasChanged(keepAlive.residencyProvider)) {
            CounterState9 counterState = AudioTrackKeepAlive.acquireBinding(keepAlive, function);
            if(counterState == null) {
                CounterState9 current = AudioTrackKeepAlive.currentBinding(keepAlive);
                if(current != null) {
                    current.armed = false;
                }
            }
            else if(counterState.config.rearm) {
                counterState.armed = true;
                PlaybackInfo playbackInfo = (PlaybackInfo)keepAlive.extraProvider.invoke();
                if(playbackInfo != null) {
                    counterState.playbackInfo = playbackInfo;
                }
                ServiceInstance service = DataHelpers.invokeFactory(keepAlive);
                counterState.lastPrimeMs = ModelHelpers.invokeForLong(service.clockFn);
                counterState.arms.incrementAndGet();
                ServiceInstance.submit(service, new AudioTask(service, counterState));
            }
        }
    }

    /**
     * Idempotent: the test-and-set of released2 under lock lets only the first call go on, and
     * that call captures the binding seen at that moment. The stop work runs outside the lock: the
     * binding gets the CANCELLED reason and the stopped flag before a StateBinder carrying that
     * reason is submitted.
     */
    public final void release() {
        CounterState9 activeBinding;
        synchronized(this.lock) {
            if(this.released2) {
                return;
            }
            this.released2 = true;
            activeBinding = this.binding;
        }
        if(activeBinding != null) {
            ServiceInstance service = DataHelpers.invokeFactory(this);
            Integer reason = activeBinding.disableReason = Constants2.CANCELLED;
            activeBinding.stopped = true;
            ServiceInstance.submit(service, new StateBinder(2, reason, service, activeBinding));
        }
    }

    /**
     * Adds nothing without a session id. The start and stop times are added, as decimal strings,
     * only while state is ACTIVE.
     */
    public final void addTrackingParams(Map map) {
        if(this.sessionId != null) {
            map.put(StringLookupTable.lookupString(263), this.sessionId);
            if(this.state == Constants2.ACTIVE) {
                map.put(StringLookupTable.lookupString(261), String.valueOf(this.startMs));
                map.put(StringLookupTable.lookupString(262), String.valueOf(this.stopMs));
            }
        }
    }

    /**
     * Writes a JSON snapshot under one map key. State 2 writes only a config with window_ms 0, and
     * state 3 writes the binding's config, counters and diagnostics. Any other state, or state 3
     * with no binding, writes nothing.
     */
    public final void addDebugStats(Map map) {
        try {
            JSONObject stats;
            switch(this.state) {
                case 2: {
                    stats = ObjectHelpers.newJsonObject().put("cfg", ObjectHelpers.newJsonObject().put("window_ms", 0L));
                    if(stats == null) {
                        return;
                    }
                    break;
                }
                case 3: {
                    CounterState9 counterState = this.binding;
                    if(counterState == null) {
                        return;
                    }
                    long now = ModelHelpers.invokeForLong(this.clockProvider);
                    boolean broken = DataHelpers.invokeFactory(this).broken;
                    long activeSince = counterState.activeSinceMs;
                    // Adds the still-running interval to the stored total. With activeMsTotal
                    // 1000, activeSinceMs 5000 and now 5600, active_ms_total is 1600; a negative
                    // activeSinceMs adds nothing.
                    long activeTotal = counterState.activeMsTotal.get() + (activeSince >= 0L ? now - activeSince : 0L);
                    JSONObject root = ObjectHelpers.newJsonObject();
                    JSONObject cfg = ObjectHelpers.newJsonObject();
                    AudioOutputConfig outputConfig = counterState.config;
                    JSONObject counters = root.put("cfg", cfg.put("window_ms", outputConfig.windowMs).put("prime", outputConfig.prime).put("rearm", outputConfig.rearm).put("prime_after_prepare", outputConfig.primeAfterPrepare)).put("primes", counterState.primes.get()).put("arms", counterState.arms.get()).put("expired", counterState.expired.get()).put("primes_expired", counterState.primesExpired.get()).put("route_skips", counterState.routeSkips.get()).put("power_save_skips", counterState.powerSaveSkips.get()).put("stopped_after_play", counterState.stoppedAfterPlay.get());
                    Number reason = counterState.disableReason;
                    Object reasonName;
                    if(reason != null) {
                        // Codes 1 to 7 map to names, and any other value, including 0, reports
                        // EXPIRED. A null reason is written as JSON null.
                        switch(reason.intValue()) {
                            case 1: {
                                reasonName = "STOPPED_AFTER_PLAY";
                                break;
                            }
                            case 2: {
                                reasonName = StringLookup4.lookupString(55);
                                break;
                            }
                            case 3: {
                                reasonName = "ERROR";
                                break;
                            }
                            case 4: {
                                reasonName = "RELEASE";
                                break;
                            }
                            case 5: {
                                reasonName = "FAILED";
                                break;
                            }
                            case 6: {
                                reasonName = "ROUTE_SKIPPED";
                                break;
                            }
                            case 7: {
                                reasonName = "HOST_PAUSED";
                                break;
                            }
                            default: {
                                reasonName = "EXPIRED";
                                break;
                            }
                        }
                    }
                    else {
                        reasonName = JSONObject.NULL;
                    }
                    stats = counters.put("disable_reason", reasonName).put("active_ms_total", activeTotal).put("creates", counterState.creates.get()).put("start_ms_max", counterState.startMsMax.get()).put("buffer_ms", counterState.bufferMs).put("write_period_ms", counterState.writePeriodMs).put("perf_mode", counterState.perfMode).put("routed_device_type", counterState.routedDeviceType).put("underruns", counterState.underruns).put("failure", (counterState.failure == null ? JSONObject.NULL : counterState.failure)).put("process_broken", broken).put("trip_reason", (counterState.tripReason == null ? JSONObject.NULL : counterState.tripReason)).put("warm_plays", counterState.warmPlays.get()).put("cold_plays", counterState.coldPlays.get());
                    break;
                }
                default: {
                    return;
                }
            }
            map.put(StringLookupTable.lookupString(264), stats.toString());
        }
        catch(Throwable throwable) {
            // Checked JSON exceptions thrown by put reach the caller unchanged instead of being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
