/*
 * Decides how a share sheet offers Quick Sends and shows the matching UI. A user can get the
 * direct contact sheet, an opt-in or linking flow, or nothing, in which case an app switch is
 * logged. The decision reads shared static state: eligibilityChecked, isEligible, isLinked and
 * isCheckingEligibility, all filled by fetchEligibility. It also reads the cached consent record
 * and cached upsell verdicts, which prepareQuickSends and the prefetch methods warm ahead of time.
 * showQuickSendsIfEligible reads all of this synchronously, so it decides with whatever was
 * fetched before it ran. The suspend helpers keep their state in continuation frames indexed by
 * label. The two snackbar helpers log a failed send, end the given tracker and show an error
 * snackbar on the main dispatcher.
 */
package com.dalnera.quicksends.ui;

import X.AndroidHelpers;
import X.BlockingRunner;
import X.BottomSheetConfig;
import X.BottomSheetIcon;
import X.BottomSheetRequest;
import X.CacheCallback;
import X.CacheContinuation;
import X.ChildSerializer;
import X.CollectionHelper;
import X.ColorDefaults;
import X.CommonStringPool;
import X.ComposableContent;
import X.ComposeLambdas;
import X.ConfigContext;
import X.ConfigOptions;
import X.ConfigStrings;
import X.ConsentRecord;
import X.CoroutineContinuation;
import X.CoroutineRunner;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DispatcherHandle;
import X.DispatcherProvider;
import X.EligibilityState;
import X.Eligible;
import X.ErrorSnackbarTask;
import X.ExperimentCache;
import X.FragmentHelpers;
import X.FragmentManagerCompat;
import X.FragmentManagerUtil;
import X.ImpressionParams;
import X.Ineligible;
import X.IntConstants;
import X.LinkedApp;
import X.LinkedCallbacks;
import X.LinkedSheetParams;
import X.LinkingAnalytics;
import X.LinkingFlowConfig;
import X.LinkingFlowLauncher;
import X.ListUtils;
import X.ListenableAction;
import X.Logger;
import X.MapFactory;
import X.MathUtils;
import X.MobileConfigs;
import X.ObjectChecks;
import X.OperationHolder;
import X.OperationMapper;
import X.PerfTracker;
import X.PrefetchContinuation;
import X.PrepareContinuation;
import X.QuickSendHandler;
import X.QuickSendsContentObserver;
import X.QuickSendsEligibility;
import X.QuickSendsEvent;
import X.QuickSendsLogger;
import X.QuickSendsUris;
import X.ResourceIds;
import X.ResultChecks;
import X.ServiceLocator;
import X.SessionBase;
import X.ShareType;
import X.SharedHelpers;
import X.SharedStringPool;
import X.SheetCallbacks;
import X.SheetContent;
import X.SheetDismissHandler;
import X.SheetStyle;
import X.SnackbarContinuation;
import X.StringPool;
import X.StyleHelpers;
import X.SuspendState;
import X.SuspendedCall;
import X.UnlinkedCallbacks;
import X.UpsellEligibility;
import X.ValueRef;
import X.ViewHelpers;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.quicksends.QuickSendsManager;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterUnlinkedOperationsApi;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickSendsShareSheetIntegration {
    /**
     * Set to true once fetchEligibility has finished, whether it succeeded or threw. Until then,
     * readers treat the feature check as passed.
     */
    public static volatile boolean eligibilityChecked;
    public static final QuickSendsShareSheetIntegration instance = new QuickSendsShareSheetIntegration(0);
    /**
     * Starts as true, so any reader that runs before fetchEligibility finishes treats the feature
     * as enabled.
     */
    public static final AtomicBoolean isEligible = SharedHelpers.newAtomicBoolean(true);
    /**
     * Set to true when the feature check threw or returned anything other than a success result.
     * Readers treat it as "check failed".
     */
    public static final AtomicBoolean isLinked = SharedHelpers.newAtomicBoolean(false);
    /**
     * Guards fetchEligibility so that only one caller runs the check.
     */
    public static final AtomicBoolean isCheckingEligibility = SharedHelpers.newAtomicBoolean(false);

    public QuickSendsShareSheetIntegration() {}

    /**
     * Builds the copy for the linking or opt-in flow from four string config values. Any value
     * that is not recognised falls back to LinkingFlowConfig.DEFAULT for that slot.
     */
    public static final LinkingFlowConfig createLinkingFlowConfig(UserSession session, ShareType shareType) {
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigs.getConfig(session, false);
        String titleVariant = ConfigStrings.getString(config, 36890895740110444L);
        String bodyVariant = ConfigStrings.getString(config, 36890895739913833L);
        String ctaVariant = ConfigStrings.getString(config, 36890895739979370L);
        String imageMode = ConfigStrings.getString(config, 36890895740044907L);
        LinkingFlowConfig defaults = LinkingFlowConfig.DEFAULT;
        int titleRes;
        // For example, "dynamic" with share type ordinal 1 or 2 gets a title for that type, while
        // any other ordinal keeps the default title.
        if ("dynamic".equals(titleVariant)) {
            int ordinal = shareType.ordinal();
            if (ordinal == 1) {
                titleRes = ResourceIds.resolve(2131967935);
            } else if (ordinal == 2) {
                titleRes = ResourceIds.resolve(2131967936);
            } else {
                titleRes = defaults.titleRes;
            }
        } else if ("ease".equals(titleVariant)) {
            titleRes = ResourceIds.resolve(2131967937);
        } else {
            titleRes = defaults.titleRes;
        }
        int bodyRes = bodyVariant.equals("direct") ? 2131967928 : bodyVariant.equals("fast") ? 2131967929 : defaults.bodyRes;
        int ctaRes = ctaVariant.equals("yes_continue") ? 2131967931 : defaults.ctaRes;
        // "none" removes the image (null), "replace" picks a specific drawable, and any other
        // value keeps the default image.
        Integer imageRes = imageMode.equals("none") ? null
                : imageMode.equals("replace")
                ? Integer.valueOf(R.drawable.ig_illustrations_illo_ig_whatsapp_connection_refresh) : defaults.imageRes;
        // The four raw variant strings are attached to the flow's logging unchanged, including
        // values that fell back to defaults.
        Map loggingExtras = CollectionHelper.mapOf("opt_in_image_mode", imageMode,
                CoroutineUtils.pair("opt_in_title_variant", titleVariant),
                CoroutineUtils.pair("opt_in_body_variant", bodyVariant),
                CoroutineUtils.pair("opt_in_cta_text", ctaVariant));
        // The secondary and dismiss texts always come from the defaults, whatever the config says.
        int secondaryRes = defaults.secondaryRes;
        int dismissRes = defaults.dismissRes;
        LinkingFlowConfig flowConfig = new LinkingFlowConfig();
        flowConfig.imageRes = imageRes;
        flowConfig.titleRes = titleRes;
        flowConfig.bodyRes = bodyRes;
        flowConfig.secondaryRes = secondaryRes;
        flowConfig.ctaRes = ctaRes;
        flowConfig.dismissRes = dismissRes;
        flowConfig.loggingExtras = loggingExtras;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flowConfig;
    }

    /**
     * Warms the state that showQuickSendsIfEligible reads. It first fetches consent. Without
     * granted consent it runs the feature check and the linked upsell prefetch; with granted
     * consent it registers the content observer and syncs the manager.
     */
    public static final Object prepareQuickSends(Context context, UserSession session,
            QuickSendsShareSheetIntegration integration, CoroutineContinuation continuation) {
        PrepareContinuation frame;
        // A continuation of this frame type with the top bit of its label set is this method being
        // resumed. The bit is cleared and the same frame continues; any other continuation gets a
        // new frame.
        if (continuation instanceof PrepareContinuation && ((PrepareContinuation) continuation).typeId == 12
                && (((PrepareContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PrepareContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new PrepareContinuation(integration, continuation, 12, 42, 42);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Label 0 fetches consent, 1 resumes after that fetch, 2 resumes after the linked upsell
        // prefetch, and 3 resumes after the sync.
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                QuickSendsConsentStore store = QuickSendsConsentStore.INSTANCE;
                // context and session are saved so that case 1 can restore them after fetchConsent
                // suspends.
                frame.spilledContext = context;
                frame.spilledSession = session;
                frame.label = 1;
                if (store.fetchConsent(session, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                session = (UserSession) frame.spilledSession;
                context = (Context) frame.spilledContext;
                ResultChecks.throwOnFailure(result);
                break;
            case 2:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            case 3:
                try {
                    ResultChecks.throwOnFailure(result);
                } catch (Exception e) {
                    // A failed sync is ignored.
                }
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.resumeBeforeInvoke();
        }
        // Consent counts as granted only when the account id exists, a record is cached, the
        // record is for this account and its status is ZERO. A missing account, a missing record,
        // a different account or any other status all take the prefetch branch.
        String accountId = QuickSendsConsentStore.getAccountId(session);
        ConsentRecord record;
        if (accountId == null || (record = (ConsentRecord) QuickSendsConsentStore.consentRecord.get()) == null
                || !accountId.equals(record.accountId) || record.status != IntConstants.ZERO) {
            if (!eligibilityChecked) {
                // The feature check waits synchronously for its result, and it runs only if no
                // earlier check has finished.
                fetchEligibility(session);
            }
            // The spills are cleared because resuming at label 2 only returns.
            frame.spilledContext = null;
            frame.spilledSession = null;
            frame.label = 2;
            if (prefetchLinkedUpsellEligibility(context, session, integration, frame) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        try {
            QuickSendsManager manager = QuickSendsManager.getInstance(context);
            // The lock and the null check inside it ensure that concurrent callers register only
            // one observer per manager.
            synchronized (manager) {
                if (manager.contentObserver == null) {
                    Handler handler = AndroidHelpers.mainHandler();
                    QuickSendsContentObserver observer = (QuickSendsContentObserver) (manager.contentObserver =
                            new QuickSendsContentObserver(handler, manager, 1));
                    ContentResolver contentResolver = manager.context.getContentResolver();
                    // The true argument also delivers changes to URIs below the observed one.
                    contentResolver.registerContentObserver(QuickSendsUris.OBSERVED, true, observer);
                }
            }
            frame.spilledContext = null;
            frame.spilledSession = null;
            frame.label = 3;
            if (manager.sync(session, frame) == suspended) {
                return suspended;
            }
        } catch (Exception e) {
            // A failed sync is ignored.
        }
        return Unit.INSTANCE;
    }

    /**
     * Warms the cached verdict used when the linked sheet needs an upsell verdict, using the same
     * key and TTL formula as showQuickSendsIfEligible. It runs only when the config flag is on.
     */
    public static final Object prefetchLinkedUpsellEligibility(Context context, UserSession session,
            QuickSendsShareSheetIntegration integration, CoroutineContinuation continuation) {
        PrefetchContinuation frame;
        if (continuation instanceof PrefetchContinuation && ((PrefetchContinuation) continuation).typeId == 30
                && (((PrefetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PrefetchContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = PrefetchContinuation.create(integration, continuation, 30);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                ConfigContext config = CoroutineUtils.getConfig(session, false);
                if (SharedHelpers.isEnabled(ConfigOptions.STANDARD, config, 36327726743313755L)) {
                    try {
                        FxFoaUnifiedWhatsappUpsellApi api = FxFoaUnifiedWhatsappUpsellApi.getInstance(session);
                        long ttl = CoroutineUtils.getLong(CoroutineUtils.getConfig(session, false), 36609201719876908L);
                        // The TTL is clamped to the range 60 to 86400. For example, 30 becomes 60,
                        // 100000 becomes 86400, and 0 or a negative value means 3600.
                        long cacheTtl = ttl > 0L ? MathUtils.clamp(ttl, 60L, 86400L) : 3600L;
                        frame.label = 1;
                        if (api.fetchEligibility(context, "IG_TO_WA_QUICK_SENDS_LINKED", cacheTtl, frame) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        Logger.logException("QuickSendsShareSheetIntegration",
                                "Failed to prefetch linked upsell eligibility", e);
                    }
                }
                break;
            case 1:
                // Errors from the fetch are logged and not rethrown, so a failed prefetch does not
                // fail the caller.
                try {
                    ResultChecks.throwOnFailure(result);
                } catch (Exception e) {
                    Logger.logException("QuickSendsShareSheetIntegration",
                            "Failed to prefetch linked upsell eligibility", e);
                }
                break;
            default:
                throw CoroutineUtils.resumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Warms the cached verdict read on the unlinked path of showQuickSendsIfEligible, but only
     * when the feature check allows it.
     */
    public static final Object prefetchUpsellEligibility(Context context, UserSession session,
            QuickSendsShareSheetIntegration integration, CoroutineContinuation continuation) {
        PrefetchContinuation frame;
        if (continuation instanceof PrefetchContinuation && ((PrefetchContinuation) continuation).typeId == 31
                && (((PrefetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PrefetchContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = PrefetchContinuation.create(integration, continuation, 31);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                try {
                    // When no check has finished yet, this runs it now and stops if it reports the
                    // feature disabled. When a check has finished, the cached isEligible decides
                    // instead.
                    if (!eligibilityChecked) {
                        if (!fetchEligibility(session)) {
                            return Unit.INSTANCE;
                        }
                    } else if (!isEligible.get()) {
                        return Unit.INSTANCE;
                    }
                    FxFoaUnifiedWhatsappUpsellApi api = FxFoaUnifiedWhatsappUpsellApi.getInstance(session);
                    // Unlike the linked prefetch, this TTL is passed to the fetch without
                    // clamping.
                    long ttl = CoroutineUtils.getLong(CoroutineUtils.getDefaultConfig(session), 36609420762946920L);
                    frame.label = 1;
                    if (api.fetchEligibility(context, "IG_TO_WA_QUICK_SENDS", ttl, frame) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    Logger.logException("QuickSendsShareSheetIntegration", "Failed to prefetch upsell eligibility", e);
                }
                break;
            case 1:
                try {
                    ResultChecks.throwOnFailure(result);
                } catch (Exception e) {
                    Logger.logException("QuickSendsShareSheetIntegration", "Failed to prefetch upsell eligibility", e);
                }
                break;
            default:
                throw CoroutineUtils.resumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports a failed send. It logs the recipient total as expected and 0 as delivered, marks the
     * failure point, and in all cases annotates and ends the tracker with 3. It then shows the
     * error snackbar and, after resuming, logs the snackbar event.
     */
    public static final Object showSendErrorSnackbar(Context context, QuickSendsLogger logger, PerfTracker tracker,
            QuickSendsShareSheetIntegration integration, Long resolveDurationMs, String errorName, String linkState,
            String contentType, String entryPoint, String url, String message, String urlStatus,
            CoroutineContinuation continuation, int attempts, int recipientCount, long durationMs) {
        QuickSendsLogger eventLogger = logger;
        String eventLinkState = linkState;
        String eventContentType = contentType;
        String eventEntryPoint = entryPoint;
        SnackbarContinuation frame;
        // typeId 3 tells this method's frames apart from those of showPartialErrorSnackbar, which
        // uses the same continuation class with typeId 2.
        if (continuation instanceof SnackbarContinuation && ((SnackbarContinuation) continuation).typeId == 3
                && (((SnackbarContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SnackbarContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new SnackbarContinuation(integration, continuation, 3);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            // Here entryPoint is kept in spilledSecond and contentType in spilledThird, the
            // reverse of showPartialErrorSnackbar; the save and restore must stay in step within
            // each method.
            eventLogger = (QuickSendsLogger) frame.spilledLogger;
            eventEntryPoint = (String) frame.spilledSecond;
            eventContentType = (String) frame.spilledThird;
            eventLinkState = (String) frame.spilledFirst;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            try {
                logger.logSendResult(new Integer(recipientCount), new Integer(0), resolveDurationMs, linkState,
                        contentType, entryPoint, errorName, urlStatus, attempts, recipientCount, durationMs, false);
                tracker.performanceLogger.markerPoint(758983473, tracker.instanceKey, "failure_action");
            } finally {
                PerfTracker.annotateInt(tracker, "total_attempts", attempts);
                PerfTracker.annotateString(tracker, "error_name", errorName);
                PerfTracker.end(tracker, (short) 3);
            }
            DispatcherHandle main = DispatcherProvider.INSTANCE.main;
            ErrorSnackbarTask task = new ErrorSnackbarTask(context, url, message, null, 4);
            // Only the values needed for the event logging after the snackbar are saved across the
            // suspension.
            frame.spilledFirst = linkState;
            frame.spilledThird = contentType;
            frame.spilledSecond = entryPoint;
            frame.spilledLogger = logger;
            frame.label = 1;
            // The snackbar task runs on the main dispatcher; this method resumes at label 1 once
            // it finishes.
            if (CoroutineRunner.runWith(frame, main, task) == suspended) {
                return suspended;
            }
        }
        CoroutineUtils.logFailure(eventLinkState, eventContentType, eventEntryPoint);
        QuickSendsLogger.logEvent(QuickSendsEvent.SNACKBAR, eventLogger, eventLinkState, eventContentType,
                eventEntryPoint, MapFactory.of("action", "error_snackbar"));
        return Unit.INSTANCE;
    }

    /**
     * Same flow as showSendErrorSnackbar, but it reports sentCount as delivered, uses the fixed
     * error name "PARTIAL_FAILURE", and logs the action "partial_error_snackbar".
     */
    public static final Object showPartialErrorSnackbar(Context context, QuickSendsLogger logger, PerfTracker tracker,
            QuickSendsShareSheetIntegration integration, Long resolveDurationMs, String linkState, String contentType,
            String entryPoint, String url, String message, String urlStatus, CoroutineContinuation continuation,
            int attempts, int recipientCount, int sentCount, long durationMs) {
        QuickSendsLogger eventLogger = logger;
        String eventLinkState = linkState;
        String eventContentType = contentType;
        String eventEntryPoint = entryPoint;
        SnackbarContinuation frame;
        if (continuation instanceof SnackbarContinuation && ((SnackbarContinuation) continuation).typeId == 2
                && (((SnackbarContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SnackbarContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new SnackbarContinuation(integration, continuation, 2);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            eventLogger = (QuickSendsLogger) frame.spilledLogger;
            // Here contentType is kept in spilledSecond and entryPoint in spilledThird.
            eventEntryPoint = (String) frame.spilledThird;
            eventContentType = (String) frame.spilledSecond;
            eventLinkState = (String) frame.spilledFirst;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            try {
                logger.logSendResult(new Integer(recipientCount), new Integer(sentCount), resolveDurationMs, linkState,
                        contentType, entryPoint, "PARTIAL_FAILURE", urlStatus, attempts, recipientCount, durationMs,
                        false);
                tracker.performanceLogger.markerPoint(758983473, tracker.instanceKey, "failure_action");
            } finally {
                PerfTracker.annotateInt(tracker, "total_attempts", attempts);
                PerfTracker.annotateString(tracker, "error_name", "PARTIAL_FAILURE");
                PerfTracker.end(tracker, (short) 3);
            }
            DispatcherHandle main = DispatcherProvider.INSTANCE.main;
            ErrorSnackbarTask task = new ErrorSnackbarTask(context, url, message, null, 3);
            frame.spilledFirst = linkState;
            frame.spilledSecond = contentType;
            frame.spilledThird = entryPoint;
            frame.spilledLogger = logger;
            frame.label = 1;
            if (CoroutineRunner.runWith(frame, main, task) == suspended) {
                return suspended;
            }
        }
        CoroutineUtils.logFailure(eventLinkState, eventContentType, eventEntryPoint);
        QuickSendsLogger.logEvent(QuickSendsEvent.SNACKBAR, eventLogger, eventLinkState, eventContentType,
                eventEntryPoint, MapFactory.of("action", "partial_error_snackbar"));
        return Unit.INSTANCE;
    }

    /**
     * Suspends until the experiment cache fetch for the Quick Sends cache config calls back.
     * Nothing is read from the result, so the only effect is a warmed cache.
     */
    public static final Object warmQuickSendsCache(UserSession session, QuickSendsShareSheetIntegration integration,
            CoroutineContinuation continuation) {
        CacheContinuation frame;
        int label;
        if (continuation instanceof CacheContinuation && (frame = (CacheContinuation) continuation).typeId == 11
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CacheContinuation(integration, continuation, 11, 42, 42);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            frame.spilledSession = session;
            frame.label = 1;
            // The cancellable call is completed by CacheCallback. If the callback has already
            // completed it during fetch, getResult returns without suspending.
            SuspendedCall call = CollectionHelper.suspendCancellable(frame);
            AtomicBoolean resumed = AndroidHelpers.newAtomicBoolean();
            ExperimentCache.getInstance(session).fetch(QuickSendsEligibility.CACHE_CONFIG,
                    new CacheCallback(2, call, resumed), "ig_android_quick_sends_cache");
            if (call.getResult() == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps an Ineligible reason code from 0 to 10 to the name used in eligibility and action logs.
     * Any other code throws, and a null code fails on intValue.
     */
    public static final String getReasonName(Integer reason) {
        switch (reason.intValue()) {
            case 0:
                return "config_disabled";
            case 1:
                return "old_wa_version";
            case 2:
                return "not_linked";
            case 3:
                return "already_linked";
            case 4:
                return SharedStringPool.get(220);
            case 5:
                return "not_enabled";
            case 6:
                return CommonStringPool.get(57);
            case 7:
                return "opt_in_dismissed";
            case 8:
                return "wa_feature_disabled";
            case 9:
                return "wa_feature_ipc_error";
            case 10:
                return "verdict_unavailable";
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
    }

    /**
     * Uses the first fragment's view lifecycle scope when that fragment has a view and the config
     * flag is on. Otherwise it uses an application scope, which outlives the screen.
     */
    public static final CoroutineScopeHolder getBottomSheetScope(FragmentManagerCompat host, UserSession session) {
        Fragment fragment = (Fragment) ListUtils.firstOrNull(FragmentManagerUtil.findFragments(host));
        if (fragment != null && fragment.mView != null
                && CoroutineUtils.getBoolean(CoroutineUtils.getDefaultConfig(session), 36327726743051608L)) {
            return FragmentHelpers.viewLifecycleScope(fragment);
        }
        return IgApplicationScope.getScope(1469220369);
    }

    /**
     * Shows the contact sheet for a linked account. It logs an impression first, and it does
     * nothing when the host has no fragment.
     */
    public static final void showLinkedBottomSheet(Context context, FragmentManagerCompat host, UserSession session,
            ShareType shareType, String shareContent, String contentType, String entryPoint, Function0 onConfirm,
            Function0 onSecondaryAction, Function0 onSent, Function0 onDismiss, Function1 resolveUrl) {
        QuickSendsManager manager = QuickSendsManager.getInstance(context);
        Fragment fragment = (Fragment) ListUtils.firstOrNull(FragmentManagerUtil.findFragments(host));
        if (fragment != null) {
            ListenableAction dismissAction = ListenableAction.wrapAction(onDismiss, 982);
            ListenableAction confirmAction = ListenableAction.wrapAction(onConfirm, 983);
            ListenableAction secondaryAction = ListenableAction.wrapAction(onSecondaryAction, 984);
            QuickSendHandler sendHandler = new QuickSendHandler(context, session, manager, contentType, entryPoint,
                    onSent, resolveUrl);
            QuickSendsLogger logger = (QuickSendsLogger) ServiceLocator.get(session, 163867);
            QuickSendsLogger.logSheetEvent(QuickSendsEvent.SHEET_IMPRESSION, logger, "impression",
                    QuickSendsLogger.buildParams("linked", contentType, entryPoint, null));
            ImpressionParams impressionParams = ImpressionParams.DEFAULT;
            LinkedSheetParams sheetParams = new LinkedSheetParams();
            sheetParams.logger = logger;
            sheetParams.linkState = "linked";
            sheetParams.contentType = contentType;
            sheetParams.entryPoint = entryPoint;
            sheetParams.impressionParams = impressionParams;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // dismissReason starts as "user_dismiss" and is shared by the sheet content and the
            // dismiss callbacks, so the callbacks report whatever value was stored last.
            ValueRef dismissReason = SharedHelpers.newObjectRef();
            dismissReason.value = "user_dismiss";
            FragmentActivity activity = fragment.requireActivity();
            // getIdentifier returns 0 when no such id exists. In that case, or when no view with
            // that id is found, the background is left as is.
            int identifier = activity.getResources()
                    .getIdentifier("compose_bottom_sheet_container", "id", activity.getPackageName());
            if (identifier != 0) {
                View view = activity.findViewById(identifier);
                if (view != null) {
                    ViewHelpers.clearBackground(view);
                }
            }
            BottomSheetIcon icon = BottomSheetIcon.INSTANCE;
            String title = FragmentHelpers.getString(fragment, 2131967923);
            BottomSheetConfig header = new BottomSheetConfig(null, icon, title, true);
            ComposableContent content = ComposeLambdas.composable(new SheetContent(session, logger, manager,
                    sheetParams, shareType, shareContent, contentType, entryPoint, confirmAction, secondaryAction,
                    sendHandler, dismissReason), -113164889, true);
            // The same tag is passed for both tag arguments of the request.
            String sheetTag = StringPool.get(541);
            long color = ColorDefaults.UNSPECIFIED;
            SheetStyle style = StyleHelpers.sheetStyle(259);
            BottomSheetRequest.show(new BottomSheetRequest(fragment, null, session, header, null, sheetTag, sheetTag,
                    null, null, style, null, content, color, false, true, false, true),
                    new SheetCallbacks(logger, dismissAction, sheetParams, dismissReason, entryPoint, contentType, 7));
        }
    }

    /**
     * Returns optedIn when a linking flow or sheet is shown, and false on every ineligible path.
     * Each path logs eligibility and an action such as "app_switch", "linking_upsell",
     * "contact_sheet" or "opt_in_sheet".
     */
    public static final boolean showQuickSendsIfEligible(Context context, FragmentManagerCompat host,
            UserSession session, ShareType shareType, String shareContent, Function0 onOptInDismissed,
            Function0 onConfirm, Function0 onSecondaryAction, Function0 onSent, Function0 onSheetShown,
            Function0 onDismiss, Function1 resolveUrl) {
        Fragment fragment = (Fragment) ListUtils.firstOrNull(FragmentManagerUtil.findFragments(host));
        int optInDismissed = 0;
        // Without a host fragment nothing can be shown, so eligibility is logged with an empty
        // link state and the method returns false.
        if (fragment == null) {
            QuickSendsLogger logger = (QuickSendsLogger) FragmentHelpers.getService(session, 163867);
            String contentType = shareType.value;
            logger.logEligibility("", contentType, "no_host_fragment", false);
            logger.logAction("", contentType, "app_switch", "no_host_fragment");
            return false;
        }
        int optedIn = CoroutineUtils.isOptedIn(context, session) ? 1 : 0;
        EligibilityState linkedState = QuickSendsEligibility.resolve(context, session);
        // When resolve gives no verdict, the cached experiment value decides: if it is present the
        // account is Eligible (linked), otherwise NOT_LINKED.
        if (linkedState == null) {
            if (!ExperimentCache.getInstance(session).hasValue(QuickSendsEligibility.CACHE_CONFIG,
                    "ig_android_quick_sends_cache", "WHATSAPP")) {
                Integer reason = IntConstants.NOT_LINKED;
                linkedState = new Ineligible(reason);
            } else {
                linkedState = Eligible.INSTANCE;
            }
        }
        Ineligible ineligible;
        // Eligible continues in the linked branch further down. Ineligible with NOT_LINKED goes to
        // the unlinked upsell here. Any other reason falls through to the logging at the end.
        if (!(linkedState instanceof Eligible)) {
            if (!(linkedState instanceof Ineligible)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            ineligible = (Ineligible) linkedState;
            if (ineligible.reason == IntConstants.NOT_LINKED) {
                // Not linked yet: decide whether to offer the linking upsell.
                QuickSendsLogger logger = (QuickSendsLogger) FragmentHelpers.getService(session, 163867);
                String contentType = shareType.value;
                FxFoaUnifiedWhatsappUpsellApi api = FxFoaUnifiedWhatsappUpsellApi.getInstance(session);
                // This is a snapshot of the shared feature-check state; it is not refreshed in
                // this method.
                boolean checked = eligibilityChecked;
                boolean enabled = isEligible.get();
                boolean failed = isLinked.get();
                EligibilityState unlinkedState = QuickSendsEligibility.resolve(context, session);
                // Reasons are checked in a fixed order: a cached experiment value means
                // ALREADY_LINKED, a failed check means FEATURE_CHECK_FAILED, a disabled feature
                // means FEATURE_DISABLED, and only after those is the cached upsell verdict
                // consulted.
                if (unlinkedState == null) {
                    Integer reason = null;
                    if (ExperimentCache.getInstance(session).hasValue(QuickSendsEligibility.CACHE_CONFIG,
                            "ig_android_quick_sends_cache", "WHATSAPP")) {
                        reason = IntConstants.ALREADY_LINKED;
                    } else if (checked && failed) {
                        reason = IntConstants.FEATURE_CHECK_FAILED;
                    } else if (checked && !enabled) {
                        reason = IntConstants.FEATURE_DISABLED;
                    } else {
                        long ttl = CoroutineUtils.getLong(MobileConfigs.getConfig(session, false), 36609420762946920L);
                        // This is the verdict warmed by prefetchUpsellEligibility under the same
                        // key and config parameter. When nothing is cached, the result is
                        // INSTALL_MISMATCH.
                        UpsellEligibility upsell = FxFoaUnifiedWhatsappUpsellApi.getInstance(session)
                                .getCachedEligibility("IG_TO_WA_QUICK_SENDS", ttl);
                        if (upsell != null) {
                            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigs.getConfig(session,
                                    false);
                            if (config.getBoolean(36327945786121781L)) {
                                reason = IntConstants.UPSELL_SUPPRESSED;
                            } else if (!config.getBoolean(36327945786187318L)) {
                                reason = IntConstants.UPSELL_NOT_ENABLED;
                            } else {
                                ConfigContext verdictConfig = MobileConfigs.getConfig(session, false);
                                Boolean verdict = upsell.serverVerdict;
                                boolean matches;
                                // The server verdict is compared only when it is present and both
                                // flags allow it. Otherwise the eligible flag is compared with
                                // optedIn. For example, eligible true with optedIn 1 matches,
                                // while eligible true with optedIn 0 gives INSTALL_MISMATCH.
                                if (verdict != null
                                        && !((MobileConfigUnsafeContext) verdictConfig)
                                        .getBooleanWithOptions(ConfigOptions.STANDARD, 36327945786318391L)
                                        && ((MobileConfigUnsafeContext) verdictConfig).getBoolean(36327945786449464L)) {
                                    matches = verdict.equals(optedIn != 0);
                                } else {
                                    matches = (upsell.eligible ? 1 : 0) == optedIn;
                                }
                                if (matches) {
                                    unlinkedState = Eligible.INSTANCE;
                                } else {
                                    reason = IntConstants.INSTALL_MISMATCH;
                                }
                            }
                        } else {
                            reason = IntConstants.INSTALL_MISMATCH;
                        }
                    }
                    if (unlinkedState == null) {
                        unlinkedState = new Ineligible(reason);
                    }
                }
                if (!(unlinkedState instanceof Eligible)) {
                    if (!(unlinkedState instanceof Ineligible)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    String reasonName = getReasonName(((Ineligible) unlinkedState).reason);
                    logger.logEligibility("unlinked", contentType, reasonName, false);
                    logger.logAction("unlinked", contentType, "app_switch", reasonName);
                    // The attempt is recorded whether or not the upsell is shown.
                    LinkingAnalytics.INSTANCE.recordAttempt(LinkedApp.WHATSAPP, session, "IG_TO_WA_QUICK_SENDS");
                    return false;
                }
                logger.logEligibility("unlinked", contentType, null, optedIn != 0);
                logger.logAction("unlinked", contentType, "linking_upsell", null);
                LinkingAnalytics.INSTANCE.recordAttempt(LinkedApp.WHATSAPP, session, "IG_TO_WA_QUICK_SENDS");
                // onSheetShown runs before the flow is launched, and only on paths that show UI.
                if (onSheetShown != null) {
                    onSheetShown.invoke();
                }
                LinkingFlowLauncher.INSTANCE.show(fragment, session, createLinkingFlowConfig(session, shareType),
                        "IG_TO_WA_QUICK_SENDS", "unlinked", contentType,
                        new UnlinkedCallbacks(context, host, session, api, shareType, onOptInDismissed, onConfirm,
                        onSecondaryAction, onSent, onDismiss, resolveUrl, shareContent, optedIn),
                        new SheetDismissHandler(logger, onOptInDismissed, contentType, 25),
                        CoroutineUtils.getBoolean(MobileConfigs.getConfig(session, false), 36327726743051608L)
                        ? ListenableAction.wrapAction(onDismiss, 981) : null);
                return optedIn != 0;
            }
        } else {
            // The consent record is read twice: status ZERO marks consent as granted, and status
            // ONE marks a dismissed opt-in, both only for this account.
            String accountId = QuickSendsConsentStore.getAccountId(session);
            int consentGranted = 0;
            if (accountId != null) {
                ConsentRecord record = (ConsentRecord) QuickSendsConsentStore.consentRecord.get();
                if (record != null && accountId.equals(record.accountId) && record.status == IntConstants.ZERO) {
                    consentGranted = 1;
                }
                ConsentRecord current = (ConsentRecord) QuickSendsConsentStore.consentRecord.get();
                if (current != null && accountId.equals(current.accountId) && current.status == IntConstants.ONE) {
                    optInDismissed = 1;
                }
            }
            boolean checked = eligibilityChecked;
            boolean enabled = isEligible.get();
            boolean failed = isLinked.get();
            EligibilityState state;
            // A failed check takes priority over a disabled feature. Before any check has
            // finished, both tests pass and the state is Eligible.
            if (checked && failed) {
                state = new Ineligible(IntConstants.FEATURE_CHECK_FAILED);
            } else if (checked && !enabled) {
                state = new Ineligible(IntConstants.FEATURE_DISABLED);
            } else {
                state = Eligible.INSTANCE;
            }
            if (state instanceof Eligible) {
                if (CoroutineUtils.getBoolean(MobileConfigs.getDefaultConfig(session), 36327726742789462L)) {
                    state = Eligible.INSTANCE;
                } else {
                    Integer reason = IntConstants.ZERO;
                    state = new Ineligible(reason);
                }
                if (state instanceof Eligible) {
                    Integer mode;
                    // Granted consent selects direct mode. Otherwise the flag selects NOT_LINKED
                    // mode, which needs a cached linked verdict, or else opt-in mode, which is
                    // blocked after a dismissal.
                    if (consentGranted != 0) {
                        mode = IntConstants.ZERO;
                    } else if (CoroutineUtils.getBoolean(MobileConfigs.getDefaultConfig(session), 36327726743313755L)) {
                        mode = IntConstants.NOT_LINKED;
                    } else {
                        mode = IntConstants.ONE;
                    }
                    UpsellEligibility upsell;
                    if (mode == IntConstants.NOT_LINKED) {
                        FxFoaUnifiedWhatsappUpsellApi api = FxFoaUnifiedWhatsappUpsellApi.getInstance(session);
                        long ttl = CoroutineUtils.getLong(MobileConfigs.getConfig(session, false), 36609201719876908L);
                        // This uses the same key and clamped TTL as
                        // prefetchLinkedUpsellEligibility, so a prefetched verdict is found here.
                        upsell = api.getCachedEligibility("IG_TO_WA_QUICK_SENDS_LINKED",
                                ttl > 0L ? MathUtils.clamp(ttl, 60L, 86400L) : 3600L);
                    } else {
                        upsell = null;
                    }
                    int modeValue = mode.intValue();
                    if (modeValue == 0) {
                        state = Eligible.INSTANCE;
                    } else if (modeValue == 1) {
                        state = optInDismissed == 0 ? Eligible.INSTANCE : new Ineligible(IntConstants.OPT_IN_DISMISSED);
                    } else {
                        state = upsell != null ? Eligible.INSTANCE : new Ineligible(IntConstants.NO_UPSELL_VERDICT);
                    }
                    if (state instanceof Eligible) {
                        // A verdict exists only in NOT_LINKED mode. The other modes skip the
                        // install comparison.
                        if (upsell != null) {
                            Boolean verdict = upsell.serverVerdict;
                            boolean matches;
                            if (verdict != null
                                    && !SharedHelpers.isEnabled(ConfigOptions.STANDARD,
                                    MobileConfigs.getDefaultConfig(session), 36327726743117145L)
                                    && CoroutineUtils.getBoolean(MobileConfigs.getDefaultConfig(session),
                                    36327726743248218L)) {
                                matches = verdict.equals(optedIn != 0);
                            } else {
                                matches = (upsell.eligible ? 1 : 0) == optedIn;
                            }
                            state = matches ? Eligible.INSTANCE : new Ineligible(IntConstants.INSTALL_MISMATCH);
                        } else {
                            state = Eligible.INSTANCE;
                        }
                        if (state instanceof Eligible) {
                            QuickSendsLogger logger = (QuickSendsLogger) FragmentHelpers.getService(session, 163867);
                            String contentType = shareType.value;
                            logger.logEligibility("linked", contentType, null, optedIn != 0);
                            logger.logAction("linked", contentType, consentGranted != 0 ? "contact_sheet" : "opt_in_sheet",
                                    null);
                            LinkingAnalytics.INSTANCE.recordAttempt(LinkedApp.WHATSAPP, session,
                                    "IG_TO_WA_QUICK_SENDS_LINKED");
                            // Without consent, the opt-in flow is launched with LinkedCallbacks,
                            // and SheetDismissHandler gets the account id. With consent, the
                            // contact sheet opens directly with entry point "share_sheet".
                            if (consentGranted == 0) {
                                if (onSheetShown != null) {
                                    onSheetShown.invoke();
                                }
                                LinkingFlowLauncher.INSTANCE.show(fragment, session,
                                        createLinkingFlowConfig(session, shareType), "IG_TO_WA_QUICK_SENDS_LINKED",
                                        "linked", contentType,
                                        new LinkedCallbacks(context, host, session, shareType, accountId, shareContent,
                                        contentType, onConfirm, onSecondaryAction, onSent, onDismiss, resolveUrl),
                                        new SheetDismissHandler(onOptInDismissed, session, accountId, 24),
                                        CoroutineUtils.getBoolean(MobileConfigs.getConfig(session, false),
                                        36327726743051608L) ? ListenableAction.wrapAction(onDismiss, 980) : null);
                                return optedIn != 0;
                            }
                            if (onSheetShown != null) {
                                onSheetShown.invoke();
                            }
                            showLinkedBottomSheet(context, host, session, shareType, shareContent, contentType,
                                    "share_sheet", onConfirm, onSecondaryAction, onSent, onDismiss, resolveUrl);
                            return optedIn != 0;
                        }
                    }
                }
            }
            if (!(state instanceof Ineligible)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            ineligible = (Ineligible) state;
        }
        // Every ineligible outcome reaches this point except the unlinked ones that returned
        // earlier, so the link state is logged as "linked" even for reasons from the first
        // resolve.
        String reasonName = getReasonName(ineligible.reason);
        QuickSendsLogger logger = (QuickSendsLogger) FragmentHelpers.getService(session, 163867);
        String contentType = shareType.value;
        logger.logEligibility("linked", contentType, reasonName, false);
        logger.logAction("linked", contentType, "app_switch", reasonName);
        LinkingAnalytics.INSTANCE.recordAttempt(LinkedApp.WHATSAPP, session, "IG_TO_WA_QUICK_SENDS_LINKED");
        return false;
    }

    /**
     * Runs the feature check over IPC, waiting synchronously for the result. It updates
     * isEligible, isLinked and eligibilityChecked, and returns whether the feature is enabled.
     */
    public static final boolean fetchEligibility(SessionBase session) {
        // Only the first caller performs the IPC check; later callers read the cached verdict.
        if (!isCheckingEligibility.compareAndSet(false, true)) {
            // This method does not clear the guard. A caller arriving while the first check is
            // still running gets isEligible's current value, which is true until the check sets
            // it.
            return isEligible.get();
        }
        GetFeatureEligibilityResultSuccess success;
        boolean enabled;
        try {
            ChildSerializer[] serializers = GetFeatureEligibilityOperation.$childSerializers;
            IpcFeature feature = IpcFeature.QUICK_SENDS;
            GetFeatureEligibilityOperation operation = new GetFeatureEligibilityOperation(feature, null, 1, null, null,
                    null, false);
            OperationHolder request = new OperationHolder(operation, 2);
            OperationHolder pending = WhatsAppAccountsCenterUnlinkedOperationsApi.INSTANCE.getClient()
                    .execute(session, request, "ig_quick_sends");
            OperationResult result = (OperationResult) BlockingRunner.run(2, new OperationMapper(pending, 24));
            if (result instanceof GetFeatureEligibilityResultSuccess) {
                success = (GetFeatureEligibilityResultSuccess) result;
                enabled = success.enabled;
            } else {
                success = null;
                enabled = false;
            }
            // Any non-success result counts as disabled.
            isEligible.set(enabled);
        } catch (Exception e) {
            // An exception marks the feature disabled, marks the check as failed and still sets
            // eligibilityChecked, so readers stop treating the state as unknown.
            isEligible.set(false);
            isLinked.set(true);
            eligibilityChecked = true;
            return false;
        }
        // failed is true exactly when the result was not a success.
        boolean failed = ObjectChecks.isNull(success);
        isLinked.set(failed);
        eligibilityChecked = true;
        return enabled;
    }

    /**
     * Used only to create the shared instance; it takes no state from its argument.
     */
    public QuickSendsShareSheetIntegration(int marker) {}
}
