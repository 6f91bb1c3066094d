/*
 * Routes user interaction signals about media to per-user signal dispatchers, gated by mobile
 * config flags. Entry points build two suppliers and hand them to tryDispatchSignal: one produces
 * the Config4 payload, the other is consulted on a cache miss. tryDispatchSignal looks up the
 * media in the ads cache, picks a dispatcher and calls onSignal. All state is static: registered
 * dispatchers keyed by user id, a replaceable dispatcher factory, and two counters that throttle
 * error and cache-miss logging. Runtime exceptions are caught and logged, not thrown to callers.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class QuantumSignalsHelper {
    public static final QuantumSignalsHelper INSTANCE = new QuantumSignalsHelper(0);
    /**
     * Keyed by user id; tryDispatchSignal falls back to this entry when no module yields a
     * dispatcher.
     */
    public static final ConcurrentHashMap signalDispatchers = new ConcurrentHashMap();
    /**
     * A running total across all sessions; each new value decides through SignalCounter.shouldLog
     * whether that miss is logged.
     */
    public static final AtomicInteger mediaCacheMisses = new AtomicInteger(0);
    /**
     * A running total across all sessions; each new value decides through SignalCounter.shouldLog
     * whether that error is logged.
     */
    public static final AtomicInteger unhandledErrorCount = new AtomicInteger(0);
    public static final ReelSignalConfig defaultSignalSource = SignalConfig.DEFAULT;
    public static final ConcurrentHashMap pendingSignals = new ConcurrentHashMap();
    /**
     * Not final, so the factory that tryDispatchSignal uses to build module dispatchers can be
     * replaced.
     */
    public static SuspendFunction2 dispatcherFactory = new DefaultDispatcherFactory(1);

    public QuantumSignalsHelper() {
    }

    public QuantumSignalsHelper(int i) {
    }

    /**
     * Returns experiment parameters only when the session's analytics module name starts with
     * "ig_text". A null name, any other prefix or any exception gives null.
     */
    public static final ExperimentParams getTextMetadata(UserSession userSession) {
        try {
            String string = AccountLabels.get(null, userSession).analyticsModuleName;
            if (string != null && string.startsWith("ig_text")) {
                return ExperimentRegistry.resolve(string, false, false);
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static final void dispatchSignal(UserSession userSession, ActionBarConfigurable actionBarConfigurable, Config4 config4, InteractionType3 interactionType3, String str) {
        // Passes 0 as the index, so tryDispatchSignal never sets a range on the action holder.
        dispatchSignalInternal(userSession, actionBarConfigurable, config4, interactionType3, str, 0);
    }

    public static final void dispatchSignalInternal(UserSession userSession, ActionBarConfigurable moduleState, Config4 config4, InteractionType3 interactionType3, String str, int i) {
        Objects.requireNonNull(userSession);
        Objects.requireNonNull(str);
        // Wraps config4 so tryDispatchSignal can invoke it lazily; the constant supplier is
        // invoked only on a cache miss.
        ConfigSupplier configSupplier = new ConfigSupplier(config4, 0);
        ConstantSupplier defaultValue = new ConstantSupplier(4);
        tryDispatchSignal(userSession, moduleState, interactionType3, str, defaultValue, configSupplier, i);
    }

    public static final void dispatchSignalIfEnabled(UserSession userSession, ActionBarConfigurable actionBarConfigurable, InteractionType3 interactionType3, String str, int i) {
        try {
            // Both the per-type check and a further session flag must pass. An exception while
            // reading them is logged and the signal is dropped.
            if (!isSignalEnabled(userSession, interactionType3) || !((MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(((ScopedConfigProvider) SessionScopedServices.get(userSession, 20)).configScope, false)).As7(36317740944729409L)) {
                return;
            }
        } catch (RuntimeException e) {
            logUnhandledError(interactionType3, e, "BarcelonaQuantumSignalsHelper.dispatchSignal: ");
            return;
        }
        dispatchSignalInternal(userSession, actionBarConfigurable, Config4.empty(), interactionType3, str, i);
    }

    public static final void dispatchAdClickSignal(UserSession userSession, final ActionBarConfigurable moduleState, String objectId, int i) {
        Objects.requireNonNull(moduleState);
        InteractionType3 interactionType3 = InteractionType3.AD_CLICK;
        Boolean clicked = Boolean.TRUE;
        long currentTimeMillis = System.currentTimeMillis();
        // The click is recorded as Boolean.TRUE with the current wall-clock time. This media info
        // fills the second Config4 slot, and every other slot is null or false.
        MediaSignalsInfo mediaSignalsInfo = new MediaSignalsInfo(clicked, null, null, null, null, null, currentTimeMillis);
        dispatchSignalInternal(userSession, moduleState, new Config4(null, mediaSignalsInfo, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false), interactionType3, objectId, i);
    }

    public static final void dispatchGestureSignal(UserSession userSession, ActionBarConfigurable actionBarConfigurable, String str, String str2, String str3, int i) {
        Objects.requireNonNull(userSession);
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        InteractionType3 interactionType3 = InteractionType3.GESTURE;
        // ScoreLambda is invoked only after tryDispatchSignal finds the media, so the payload is
        // not computed on a cache miss.
        ScoreLambda scoreLambda = new ScoreLambda(str2, str3, 2, userSession);
        ConstantSupplier defaultValue = new ConstantSupplier(4);
        tryDispatchSignal(userSession, actionBarConfigurable, interactionType3, str, defaultValue, scoreLambda, i);
    }

    public static final void dispatchSessionLevelSignal(UserSession userSession, SessionSignalSource sessionSignalSource, InteractionType3 interactionType3, OriginSurface originSurface) {
        Objects.requireNonNull(userSession);
        try {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(userSession, false);
            IGQuantumSignalsType iGQuantumSignalsType = null;
            // Both flags must be on; otherwise nothing happens, not even tracking.
            if (context.As7(36317740944074040L) && context.As7(2342160750157899066L)) {
                // Tracking runs for every interaction type, before the type check below.
                SignalTrackerFactory.get(userSession).trackSessionSignal(sessionSignalSource, interactionType3, originSurface);
                // Only ordinals 94, 154 and 155 map to a quantum signal type; any other type
                // returns here after tracking.
                int ordinal = interactionType3.ordinal();
                if (ordinal != 94) {
                    if (ordinal != 154) {
                        if (ordinal != 155) {
                            return;
                        }
                        iGQuantumSignalsType = IGQuantumSignalsType.THUMBNAIL_SWIPE;
                    } else {
                        iGQuantumSignalsType = IGQuantumSignalsType.THUMBNAIL_CLICK;
                    }
                } else {
                    iGQuantumSignalsType = IGQuantumSignalsType.BIO_LINK_CLICK;
                }
                MediaSession mediaSession = SignalSessionRegistry.INSTANCE.getSignalSource(userSession);
                // If the session has no registered signal source, nothing is sent.
                if (mediaSession != null) {
                    Coordinator coordinator = mediaSession.coordinator;
                    // With a pending signal and an idle coordinator the action is queued. In every
                    // other case (no pending signal, or a busy coordinator) the signal is emitted
                    // at once.
                    if (coordinator.pendingSignal != null && !coordinator.isBusy()) {
                        coordinator.enqueue(new QuantumSignalAction(3, mediaSession, iGQuantumSignalsType));
                        return;
                    }
                    coordinator.emitSignal(null, null, iGQuantumSignalsType, null, 1);
                }
            }
            return;
        } catch (RuntimeException e) {
            logUnhandledError(interactionType3, e, "BarcelonaQuantumSignalsHelper.dispatchSessionLevelSignal: ");
            return;
        }
    }

    public static final void dispatchTabVisit(UserSession userSession, String moduleName, String str) {
        Objects.requireNonNull(moduleName);
        try {
            // Requires a non-empty moduleName and str and two config flags. It also rejects a str
            // containing ':', so the key "tab_visit:"+str holds exactly one colon. A null str
            // throws here and is logged by the catch.
            if (moduleName.length() != 0 && str.length() != 0 && !StringUtils3.contains(str, ":", false)
                    && ((MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(userSession, false)).As7(36317740944074040L)
                    && ((MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(userSession, false)).As7(36317740944270651L)) {
                // For example, str "home" gives "tab_visit:home", which is passed as two
                // ReshareEvent arguments and as the single-element list.
                String concat = "tab_visit:".concat(str);
                SponsorType sponsorType = SponsorType.ORGANIC;
                ActionData2 signals = UserSignals.get(userSession);
                // Each call puts a fresh random UUID in its envelope.
                String uuid = UUID.randomUUID().toString();
                InteractionType3 interactionType3 = InteractionType3.PROFILE_TAP;
                Integer num = Constants2.DEFAULT_ID;
                SignalEnvelope signalEnvelope = new SignalEnvelope(new AdKeyParts(), sponsorType, interactionType3, OriginSurface.BARCELONA_FEED, num, num, uuid, null, false);
                List singletonList = Collections.singletonList(concat);
                long currentTimeMillis = System.currentTimeMillis();
                signals.logEvent(new ActionData(new ReshareEvent(sponsorType, moduleName, "", concat, concat, "", null, singletonList, currentTimeMillis), signalEnvelope, null, null, false, false));
            }
            return;
        } catch (RuntimeException e) {
            logUnhandledError(InteractionType3.PROFILE_TAP, e, "BarcelonaQuantumSignalsHelper.dispatchTabVisit: ");
            return;
        }
    }

    public static final void logUnhandledError(InteractionType3 interactionType3, RuntimeException runtimeException, String str) {
        // The counter grows on every call. SignalCounter.shouldLog decides from the new total and
        // 100 whether this occurrence is written.
        int incrementAndGet = unhandledErrorCount.incrementAndGet();
        if (SignalCounter.shouldLog(incrementAndGet, 100) == 1) {
            String simpleName = runtimeException.getClass().getSimpleName();
            String message = runtimeException.getMessage();
            // The stack trace is cut to 2048 characters to bound the message size.
            String stackTrace = StringTruncator.truncate(StackTraceFormatter.format(runtimeException), 2048);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("unhandled ");
            sb.append(simpleName);
            sb.append(" for signalType=");
            sb.append(interactionType3);
            sb.append(" (total: ");
            sb.append(incrementAndGet);
            sb.append("): ");
            sb.append(message);
            sb.append("\n");
            sb.append(stackTrace);
            String obj = sb.toString();
            // A failure while logging is swallowed, so error reporting never throws back into a
            // signal path.
            try {
                ConfigManager.INSTANCE.logDefaultMarker(obj);
            } catch (RuntimeException unused) {
            }
        }
    }

    public static final void logMediaCacheMiss(InteractionType3 interactionType3, String str) {
        // Uses the same throttling as logUnhandledError but its own counter, so misses and errors
        // are counted separately.
        int incrementAndGet = mediaCacheMisses.incrementAndGet();
        if (SignalCounter.shouldLog(incrementAndGet, 100) == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("BarcelonaQuantumSignalsHelper.dispatchSignal: MediaCache miss for postId=");
            sb.append(str);
            sb.append(" signalType=");
            sb.append(interactionType3);
            sb.append(" (total misses: ");
            sb.append(incrementAndGet);
            sb.append(")");
            String obj = sb.toString();
            try {
                ConfigManager.INSTANCE.logDefaultMarker(obj);
            } catch (RuntimeException unused) {
            }
        }
    }

    /**
     * Returns true once a dispatcher has been chosen, or when the payload supplier returns null.
     * Returns false when no dispatcher is available or the media is missing. function02 supplies
     * the payload, function0 decides on a cache miss whether to log it, and a positive i sets the
     * holder range. After a runtime exception, the result is whether a dispatcher had already been
     * chosen.
     */
    public static final boolean tryDispatchSignal(UserSession userSession, ActionBarConfigurable actionBarConfigurable, InteractionType3 interactionType3, String str, Function0 function0, Function0 function02, int i) {
        boolean z = false;
        try {
            ActionBarConfigurable module = actionBarConfigurable;
            // Without an explicit module, the session's text experiment parameters are tried as
            // the module.
            if (module == null) {
                module = getTextMetadata(userSession);
            }
            BaseMarker4 baseMarker4 = (BaseMarker4) signalDispatchers.get(userSession.userId);
            // With neither a module nor a registered dispatcher, there is nothing to send to.
            if (module == null && baseMarker4 == null) {
                return false;
            }
            MediaModel4 findMedia = AdsCache.get(userSession).findMedia(str);
            if (findMedia != null) {
                Config4 config4 = (Config4) function02.invoke();
                // A null payload counts as handled, and nothing is sent.
                if (config4 == null) {
                    return true;
                }
                // A module-specific dispatcher takes precedence over the one registered for the user.
                if (actionBarConfigurable != null || module != null) {
                    if (actionBarConfigurable != null) {
                        // For the "media_viewer" module with its config flag on, the module is
                        // replaced by experiment parameters resolved with the module's primary and
                        // secondary flags.
                        module = "media_viewer".equals(actionBarConfigurable.getModuleName())
                                && ((MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(userSession, false)).As7(36317740944663872L)
                                ? ExperimentRegistry.resolve("ig_text_media_viewer", actionBarConfigurable.isPrimary(), actionBarConfigurable.isSecondary())
                                : actionBarConfigurable;
                    }
                    BaseMarker4 created = (BaseMarker4) dispatcherFactory.invoke(userSession, module);
                    // A null from the factory keeps the user's registered dispatcher.
                    if (created != null) {
                        baseMarker4 = created;
                    }
                }
                if (baseMarker4 == null) {
                    return false;
                }
                // From here on the dispatch counts as handled, so a later exception still returns
                // true.
                z = true;
                int mediaCount = findMedia.getMediaCount();
                boolean hasTaggedUsers = TagChecker.isTagged(TagReader.read(findMedia));
                ActionHolder2 holder = new ActionHolder2(mediaCount, hasTaggedUsers);
                // The range is set only for a positive index, media with items and a non-zero
                // holder count. For example, i = 2 with mediaCount 3 calls setRange(2, 2, 0.0f).
                if (i > 0 && mediaCount > 0 && holder.count != 0) {
                    holder.setRange(i, i, 0.0f);
                    ActionHolder2.apply(holder, 14);
                }
                // Session-level dispatchers respect the per-type gate; a disabled type is skipped
                // but still reported as handled.
                if (baseMarker4.isSessionLevel() && !isSignalEnabled(userSession, interactionType3)) {
                    return true;
                }
                baseMarker4.onSignal(config4, interactionType3, findMedia, holder);
                return true;
            }
            // On a cache miss, the miss is logged only when function0 returns false; the result is
            // false either way.
            if (!((Boolean) function0.invoke()).booleanValue()) {
                logMediaCacheMiss(interactionType3, str);
                return false;
            }
            return false;
        } catch (RuntimeException e) {
            logUnhandledError(interactionType3, e, "BarcelonaQuantumSignalsHelper.dispatchSignal: ");
            return z;
        }
    }

    public static final boolean isSignalEnabled(UserSession userSession, InteractionType3 interactionType3) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) SessionConfigs.getUnsafeContext(userSession, false);
        // The master flag is always required. Types in GATED_SIGNAL_TYPES also need a second flag,
        // while other types pass on the master flag alone.
        return context.As7(36317740944074040L) && (!BarcelonaRealtimeSignalProvider.GATED_SIGNAL_TYPES.contains(interactionType3) || context.As7(36317740944270651L));
    }
}
