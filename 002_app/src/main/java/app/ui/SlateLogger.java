/*
 * Ends the performance logging of a slate on QuickPerformanceLogger. finishLogging walks the
 * pending markers and either drops each one or fills a MarkerEditor with annotations and timed
 * points, then ends it. Those values come from the finish cause, the navigation or gesture that
 * opened the marker, and the tracker's inputs, loading indicators, images, videos, hint states and
 * video-request states; afterwards it backdates and ends the session marker. logInterrupt records
 * an interrupt on the session and turns it into a FinishState through buildFinishState, which
 * weighs isReady's verdict on the tracked media items. A final interrupt finishes at once, while a
 * non-final one parks a PendingFinish built from navigationOrigin and navigationTrigger. The
 * finished flag is set by the first finishLogging call so later calls skip the work.
 */
package app.ui;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Logs the end of slate navigations to QPL (Quick Performance Logger) markers.
 */
public final class SlateLogger {

    /**
     * Session marker of the slate.
     */
    public QplMarkerSession session;

    /**
     * Media items, inputs and request states tracked for the slate.
     */
    public CacheState2 tracker;

    /**
     * Supplies the time base for buildFinishState through getDuration, decides readiness in
     * isReady when no media items are tracked, and becomes the module of a PendingFinish in
     * logInterrupt, where it is checked non-null before use.
     */
    public ModuleInfo navigationTrigger;
    /**
     * Copied into the PendingFinish that a non-final interrupt creates; logInterrupt checks it
     * with Preconditions before building that object.
     */
    public CacheConfig3 navigationOrigin;

    /**
     * Set by logInterrupt when the interrupt is not final, holding the computed finish state, the
     * interrupt time and a finisher for a later finish.
     */
    public PendingFinish pendingFinish;

    /**
     * Its moduleName and navChain are compared with a navigation event's destination and
     * destination chain; a differing value is annotated as final_module_name or final_nav_chain,
     * and the name also decides one of the session commits at the end of finishLogging.
     */
    public ModuleInfo2 currentModule;

    /**
     * Asked for a snapshot of the finish cause once per finishLogging; the result is annotated
     * under "primary" on every marker and, when non-null, triggers a session commit.
     */
    public NavigationSnapshot primaryCapturer;
    /**
     * Same role as primaryCapturer, with its snapshot annotated under "secondary" and likewise
     * triggering a commit when non-null.
     */
    public NavigationSnapshot secondaryCapturer;
    public NavigationSnapshot defaultCapturer;

    /**
     * Combined with a wrapper around the session into the extension list; each extension then
     * contributes its own annotations to each marker editor just before that marker ends.
     */
    public List loggerExtensions;
    /**
     * Listeners whose on and off events become /fragment/ points on every ended marker; the list
     * is checked non-null before each marker is finished.
     */
    public List fragmentListeners;
    /**
     * Markers still open when the slate finishes; finishLogging ends or drops each of them in list
     * order.
     */
    public List pendingMarkers;

    public TrackerState trackerState;
    public FinishState finishState;

    /**
     * Raised by the first finishLogging call so that later calls return without touching any
     * marker.
     */
    public boolean finished;

    // ---- finishLogging: ends every pending marker and then the session marker ----

    public static final void finishLogging(
            SlateLogger slate,
            FinishState cause,
            Long finishTimeMs) {
        // The whole body runs inside a trace section; the catch block ends the section and
        // rethrows, so a throw from any marker, which also skips the remaining markers and the
        // session end, does not leave it open. finishTimeMs only reaches the two snapshot
        // captures, while every marker end time is derived from cause.timeMs.
        Tracer3.beginSection("SlateLogger.finishLogging", -1026040326);
        int sectionEnd;
        try {
            // A second call, including one after logInterrupt already finished the slate, skips
            // everything and ends the section with its own id.
            if (slate.finished) {
                sectionEnd = -895499273;
            } else {
                // The flag is raised before any marker is touched, so even a call that throws part
                // way counts as finished and a repeat call does nothing.
                slate.finished = true;

                FinishState latestState = null;
                FinishState breadcrumb = null;

                // Both snapshots are taken once, before the loop, so every marker receives the
                // same primary and secondary finish states; a missing capturer leaves its state
                // null, which annotateFinishState receives as is.
                NavigationSnapshot primary = slate.primaryCapturer;
                if (primary != null) {
                    latestState = primary.snapshot(cause, finishTimeMs);
                }

                NavigationSnapshot secondary = slate.secondaryCapturer;
                if (secondary != null) {
                    breadcrumb = secondary.snapshot(cause, finishTimeMs);
                }

                // Everything inside this loop is recomputed per marker from the shared tracker, so
                // all markers see the same media, inputs and counts and differ by their own
                // session metadata, module and flags.
                for (Object item : slate.pendingMarkers) {
                    PendingMarker2 marker = (PendingMarker2) item;

                    CacheState2 cache = slate.tracker;
                    List mediaItems = cache.mediaItems;
                    Collection inputs = cache.inputs.values();
                    Collection imageHints = cache.imageHints.values();
                    Collection videoStates = cache.videoStates.values();
                    // Time of the finish cause in milliseconds; it bounds hadInteraction directly,
                    // while the input points below use it plus any regression delay.
                    long timeMillis = cause.timeMs;

                    boolean hadInteraction = false;

                    // hadInteraction becomes true at the first input that is not consumed and was
                    // stamped at or before the finish time, e.g. an unconsumed touch at 900 ms
                    // with a finish at 1000 ms; inputs of every kind count here, untracked ones
                    // included.
                    Collection allInputs = cache.inputs.values();
                    if (!allInputs.isEmpty()) {
                        for (Object inputObj : allInputs) {
                            InputEvent3 input = (InputEvent3) inputObj;
                            if (!input.consumed && input.timestampMs <= timeMillis) {
                                hadInteraction = true;
                                break;
                            }
                        }
                    }

                    List extensions = slate.loggerExtensions;
                    QplMarkerSession bc = slate.session;
                    // The extension list is built per marker from the slate's session rather than
                    // the marker's own session, and is iterated near the end so extensions
                    // annotate after all built-in fields.
                    AbstractCollection extensionList = ListUtils4.buildExtensionList(new MarkerSessionWrapper(bc), extensions);

                    List fragmentListenerList = slate.fragmentListeners;

                    // The current module name and chain are read per marker; both stay null when
                    // no current module is set, which turns off the final_module_name and
                    // final_nav_chain annotations.
                    ModuleInfo2 moduleInfo = slate.currentModule;
                    String moduleName = null;
                    String navChain = null;
                    if (moduleInfo != null) {
                        moduleName = moduleInfo.moduleName;
                        navChain = moduleInfo.navChain;
                    }

                    // These checks on the tracker's collections and the fragment listener list run
                    // before the marker's trace section opens, so a failure here is not inside
                    // that section.
                    CollectionUtils4.requireAllNonNull(inputs, imageHints, videoStates);
                    Preconditions.requireNonNullList(fragmentListenerList);

                    // Each marker gets its own trace section, ended on every path including the
                    // drop and a throw.
                    Tracer3.beginSection("SlateQplEvent.onNavigationEnd", 2030897564);
                    int markerSectionEnd;
                    try {
                        short code = cause.finishCode;
                        // Finish code 216 drops the marker through markerDrop with no annotations
                        // and no end time; the session marker is still ended after the loop.
                        if (code == 216) {
                            marker.session.logger.markerDrop(marker.markerId, marker.instanceId);
                            markerSectionEnd = -1941396477;
                        } else {
                            // Fake regression delay, taken from the marker's cache metadata for
                            // navigation markers: delayIfBackground when the navigation came from
                            // the background, delayDefault otherwise; gesture and other modules
                            // keep 0.
                            long regressionDelay = 0L;
                            ModuleInfo module = marker.module;

                            boolean isNavigation;
                            // isNavigation remembers the type test so the annotation branch below
                            // can cast the module again without repeating instanceof.
                            if (module instanceof NavigationEvent) {
                                NavigationEvent ne = (NavigationEvent) module;
                                if (ne.fromBackground) {
                                    regressionDelay = marker.session.cacheMetadata.delayIfBackground;
                                } else {
                                    regressionDelay = marker.session.cacheMetadata.delayDefault;
                                }
                                isNavigation = true;
                            } else {
                                isNavigation = false;
                            }
                            // Backdated end time of this marker, e.g. a finish at 10000 ms with a
                            // delay of 250 ms ends the marker at 10250 ms, and inputs stamped up
                            // to that shifted time are reported.
                            long finalTimeMs = timeMillis + regressionDelay;

                            QuickPerformanceLogger qpl = marker.session.logger;
                            int callsite = marker.markerId;
                            int traceId = marker.instanceId;

                            // All annotations and points below go through this editor bound to the
                            // marker's id and instance; it is checked non-null, and editing on it
                            // is completed right before markerEnd.
                            MarkerEditor editor = qpl.withMarker(callsite, traceId);
                            Preconditions.requireNonNullEditor(editor);

                            // The treatment name is annotated when it has at least one character.
                            String treatment = marker.session.cacheMetadata.treatmentName;
                            if (treatment.length() > 0) {
                                editor.annotate("treatment_name", treatment);
                            }
                            // Sampling flags become integer annotations of 1; a flag that is off
                            // adds nothing rather than 0.
                            if (marker.sampledFlag) {
                                editor.annotate(StringTable.getString(3142), 1);
                            }
                            if (marker.userSampledForHva) {
                                editor.annotate("user_sampled_for_hva", 1);
                            }

                            // Navigation markers describe the move by type, source and
                            // destination, where the destination prefers the current module name
                            // over the event's own; e.g. an event bound for "feed" while the
                            // current module is "profile" annotates destination=profile and
                            // final_module_name=profile.
                            if (isNavigation) {
                                NavigationEvent ne = (NavigationEvent) module;
                                editor.annotate("type", InteropUtils.enumToLowerName(ne.type));
                                editor.annotate("navigation_source", ne.navigationSource);
                                editor.annotate("destination", moduleName == null ? ne.destination : moduleName);
                                if (moduleName != null) {
                                    if (!moduleName.equals(ne.destination)) {
                                        editor.annotate("final_module_name", moduleName);
                                    }
                                }
                                KeyedCacheEntry sourceEntry = ne.sourceEntry;
                                if (sourceEntry != null) {
                                    String sourceNavChain = sourceEntry.navChain;
                                    if (sourceNavChain != null) {
                                        editor.annotate("source_nav_chain", sourceNavChain);
                                    }
                                }
                                String destNavChain = ne.destNavChain;
                                if (destNavChain != null) {
                                    editor.annotate("dest_nav_chain", destNavChain);
                                }
                                // final_nav_chain is annotated when a current chain exists and
                                // differs from the event's destination chain, which includes the
                                // case where the event has no destination chain.
                                if (navChain != null) {
                                    if (!navChain.equals(destNavChain)) {
                                        editor.annotate("final_nav_chain", navChain);
                                    }
                                }
                                // The destination module is read without a null check and cast to
                                // ModuleTimestamp for the enter time, so a navigation event
                                // without a destination module fails here with a
                                // NullPointerException and one whose module is not a
                                // ModuleTimestamp fails on the cast below.
                                ModuleInfo2 destModule = ne.destModule;
                                String runtimeClass = destModule.runtimeClass;
                                if (runtimeClass != null) {
                                    editor.annotate("dest_module_runtime_class", runtimeClass);
                                }
                                // exit_previous_module and enter_new_module bracket the module
                                // switch, taken from the destination module's exit timestamp and
                                // its ModuleTimestamp time.
                                editor.point("exit_previous_module", destModule.exitTimestampMs);
                                editor.point("enter_new_module", ((ModuleTimestamp) destModule).timestampMs);
                                editor.annotate("trigger_event", ne.triggerEvent.describe());
                                String moduleIdFormatted = destModule.moduleId;
                                editor.annotate(StringTable.getString(253), moduleIdFormatted);
                                String triggerViewName = ne.triggerViewName;
                                if (triggerViewName != null) {
                                    editor.annotate("trigger_view_name", triggerViewName);
                                }
                                // Background navigations also record the trigger string from the
                                // session's triggerProvider and a fixed fg_start_count of -1.
                                if (ne.fromBackground) {
                                    editor.annotate("trigger", ViewMathUtils.invokeForString(marker.session.triggerProvider));
                                    editor.annotate("fg_start_count", -1);
                                }
                            } else if (module instanceof GestureInteraction2) {
                                GestureInteraction2 gi = (GestureInteraction2) module;
                                GestureInfo dg = gi.gesture;
                                String interactionType = gi.interactionType.name().toLowerCase(Locale.ROOT);
                                editor.annotate("interaction_description", interactionType);
                                String direction = dg.direction.name().toLowerCase(Locale.ROOT);
                                editor.annotate("interaction_direction", direction);
                                // When velocity and distance are floating point, these casts drop
                                // the fraction toward zero, e.g. 12.9 is logged as 12 and -3.7 as
                                // -3.
                                long velocity = (long) dg.velocity;
                                editor.annotate("interaction_velocity", velocity);
                                long distance = (long) dg.distance;
                                editor.annotate("interaction_distance", distance);
                                editor.annotate("responder", dg.responder);
                                String ipNavChain = gi.navChain;
                                if (ipNavChain != null) {
                                    editor.annotate("nav_chain", ipNavChain);
                                }
                                // Counts of components and interactions since the last navigation
                                // come straight from the gesture interaction.
                                editor.annotate("components_since_last_nav", gi.componentsSinceNav);
                                editor.annotate("interactions_since_last_nav", gi.interactionsSinceNav);
                            }

                            // A navigation destination on the finish cause is annotated for any
                            // marker kind; the cancel chain and direction are added when the
                            // finish code is 615 and each value is non-null.
                            NavDestinationInfo crumb = cause.navDestination;
                            if (crumb != null) {
                                editor.annotate("nav_destination", crumb.destination);
                                if (code == 615) {
                                    String cancelled = crumb.chainPostCancel;
                                    if (cancelled != null) {
                                        editor.annotate("nav_chain_post_cancel", cancelled);
                                    }
                                    CancelDirection cancelDir = crumb.cancelDirection;
                                    if (cancelDir != null) {
                                        editor.annotate("cancel_nav_direction", InteropUtils.enumToLowerName(cancelDir));
                                    }
                                }
                            }

                            // An interrupt event, when present, adds its description and an
                            // interrupt point at its own timestamp; target and error subtypes add
                            // their target name, or error type, category and message.
                            InterruptInfo interruptInfo = cause.interrupt;
                            if (interruptInfo != null) {
                                CacheEntry7 interruptEventObj = interruptInfo.event;
                                if (interruptEventObj != null) {
                                    String description = interruptEventObj.describe();
                                    editor.annotate("interrupt_event", description);
                                    long interruptTimeMs = interruptEventObj.getTimestamp();
                                    editor.point("interrupt", interruptTimeMs);

                                    if (interruptEventObj instanceof TargetInterruptEvent) {
                                        TargetInterruptEvent te = (TargetInterruptEvent) interruptEventObj;
                                        String targetName = te.target.targetName;
                                        editor.annotate("interrupt_target", targetName);
                                    } else if (interruptEventObj instanceof ErrorInterruptEvent) {
                                        ErrorInterruptEvent ee = (ErrorInterruptEvent) interruptEventObj;
                                        editor.annotate("interrupt_error_type", ErrorTypeNames.getName(ee.errorType));
                                        editor.annotate("interrupt_error_category", ee.errorCategory);
                                        String errorMessage = ee.errorMessage;
                                        editor.annotate("interrupt_error_message", errorMessage);
                                    }
                                }
                            }

                            // A gesture on the finish cause is annotated with the same fields as a
                            // gesture interaction, under interrupt_gesture_ keys and with the same
                            // truncating casts.
                            GestureInfo interruptGesture = cause.gesture;
                            if (interruptGesture != null) {
                                String gestureType = interruptGesture.gestureType.name().toLowerCase(Locale.ROOT);
                                editor.annotate("interrupt_gesture_type", gestureType);
                                String gDirection = interruptGesture.direction.name().toLowerCase(Locale.ROOT);
                                editor.annotate("interrupt_gesture_direction", gDirection);
                                long gVelocity = (long) interruptGesture.velocity;
                                editor.annotate("interrupt_gesture_velocity", gVelocity);
                                long gDistance = (long) interruptGesture.distance;
                                editor.annotate("interrupt_gesture_distance", gDistance);
                                editor.annotate("interrupt_gesture_responder", interruptGesture.responder);
                            }

                            // Each snapshot is annotated under its own prefix; a null state is
                            // passed through when the matching capturer is absent or returned
                            // null.
                            PendingMarker2.annotateFinishState(editor, latestState, "primary");
                            PendingMarker2.annotateFinishState(editor, breadcrumb, "secondary");

                            // Tracked inputs stamped at or before the backdated end time are
                            // reported, e.g. with finalTimeMs 10250 an input at 10200 is kept and
                            // one at 10300 left out.
                            List<Object> relevantInputs = CollectionUtils4.newArrayList();
                            for (Object el : inputs) {
                                Object input2 = el;
                                InputEvent3 inp = (InputEvent3) input2;
                                if (inp.kind != Constants2.UNTRACKED_KIND && inp.timestampMs <= finalTimeMs) {
                                    relevantInputs.add(input2);
                                }
                            }

                            // The index advances for every kept input, including kinds other than
                            // touch, key and back button, which are then skipped, so reported
                            // indices can have gaps: kinds 0, 5, 1 give keys for indices 0 and 2.
                            // The negative check catches the int counter wrapping around.
                            int ii = 0;
                            for (Object item2 : relevantInputs) {
                                int index = ii++;
                                if (index < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw UnreachableCode.createAndThrow();
                                }
                                InputEvent3 inp = (InputEvent3) item2;
                                String prefix;
                                switch (inp.kind.intValue()) {
                                    case 0:
                                        prefix = "/touch";
                                        break;
                                    case 1:
                                        prefix = "/key";
                                        break;
                                    case 2:
                                        prefix = "/back_button";
                                        break;
                                    default:
                                        continue;
                                }
                                // The point key joins /input/, the index and the kind suffix, then
                                // _start marks the input time; the _end and _dispatch points reuse
                                // the same stem.
                                StringBuilder sb1 = CollectionUtils4.newIndexedBuilder(index, "/input/");
                                String joined1 = CollectionUtils4.buildWithSuffix(prefix, sb1);
                                String sOp = "_start";
                                String key1 = StringUtils.concat(joined1, sOp);
                                editor.point(key1, inp.timestampMs);
                                ModuleTimestamp timingEvent = inp.timing;
                                // An end point is added when the input has timing, and a dispatch
                                // point as well when that timing is an InputDispatch.
                                if (timingEvent != null) {
                                    ViewHelper.pointMarker(editor, joined1, "_end", timingEvent.timestampMs);
                                }
                                if (inp.timing instanceof InputDispatch) {
                                    InputDispatch dispatch = (InputDispatch) inp.timing;
                                    if (dispatch != null) {
                                        ViewHelper.pointMarker(editor, joined1, "_dispatch", dispatch.dispatchMs);
                                    }
                                }
                            }

                            // Written as 1 or 0 rather than as a boolean.
                            editor.annotate("has_interaction", hadInteraction ? 1 : 0);

                            // Loading indicators are picked from the tracker's media items in
                            // their stored order, which also fixes their indices below.
                            List<Object> loadingIndicators = CollectionUtils4.newArrayList();
                            for (Object item3 : mediaItems) {
                                if (item3 instanceof LoadingIndicator) {
                                    loadingIndicators.add(item3);
                                }
                            }

                            String completedKey = "loading_indicators_completed";
                            String summaryPrefix = "/loading/loading_indicators";
                            String namePrefix = "loading_indicators";
                            // annotateItems writes the group summary under the loading_indicators
                            // names before the per-item annotations.
                            PendingMarker2.annotateItems(editor, cause, marker, namePrefix, completedKey, summaryPrefix, loadingIndicators);
                            int li = 0;
                            for (Object item4 : loadingIndicators) {
                                int index2 = li++;
                                if (index2 < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw UnreachableCode.createAndThrow();
                                }
                                LoadingIndicator indicator = (LoadingIndicator) item4;
                                // Each indicator's key is a string-table prefix followed by its
                                // index, and that one key serves as both the name and the path
                                // argument of annotateItem.
                                String sOk = StringTable.getString(2311);
                                String indicatorKey = StringUtils.concatInt(sOk, index2);
                                PendingMarker2.annotateItem(
                                        editor,
                                        cause,
                                        marker,
                                        indicator,
                                        indicatorKey,
                                        indicatorKey,
                                        new ClickAction10(indicator, 67));

                                // Identifiers are annotated as
                                // loading_indicators_<index>_identifier unless the marker's cache
                                // metadata hides identifiers; a missing identifier is written as
                                // "unknown".
                                boolean hide = marker.session.cacheMetadata.hideIdentifiers;
                                if (!hide) {
                                    String key = StringUtils.concat(StringUtils.concatInt("loading_indicators_", index2), "_identifier");
                                    String identifier = indicator.identifier;
                                    if (identifier == null) {
                                        identifier = "unknown";
                                    }
                                    editor.annotate(key, identifier);
                                }
                            }

                            // Images are the ImageRequest2 items of the same media list, with the
                            // group summary under /media_rendering/images.
                            List<Object> images = CollectionUtils4.newArrayList();
                            for (Object item5 : mediaItems) {
                                if (item5 instanceof ImageRequest2) {
                                    images.add(item5);
                                }
                            }

                            String imagesCompleteSuffix = ConstantStrings.getConstantString(229);
                            String imagesName = StringTable.getString(1238);
                            String imagesSummary = "/media_rendering/images";
                            PendingMarker2.annotateItems(editor, cause, marker, imagesName, imagesCompleteSuffix, imagesSummary, images);

                            // images is a non-null List, so this flag is true and each guard below
                            // reduces to a non-empty check; an empty list yields 0 for every
                            // count.
                            boolean isCollectionImages = images instanceof Collection;
                            int hinted = 0;
                            if (!isCollectionImages || !images.isEmpty()) {
                                Iterator it2 = images.iterator();
                                while (it2.hasNext()) {
                                    ImageRequest2 img = (ImageRequest2) it2.next();
                                    // Counts images whose hint state reports a hint, written as
                                    // images_hinted.
                                    if (img.hintState.isHinted()) {
                                        hinted++;
                                        if (hinted < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("images_hinted", hinted);

                            // Counts images whose hint type is DEFERRED_URL_HINT, written as
                            // deferred_url_hints.
                            int deferredHints = 0;
                            if (!isCollectionImages || !images.isEmpty()) {
                                for (Object item6 : images) {
                                    ImageRequest2 img = (ImageRequest2) item6;
                                    HintType ht = img.hintState.hintType();
                                    if (ht == HintType.DEFERRED_URL_HINT) {
                                        deferredHints++;
                                        if (deferredHints < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("deferred_url_hints", deferredHints);

                            // Images are grouped by cacheSource in a LinkedHashMap, so later
                            // annotations follow the order in which each source first appears.
                            LinkedHashMap<Object, List<Object>> byCache = CollectionUtils4.newLinkedHashMap();
                            for (Object item7 : images) {
                                ImageRequest2 img = (ImageRequest2) item7;
                                ViewMathUtils.addToList(MapUtils.getOrCreateList(img.cacheSource, byCache), item7);
                            }

                            // Groups with a null cacheSource are left out of the per-source
                            // totals, though those images still count in images_hinted and get
                            // per-image fields.
                            List<Object> byCacheCopy = CollectionUtils4.newArrayList();
                            Iterator itCache = CollectionUtils4.entrySetIterator(byCache);
                            while (itCache.hasNext()) {
                                Map.Entry e = CollectionUtils4.nextEntry(itCache);
                                Object k = e.getKey();
                                Object v = e.getValue();
                                if (k != null) {
                                    ComposeUtils.addEntry(k, v, byCacheCopy);
                                }
                            }

                            // Each remaining source gets images_loaded_<source>_total, e.g. three
                            // memory images and one network image give
                            // images_loaded_memory_total=3 and images_loaded_network_total=1.
                            Iterator it3 = CollectionUtils4.entrySetIterator(MapFactory.copyEntries(byCacheCopy));
                            while (it3.hasNext()) {
                                Map.Entry entry2 = CollectionUtils4.nextEntry(it3);
                                String source = ObjectHelpers.getEntryStringKey(entry2);
                                List loaded = (List) entry2.getValue();
                                String sLoaded = "images_loaded_";
                                String sampledKey = StringUtils.concat(sLoaded, source);
                                int total = loaded.size();
                                editor.annotate(StringUtils.concat(sampledKey, "_total"), total);

                                // images_loaded_<source>_with_refreshed_url counts that source's
                                // images whose URL was refreshed.
                                int refreshed = 0;
                                String refreshedName = StringUtils.concat(sampledKey, "_with_refreshed_url");
                                if (!(loaded instanceof Collection) || !loaded.isEmpty()) {
                                    Iterator it4 = loaded.iterator();
                                    while (it4.hasNext()) {
                                        ImageRequest2 req = (ImageRequest2) it4.next();
                                        if (req.urlRefreshed) {
                                            refreshed++;
                                            if (refreshed < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }
                                editor.annotate(refreshedName, refreshed);

                                int expired = 0;
                                String expiredName = StringUtils.concat(sampledKey, "_with_expired_url");
                                if (!(loaded instanceof Collection) || !loaded.isEmpty()) {
                                    for (Object o : loaded) {
                                        // expired URLs are not counted
                                    }
                                }
                                editor.annotate(expiredName, expired);
                            }

                            // Image cache statistics are written when the marker's cache metadata
                            // enables image stats.
                            boolean imageStatsEnabled = marker.session.cacheMetadata.imageStatsEnabled;
                            if (imageStatsEnabled) {
                                // memory, disk, minipreview and cacheonly count as hits and
                                // network as a miss; any other source, or null, counts as neither.
                                Set<String> cacheHitSources = ViewUtils.newSetOf("memory", "disk", "minipreview", "cacheonly");
                                int cacheHits = 0;
                                if (isCollectionImages && images.isEmpty()) {
                                    cacheHits = 0;
                                } else {
                                    for (Object item8 : images) {
                                        String src = ((ImageRequest2) item8).cacheSource;
                                        if (ListUtils4.containsIn(cacheHitSources, src)) {
                                            cacheHits++;
                                            if (cacheHits < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }

                                int cacheMisses = 0;
                                if (!images.isEmpty()) {
                                    for (Object item9 : images) {
                                        boolean isNetwork = "network".equals(((ImageRequest2) item9).cacheSource);
                                        if (isNetwork) {
                                            cacheMisses++;
                                            if (cacheMisses < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }
                                editor.annotate("images_cache_hit_count", cacheHits);
                                editor.annotate("images_cache_miss_count", cacheMisses);

                                // The rate is an integer percentage rounded down and omitted when
                                // there are no hits or misses, e.g. 2 hits and 1 miss give 200 / 3
                                // = 66.
                                int totalCacheAttempts = cacheMisses + cacheHits;
                                if (totalCacheAttempts > 0) {
                                    int hitRate = (cacheHits * 100) / totalCacheAttempts;
                                    editor.annotate("images_cache_hit_rate_pct", hitRate);
                                }
                            }

                            // unused_image_hints counts hint states that were never used yet
                            // report a hint; these come from the tracker's hint map, not from the
                            // images list.
                            int unusedHints = 0;
                            if (!imageHints.isEmpty()) {
                                for (Object item11 : imageHints) {
                                    ImageHintState hints = (ImageHintState) item11;
                                    if (!hints.used && hints.isHinted()) {
                                        unusedHints++;
                                        if (unusedHints < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("unused_image_hints", unusedHints);

                            // unused_image_requests counts unused hint states that have a request
                            // time or a hint time.
                            int unusedRequests = 0;
                            if (!imageHints.isEmpty()) {
                                for (Object item12 : imageHints) {
                                    ImageHintState hints = (ImageHintState) item12;
                                    if (!hints.used && (hints.requestTiming != null || hints.hintTiming != null)) {
                                        unusedRequests++;
                                        if (unusedRequests < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("unused_image_requests", unusedRequests);

                            // Per-image annotations use image_<index> for name keys and a
                            // /media_rendering/image_ path for points, with the index following
                            // list order.
                            int imageIdx = 0;
                            for (Object img1Obj : images) {
                                int idx = imageIdx++;
                                if (idx < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw UnreachableCode.createAndThrow();
                                }
                                ImageRequest2 img = (ImageRequest2) img1Obj;
                                ImageHintState hintState = img.hintState;
                                String imageKey = StringUtils.concatInt("image_", idx);
                                String identifier = img.identifier;
                                // The path adds the index and, when an identifier exists, an
                                // underscore and the identifier, e.g. index 2 with identifier
                                // "hero" gives /media_rendering/image_2_hero, and without one
                                // /media_rendering/image_2.
                                StringBuilder ib = ImageUrlFactory.createBuilder("/media_rendering/image_");
                                if (identifier != null) {
                                    ib.append(idx).append("_").append(identifier);
                                } else {
                                    ib.append(idx);
                                }
                                String imagePathKey = ib.toString();
                                PendingMarker2.annotateItem(
                                        editor,
                                        cause,
                                        marker,
                                        img,
                                        imageKey,
                                        imagePathKey,
                                        new MediaEventCallback(6, marker, img, hintState));
                                // Request and hint times become _request and _hint points on the
                                // image path.
                                RequestTiming requestTiming = hintState.requestTiming;
                                if (requestTiming != null) {
                                    String sRequest = "_request";
                                    String key = StringUtils.concat(imagePathKey, sRequest);
                                    editor.point(key, requestTiming.timeMs);
                                }
                                RequestTiming hintTiming = hintState.hintTiming;
                                if (hintTiming != null) {
                                    String sHint = "_hint";
                                    String key = StringUtils.concat(imagePathKey, sHint);
                                    editor.point(key, hintTiming.timeMs);
                                }
                                HintType hintTypeNow = hintState.hintType();
                                HintType none = HintType.NONE;
                                if (hintTypeNow != none) {
                                    String keyType = StringUtils.concat(imageKey, "_hint_type");
                                    String ht = hintState.hintType().name();
                                    editor.annotate(keyType, ht);
                                }
                                // Silent-failure retry and load-cancel times are optional boxed
                                // values and become points when set.
                                if (img.silentFailureWillRetry != null) {
                                    String retryKey = "_silent_failure_will_retry";
                                    ViewHelper.pointMarker(editor, imagePathKey, retryKey, img.silentFailureWillRetry.longValue());
                                }
                                if (img.loadCancelled != null) {
                                    String cancelKey = "_load_cancelled";
                                    ViewHelper.pointMarker(editor, imagePathKey, cancelKey, img.loadCancelled.longValue());
                                }
                                // Identifying details are written unless the marker's cache
                                // metadata hides identifiers; missing sizes are written as -1 and
                                // missing strings as "unknown".
                                boolean hideIds = marker.session.cacheMetadata.hideIdentifiers;
                                if (!hideIds) {
                                    String nameCache = StringTable.getString(1886);
                                    String cacheKeyName = StringUtils.concat(imageKey, nameCache);
                                    String cacheSrcVal = img.cacheSource;
                                    if (cacheSrcVal == null) {
                                        cacheSrcVal = "unknown";
                                    }
                                    editor.annotate(cacheKeyName, cacheSrcVal);

                                    String identifierKey = StringUtils.concat(imageKey, "_identifier");
                                    String idVal = img.identifier;
                                    if (idVal == null) {
                                        idVal = "unknown";
                                    }
                                    editor.annotate(identifierKey, idVal);

                                    String imgHeightKey = StringUtils.concat(imageKey, "_image_height");
                                    // -1 stands for an image dimension that was not recorded.
                                    int imgHeight = img.imageHeight != null ? img.imageHeight.intValue() : -1;
                                    editor.annotate(imgHeightKey, imgHeight);

                                    String imgWidthKey = StringUtils.concat(imageKey, "_image_width");
                                    int imgWidth = img.imageWidth != null ? img.imageWidth.intValue() : -1;
                                    editor.annotate(imgWidthKey, imgWidth);

                                    String viewHeightKey = StringUtils.concat(imageKey, "_view_height");
                                    ViewBounds4 vb = ((MediaViewItem) img).viewBounds;
                                    // View size comes from the view bounds, e.g. top 100 and
                                    // bottom 400 give a view height of 300; without bounds both
                                    // view sizes are -1.
                                    int viewHeight = vb != null ? vb.bottom - vb.top : -1;
                                    editor.annotate(viewHeightKey, viewHeight);

                                    String viewWidthKey = StringUtils.concat(imageKey, "_view_width");
                                    ViewBounds4 vb2 = ((MediaViewItem) img).viewBounds;
                                    int viewWidth = vb2 != null ? vb2.right - vb2.left : -1;
                                    editor.annotate(viewWidthKey, viewWidth);

                                    String cdnKey = StringUtils.concat(imageKey, "_cdn_content_type");
                                    editor.annotate(cdnKey, img.cdnContentType);

                                    String hintedKey = StringUtils.concat(imageKey, "_hinted");
                                    boolean isHinted = hintState.isHinted();
                                    editor.annotate(hintedKey, isHinted ? 1 : 0);

                                    HintType hint3 = hintState.hintType();
                                    if (hint3 != none) {
                                        String hintTypeKey = StringUtils.concat(imageKey, "_hint_type");
                                        String hintName = hintState.hintType().name();
                                        editor.annotate(hintTypeKey, hintName);
                                    }
                                }
                            }

                            // Videos are the VideoRequest items of the media list, summarized
                            // under /media_rendering/videos with a videos_rendered completion key.
                            List<Object> videos = CollectionUtils4.newArrayList();
                            for (Object item13 : mediaItems) {
                                if (item13 instanceof VideoRequest) {
                                    videos.add(item13);
                                }
                            }

                            PendingMarker2.annotateItems(editor, cause, marker, "videos", "videos_rendered", "/media_rendering/videos", videos);
                            boolean isVideoCollection = videos instanceof Collection;

                            // videos_play_requested counts videos with a play request time.
                            int vph = 0;
                            if (!isVideoCollection || !videos.isEmpty()) {
                                Iterator it16 = videos.iterator();
                                while (it16.hasNext()) {
                                    VideoRequest vr = (VideoRequest) it16.next();
                                    if (vr.playRequested != null) {
                                        vph++;
                                        if (vph < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("videos_play_requested", vph);

                            // videos_did_stall counts videos whose stalls list is non-empty; as
                            // with images, the emptiness test on the List is what guards the loop.
                            int vDidStall = 0;
                            boolean checkStall = isVideoCollection && videos.isEmpty();
                            if (checkStall) {
                                vDidStall = 0;
                            } else {
                                Iterator itStall = videos.iterator();
                                while (itStall.hasNext()) {
                                    VideoRequest vr = (VideoRequest) itStall.next();
                                    boolean nonEmpty = ComposeModifierHelpers.isNotEmptyList(vr.stalls);
                                    if (nonEmpty) {
                                        vDidStall++;
                                        if (vDidStall < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("videos_did_stall", vDidStall);

                            // The four request counters from here look at each video's request
                            // state: started when startedCount is above 0, successful when
                            // successCount is above 0, failed when it has failures, outstanding
                            // when it has pending requests. A video can count in several of them.
                            int requestsStarted = 0;
                            if (!isVideoCollection || !videos.isEmpty()) {
                                Iterator itRs = videos.iterator();
                                while (itRs.hasNext()) {
                                    VideoRequest vr = (VideoRequest) itRs.next();
                                    if (vr.state.startedCount > 0) {
                                        requestsStarted++;
                                        if (requestsStarted < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("video_requests_started", requestsStarted);

                            int requestsSuccessful = 0;
                            if (!isVideoCollection || !videos.isEmpty()) {
                                Iterator itSS = videos.iterator();
                                while (itSS.hasNext()) {
                                    VideoRequest vr = (VideoRequest) itSS.next();
                                    if (vr.state.successCount > 0) {
                                        requestsSuccessful++;
                                        if (requestsSuccessful < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("video_requests_successful", requestsSuccessful);

                            int requestsFailed = 0;
                            if (!isVideoCollection || !videos.isEmpty()) {
                                Iterator itFF = videos.iterator();
                                while (itFF.hasNext()) {
                                    VideoRequest vr = (VideoRequest) itFF.next();
                                    if (vr.state.failures.size() > 0) {
                                        requestsFailed++;
                                        if (requestsFailed < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("video_requests_failed", requestsFailed);

                            int requestsOutstanding = 0;
                            if (!isVideoCollection || !videos.isEmpty()) {
                                Iterator itRO = videos.iterator();
                                while (itRO.hasNext()) {
                                    VideoRequest vr = (VideoRequest) itRO.next();
                                    if (vr.state.pending.size() > 0) {
                                        requestsOutstanding++;
                                        if (requestsOutstanding < 0) {
                                            ThrowHelper.throwCountOverflow();
                                            throw UnreachableCode.createAndThrow();
                                        }
                                    }
                                }
                            }
                            editor.annotate("video_requests_outstanding", requestsOutstanding);

                            // unused_video_requests counts tracker video states not marked used
                            // whose listSizePlus over failures and successCount, plus
                            // startedCount, is above zero.
                            int unusedVideoReqs = 0;
                            if (!videoStates.isEmpty()) {
                                Iterator itVS = videoStates.iterator();
                                while (itVS.hasNext()) {
                                    VideoRequestState vs = (VideoRequestState) itVS.next();
                                    if (!vs.used) {
                                        int successCount = vs.successCount;
                                        if (ComposeModifierHelpers.listSizePlus(vs.failures, successCount) + vs.startedCount > 0) {
                                            unusedVideoReqs++;
                                            if (unusedVideoReqs < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }
                            }
                            editor.annotate("unused_video_requests", unusedVideoReqs);

                            // Video cache statistics are written when the marker's cache metadata
                            // enables them; grouping by cacheSource follows the image logic and
                            // again skips a null source.
                            boolean videoStatsEnabled = marker.session.cacheMetadata.videoStatsEnabled;
                            if (videoStatsEnabled) {
                                LinkedHashMap<Object, List<Object>> byCache2 = CollectionUtils4.newLinkedHashMap();
                                for (Object item17 : videos) {
                                    VideoRequest vr = (VideoRequest) item17;
                                    ViewMathUtils.addToList(MapUtils.getOrCreateList(vr.state.cacheSource, byCache2), item17);
                                }

                                List<Object> byCache2Copy = CollectionUtils4.newArrayList();
                                Iterator itCache2 = CollectionUtils4.entrySetIterator(byCache2);
                                while (itCache2.hasNext()) {
                                    Map.Entry e2 = CollectionUtils4.nextEntry(itCache2);
                                    Object key2 = e2.getKey();
                                    Object val2 = e2.getValue();
                                    if (key2 != null) {
                                        ComposeUtils.addEntry(key2, val2, byCache2Copy);
                                    }
                                }

                                // Each source gives videos_loaded_<source>_total with that
                                // source's video count.
                                Iterator itBC = CollectionUtils4.entrySetIterator(MapFactory.copyEntries(byCache2Copy));
                                while (itBC.hasNext()) {
                                    Map.Entry entry2 = CollectionUtils4.nextEntry(itBC);
                                    String key = ObjectHelpers.getEntryStringKey(entry2);
                                    List cachedVideos = (List) entry2.getValue();
                                    String sVLoaded = "videos_loaded_";
                                    String fullKey = StringUtils.concat3(sVLoaded, key, "_total");
                                    editor.annotate(fullKey, cachedVideos.size());
                                }

                                // A video is a hit when its source is "cache" or its cached flag
                                // is set, and a miss when it is not flagged cached and came from
                                // "network", so a flagged network video is a hit; e.g. 1 hit and 3
                                // misses give a rate of 25.
                                int videoHits = 0;
                                if (isVideoCollection && videos.isEmpty()) {
                                    videoHits = 0;
                                } else {
                                    for (Object item18 : videos) {
                                        VideoRequest vr = (VideoRequest) item18;
                                        if ("cache".equals(vr.state.cacheSource) || vr.cachedFlag) {
                                            videoHits++;
                                            if (videoHits < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }

                                int videoMisses = 0;
                                if (isVideoCollection && videos.isEmpty()) {
                                    videoMisses = 0;
                                } else {
                                    for (Object item19 : videos) {
                                        VideoRequest vr = (VideoRequest) item19;
                                        if (!vr.cachedFlag && "network".equals(vr.state.cacheSource)) {
                                            videoMisses++;
                                            if (videoMisses < 0) {
                                                ThrowHelper.throwCountOverflow();
                                                throw UnreachableCode.createAndThrow();
                                            }
                                        }
                                    }
                                }
                                editor.annotate("videos_cache_hit_count", videoHits);
                                editor.annotate("videos_cache_miss_count", videoMisses);

                                int videoAttempts = videoMisses + videoHits;
                                if (videoAttempts > 0) {
                                    int videoHitRate = (videoHits * 100) / videoAttempts;
                                    editor.annotate("videos_cache_hit_rate_pct", videoHitRate);
                                }
                            }

                            // Per-video keys use video_<index> and /media_rendering/video_<index>,
                            // with the index in list order.
                            int vi = 0;
                            for (Object vObj : videos) {
                                int idx = vi++;
                                if (idx < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw UnreachableCode.createAndThrow();
                                }
                                VideoRequest video = (VideoRequest) vObj;
                                VideoRequestState videoState = video.state;
                                String videoKey = StringUtils.concatInt("video_", idx);
                                String videoPathKey = StringUtils.concatInt("/media_rendering/video_", idx);
                                PendingMarker2.annotateItem(
                                        editor,
                                        cause,
                                        marker,
                                        video,
                                        videoKey,
                                        videoPathKey,
                                        new MediaEventCallback(7, marker, videoState, video));
                                if (video.playRequested != null) {
                                    String playReqKey = "_play_requested";
                                    ViewHelper.pointMarker(editor, videoPathKey, playReqKey, video.playRequested.longValue());
                                }
                                // Each stall time becomes its own _stalled point, so a video with
                                // three stalls adds three points under the same key.
                                Iterator itStalls = video.stalls.iterator();
                                while (itStalls.hasNext()) {
                                    ViewHelper.pointMarker(editor, videoPathKey, "_stalled", ArrayUtils.nextLong(itStalls));
                                }
                                // Each request failure becomes a _request_fail point at the
                                // failure time, carrying a small JSON object with its
                                // error_message.
                                Iterator itFailures = videoState.failures.iterator();
                                while (itFailures.hasNext()) {
                                    RequestFailure failure = (RequestFailure) itFailures.next();
                                    JsonBuilder failureBuilder = new JsonBuilder();
                                    failureBuilder.put("error_message", BooleanBoxing.box(failure.errorMessage));
                                    JsonObject failureMessage = failureBuilder.build();
                                    String failKey = StringUtils.concat(videoPathKey, "_request_fail");
                                    String failVal = failureMessage.toString();
                                    editor.point(failKey, failVal, ((RequestTiming) failure).timeMs);
                                }
                                // Request start, request end and warmup start times are added as
                                // points when present.
                                RequestTiming reqStart = videoState.requestStart;
                                if (reqStart != null) {
                                    ViewHelper.pointMarker(editor, videoPathKey, "_request_start", reqStart.timeMs);
                                }
                                RequestTiming reqEnd = videoState.requestEnd;
                                if (reqEnd != null) {
                                    ViewHelper.pointMarker(editor, videoPathKey, "_request_end", reqEnd.timeMs);
                                }
                                RequestTiming warmupStart = videoState.warmupStart;
                                if (warmupStart != null) {
                                    ViewHelper.pointMarker(editor, videoPathKey, "_warmup_start", warmupStart.timeMs);
                                }
                                // Play details are annotated unless identifiers are hidden; the
                                // start reason and auto-play flag are added when a play was
                                // requested.
                                boolean hideIds2 = marker.session.cacheMetadata.hideIdentifiers;
                                if (!hideIds2) {
                                    String didPlayKey = StringUtils.concat(videoKey, "_did_play");
                                    editor.annotate(didPlayKey, video.didPlay);

                                    String playRequestedKey = StringUtils.concat(videoKey, "_play_requested");
                                    boolean playRequestedExists = CollectionUtils4.toBoolean(video.playRequested);
                                    editor.annotate(playRequestedKey, playRequestedExists);

                                    if (video.playRequested != null) {
                                        String playStartKey = StringUtils.concat(videoKey, "_play_start_reason");
                                        editor.annotate(playStartKey, video.playStartReason);

                                        String playIsAutoKey = StringUtils.concat(videoKey, "_play_is_auto");
                                        editor.annotate(playIsAutoKey, CollectionUtils4.equalsBoxed(video.autoPlay, true));
                                    }
                                }
                            }

                            List<Object> collected = CollectionUtils4.newArrayList();
                            Iterator itMedia = mediaItems.iterator();
                            while (itMedia.hasNext()) {
                                itMedia.next();
                            }
                            ListUtils4.sortInPlace(collected);

                            // Extensions run after all built-in annotations, so they add their
                            // fields to the same editor before editing completes.
                            Iterator itAfterExt = extensionList.iterator();
                            while (itAfterExt.hasNext()) {
                                LoggingExtension ext = (LoggingExtension) itAfterExt.next();
                                ext.contribute(editor);
                            }

                            // Fragment on and off events become points at their timestamps, keyed
                            // by /fragment/, the module name, the fragment name and on or off
                            // joined with underscores; listeners of any other type are skipped.
                            Iterator it19 = fragmentListenerList.iterator();
                            while (it19.hasNext()) {
                                FragmentListener3 fragListener = (FragmentListener3) it19.next();
                                String type;
                                if (fragListener instanceof FragmentOnEvent) {
                                    type = "on";
                                } else if (fragListener instanceof FragmentOffEvent) {
                                    type = "off";
                                } else {
                                    continue;
                                }
                                String keyFrag = StringUtils.concatSix(
                                        "/fragment/",
                                        fragListener.getModuleName(),
                                        "_",
                                        fragListener.getFragmentName(),
                                        "_",
                                        type);
                                editor.point(keyFrag, ((ModuleTimestamp) fragListener).timestampMs);
                            }

                            // The delay is annotated when one was applied, so a shifted end time
                            // can be told apart in the data.
                            if (regressionDelay > 0L) {
                                editor.annotate("fake_regression_delay_ms", regressionDelay);
                            }

                            // Editing is completed before the marker ends at the backdated time
                            // with the cause's finish code.
                            editor.markerEditingCompleted();
                            qpl.markerEnd(callsite, traceId, code, finalTimeMs, TimeUnit.MILLISECONDS);
                            markerSectionEnd = 1972781871;
                        }
                    } catch (Throwable t) {
                        // Ends the marker's trace section on any throw before rethrowing, keeping
                        // begin and end paired.
                        Tracer3.endSection(-1403286109);
                        throw t;
                    }
                    // Normal end of the marker section; a dropped marker and an ended one use
                    // different ids.
                    Tracer3.endSection(markerSectionEnd);
                }

                // Ends the session marker, backdated to the finish time.
                QplMarkerSession bc = slate.session;
                // After all markers the session marker is closed; the final module name comes from
                // the current module and stays null without one.
                String finalModuleName = null;
                ModuleInfo2 finalModule = slate.currentModule;
                if (finalModule != null) {
                    finalModuleName = finalModule.moduleName;
                }
                // The session is flushed up to Long.MAX_VALUE before its state is inspected; each
                // commit below depends on its own condition, so one finish can commit several
                // times.
                QplMarkerSession.flushUntil(bc, Long.MAX_VALUE);
                ModuleInfo activeModule = bc.activeModule;
                // A commit happens when the session's active navigation has a destination that
                // differs from the final module name.
                if (activeModule instanceof NavigationEvent && finalModuleName != null
                        && !finalModuleName.equals(((NavigationEvent) activeModule).destination)) {
                    QplMarkerSession.commit(bc);
                }
                if (cause.gesture != null) {
                    QplMarkerSession.commit(bc);
                }
                if (cause.navDestination != null) {
                    QplMarkerSession.commit(bc);
                }
                if (latestState != null) {
                    QplMarkerSession.commit(bc);
                }
                if (breadcrumb != null) {
                    QplMarkerSession.commit(bc);
                }
                // The finished module is stored in lastFinishedModule when debug level 3 is
                // loggable.
                if (DebugLog.instance.isLoggable(3)) {
                    QplMarkerSession.lastFinishedModule.getAndSet(activeModule);
                }
                QuickPerformanceLogger sessionLogger = bc.perfLogger;
                int instanceId = bc.instanceId;
                // The session marker gets a point at the cause's time labelled as backdated and
                // then ends with the cause's finish code.
                sessionLogger.markerPoint(805963584, instanceId, "markerEnd (backdated)", cause.timeMs,
                        TimeUnit.MILLISECONDS);
                sessionLogger.markerEnd(805963584, instanceId, cause.finishCode);
                sectionEnd = -969782466;
            }
        } catch (Throwable t) {
            // Ends the outer section on any throw before rethrowing.
            Tracer3.endSection(-476371156);
            throw t;
        }
        // Ends the outer section with the id chosen by the path taken above.
        Tracer3.endSection(sectionEnd);
    }

    // ---- logInterrupt ----

    public static final void logInterrupt(
            SlateLogger slate,
            CacheEntry7 event,
            Long finishTimeMs,
            short finishCode,
            boolean isForcedInterrupt,
            boolean interruptIsFinal) {

        // The session first records the event and a point with its description, then the finish
        // state is derived from the tracker's media items; a final interrupt finishes immediately
        // while a non-final one stores the result.
        QplMarkerSession bc = slate.session;
        String description = event.describe();
        QplMarkerSession.recordInterrupt(bc, event);
        bc.perfLogger.markerPoint(805963584, bc.instanceId, "interrupt", description);

        // The interrupt's code and forced flag let buildFinishState decide whether the interrupt's
        // own time and code win.
        InterruptInfo interruptInfo = new InterruptInfo();
        interruptInfo.event = event;
        interruptInfo.code = finishCode;
        interruptInfo.forced = isForcedInterrupt;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Readiness and the finish state are both computed from the tracker's current media items.
        boolean ready = slate.isReady(slate.tracker.mediaItems);
        List mediaItems = slate.tracker.mediaItems;
        FinishState finishState = slate.buildFinishState(interruptInfo, mediaItems, ready);

        // A non-final interrupt commits the session and parks a PendingFinish holding the
        // navigation origin, the trigger module, the interrupt time, a finisher for this slate and
        // the computed state; finished stays false, so a later finishLogging still logs the
        // markers.
        if (!interruptIsFinal) {
            QplMarkerSession.commit(bc);

            CacheConfig3 config = slate.navigationOrigin;
            ModuleInfo breadcrumb = slate.navigationTrigger;
            long interruptEventTime = event.getTimestamp();
            FinishCallbacks finisherFactory = FinishCallbacks.create(slate, 38);
            Preconditions.requireNonNull(config);
            Preconditions.requireNonNullValue(breadcrumb);

            PendingFinish pendingFinish = new PendingFinish();
            pendingFinish.cacheConfig = config;
            pendingFinish.module = breadcrumb;
            pendingFinish.timeMs = interruptEventTime;
            pendingFinish.finisher = finisherFactory;
            pendingFinish.finishState = finishState;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Stores the PendingFinish, replacing any earlier one, and returns without ending any
            // marker.
            slate.pendingFinish = pendingFinish;
            return;
        }

        // A final interrupt ends everything now; finishTimeMs goes only to the snapshot captures.
        finishLogging(slate, finishState, finishTimeMs);
    }

    // ---- buildFinishState ----

    public final FinishState buildFinishState(
            InterruptInfo interrupt,
            Collection inputs,
            boolean ready) {

        // Picks the finish time and code from the given items. The earliest TIMED_KIND timestamp
        // wins with code 3; failing that, an interrupt that is forced or arrives while not ready
        // supplies its own code and time; otherwise the latest item timestamp, or getDuration, is
        // used with code 2, and the result is then clamped.
        List<Object> allPairs = CollectionUtils4.newArrayList();
        for (Object inputObj : inputs) {
            MediaViewItem media = (MediaViewItem) inputObj;
            TimestampedEntry3 timestamp = media.timestamp;
            if (timestamp != null) {
                allPairs.add(timestamp);
            }
        }

        // Only entries of TIMED_KIND take part in the first rule.
        List<Object> startPairs = CollectionUtils4.newArrayList();
        for (Object el : allPairs) {
            TimestampedEntry3 pair = (TimestampedEntry3) el;
            if (pair.kind == Constants2.TIMED_KIND) {
                startPairs.add(pair);
            }
        }

        short resolvedCode;
        long time;

        Iterator it = startPairs.iterator();
        if (!it.hasNext()) {
            // E.g. a forced interrupt with code 4 at 5000 ms yields code 4 and time 5000 ms before
            // clamping, even when the items are ready.
            if (interrupt != null && (interrupt.forced || !ready)) {
                resolvedCode = interrupt.code;
                time = interrupt.event.getTimestamp();
            } else {
                // Latest timestamp of all items, or now when there is none
                List<Object> fallbackCoords = CollectionUtils4.newArrayList();
                for (Object item : inputs) {
                    MediaViewItem media = (MediaViewItem) item;
                    TimestampedEntry3 ts = media.timestamp;
                    if (ts != null) {
                        fallbackCoords.add(ts);
                    }
                }

                // These are the same entries as allPairs, rebuilt from inputs; with none, the time
                // comes from navigationTrigger.getDuration().
                Iterator it2 = fallbackCoords.iterator();
                if (!it2.hasNext()) {
                    time = navigationTrigger.getDuration();
                } else {
                    // Comparison through Comparable on the boxed Long values keeps the largest,
                    // e.g. 300, 900, 600 yields 900.
                    Long max = ((TimestampedEntry3) it2.next()).value;
                    while (it2.hasNext()) {
                        Long val = ((TimestampedEntry3) it2.next()).value;
                        if (((Comparable) max).compareTo(val) < 0) {
                            max = val;
                        }
                    }
                    time = max.longValue();
                }
                resolvedCode = 2;
            }
        } else {
            // Earliest timestamp of the timed items
            Long min = ((TimestampedEntry3) it.next()).value;
            // Keeps the smallest timed value, e.g. 700, 400, 500 yields 400.
            while (it.hasNext()) {
                Long val = ((TimestampedEntry3) it.next()).value;
                if (((Comparable) min).compareTo(val) > 0) {
                    min = val;
                }
            }
            time = min.longValue();
            resolvedCode = 3;
        }

        // The finish time is capped at 30 seconds after now
        long now = navigationTrigger.getDuration();
        // E.g. with now at 1000, a time of 40000 reaches 31000, so the code becomes 113 and the
        // time is 31000; a time of 500 is raised to 1000 and keeps its code; 20000 stays 20000.
        long finalTime = now + 30000L;
        if (time >= finalTime) {
            resolvedCode = 113;
        } else {
            finalTime = Math.max(time, now);
        }
        // The interrupt is passed along with the clamped time and resolved code; the other two
        // arguments are null.
        return new FinishState(null, interrupt, null, finalTime, resolvedCode);
    }

    // ---- isReady ----

    public final boolean isReady(List items) {
        // With items, ready means every item has a timestamp, whatever the navigation trigger
        // says; with no items, the navigation trigger's own isReady decides. E.g. two items, one
        // without a timestamp, give false.
        boolean ready = false;
        if (navigationTrigger.isReady() || !items.isEmpty()) {
            if (!items.isEmpty()) {
                for (Object item : items) {
                    MediaViewItem media = (MediaViewItem) item;
                    // An item without a timestamp ends the check at once with false.
                    if (media.timestamp == null) {
                        return ready;
                    }
                }
            }
            ready = true;
        }
        return ready;
    }
}
