/*
 * Supplies a fixed set of long-valued signals captured when the app goes to the background.
 * onBackground takes a snapshot of seven values: two activity signals read from another feature
 * source, hours since a reference time, whether uploads are active, whether music is playing, a
 * combined activity state and a category for the paused module. The snapshot is kept in
 * cachedSnapshot and written to the feature store under Defaults.FEATURE_KEYS, matched by
 * position. extract returns the cached values when present; otherwise it reads each key back from
 * the store, suspending per key. Failures are reported through reportError and replaced with
 * Defaults.MISSING_VALUES or -1.
 */
package com.dalnera.metacasper;

import X.StringKeyTableTwo;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.ServiceRegistry;
import X.DebugLog;
import X.IteratorUtils;
import X.CardFieldReader;
import X.CollectionSizes;
import X.Continuation;
import X.CoroutineSingletons;
import X.ProcessClock;
import X.ClockHolder;
import X.Pair;
import X.ResultUtils;
import X.FeatureStoreEditor;
import X.LazyValue;
import X.ModuleRoutes;
import X.FeatureSource;
import X.CasperLogger;
import X.BackgroundingContinuation;
import X.FeatureStore;
import X.FlowCollect;
import X.FeatureValueFlow;
import X.Preconditions;
import X.CollectionZipper;
import X.MathUtils;
import X.FeatureSourceProvider;
import X.ReportingHandler;
import X.CachedSnapshot;
import X.BoolToLong;
import X.PauseHook;
import X.Defaults;
import X.ExtractResult;
import X.CameraModules;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.odin.model.FeatureData;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class BackgroundingSignalsFeatureSourceProvider implements FeatureSource {
    public Context context;
    public CasperLogger casperLogger;
    public UserSession userSession;
    public PausedModuleTracker moduleTracker;
    public LazyValue featureStoreProvider;
    public LazyValue featureSourceProvider;
    public Function0 enabledCheck;
    /**
     * Compared with the time passed to onBackground; a snapshot is built only when that time is
     * later.
     */
    public volatile long lastSnapshotTime;
    /**
     * Written by onBackground and read by extract; volatile, so extract sees the latest snapshot
     * reference.
     */
    public volatile CachedSnapshot cachedSnapshot;

    /**
     * Logs the failure locally under the backgrounding tag and also sends it to casperLogger with
     * the given context string, so each call site's string identifies where it failed.
     */
    public static final void reportError(BackgroundingSignalsFeatureSourceProvider provider, Exception e, String str) {
        DebugLog.warn("[META_CASPER][IG][Backgrounding]", e, str);
        provider.casperLogger.logError(str, e);
    }

    // Returns the cached snapshot values, or reads each stored feature when no snapshot exists.
    @Override
    public final Object extract(Continuation continuation, long time) {
        BackgroundingContinuation frame;
        // A passed continuation is reused only if it is this method's frame (kind 3) with the top
        // label bit set, which marks a resumed call; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation instanceof BackgroundingContinuation && ((BackgroundingContinuation) continuation).kind == 3
                && (((BackgroundingContinuation) continuation).label & 0x80000000) != 0) {
            frame = (BackgroundingContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new BackgroundingContinuation(this, continuation, 3, 42);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        List values;
        done: {
            Exception error;
            failed: {
                Iterator keys;
                Collection collected;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.resumeStateException();
                    }
                    // Resuming after a suspended store read: restore the loop state saved before
                    // suspending, add the value just read, then fall through to continue the loop.
                    time = frame.savedTime;
                    Collection target = (Collection) frame.savedTarget;
                    keys = (Iterator) frame.savedIterator;
                    collected = (Collection) frame.savedCollection;
                    try {
                        ResultUtils.throwOnFailure(result);
                        long value = CoroutineUtils.toLong(result);
                        target.add(new Long(value));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        CachedSnapshot snapshot = this.cachedSnapshot;
                        // A snapshot from onBackground takes priority, and its values are returned
                        // without touching the store.
                        if (snapshot != null) {
                            values = snapshot.values;
                            if (values != null) {
                                break done;
                            }
                        }
                        List featureKeys = Defaults.FEATURE_KEYS;
                        collected = CoroutineUtils.newArrayListFor(featureKeys);
                        keys = featureKeys.iterator();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    while (keys.hasNext()) {
                        String key = IteratorUtils.nextString(keys);
                        // Each key is observed with a default of -1, and only its first emitted
                        // value is taken.
                        FeatureValueFlow flow = ((FeatureStore) this.featureStoreProvider.getValue()).observeLong(key, -1L);
                        // Loop state is saved in the frame before the await, because a suspension
                        // returns from this method and the label-1 branch rebuilds the loop from
                        // these fields; savedTarget and savedCollection hold the same list.
                        frame.savedCollection = collected;
                        frame.savedIterator = keys;
                        frame.savedTarget = collected;
                        frame.savedTime = time;
                        frame.label = 1;
                        Object stored = FlowCollect.awaitFirst(frame, flow);
                        if (stored == suspended) {
                            return suspended;
                        }
                        long value = CoroutineUtils.toLong(stored);
                        collected.add(new Long(value));
                    }
                    // Every key has been read, so the list holds one value per key in FEATURE_KEYS
                    // order.
                    values = (List) collected;
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            }
            reportError(this, error, "casper_backgrounding_extract");
            // Any failure, even after some keys were read, discards the partial list in favour of
            // MISSING_VALUES.
            values = Defaults.MISSING_VALUES;
        }
        Preconditions.requireNotNull(values);
        ExtractResult extractResult = new ExtractResult();
        extractResult.values = values;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return extractResult;
    }

    @Override
    public final void onBackground(PauseHook pauseHook, long time) {
        // getAndSet(null) takes and clears the tracker's pending error, so each recorded
        // pause-hook error is reported once.
        Exception pauseError = (Exception) this.moduleTracker.pendingError.getAndSet(null);
        if (pauseError != null) {
            reportError(this, pauseError, "casper_backgrounding_pause_hook");
        }
        List snapshotValues;
        // A new snapshot is built only when enabledCheck returns true and this background time is
        // later than lastSnapshotTime; otherwise MISSING_VALUES is cached and stored instead.
        if (TimeUtils.invokeBoolean(this.enabledCheck) && time > this.lastSnapshotTime) {
            try {
                long now = ProcessClock.timestampMs;
                FeatureSourceProvider provider = (FeatureSourceProvider) this.featureSourceProvider.getValue();
                ReportingHandler activityErrorHandler = new ReportingHandler(this, 10);
                Preconditions.checkNotNullParameter(provider, 0);
                long unavailable = -1L;
                Pair activity;
                try {
                    // Reads the other provider's features into a map and derives two signals from
                    // keys "2" and "1"; any failure here goes to activityErrorHandler and sets
                    // both signals to -1.
                    Iterable features = (Iterable) provider.readFeatures(null).features;
                    int size = CollectionSizes.sizeOrDefault(features);
                    AbstractMap valuesByKey = GraphQLBooleanReader.newLinkedHashMap(CardFieldReader.mapCapacity(size));
                    for (FeatureData data : (Iterable<FeatureData>) features) {
                        GraphQLBooleanReader.put(data.A04, valuesByKey, data.A02);
                    }
                    Number secondKeyValue = (Long) valuesByKey.get("2");
                    // The value under key "2" is taken as is, or -1 when the key is absent.
                    Long firstSignalValue = secondKeyValue != null ? secondKeyValue.longValue() : -1L;
                    Number firstKeyValue = (Long) valuesByKey.get("1");
                    long secondSignalValue;
                    // Key "1" is inverted into 0 or 1: a stored 1 gives 0, any other stored value
                    // gives 1, and an absent key gives -1.
                    if (firstKeyValue != null) {
                        long flag = firstKeyValue.longValue();
                        secondSignalValue = 1L;
                        if (flag == 1L) {
                            secondSignalValue = 0L;
                        }
                    } else {
                        secondSignalValue = -1L;
                    }
                    activity = CardFieldReader.pairOf(firstSignalValue, secondSignalValue);
                } catch (Exception e) {
                    activityErrorHandler.invoke(e);
                    Long missing = -1L;
                    activity = new Pair(missing, missing);
                }
                long firstSignal = CoroutineUtils.toLong(activity.first);
                long secondSignal = CoroutineUtils.toLong(activity.second);
                Long firstValue = firstSignal;
                Long secondValue = secondSignal;
                long referenceTime = ClockHolder.referenceTimeMs.get();
                // Milliseconds between the reference time and now, divided by 3,600,000 to give
                // hours, when both times are positive; for example, a 7,200,000 ms gap gives 2.
                // Otherwise the value is -1.
                Long hoursSinceReference = now > 0L && referenceTime > 0L ? MathUtils.divide(now - referenceTime, 3600000L) : unavailable;

                ServiceRegistry registry = this.userSession;
                ReportingHandler uploadErrorHandler = new ReportingHandler(this, 11);
                Preconditions.checkNotNullParameter(registry, 0);
                long uploading;
                try {
                    // If no PendingMediaManager is registered, there are no uploads, so the value
                    // is 0; otherwise the active-upload counter is turned into a boolean and then
                    // a long. A thrown exception gives -1.
                    if (!registry.hasService(PendingMediaManager.class)) {
                        uploading = 0L;
                    } else {
                        PendingMediaManager manager = (PendingMediaManager) registry.getService(PendingMediaManager.class);
                        Boolean active = manager == null ? null : CoroutineUtils.toBoolean(manager.uploads.counters.activeCount.get());
                        uploading = BoolToLong.toLong(active);
                    }
                } catch (Exception e) {
                    uploadErrorHandler.invoke(e);
                    uploading = -1L;
                }
                Long uploadingValue = uploading;

                Context context = this.context;
                ReportingHandler audioErrorHandler = new ReportingHandler(this, 12);
                Preconditions.checkNotNullParameter(context, 0);
                long musicActive;
                try {
                    // The music playback state from AudioManager is converted to a long; a failure
                    // gives -1.
                    AudioManager audioManager = context.getSystemService(AudioManager.class);
                    musicActive = BoolToLong.toLong(audioManager != null ? Boolean.valueOf(audioManager.isMusicActive()) : null);
                } catch (Exception e) {
                    audioErrorHandler.invoke(e);
                    musicActive = -1L;
                }
                Long musicActiveValue = musicActive;

                long activityState = 0L;
                // Combines the two signals: a first signal of 0 or a second signal of 1 gives 1; a
                // first signal of 1 with a second signal other than 1 gives 0; anything else gives
                // -1. For example, first -1 and second 0 yields -1.
                if (firstSignal != 0L && secondSignal != 1L) {
                    if (firstSignal != 1L) {
                        activityState = -1L;
                    }
                } else {
                    activityState = 1L;
                }
                Long activityStateValue = activityState;

                // Buckets the paused module into a coarse category.
                String module = this.moduleTracker.currentModule;
                int category;
                // Checks run in order and the first match wins: null, empty or "background" give
                // -1, "feed_timeline" gives 1, the table prefix 3, camera modules 5, story modules
                // 2, "explore_" 4, and all others 0.
                if (module != null && module.length() != 0 && !module.equals("background")) {
                    if (module.equals("feed_timeline")) {
                        category = 1;
                    } else {
                        String prefix = StringKeyTableTwo.get(41);
                        category = 0;
                        if (module.startsWith(prefix)) {
                            category = 3;
                        } else if (!CameraModules.NAMES.contains(module) && !module.endsWith("_camera")
                                && !module.startsWith("ig_camera")) {
                            // A story module whose name starts with "live_" is not category 2; it
                            // reaches the explore check and ends as 0.
                            if (!module.equals("stories_viewer") && !module.equals("stories_feed_of_ads")
                                    && (!ModuleRoutes.isStoryModule(module) || module.startsWith("live_"))) {
                                if (module.startsWith("explore_")) {
                                    category = 4;
                                }
                            } else {
                                category = 2;
                            }
                        } else {
                            category = 5;
                        }
                    }
                } else {
                    category = -1;
                }
                // The order here must match Defaults.FEATURE_KEYS, since the values are stored and
                // read back by position.
                snapshotValues = Arrays.asList(new Long[]{firstValue, secondValue, hoursSinceReference, uploadingValue, musicActiveValue, activityStateValue, GraphQLBooleanReader.toLongValue(category)});
            } catch (Exception e) {
                // An unexpected failure in any step discards the partial snapshot and uses
                // MISSING_VALUES.
                reportError(this, e, "casper_backgrounding_snapshot");
                snapshotValues = Defaults.MISSING_VALUES;
            }
        } else {
            snapshotValues = Defaults.MISSING_VALUES;
        }
        Preconditions.checkNotNull(snapshotValues);
        // The snapshot is cached before the store write, so extract can still return it if the
        // write below fails and is only reported.
        CachedSnapshot cachedSnapshot = new CachedSnapshot();
        cachedSnapshot.timestamp = time;
        cachedSnapshot.values = snapshotValues;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.cachedSnapshot = cachedSnapshot;
        try {
            FeatureStoreEditor featureStoreEditor = ((FeatureStore) this.featureStoreProvider.getValue()).edit();
            // Pairs each feature key with the value at the same position and writes them all in
            // one edit, committed once at the end.
            Iterator iterator = CollectionZipper.zip(Defaults.FEATURE_KEYS, snapshotValues).iterator();
            while (iterator.hasNext()) {
                Pair pair = CollectionHelper.nextPair(iterator);
                featureStoreEditor.putLong((String) pair.first, CoroutineUtils.toLong(pair.second));
            }
            featureStoreEditor.commit();
        } catch (Exception e) {
            BackgroundingSignalsFeatureSourceProvider.reportError(this, e, "casper_backgrounding_store");
        }
    }

    /**
     * Does nothing, so the last cached snapshot stays available to extract after the app returns
     * to the foreground.
     */
    @Override
    public final void onForeground(long time) {
    }
}
