/*
 * Runs one of many small actions, chosen by an integer id fixed at construction, whenever a
 * single-argument callback fires. The actions cancel request tokens and jobs, edit session state
 * maps, log commerce analytics, hand prediction results to stores or callbacks, and finish
 * fragment flows. Each call to invoke switches on the id and casts the captured object and the
 * argument to the types that branch expects; a wrong type throws ClassCastException. Most branches
 * return Unit.INSTANCE, but some return a lookup result, a rebuilt cohort or a new CaseDispatcher.
 * Case 44 builds another instance with id 43 and installs it as a job completion handler, so those
 * two branches run one after the other.
 */
package app.ui;

import android.icu.util.TimeZone;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.tigon.TigonRequestToken;
import com.dalnera.barcelona.interactive.ButtonSparklesAnimationState;
import com.dalnera.common.session.UserSession;
import com.dalnera.igsignals.core.IgSignalsModelPrediction;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceCohort;
import com.meta.arfx.ems.core.EMSElementManagerImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.ARP;
import X._0rn;
import X._2ai;
import X._4eN;

// Function1 whose behaviour is picked by $caseId and applied with the object captured in $copy.
public final class CallbackDispatcher4 extends LambdaBase implements Function1 {
    /**
     * Set once by the creator and never changed. Ids with no case label of their own, such as 2,
     * 31 and 38, fall into the default branch.
     */
    public final int $caseId;
    /**
     * The captured object. Its expected type depends on $caseId and may be a request token, a
     * callback, a map, a fragment, an AtomicReference and more.
     */
    public final Object $copy;

    /**
     * Assigns both fields with no validation, so an id paired with the wrong captured type only
     * fails later, inside invoke.
     */
    @NeverInline
    public CallbackDispatcher4(Object captured, int caseId) {
        super(1);
        $caseId = caseId;
        $copy = captured;
    }

    /**
     * The argument obj is ignored by the branches that act only on the captured object: 0, 8, 10,
     * 11, 14 to 16, 24, 25, 30, 33, 34, 36, 37, 39, 43 to 45 and the default. Every other branch
     * casts or converts obj first.
     */
    @Override
    public final Object invoke(Object obj) {
        ResultWrapper resultWrapper;
        Object value;

        switch ($caseId) {
            // Cancels the captured token directly; the argument plays no part.
            case 0: {
                ((TigonRequestToken) $copy).cancel();
                return Unit.INSTANCE;
            }
            // If obj is a ResultWrapper holding a non-null value, that value goes to the captured
            // callback. A null obj or a null value sends _4eN.A00 instead, so the callback is
            // invoked exactly once on either path. A non-null obj of another type throws
            // ClassCastException.
            case 1: {
                Function1 function1 = (Function1) $copy;
                if (obj != null
                    && (resultWrapper = (ResultWrapper) obj) != null
                    && (value = resultWrapper.value) != null) {
                    function1.invoke(value);
                    return Unit.INSTANCE;
                }
                value = _4eN.A00;
                function1.invoke(value);
                return Unit.INSTANCE;
            }
            // ImmutableMaps.merge gets the current extraParams map first and the captured map
            // second. Its result replaces the field on the session extras.
            case 3: {
                SessionState2 sessionState = (SessionState2) obj;
                Preconditions.requireNonNull(sessionState);
                SessionExtras sessionExtras = sessionState.extras;
                sessionExtras.extraParams = ImmutableMaps.merge(sessionExtras.extraParams, (java.util.Map) $copy);
                return Unit.INSTANCE;
            }
            // Same merge as case 3, applied to the metrics tags.
            case 4: {
                SessionState2 sessionState2 = (SessionState2) obj;
                Preconditions.requireNonNull(sessionState2);
                SessionMetrics sessionMetrics = sessionState2.metrics;
                sessionMetrics.tags = ImmutableMaps.merge(sessionMetrics.tags, (java.util.Map) $copy);
                return Unit.INSTANCE;
            }
            // The captured object is the key into the registry entries. A missing key leaves the
            // registry untouched; a found entry has its state set to IntConstants.DISABLED.
            case 5: {
                SessionState2 sessionState3 = (SessionState2) obj;
                Preconditions.requireNonNull(sessionState3);
                RegistryEntry registryEntry = (RegistryEntry) sessionState3.registry.entries.get($copy);
                if (registryEntry != null) {
                    registryEntry.state = IntConstants.DISABLED;
                }
                return Unit.INSTANCE;
            }
            // Replaces the overrides map wholesale with the captured map, with no merge as in
            // cases 3 and 4.
            case 6: {
                SessionState2 sessionState4 = (SessionState2) obj;
                Preconditions.requireNonNull(sessionState4);
                sessionState4.config.overrides = (java.util.Map) $copy;
                return Unit.INSTANCE;
            }
            // Installs the captured CachePolicy on the session config, replacing whatever policy
            // was there.
            case 7: {
                SessionState2 sessionState5 = (SessionState2) obj;
                Preconditions.requireNonNull(sessionState5);
                sessionState5.config.policy = (CachePolicy) $copy;
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineContextCombiner.cancelAll((_2ai) $copy);
                return Unit.INSTANCE;
            }
            // Returns a value rather than Unit. The argument is converted to a string and looked
            // up in the captured stats' timed entries, and the result is null when that map is
            // absent.
            case 9: {
                String string = ComposerUtils.asString(obj);
                TimedEntryMap timedEntryMap = ((FrameStats) $copy).timedEntries;
                return timedEntryMap != null ? TimedEntryLookup.lookup(timedEntryMap, string) : null;
            }
            case 10: {
                ((OcrVerdictListener) $copy).continuation.set(null);
                return Unit.INSTANCE;
            }
            // Closes the pending request at most once. The check and the writes happen under the
            // request's own monitor, so any call after the first sees closed as true and does
            // nothing.
            case 11: {
                PendingRequest pendingRequest = (PendingRequest) $copy;
                synchronized (pendingRequest) {
                    if (!pendingRequest.closed) {
                        pendingRequest.closed = true;
                        // The callback is cleared and the cancelled flag set before the token is
                        // cancelled, all while the monitor is held.
                        pendingRequest.callback = null;
                        pendingRequest.cancelled = true;
                        TigonRequestToken tigonRequestToken = pendingRequest.token;
                        // A null token means there is nothing to cancel, and only the flags
                        // change.
                        if (tigonRequestToken != null) {
                            tigonRequestToken.cancel();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // obj must be an InboxDestination. It is launched for the captured UserSession, with
            // null and _4eN.A00 as the remaining arguments.
            case 12: {
                Preconditions.requireNonNull((InboxDestination) obj);
                InboxLauncher.launch(
                    (InboxDestination) obj,
                    (UserSession) $copy,
                    null,
                    _4eN.A00);
                return Unit.INSTANCE;
            }
            // Both trailing IntConstants arguments to showOffer depend on this branch. The fourth
            // is always ENABLED and the fifth follows obj, so true passes ENABLED twice and false
            // passes ENABLED then DISABLED.
            case 13: {
                boolean bool = ComposerUtils.asBoolean(obj);
                SessionStateFactory create = SessionStateFactory.create((UserSession) $copy);
                // SessionStateFactory.create must return non-null before showOffer is called on
                // it.
                Preconditions.requireNonNull(create);
                Integer enabled = IntConstants.ENABLED;
                Integer offerState = bool ? enabled : IntConstants.DISABLED;
                create.showOffer(
                    OfferPlacements.PRIMARY,
                    OnboardingDestination.FLOATING_BUTTON_OFFER,
                    PlacementKind.MUSE_PLACEMENT_SETUP,
                    enabled,
                    offerState,
                    _4eN.A00);
                return Unit.INSTANCE;
            }
            // Stops all four sparkle animations in the order second, first, fourth, third. It then
            // returns a new CaseDispatcher with id 9 over the same state instead of Unit.
            case 14: {
                ButtonSparklesAnimationState buttonSparklesAnimationState = (ButtonSparklesAnimationState) $copy;
                buttonSparklesAnimationState.secondSparkle.stop();
                buttonSparklesAnimationState.firstSparkle.stop();
                buttonSparklesAnimationState.fourthSparkle.stop();
                buttonSparklesAnimationState.thirdSparkle.stop();
                return new CaseDispatcher(buttonSparklesAnimationState, 9);
            }
            // Returns a new CaseDispatcher with id 14 over the captured object and ignores obj.
            // Case 16 does the same with id 15.
            case 15: {
                return new CaseDispatcher($copy, 14);
            }
            case 16: {
                return new CaseDispatcher($copy, 15);
            }
            // A successful prediction passes its value, cast to long, to the captured callback; a
            // failed prediction passes -1L.
            case 17: {
                IgSignalsModelPrediction igSignalsModelPrediction = (IgSignalsModelPrediction) obj;
                Preconditions.requireNonNull(igSignalsModelPrediction);
                ((Function1) $copy).invoke(igSignalsModelPrediction.succeeded
                    ? (long) igSignalsModelPrediction.value
                    : -1L);
                return Unit.INSTANCE;
            }
            // Logs only when the holder has a product logger. True maps to DESCRIPTION_EXPAND and
            // false to DESCRIPTION_COLLAPSE, both under the DESCRIPTION section.
            case 18: {
                boolean bool2 = ComposerUtils.asBoolean(obj);
                AnalyticsLogger analyticsLogger = ((CommerceHolder) $copy).product;
                if (analyticsLogger != null) {
                    AnalyticsEvent2 analyticsEvent2 = bool2
                        ? AnalyticsEvent2.DESCRIPTION_EXPAND
                        : AnalyticsEvent2.DESCRIPTION_COLLAPSE;
                    AnalyticsLogger.logEvent(
                        analyticsEvent2,
                        ContentSection2.DESCRIPTION,
                        analyticsLogger,
                        _4eN.A00);
                }
                return Unit.INSTANCE;
            }
            // Shows the disclaimer string taken from obj on the holder's fragment.
            case 19: {
                String string2 = ComposerUtils.asString(obj);
                DisclaimerLauncher.show(((CommerceHolder) $copy).fragment, string2);
                return Unit.INSTANCE;
            }
            // obj is passed to Preconditions.checkIndex with 0, then handed to requestPagedImages
            // with 0 and true as the trailing arguments.
            case 20: {
                Preconditions.checkIndex((List) obj, 0);
                CommerceHolder.requestPagedImages((CommerceHolder) $copy, (List) obj, 0, true);
                return Unit.INSTANCE;
            }
            // Same pattern as case 18 for the product media carousel. True logs CAROUSEL_OPENED,
            // false logs CAROUSEL_CLOSED, and nothing is logged without a product logger.
            case 21: {
                boolean bool3 = ComposerUtils.asBoolean(obj);
                AnalyticsLogger analyticsLogger2 = ((CommerceHolder) $copy).product;
                if (analyticsLogger2 != null) {
                    ContentSection2 contentSection2 = ContentSection2.PRODUCT_MEDIA_CAROUSEL;
                    AnalyticsEvent2 analyticsEvent22 = bool3
                        ? AnalyticsEvent2.CAROUSEL_OPENED
                        : AnalyticsEvent2.CAROUSEL_CLOSED;
                    AnalyticsLogger.logEvent(
                        analyticsEvent22,
                        contentSection2,
                        analyticsLogger2,
                        _4eN.A00);
                }
                return Unit.INSTANCE;
            }
            // A tap is logged only when buildPill returns a pair and the holder has a product
            // logger. The pair supplies the section, which must be non-null, and the string passed
            // to logAction.
            case 22: {
                Preconditions.requireNonNull((PillModel) obj);
                CommerceHolder commerceHolder = (CommerceHolder) $copy;
                Pair2 pair22 = CommerceHolder.buildPill((PillModel) obj);
                if (pair22 != null) {
                    ContentSection2 contentSection22 = (ContentSection2) pair22.first;
                    String string3 = (String) pair22.second;
                    AnalyticsLogger analyticsLogger3 = commerceHolder.product;
                    if (analyticsLogger3 != null) {
                        Preconditions.requireNonNull(contentSection22);
                        AnalyticsLogger.logAction(
                            null,
                            contentSection22,
                            AnalyticsAction.TAP,
                            analyticsLogger3,
                            string3,
                            _4eN.A00);
                    }
                }
                return Unit.INSTANCE;
            }
            // Here the roles are swapped: obj is the logger, and the captured object is the
            // section it logs.
            case 23: {
                Preconditions.requireNonNull((AnalyticsLogger) obj);
                ((AnalyticsLogger) obj).logSection(
                    (ContentSection2) $copy,
                    _4eN.A00);
                return Unit.INSTANCE;
            }
            // The logger field is replaced by whatever IteratorUtils2.clearListener returns for
            // it.
            case 24: {
                GcRedLoggerManager gcRedLoggerManager = (GcRedLoggerManager) $copy;
                gcRedLoggerManager.logger = IteratorUtils2.clearListener(gcRedLoggerManager.logger);
                return Unit.INSTANCE;
            }
            // The handle is read from the AtomicReference at call time, so whatever was stored
            // last is cancelled, and an empty reference does nothing. Case 33 does the same for a
            // request token.
            case 25: {
                RequestHandle requestHandle = (RequestHandle) ((AtomicReference) $copy)
                    .get();
                if (requestHandle != null) {
                    requestHandle.cancel();
                }
                return Unit.INSTANCE;
            }
            // A successful prediction is stored and forwarded while the store's lock is held. A
            // failed one skips the map and is dispatched without the lock, with FeatureKey(33) in
            // place of the pending-list callback.
            case 26: {
                IgSignalsModelPrediction igSignalsModelPrediction2 = (IgSignalsModelPrediction) obj;
                Preconditions.requireNonNull(igSignalsModelPrediction2);
                // The double negation reduces to succeeded being true.
                if (!(!igSignalsModelPrediction2.succeeded)) {
                    ReentrantLock reentrantLock = ((PredictionStore) $copy).lock;
                    reentrantLock.lock();
                    try {
                        // A prediction without a key is not stored, but it can still be dispatched
                        // below.
                        PredictionKey predictionKey = igSignalsModelPrediction2.key;
                        if (predictionKey != null) {
                            ((PredictionStore) $copy)
                                .predictions.put(predictionKey.id(),
                                    igSignalsModelPrediction2);
                        }
                        List list = ((PredictionStore) $copy).pending;
                        // Dispatch with a DelayedCallback over the pending list happens only when
                        // that list exists.
                        if (list != null) {
                            PredictionStore.dispatch(
                                (PredictionStore) $copy,
                                igSignalsModelPrediction2,
                                new DelayedCallback(list, 43));
                        }
                        return Unit.INSTANCE;
                    } finally {
                        // The unlock sits in finally, so the lock is released even if put or
                        // dispatch throws, and also after the return above.
                        reentrantLock.unlock();
                    }
                }
                // Reached only for unsuccessful predictions.
                PredictionStore.dispatch(
                    (PredictionStore) $copy,
                    igSignalsModelPrediction2,
                    new FeatureKey(33));
                return Unit.INSTANCE;
            }
            // Returns a rebuilt cohort instead of Unit. ImmutableMaps.merge gets the captured map
            // first and the cohort's own attributes second, the reverse of case 3, and every other
            // field is passed to GuidanceCohort.create as read.
            case 27: {
                GuidanceCohort guidanceCohort = (GuidanceCohort) obj;
                Preconditions.requireNonNull(guidanceCohort);
                LinkedHashMap linkedHashMap = ImmutableMaps.merge(
                    (java.util.Map) $copy,
                    guidanceCohort.attributes);
                return GuidanceCohort.create(guidanceCohort.type, guidanceCohort.id, guidanceCohort.name, linkedHashMap, guidanceCohort.timestamp, guidanceCohort.enabled);
            }
            case 28: {
                TimedFlag timedFlag = (TimedFlag) obj;
                // obj must be a TimedFlag. Its timestamp is compared with the sheet's
                // scheduledSubmitId, and its enabled flag picks the success or the failure path.
                Preconditions.checkIndex(timedFlag, 0);
                EmailTypoSheet emailTypoSheet = (EmailTypoSheet) $copy;
                // only the result of the currently scheduled submit is handled
                if (emailTypoSheet.scheduledSubmitId == null
                    || emailTypoSheet.scheduledSubmitId.longValue() == timedFlag.timestamp) {
                    // A null scheduledSubmitId also passes the check. The id and the job are
                    // cleared before the view checks, so they are reset even when the fragment is
                    // detached and no UI update follows.
                    emailTypoSheet.scheduledSubmitId = null;
                    ActiveJob activeJob = emailTypoSheet.submitJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    emailTypoSheet.submitJob = null;
                    if (emailTypoSheet.isAdded() && emailTypoSheet.mView != null) {
                        // Loading is switched off before branching, so it happens on both the
                        // success and the failure path.
                        emailTypoSheet.getViewModel().setLoading(false);
                        if (timedFlag.enabled) {
                            EmailTypoSheet.handleSubmitSuccess(
                                emailTypoSheet);
                        } else {
                            EmailTypoSheet.finishOnSubmitFailure(
                                emailTypoSheet);
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 29: {
                List list2 = (List) obj;
                EmailTypoSheet emailTypoSheet2 = (EmailTypoSheet) $copy;
                // The analytics event is logged only when the view model reports ready and
                // FormAnalytics.ANALYTICS is set. The page step below runs either way.
                if (emailTypoSheet2.getViewModel().isReady()) {
                    FormEventLogger formEventLogger = FormAnalytics.ANALYTICS;
                    if (formEventLogger != null) {
                        String string4 = StringTable3.lookupString(600);
                        FormEventLogger.logEvent(
                            formEventLogger,
                            string4,
                            null,
                            null,
                            _4eN.A00);
                    }
                }
                ViewPager2 viewPager2 = emailTypoSheet2.viewPager;
                if (viewPager2 != null) {
                    // The section is looked up at viewPager2.A00. A missing pager or a null
                    // section skips onPageNextResult, which otherwise receives the list from obj
                    // and false.
                    FormSection formSection = emailTypoSheet2
                        .getViewModel()
                        .sectionAt(viewPager2.A00);
                    if (formSection != null) {
                        EmailTypoSheet.onPageNextResult(
                            emailTypoSheet2,
                            formSection,
                            list2,
                            false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 30: {
                LambdaFactory.cancelJob((ActiveJob) $copy);
                return Unit.INSTANCE;
            }
            // Any argument that is not a CancellationException returns at once. For a
            // CancellationException, locking and at once unlocking the manager's lock makes this
            // thread wait until any other holder releases it, with no work done under it.
            case 32: {
                if (!(obj instanceof CancellationException)) {
                    return Unit.INSTANCE;
                }
                ReentrantLock elementLock = ((EMSElementManagerImpl) $copy).lock;
                elementLock.lock();
                elementLock.unlock();
                return Unit.INSTANCE;
            }
            case 33: {
                TigonRequestToken tigonRequestToken2 = (TigonRequestToken) ((AtomicReference) $copy)
                    .get();
                if (tigonRequestToken2 != null) {
                    tigonRequestToken2.cancel();
                }
                return Unit.INSTANCE;
            }
            // Marks the slot closed and inactive, then takes and clears the callback in one
            // getAndSet. Only the first run therefore finds a callback, and it sends that callback
            // a StringPayload built from ParamKeyCallSite.lookupString(90).
            case 34: {
                ResponseSlot responseSlot = (ResponseSlot) $copy;
                responseSlot.closed = true;
                responseSlot.active = false;
                Function1 function12 = (Function1) responseSlot.callbackRef
                    .getAndSet(null);
                if (function12 != null) {
                    function12.invoke(
                        new StringPayload(ParamKeyCallSite.lookupString(90)));
                }
                return Unit.INSTANCE;
            }
            // The callback is fetched from the AtomicReference on every call, so the cursor goes
            // to whichever callback is stored at that moment, boxed with Long.valueOf.
            case 35: {
                long cursor = ComposerUtils.asLong(obj);
                Function1 function13 = (Function1) ((AtomicReference) $copy).get();
                function13.invoke(Long.valueOf(cursor));
                return Unit.INSTANCE;
            }
            // Restarts the screen's controller with a new BioCallback (id 23) over the screen
            // state and the context ScopeProvider returns for that state.
            case 36: {
                ScreenState screenState = ((ScreenHolder) $copy).screen;
                PrivacyNuxController privacyNuxController = screenState.controller;
                _0rn contextFor = ScopeProvider.contextFor(screenState);
                BioCallback feedCallback = new BioCallback(screenState, 23);
                privacyNuxController.restart(feedCallback, contextFor);
                return Unit.INSTANCE;
            }
            // Replaces the controller's currentJob with the result of
            // IteratorUtils2.clearListener, as case 24 does for a logger.
            case 37: {
                PrivacyNuxController privacyNuxController2 = ((ScreenHolder) $copy)
                    .screen
                    .controller;
                privacyNuxController2.currentJob = IteratorUtils2.clearListener(privacyNuxController2.currentJob);
                return Unit.INSTANCE;
            }
            // Clears the static session only if it is still the captured object, compared by
            // reference. If a different session has been stored since, it is left in place.
            case 39: {
                if (ActiveTryOnSession.current == $copy) {
                    ActiveTryOnSession.current = null;
                }
                return Unit.INSTANCE;
            }
            // A null captured ViewCache means nothing happens. Otherwise the requested mode is
            // applied to the board config held in the flow and the active mode is read back. The
            // cache's job is cancelled only if that active mode now equals the requested one, and
            // detach then release run in every non-null case.
            case 40: {
                RenderMode renderMode = (RenderMode) obj;
                Preconditions.requireNonNull(renderMode);
                ViewCache viewCache = (ViewCache) $copy;
                if (viewCache != null) {
                    ARP mutableStateFlow = viewCache.flow;
                    BoardConfig boardConfig = (BoardConfig) CollectionUtils.getBoardConfig(mutableStateFlow);
                    BoardConfig.apply(boardConfig.activeMode, renderMode, boardConfig.defaultMode, boardConfig, mutableStateFlow);
                    // Reading the config again after apply picks up whatever apply left in the
                    // flow, rather than the reference read before it.
                    RenderMode renderMode2 = ((BoardConfig) MathUtil.getBoardConfig(mutableStateFlow)).activeMode;
                    if (renderMode == renderMode2) {
                        ActiveJob activeJob2 = viewCache.job;
                        if (activeJob2 != null) {
                            activeJob2.cancel(null);
                        }
                    }
                    ViewCache.detach(viewCache);
                    ViewCache.release(viewCache);
                }
                return Unit.INSTANCE;
            }
            case 41: {
                long longValue = ComposerUtils.asLong(obj);
                ((ARP) $copy).Ep7(longValue);
                return Unit.INSTANCE;
            }
            // ICU's TimeZone.getCanonicalID returns null for an id it does not know, and the raw
            // string is then used as is. The holder and its host, when present, get the same id.
            // The picker is dismissed whenever the fragment is added, even without a presenter.
            case 42: {
                String string5 = ComposerUtils.asString(obj);
                TimeZonePickerFragment timeZonePickerFragment = (TimeZonePickerFragment) $copy;
                if (timeZonePickerFragment.isAdded()) {
                    TimeZonePresenter timeZonePresenter = timeZonePickerFragment.presenter;
                    if (timeZonePresenter != null) {
                        TimeZoneHolder timeZoneHolder = timeZonePresenter.holder;
                        String canonicalID = TimeZone.getCanonicalID(string5);
                        if (canonicalID == null) {
                            canonicalID = string5;
                        }
                        timeZoneHolder.zoneId = canonicalID;
                        ConnectorStateHolder connectorStateHolder = timeZoneHolder.host;
                        if (connectorStateHolder != null) {
                            connectorStateHolder.setTimeZoneId(canonicalID);
                        }
                    }
                    FragmentDismissHelper.dismissSelf(timeZonePickerFragment);
                }
                return Unit.INSTANCE;
            }
            // Runs onSerpReady only while the fragment is added and its tab manager has an active
            // tab; case 45 skips the tab check.
            case 43: {
                SerpParentFragment serpParentFragment = (SerpParentFragment) $copy;
                if (serpParentFragment.isAdded() && serpParentFragment.getSerpTabManager().activeTab != null) {
                    SerpParentFragment.onSerpReady(serpParentFragment);
                }
                return Unit.INSTANCE;
            }
            // Does nothing right away. It installs a new dispatcher with id 43 as the completion
            // handler, so the ready check runs when the pending job completes. With no pending
            // job, nothing is scheduled.
            case 44: {
                SerpParentFragment serpParentFragment2 = (SerpParentFragment) $copy;
                ActiveJob activeJob3 = serpParentFragment2.pendingJob;
                if (activeJob3 != null) {
                    activeJob3.setCompletionHandler(new CallbackDispatcher4(serpParentFragment2, 43));
                }
                return Unit.INSTANCE;
            }
            case 45: {
                SerpParentFragment serpParentFragment3 = (SerpParentFragment) $copy;
                if (serpParentFragment3.isAdded()) {
                    SerpParentFragment.onSerpReady(serpParentFragment3);
                }
                return Unit.INSTANCE;
            }
            // Both ids apply the string from obj as a typeahead query, paired with
            // StringTable.lookupString(567).
            case 46:
            case 47: {
                String string6 = ComposerUtils.asString(obj);
                ((SerpParentFragment) $copy).applyTypeaheadQuery(string6, StringTable.lookupString(567));
                return Unit.INSTANCE;
            }
            // Every id not listed above treats the captured object as a RequestHandle and cancels
            // it.
            default: {
                RequestHandle requestHandle2 = (RequestHandle) $copy;
                requestHandle2.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
