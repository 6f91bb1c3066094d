/*
 * Fetches and places sponsored ads in the reply list of one media item's permalink. getEligibility
 * settles once, from host info and three config flags, whether requests may run. maybeRequestAds
 * then starts a lazily started fetch for the current reply list. fetchAds applies a response only
 * if that reply list is still current: it rewrites each ad with the media id, publishes the list
 * to adsFlow and hands non-impressed ads to offerAds for an attached placement. requestState holds
 * the reply list, status and prefetch job, and is replaced whole on each change.
 * onReplyListChanged and detach cancel work and reset state, and performance markers track each
 * reply list's request.
 */
package com.dalnera.barcelona.permalink.adsusecase;

import X.AdContentPlacer;
import X.AdFeed;
import X.AdFeedAdapter;
import X.AdInsertionSession;
import X.AdInsertionStrategy;
import X.AdIntConstants;
import X.AdKeyResolver;
import X.AdPlacementController;
import X.AdPoolTracker;
import X.AdQueue;
import X.AdSessionId;
import X.AdSessionTracker;
import X.AdsErrorReporter;
import X.AttachedPlacement;
import X.C6E;
import X.C7S;
import X.C9D;
import X.CV5;
import X.DeliveredAd;
import X.DestroyConfig;
import X.DisabledPlacement;
import X.FeedAd;
import X.GZK;
import X.HighestPosition;
import X.HostEligibilityInfo;
import X.IdleStatus;
import X.InFlightStatus;
import X.InsertionResult;
import X.InsertionStatus;
import X.ListenerRegistry;
import X.LoadedStatus;
import X.MobileConfigs;
import X.NoPlacement;
import X.Paj;
import X.PerfMarker;
import X.PermalinkAdError;
import X.PermalinkAdItem;
import X.PermalinkAdMetadata;
import X.PermalinkAdPlacementController;
import X.PermalinkAdRequestInfo;
import X.PermalinkAdsEligibility;
import X.PermalinkAdsLogger;
import X.PermalinkAdsRequestState;
import X.PermalinkAdsResult;
import X.PermalinkAdsSuccess;
import X.Piq;
import X.PlacementCandidate;
import X.PlacementConfig;
import X.PlacementRules;
import X.PlacementState;
import X.PoolSnapshot;
import X.PreferredPosition;
import X.RemovalContext;
import X.ReplyListId;
import X.RequestStatus;
import X.ResponseData;
import X.SponsoredAdStore;
import X.SponsoredContentController;
import X.StoppedStatus;
import X.SurfaceListener;
import X.TargetGap;
import X.TraceSections;
import X.TraceSettings;
import X._002;
import X._00p;
import X._01v;
import X._024;
import X._124;
import X._206;
import X._251;
import X._2cf;
import X._3aq;
import X._490;
import X._4EL;
import X._4LK;
import X._4Ls;
import X._4MC;
import X._4NF;
import X._4Rh;
import X._4Vt;
import X._4Wo;
import X._4yI;
import X._5wL;
import X._5wR;
import X._5wW;
import X._5xD;
import X._5xF;
import X._5xI;
import X._5xJ;
import X._6IA;
import X._6gQ;
import X._7eW;
import X._7oY;
import X._7pR;
import X._7qF;
import X._8lr;
import X.hA3;
import X.pxl;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.sponsored.permalink.ThreadsPermalinkAdFetcher;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class PermalinkAdsUseCase {
   /**
    * Read only by maybeRequestAds when requestState has no reply list; a non-null value is then
    * applied through onReplyListChanged before a request is tried.
    */
   public ReplyListId pendingReplyList;
   /**
    * Reply list for which startReplyListMarker last started a marker; a repeat of the same value
    * returns early, and a different one flags the new marker as a switch.
    */
   public ReplyListId loggedReplyList;
   public final UserSession userSession;
   public final String mediaId;
   /**
    * Invoked by getEligibility while eligibility is still pending; a null result leaves it
    * pending, so the provider is asked again on the next call.
    */
   public final Function0 hostEligibilityProvider;
   public final _5wL coroutineScope;
   /**
    * Invoked each time a prefetch is launched, to supply the dispatcher the prefetch job runs on.
    */
   public final Function0 prefetchDispatcherProvider;
   public final PermalinkAdRequestInfo requestInfo;
   public final PermalinkAdsLogger adsLogger;
   /**
    * Generated once per instance and sent with every direct fetch, so every request from this use
    * case shares it.
    */
   public final String requestId;
   public final Function0 hostCallback;
   /**
    * Starts as PENDING_HOST_ELIGIBILITY and becomes ACP or DISABLED the first time host info is
    * available; after that it is returned as cached.
    */
   public PermalinkAdsEligibility eligibility;
   /**
    * Lazy holder built from a _251 initializer bound to this instance; isAcpInitialized combines
    * it with eligibility to choose the fetch path in fetchAds.
    */
   public final hA3 acpLazy;
   /**
    * Dispatcher for the fetch path used once ACP is initialized; it is resolved through getValue
    * only when that path runs.
    */
   public final hA3 fetchDispatcher;
   /**
    * Latest delivered ad list: it starts as _8lr.A01, is set back to it on a reply list change and
    * is replaced with the delivered ads when a fetch succeeds.
    */
   public final _4Vt adsFlow;
   public final pxl ads;
   /**
    * Triple of reply list, status (idle, in flight, loaded or stopped) and prefetch job; every
    * transition builds a new instance and copies the fields it keeps.
    */
   public PermalinkAdsRequestState requestState;
   /**
    * Starts as NoPlacement; offers, resets and stops act only on AttachedPlacement, and
    * DisabledPlacement blocks new requests.
    */
   public PlacementState placement;
   /**
    * Ids of ads that must not be offered or prefetched again; it is cleared on detach.
    */
   public final Set impressedAdIds;

   public PermalinkAdsUseCase(Context context, UserSession session, String mediaId, Function0 hostEligibilityProvider,
         Function0 hostCallback, _5wL coroutineScope) {
      CV5 prefetchDispatcher = new CV5(15);
      // The request info is built on the application context, not on the context passed in.
      Context applicationContext = context.getApplicationContext();
      C7S.A0P(applicationContext);
      PermalinkAdRequestInfo info = new PermalinkAdRequestInfo(applicationContext);
      PermalinkAdsLogger logger = new PermalinkAdsLogger(null, null, null, 3);
      // A fresh id per use case, reused for every fetch this instance makes.
      String newRequestId = _00p.A0e();
      CV5 fetchDispatcherInitializer = new CV5(16);
      C7S.A0W(mediaId);
      this.userSession = session;
      this.mediaId = mediaId;
      this.hostEligibilityProvider = hostEligibilityProvider;
      this.coroutineScope = coroutineScope;
      this.prefetchDispatcherProvider = prefetchDispatcher;
      this.requestInfo = info;
      this.adsLogger = logger;
      this.requestId = newRequestId;
      this.hostCallback = hostCallback;
      // Pending eligibility makes the first getEligibility call consult the host provider.
      this.eligibility = PermalinkAdsEligibility.PENDING_HOST_ELIGIBILITY;
      _251 acpInitializer = new _251(this, 123);
      this.acpLazy = new _7oY(null, acpInitializer);
      this.fetchDispatcher = new _7oY(null, fetchDispatcherInitializer);
      this.adsFlow = _3aq.A01(_8lr.A01);
      this.ads = new _6IA(null, this.adsFlow);
      IdleStatus idle = IdleStatus.INSTANCE;
      // No reply list and idle status: maybeRequestAds can't start a request until a reply list is
      // set.
      this.requestState = new PermalinkAdsRequestState(null, idle, null);
      this.placement = NoPlacement.INSTANCE;
      this.impressedAdIds = _024.A0s();
   }

   // Suspending fetch of the permalink ads for a reply list, written as a continuation state machine.
   public static final Object fetchAds(ReplyListId replyList, PermalinkAdsUseCase useCase, _5xD completion) {
      Object requestedReplyList = replyList;
      _4LK continuation;
      // The passed completion is reused only when it is a _4LK with $t 2 and the sign bit set in
      // A00; clearing that bit leaves the resume label. Any other completion gets a new
      // continuation, which starts at label 0.
      if (completion instanceof _4LK && ((_4LK) completion).$t == 2
            && (((_4LK) completion).A00 & Integer.MIN_VALUE) != 0) {
         continuation = (_4LK) completion;
         continuation.A00 = continuation.A00 - Integer.MIN_VALUE;
      } else {
         continuation = new _4LK(useCase, completion, 2, 42);
      }
      Object result = continuation.A02;
      _2cf suspended = _2cf.COROUTINE_SUSPENDED;
      // Label 0 is the first entry, 1 is a resume from the dispatcher path and 2 is a resume from
      // the direct fetcher; any other label throws.
      int label = continuation.A00;
      if (label == 0) {
         _00p.A19(result);
      } else if (label == 1 || label == 2) {
         // On resume, the reply list saved before suspending is restored, so the staleness checks
         // below compare against the list the request was made for.
         requestedReplyList = continuation.A01;
      } else {
         throw _00p.A0W();
      }
      PermalinkAdsResult response;
      try {
         if (label == 0) {
            // Without an initialized ACP, ads come straight from ThreadsPermalinkAdFetcher, keyed
            // by a string built from the media id and "_". Otherwise a _4MC block runs on
            // fetchDispatcher. Each path stores the reply list and its resume label before the
            // call that may suspend.
            if (!useCase.isAcpInitialized()) {
               continuation.A01 = replyList;
               continuation.A00 = 2;
               ThreadsPermalinkAdFetcher fetcher = ThreadsPermalinkAdFetcher.instance;
               UserSession session = useCase.userSession;
               PermalinkAdRequestInfo info = useCase.requestInfo;
               String mediaId = useCase.mediaId;
               result = fetcher.fetchPermalinkAds(session, info, C6E.A0x(mediaId, "_", mediaId), useCase.requestId,
                     continuation);
               if (result == suspended) {
                  return suspended;
               }
            } else {
               _5wR dispatcher = (_5wR) useCase.fetchDispatcher.getValue();
               _4MC block = new _4MC(useCase, null, 34);
               continuation.A01 = replyList;
               continuation.A00 = 1;
               result = _5xF.A00(continuation, dispatcher, block);
               if (result == suspended) {
                  return suspended;
               }
            }
         } else {
            // On resume, the value handed back to the continuation becomes the response after
            // _00p.A19 has checked it.
            _00p.A19(result);
         }
         response = (PermalinkAdsResult) result;
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         if (C7S.areEqual(requestedReplyList, useCase.requestState.replyList)) {
            useCase.onFetchFailed(e.getClass().getSimpleName(), e);
         }
         return Unit.INSTANCE;
      }
      // Responses for a reply list that is no longer current are ignored
      if (C7S.areEqual(requestedReplyList, useCase.requestState.replyList)) {
         if (response instanceof PermalinkAdsSuccess) {
            PermalinkAdsSuccess success = (PermalinkAdsSuccess) response;
            List fetchedAds = success.ads;
            // Each item is copied with this use case's media id, and the copies pass through
            // _6gQ.A00 before they are published and offered.
            AbstractCollection copies = _00p.A0y(fetchedAds);
            for (PermalinkAdItem item : (List<PermalinkAdItem>) fetchedAds) {
               String mediaId = useCase.mediaId;
               PermalinkAdMetadata metadata = item.metadata;
               copies.add(PermalinkAdItem.copyWith(item.ad, item.placementConfig, metadata, item.preferredPosition,
                     mediaId));
            }
            List deliveredAds = _6gQ.A00(copies);
            PermalinkAdsRequestState state = useCase.requestState;
            int totalCount = success.totalCount;
            // LoadedStatus keeps the server's totalCount, which can differ from the list size;
            // offerAds later logs the larger of the two.
            LoadedStatus loaded = new LoadedStatus(totalCount);
            ReplyListId currentReplyList = state.replyList;
            _5xJ prefetchJob = state.prefetchJob;
            // Only the status changes; the reply list and any running prefetch job are carried
            // over.
            useCase.requestState = new PermalinkAdsRequestState(currentReplyList, loaded, prefetchJob);
            useCase.adsFlow.EwF(deliveredAds);
            // With no attached placement, delivery is logged here: an empty list logs zero placed,
            // and a non-empty one marks the response as received. An attached placement gets its
            // delivery result logged by offerAds.
            if (!(useCase.placement instanceof AttachedPlacement)) {
               boolean empty = deliveredAds.isEmpty();
               PermalinkAdsLogger logger = useCase.adsLogger;
               if (empty) {
                  logger.logDeliveryResult(0, totalCount, 0);
               } else {
                  synchronized (logger) {
                     PerfMarker marker = PermalinkAdsLogger.markPoint(logger, "ad_response_received", null);
                     if (marker != null) {
                        marker.adResponseReceived = true;
                     }
                  }
               }
            }
            // offerAds does nothing unless a placement is attached and a reply list is set.
            offerAds(useCase, deliveredAds);
            PermalinkAdItem firstAd = (PermalinkAdItem) _7pR.A0X(deliveredAds);
            // Only the first delivered ad is prefetched, and only when it asks for prefetch,
            // hasn't been impressed and the config flag is on. The job is stored in requestState
            // so that a reply list change can cancel it.
            if (firstAd != null && firstAd.shouldPrefetch() && !useCase.impressedAdIds.contains(firstAd.ad.id)
                  && MobileConfigUnsafeContext.A02(MobileConfigs.forSession(useCase.userSession), 36330286544611437L)) {
               _5wL scope = useCase.coroutineScope;
               StandaloneCoroutine job = _5xF.A03((_5wR) useCase.prefetchDispatcherProvider.invoke(),
                     new _4Rh(firstAd, useCase, null, 13), scope);
               PermalinkAdsRequestState current = useCase.requestState;
               ReplyListId currentList = current.replyList;
               RequestStatus status = current.status;
               C7S.A0i(status, 1);
               useCase.requestState = new PermalinkAdsRequestState(currentList, status, job);
            }
         } else {
            // A response that is neither a success nor an error throws.
            if (!(response instanceof PermalinkAdError)) {
               throw _00p.A15();
            }
            String reason = ((PermalinkAdError) response).reason;
            // An error with no reason is reported as "unknown".
            if (reason == null) {
               reason = "unknown";
            }
            useCase.onFetchFailed(reason, null);
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Three reset steps, for the sponsored content controller, the placement controller and the
    * attached placement, run through runAll. A failing step doesn't skip the later ones, and all
    * failures go into one report.
    */
   private final void resetAfterDeliveryFailure(AttachedPlacement attached) {
      Function0[] steps = new Function0[3];
      SponsoredContentController controller = attached.sponsoredController;
      steps[0] = new _4EL(controller, 15);
      AdPlacementController placementController = attached.placementController;
      steps[1] = new _4EL(placementController, 16);
      steps[2] = new _206(attached, 57);
      runAll("failed to reset after permalink ad delivery failure", steps);
   }

   /**
    * Starts a performance marker at most once per distinct reply list, and does nothing while no
    * reply list is set.
    */
   public static final void startReplyListMarker(PermalinkAdsUseCase useCase) {
      ReplyListId replyList = useCase.requestState.replyList;
      if (replyList != null) {
         long value = replyList.value;
         ReplyListId logged = useCase.loggedReplyList;
         boolean switchedReplyList = false;
         // The same list as last logged returns at once. A different earlier list marks the new
         // marker as a switch, which startMarker receives.
         if (logged != null) {
            if (logged.value == value) {
               return;
            }
            switchedReplyList = true;
         }
         useCase.loggedReplyList = new ReplyListId(value);
         PermalinkAdsLogger logger = useCase.adsLogger;
         // The cast keeps the low 32 bits of the reply list value, and all of the logger's
         // comparisons use this int key.
         int replyListKey = (int) value;
         synchronized (logger) {
            Number current = logger.currentReplyListId;
            // Nothing happens if the logger already has this key as its current reply list; this
            // method only reads that field.
            if (current == null || current.intValue() != replyListKey) {
               PerfMarker active = logger.activeMarker;
               if (active != null) {
                  // An open marker for the same reply list is kept
                  if (active.replyListKey == replyListKey && !active.ended) {
                     return;
                  }
                  // An open marker for another reply list is ended, with reason _124.A00(280) and
                  // code 4, before the new marker replaces it.
                  if (!active.ended) {
                     PermalinkAdsLogger.endMarker(active, logger, _124.A00(280), (short) 4);
                  }
               }
               int instanceKey = _00p.A0C(logger.instanceKeyProvider.invoke());
               PerfMarker marker = new PerfMarker(replyListKey, instanceKey);
               logger.activeMarker = marker;
               int markerKey = marker.instanceKey;
               PermalinkAdsLogger.startMarker(logger, replyListKey, markerKey, switchedReplyList);
               // An attach success recorded while no marker existed is replayed onto the new
               // marker once, and the flag is cleared.
               if (logger.pendingAttachSuccess) {
                  logger.pendingAttachSuccess = false;
                  logger.performanceLogger.markerPoint(976043347, markerKey, "acp_attach_success");
               }
            }
         }
      }
   }

   /**
    * Only a different reply list has an effect: the old request and prefetch are signalled, state
    * resets to idle for the new list, published ads are cleared and an attached ACP is reset.
    */
   public static final void onReplyListChanged(PermalinkAdsUseCase useCase, long replyListValue) {
      PermalinkAdsRequestState state = useCase.requestState;
      if (!ReplyListId.matches(replyListValue, state.replyList)) {
         RequestStatus status = state.status;
         // The in-flight deferred is signalled with AXG(null). A result that still arrives for the
         // old list is dropped by the reply-list check in fetchAds.
         if (status instanceof InFlightStatus) {
            ((InFlightStatus) status).deferred.AXG(null);
         }
         _5xJ prefetchJob = useCase.requestState.prefetchJob;
         if (prefetchJob != null) {
            prefetchJob.AXG(null);
         }
         ReplyListId replyList = new ReplyListId(replyListValue);
         IdleStatus idle = IdleStatus.INSTANCE;
         // The new state has no prefetch job, so a later loaded response can store a new one.
         useCase.requestState = new PermalinkAdsRequestState(replyList, idle, null);
         // This runs after the state is replaced, because startReplyListMarker reads the reply
         // list from requestState.
         startReplyListMarker(useCase);
         useCase.adsFlow.EwF(_8lr.A01);
         PlacementState placement = useCase.placement;
         // Two steps run through runAll: the controller reset and passing the new reply list value
         // to the attached placement. A failure in the first still lets the second run.
         if (placement instanceof AttachedPlacement) {
            AttachedPlacement attached = (AttachedPlacement) placement;
            Function0[] steps = new Function0[2];
            SponsoredContentController controller = attached.sponsoredController;
            steps[0] = new _4EL(controller, 14);
            steps[1] = new _490(attached, replyListValue, 12);
            runAll("failed to reset permalink ACP for a new reply list", steps);
         }
      }
   }

   public static final void detach(PermalinkAdsUseCase useCase, AdPlacementController placementController,
         SponsoredContentController controller, AdSessionId sessionId) {
      // Only an in-flight request is signalled and set to Stopped; a loaded or idle status is kept
      // as it is.
      RequestStatus status = useCase.requestState.status;
      Exception failure = null;
      if (status instanceof InFlightStatus) {
         ((InFlightStatus) status).deferred.AXG(null);
         PermalinkAdsRequestState state = useCase.requestState;
         StoppedStatus stopped = StoppedStatus.INSTANCE;
         ReplyListId replyList = state.replyList;
         _5xJ prefetchJob = state.prefetchJob;
         useCase.requestState = new PermalinkAdsRequestState(replyList, stopped, prefetchJob);
      }
      PermalinkAdPlacementController placer = (PermalinkAdPlacementController) placementController;
      // The placement controller is deactivated and refreshed only while active, so a second
      // detach doesn't refresh it again.
      if (placer.isActive) {
         placer.isActive = false;
         PermalinkAdPlacementController.refresh(placer);
      }
      // Clearing impressed ids lets ads impressed before detach be offered again after a later
      // attach.
      useCase.impressedAdIds.clear();
      if (controller != null) {
         // The whole controller teardown sits in one try: any exception is kept as failure, so the
         // session below is still ended and everything is reported together.
         try {
            SponsoredContentController.logLifecycle(controller, "onSurfaceDestroy");
            boolean traceEnabled = TraceSettings.ENABLED;
            if (Systrace.A0F()) {
               TraceSections.beginSection("SponsoredContentController.onSurfaceDestroy", -615284024);
            }
            try {
               // The controller is flagged as destroyed and its ad store notified before the rest
               // of the teardown runs.
               controller.destroyed = true;
               SponsoredAdStore adStore = controller.adStore;
               adStore.onDestroy();
               DestroyConfig destroyConfig = controller.destroyConfig;
               Set observers = controller.observers;
               for (Object observer : observers) {}
               AdPoolTracker poolTracker = controller.poolTracker;
               _7qF none = _7qF.A00;
               // The pool snapshot is reset, with _7qF.A00 in both slots.
               poolTracker.snapshot = new PoolSnapshot(none, none);
               observers.clear();
               AdInsertionSession insertionSession = controller.insertionSession;
               insertionSession.deactivate();
               ListenerRegistry listeners = controller.listenerRegistry;
               listeners.removeListener(controller.scrollListener);
               listeners.removeListener(controller.layoutListener);
               SurfaceListener surfaceListener = controller.surfaceListener;
               if (surfaceListener != null) {
                  listeners.removeListener(surfaceListener);
               }
               AdFeedAdapter adapter = controller.feedAdapter;
               adapter.unregister(controller);
               AdInsertionStrategy strategy = controller.insertionStrategy;
               Map results = controller.insertionState.results;
               AdFeed feed = controller.adFeed;
               AdQueue queue = controller.adQueue;
               AdKeyResolver keyResolver = controller.keyResolver;
               // The insertion strategy decides whether ads survive the destroy. The pool is
               // cleared only when ads aren't retained and the pool options don't ask to keep it.
               boolean retainAds = strategy.shouldRetainAds(keyResolver, feed, queue, results);
               if (!retainAds) {
                  if (!controller.poolOptions.retainPool) {
                     poolTracker.clearPool("clear_ads_pool_upon_destroy");
                  }
               }
               Iterator destroyListeners = controller.destroyListeners.iterator();
               if (destroyListeners.hasNext()) {
                  destroyListeners.next();
                  C7S.A0i(null, 0);
                  throw _002.createAndThrow();
               }
               if (retainAds) {
                  Function0 onAdsRetained = controller.onAdsRetained;
                  AbstractCollection retainedIds = _00p.A0x();
                  AbstractCollection removedKeys = _024.A0s();
                  FeedAd topAd = feed.findTopAd(null);
                  RemovalContext removalContext = adapter.createRemovalContext(_7pR.A0l(feed.getAdIds()));
                  AbstractCollection pending = queue.pendingAds;
                  // Pending ads are copied and then cleared from the queue; the rest of the
                  // retention logic uses only the copy.
                  AbstractCollection queued = new LinkedList<>(pending);
                  pending.clear();
                  boolean topAdInserted;
                  if (topAd != null) {
                     // The top ad counts as inserted only if its insertion result has status
                     // INSERTED_SUCCESSFULLY; a missing result counts as not inserted.
                     InsertionResult insertion = (InsertionResult) results.get(keyResolver.keyFor(topAd.getId()));
                     InsertionStatus insertStatus = insertion != null ? insertion.getStatus() : null;
                     topAdInserted = insertStatus == InsertionStatus.INSERTED_SUCCESSFULLY;
                  } else {
                     topAdInserted = false;
                  }
                  boolean hasQueued;
                  Iterator queuedIterator;
                  if (!queued.isEmpty() && (queuedIterator = queued.iterator()).hasNext()) {
                     queuedIterator.next();
                     hasQueued = true;
                  } else {
                     hasQueued = false;
                  }
                  // onAdsRetained runs when there is an inserted top ad or at least one queued ad.
                  if (topAdInserted || hasQueued) {
                     onAdsRetained.invoke();
                  }
                  AbstractCollection removedAds = _00p.A0x();
                  AbstractCollection remainingAds = _00p.A0x();
                  for (Object ad : queued) {
                     remainingAds.add(ad);
                  }
                  for (FeedAd ad : (AbstractCollection<FeedAd>) removedAds) {
                     adStore.removeAd(ad, removalContext, null);
                     removedKeys.add(keyResolver.keyFor(ad.getId()));
                  }
                  // slotsLeft caps how many queued ads are kept. Integer.MAX_VALUE means no
                  // practical cap, and an inserted top ad takes one slot, leaving 2147483646. Each
                  // queued ad then decrements it, and an ad reached at zero is removed.
                  int slotsLeft = Integer.MAX_VALUE;
                  boolean anyRemoved = !removedAds.isEmpty();
                  if (topAd != null && topAdInserted) {
                     retainedIds.add(topAd.getId());
                     slotsLeft = 2147483646;
                  }
                  for (FeedAd ad : (AbstractCollection<FeedAd>) remainingAds) {
                     Object id = ad.getId();
                     // Under FIRST_PAGE_TOP_AD, once any ad has been removed, a queued ad is also
                     // removed unless its position is FIRST_SLOT and its anchor is FIRST_SLOT or
                     // SECOND_SLOT.
                     if (anyRemoved && strategy == AdInsertionStrategy.FIRST_PAGE_TOP_AD) {
                        Integer position = ad.getPosition();
                        Integer anchor = ad.getAnchor();
                        Integer firstSlot = AdIntConstants.FIRST_SLOT;
                        if (position != firstSlot || anchor != firstSlot && anchor != AdIntConstants.SECOND_SLOT) {
                           adStore.removeAd(ad, removalContext, null);
                           removedKeys.add(keyResolver.keyFor(id));
                           continue;
                        }
                     }
                     if (slotsLeft > 0) {
                        retainedIds.add(id);
                     } else {
                        adStore.removeAd(ad, removalContext, null);
                        removedKeys.add(keyResolver.keyFor(id));
                     }
                     slotsLeft--;
                  }
                  // Retained ids pause insertion, are put back into the queue with FIRST_SLOT and
                  // SECOND_SLOT and are each retained in the feed.
                  if (!retainedIds.isEmpty()) {
                     for (Object id : retainedIds) {}
                     insertionSession.pauseInsertion();
                     queue.reinsert(AdIntConstants.SECOND_SLOT, AdIntConstants.FIRST_SLOT, retainedIds, 0);
                     for (Object id : retainedIds) {
                        feed.retain(id);
                     }
                  }
                  int retainedCount = retainedIds.size();
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // The pool tracker records how many ids survived, including the top ad.
                  poolTracker.retainedCount = retainedCount;
               }
               // The state snapshot is saved and flushed after the retention decisions, so it
               // reflects which ads were kept or removed.
               adStore.saveState(SponsoredContentController.snapshotState(controller));
               adStore.flush();
               AdSessionTracker tracker = controller.sessionTracker;
               if (tracker != null) {
                  AdSessionId ownSession = controller.sessionId;
                  // The pending impression is cleared only if this controller's session was
                  // started.
                  if (ownSession != null && controller.sessionStarted) {
                     tracker.getSession(ownSession).pendingImpression = null;
                  }
               }
               // The session's last active time is stamped only while the impression tracker still
               // has visible items.
               if (!controller.impressionTracker.visibleItems.isEmpty() && tracker != null) {
                  AdSessionId ownSession = controller.sessionId;
                  if (ownSession != null) {
                     tracker.getSession(ownSession).lastActiveTime = System.currentTimeMillis();
                  }
               }
               adapter.release();
               // The controller's session always leaves the active set, but is ended only if
               // destroyConfig asks for it.
               if (tracker != null) {
                  AdSessionId ownSession = controller.sessionId;
                  if (ownSession != null) {
                     tracker.activeSessions.remove(ownSession);
                     if (destroyConfig.endSessionOnDestroy) {
                        tracker.endSession(ownSession);
                     }
                  }
               }
            } catch (Throwable e) {
               // The trace section is closed on failure before rethrowing, so that the outer catch
               // records the exception with tracing balanced.
               if (Systrace.A0F()) {
                  TraceSections.endSection(2008733862);
               }
               throw e;
            }
            if (Systrace.A0F()) {
               TraceSections.endSection(-42104185);
            }
         } catch (Exception e) {
            failure = e;
         }
      }
      // The passed session id is ended through the tracker for this user session, even if the
      // controller teardown failed. Its failure is combined with an earlier one through GZK.A01.
      if (sessionId != null) {
         try {
            AdSessionTracker.getInstance(useCase.userSession).endSession(sessionId);
         } catch (Exception e) {
            if (failure != null) {
               GZK.A01(failure, e);
            } else {
               failure = e;
            }
         }
      }
      // A single report covers the teardown and the session-end failures.
      if (failure != null) {
         AdsErrorReporter.INSTANCE.reportError(AdIntConstants.ADS_CATEGORY,
               "PermalinkAdsUseCase: failed to detach permalink ACP", failure, new _7eW(5));
      }
   }

   /**
    * Counts impressed ads among those the placement controller delivered, logs and reports the
    * failed re-offer with that count, and stops placement.
    */
   public static final void onMovableAdReofferFailed(PermalinkAdsUseCase useCase,
         AdPlacementController placementController, String adId) {
      List deliveredAds = ((PermalinkAdPlacementController) placementController).deliveredAds.items;
      int impressedCount = 0;
      if (!deliveredAds.isEmpty()) {
         for (DeliveredAd ad : (List<DeliveredAd>) deliveredAds) {
            // The counter check only trips if the count overflows int.
            if (ad.impressionState.impressed && ++impressedCount < 0) {
               C9D.A2C();
               throw _002.createAndThrow();
            }
         }
      }
      PermalinkAdsLogger logger = useCase.adsLogger;
      synchronized (logger) {
         PermalinkAdsLogger.markPoint(logger, "movable_ad_reoffer_failure",
               PermalinkAdsLogger.formatAnnotations(_00p.A16("ad_id", adId),
                     _00p.A16("impressed_ad_count", impressedCount)));
      }
      AdsErrorReporter reporter = AdsErrorReporter.INSTANCE;
      Paj details = new Paj(impressedCount, adId, 3);
      reporter.reportMessage(AdIntConstants.ADS_CATEGORY,
            "PermalinkAdsUseCase: movable ad reoffer failed; stopping placement", details);
      placementController.stopPlacement();
   }

   public static final void offerAds(PermalinkAdsUseCase useCase, List fetchedAds) {
      PlacementState placement = useCase.placement;
      // Nothing happens unless a placement is attached and a reply list is set; the reply list
      // value is attached to each placement candidate.
      if (placement instanceof AttachedPlacement) {
         AttachedPlacement attached = (AttachedPlacement) placement;
         ReplyListId replyList = useCase.requestState.replyList;
         if (replyList != null) {
            long replyListValue = replyList.value;
            AdPlacementController placementController = attached.placementController;
            ArrayList dropped = _00p.A0x();
            // Impressed ads are split out and logged one point each, and the rest become
            // candidates. With fetched [a, b, c] and b impressed, dropped is [b] and the
            // candidates are [a, c].
            for (Object ad : fetchedAds) {
               PermalinkAdItem item = (PermalinkAdItem) ad;
               if (useCase.impressedAdIds.contains(item.ad.id)) {
                  dropped.add(ad);
               }
            }
            for (PermalinkAdItem item : (ArrayList<PermalinkAdItem>) dropped) {
               PermalinkAdsLogger logger = useCase.adsLogger;
               String adId = item.ad.id;
               synchronized (logger) {
                  C7S.A0e(adId);
                  PermalinkAdsLogger.markPoint(logger, "previously_impressed_candidate_dropped",
                        _01v.A0R("ad_id=", adId));
               }
            }
            ArrayList candidates = _00p.A0x();
            for (Object ad : fetchedAds) {
               PermalinkAdItem item = (PermalinkAdItem) ad;
               if (!useCase.impressedAdIds.contains(item.ad.id)) {
                  candidates.add(ad);
               }
            }
            deliveryFailed: {
               Number placedCount;
               try {
                  AdContentPlacer contentPlacer = attached.acpHolder.placer;
                  // With no active content placer, an event is reported and control jumps to the
                  // delivery-failure handling after the block.
                  if (contentPlacer == null) {
                     AdsErrorReporter.INSTANCE.reportEvent(976043347, "threads_permalink_acp_not_active");
                     break deliveryFailed;
                  }
                  AbstractCollection placements = _00p.A0x();
                  Iterator iterator = candidates.iterator();
                  // index counts every candidate, including those skipped for an invalid target.
                  // If candidate 0 is skipped, candidate 1 still gets index 1.
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     if (index < 0) {
                        C9D.A2D();
                        throw _002.createAndThrow();
                     }
                     PermalinkAdItem item = (PermalinkAdItem) next;
                     PlacementConfig config = item.placementConfig;
                     Number targetValue;
                     int targetPosition;
                     // A candidate needs a non-negative target position from its placement config;
                     // otherwise it is skipped with an event, and no candidate is built for it.
                     if (config != null && (targetValue = config.data.getIntValue(1709232679)) != null
                           && (targetPosition = targetValue.intValue()) >= 0) {
                        ResponseData data = config.data;
                        Number minimumGapValue = data.getIntValue(364593787);
                        // The minimum post gap defaults to 6 when it is absent or negative; a
                        // negative value is also reported.
                        int minimumPostGap;
                        if (minimumGapValue != null) {
                           minimumPostGap = minimumGapValue.intValue();
                           if (minimumPostGap < 0) {
                              AdsErrorReporter.INSTANCE.reportEvent(976043347,
                                    "threads_permalink_invalid_minimum_post_gap");
                              minimumPostGap = 6;
                           }
                        } else {
                           minimumPostGap = 6;
                        }
                        Number highestValue = data.getIntValue(-1440277513);
                        // The highest position and the target gap become null when absent or
                        // negative, and only negative values are reported.
                        HighestPosition highestPosition;
                        if (highestValue != null) {
                           int highest = highestValue.intValue();
                           if (highest >= 0) {
                              highestPosition = new HighestPosition(highest);
                           } else {
                              AdsErrorReporter.INSTANCE.reportEvent(976043347,
                                    "threads_permalink_invalid_highest_position");
                              highestPosition = null;
                           }
                        } else {
                           highestPosition = null;
                        }
                        Number targetGapValue = data.getIntValue(1540828952);
                        TargetGap targetGap;
                        if (targetGapValue != null) {
                           int gap = targetGapValue.intValue();
                           if (gap >= 0) {
                              targetGap = new TargetGap(gap);
                           } else {
                              AdsErrorReporter.INSTANCE.reportEvent(976043347, "threads_permalink_invalid_target_gap");
                              targetGap = null;
                           }
                        } else {
                           targetGap = null;
                        }
                        Number preferredValue = item.preferredPosition;
                        PreferredPosition preferredPosition;
                        int preferred;
                        // A negative preferred position is treated as absent, without a report.
                        if (preferredValue != null && (preferred = preferredValue.intValue()) >= 0) {
                           preferredPosition = new PreferredPosition(preferred);
                        } else {
                           preferredPosition = null;
                        }
                        PlacementRules rules = new PlacementRules(preferredPosition, highestPosition, targetGap, index,
                              targetPosition, minimumPostGap);
                        placements.add(new PlacementCandidate(rules, item, replyListValue));
                     } else {
                        AdsErrorReporter.INSTANCE.reportEvent(976043347, "threads_permalink_invalid_target_position");
                     }
                     index = nextIndex;
                  }
                  _4NF sortKey = new _4NF(13);
                  List sortedPlacements = _7pR.A12(placements, new _4Wo(sortKey, 3));
                  // With no valid placements, placedCount is 0 and the placer isn't called.
                  if (sortedPlacements.isEmpty()) {
                     placedCount = 0;
                  } else {
                     try {
                        // placedCount is the number of placed items the placer returns for the
                        // sorted candidates.
                        placedCount = contentPlacer.offerCandidates(AdIntConstants.FIRST_SLOT,
                              AdIntConstants.SECOND_SLOT, sortedPlacements, -1, false).placedItems.size();
                     } catch (CancellationException e) {
                        // Cancellation propagates. Any other placer exception is reported with
                        // marker 976043347 and treated as a delivery failure.
                        throw e;
                     } catch (Exception e) {
                        AdsErrorReporter.INSTANCE.reportMarkerError(AdIntConstants.ADS_CATEGORY,
                              "threads_permalink_sponsored_content_delivery_failed", e, new _7eW(5), 976043347);
                        break deliveryFailed;
                     }
                  }
               } catch (Exception e) {
                  // This outer catch also covers exceptions raised while building the placement
                  // rules.
                  AdsErrorReporter.INSTANCE.reportError(AdIntConstants.ADS_CATEGORY,
                        "PermalinkAdsUseCase: failed to offer permalink ads", e, new _7eW(5));
                  break deliveryFailed;
               }
               // The total comes from a loaded status; any other status counts as 0.
               RequestStatus status = useCase.requestState.status;
               int totalCount;
               if (status instanceof LoadedStatus) {
                  totalCount = ((LoadedStatus) status).adCount;
               } else {
                  totalCount = 0;
               }
               PermalinkAdsLogger logger = useCase.adsLogger;
               int placed = placedCount.intValue();
               int offered = fetchedAds.size();
               // The logged total is the larger of the server count and the fetched size. A total
               // of 5 with 3 fetched logs 5; a total of 0 with 2 fetched logs 2.
               logger.logDeliveryResult(placed, totalCount >= offered ? totalCount : offered, dropped.size());
               // Nothing placed, nothing fetched and a total of 0 settles a placer on this reply
               // list: it stops placing if nothing is pending, delivered or queued, and is stopped
               // otherwise. If ads were available but none were placed, placement is stopped.
               if (placed == 0) {
                  if (totalCount == 0 && fetchedAds.isEmpty()) {
                     PermalinkAdPlacementController placer = (PermalinkAdPlacementController) placementController;
                     if (ReplyListId.matches(replyListValue, placer.replyList)) {
                        if (placer.pendingAds.isEmpty() && placer.deliveredAds.items.isEmpty()
                              && placer.queuedAds.isEmpty()) {
                           placer.isPlacing = false;
                           return;
                        }
                        placer.stopPlacement();
                        return;
                     }
                     return;
                  }
                  placementController.stopPlacement();
                  return;
               }
               return;
            }
            // Reached only by breaking out of deliveryFailed: the marker is ended as a delivery
            // failure and the attached placement is reset.
            PermalinkAdsLogger logger = useCase.adsLogger;
            synchronized (logger) {
               PerfMarker marker = PermalinkAdsLogger.markPoint(logger, "ad_delivery_failed", null);
               if (marker != null) {
                  PermalinkAdsLogger.endMarker(marker, logger, "delivery_failure", (short) 3);
               }
            }
            useCase.resetAfterDeliveryFailure(attached);
         }
      }
   }

   public static final void maybeRequestAds(PermalinkAdsUseCase useCase, boolean afterOrganic) {
      // Requests run only under ACP eligibility; any other eligibility returns without changes.
      if (useCase.getEligibility() == PermalinkAdsEligibility.ACP) {
         PermalinkAdsRequestState state = useCase.requestState;
         // With no reply list set, a pending reply list is applied first; if there is still none,
         // nothing is requested.
         if (state.replyList == null) {
            ReplyListId pending = useCase.pendingReplyList;
            if (pending != null) {
               onReplyListChanged(useCase, pending.value);
            }
            state = useCase.requestState;
            if (state.replyList == null) {
               return;
            }
         }
         // A new request starts only from idle status and while placement isn't disabled. Loaded,
         // in-flight and stopped statuses block it until a reply list change resets the status to
         // idle.
         if (C7S.areEqual(state.status, IdleStatus.INSTANCE)
               && !C7S.areEqual(useCase.placement, DisabledPlacement.INSTANCE)) {
            startReplyListMarker(useCase);
            PermalinkAdsLogger logger = useCase.adsLogger;
            // The request-start point is annotated "after_organic" or "parallel" according to
            // afterOrganic.
            String requestMode = afterOrganic ? "after_organic" : "parallel";
            synchronized (logger) {
               PerfMarker marker = PermalinkAdsLogger.markPoint(logger, "ad_request_start", null);
               if (marker != null) {
                  logger.performanceLogger.markerAnnotate(976043347, marker.instanceKey, "request_mode", requestMode);
               }
            }
            ReplyListId replyList = useCase.requestState.replyList;
            _5wL scope = useCase.coroutineScope;
            _4yI start = _4yI.LAZY;
            _4Ls block = new _4Ls(useCase, replyList, null, 36);
            // The deferred is created with LAZY start and stored as InFlightStatus before
            // deferred.Ezi() is called, so requestState holds it before the request body can run.
            _5xI deferred = _5xF.A04(_5wW.A00, block, scope, start);
            PermalinkAdsRequestState current = useCase.requestState;
            InFlightStatus inFlight = new InFlightStatus(deferred);
            ReplyListId currentReplyList = current.replyList;
            _5xJ prefetchJob = current.prefetchJob;
            useCase.requestState = new PermalinkAdsRequestState(currentReplyList, inFlight, prefetchJob);
            deferred.Ezi();
            return;
         }
      }
   }

   /**
    * A failed fetch moves the status to Stopped and stops an attached placement. It ends the
    * current marker with the reason and reports the failure; the stopped status blocks further
    * requests until the reply list changes.
    */
   private final void onFetchFailed(String reason, Throwable error) {
      PermalinkAdsRequestState state = requestState;
      StoppedStatus stopped = StoppedStatus.INSTANCE;
      ReplyListId replyList = state.replyList;
      _5xJ prefetchJob = state.prefetchJob;
      requestState = new PermalinkAdsRequestState(replyList, stopped, prefetchJob);
      PlacementState current = placement;
      if (current instanceof AttachedPlacement) {
         ((AttachedPlacement) current).placementController.stopPlacement();
      }
      PermalinkAdsLogger logger = adsLogger;
      synchronized (logger) {
         PerfMarker marker = PermalinkAdsLogger.markPoint(logger, "ad_request_failed", null);
         if (marker != null) {
            logger.performanceLogger.markerAnnotate(976043347, marker.instanceKey, "failure_reason", reason);
            PermalinkAdsLogger.endMarker(marker, logger, "request_failure", (short) 3);
         }
      }
      AdsErrorReporter reporter = AdsErrorReporter.INSTANCE;
      // The message tells a thrown exception apart from an error response, for which error is
      // null.
      String message = error == null ? "PermalinkAdsUseCase: permalink ad fetch failed"
            : "PermalinkAdsUseCase: permalink ad fetch threw";
      Piq details = new Piq(reason, error, 13);
      reporter.reportError(AdIntConstants.ADS_CATEGORY, message, error, details);
   }

   // Runs every step; failures are collected and reported once.
   public static final void runAll(String description, Function0... steps) {
      Exception failure = null;
      for (Function0 step : steps) {
         try {
            step.invoke();
         } catch (Exception e) {
            // The first exception is kept and later ones are passed to GZK.A01 with it. If steps 2
            // and 3 fail, one report is sent with step 2's exception. Only Exception is caught, so
            // an Error stops the remaining steps.
            if (failure != null) {
               GZK.A01(failure, e);
            } else {
               failure = e;
            }
         }
      }
      if (failure != null) {
         AdsErrorReporter reporter = AdsErrorReporter.INSTANCE;
         // The report message is the description with "PermalinkAdsUseCase: " in front.
         String message = _01v.A0R("PermalinkAdsUseCase: ", description);
         reporter.reportError(AdIntConstants.ADS_CATEGORY, message, failure, new _7eW(5));
      }
   }

   /**
    * A settled value is returned at once. While host info is null, the pending value is returned
    * without caching, so the next call asks the host again.
    */
   public final PermalinkAdsEligibility getEligibility() {
      PermalinkAdsEligibility current = eligibility;
      PermalinkAdsEligibility result = PermalinkAdsEligibility.PENDING_HOST_ELIGIBILITY;
      if (current != result) {
         return current;
      }
      HostEligibilityInfo host = (HostEligibilityInfo) hostEligibilityProvider.invoke();
      if (host != null) {
         UserSession session;
         // ACP requires that neither host nor viewer blocks, that there are zero blocking reasons
         // and that all three config flags are on; only the first flag is read through the
         // exposure variant. Short-circuiting means a later flag is read only if everything before
         // it passed.
         if (!host.blockedByHost && !host.blockedByViewer && host.blockingReasonCount == 0
               && ((MobileConfigUnsafeContext) MobileConfigs.forSessionWithExposure(session = userSession, false))
                     .B3R(36330286543300710L)
               && ((MobileConfigUnsafeContext) MobileConfigs.forSession(session)).B3R(36330286543431783L)
               && ((MobileConfigUnsafeContext) MobileConfigs.forSession(session)).B3R(36330286543562857L)) {
            result = PermalinkAdsEligibility.ACP;
         } else {
            result = PermalinkAdsEligibility.DISABLED;
         }
         eligibility = result;
      }
      return result;
   }

   public final boolean isAcpInitialized() {
      // Eligibility is checked first, so acpLazy is consulted only under ACP eligibility.
      return getEligibility() == PermalinkAdsEligibility.ACP && _024.A1a(acpLazy);
   }
}
