/*
 * Runs one of twenty-eight zero-argument actions, chosen by caseIndex each time invoke is called,
 * using up to five captured objects that each case casts to the types it needs. Case 0 is the
 * largest: it checks an AR effect request, starts flow and performance markers, works out which
 * service dependencies to load, and hands everything to the effect manager. The other cases are
 * short UI and state callbacks, builders that return a value (a diagnostic line, a typeahead
 * controller, an ordered account list, a reminder step), and an unsubscribe step for a store
 * listener. Cases that only act return Unit, and an unknown index returns null.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.facebook.cameracore.ardelivery.listener.xplatimpl.CancelableTokenJNI;
import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.xplat.effectmanager.XplatEffectManager;
import com.facebook.cameracore.ardelivery.xplat.models.XplatEffectLoggingInfo;
import com.facebook.cameracore.ardelivery.xplat.models.XplatEffectModel;
import com.facebook.cameracore.mediapipeline.arengineservices.utils.ManifestUtils;
import com.facebook.cameracore.mediapipeline.services.experimentconfig.implementation.common.ARExperimentConfigImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.direct.messageid.DirectMessageIdentifier;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.timetools.core.reminder.ReminderFSM;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

public final class SwitchLambda14 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. It is final and set once, so the same instance always runs the
     * same case. Any value outside 0 to 27 falls to the default branch and returns null.
     */
    public final int caseIndex;
    /**
     * The captured slots are untyped and each case casts them to its own types. Passing the wrong
     * type for an index is only detected as a ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Parameters do not follow field numbering: the second argument fills captured2, the third
     * captured4, the fourth captured1 and the fifth captured3. Callers must pass values in this
     * positional order, or each case will cast the wrong slot.
     */
    public SwitchLambda14(int caseIndex, Object captured0, Object captured2, Object captured4, Object captured1, Object captured3) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Loads an AR effect. On a validation failure it posts a runnable to the handler and
            // returns loader.idleToken. Otherwise it returns a new EffectLoadHandle wrapping the
            // manager's cancelable token.
            case 0: {
                ArDeliveryLoader loader = (ArDeliveryLoader) this.captured2;
                List assets = (List) this.captured4;
                EffectLoadListener listener = (EffectLoadListener) this.captured3;
                EffectLoadRequest request = (EffectLoadRequest) this.captured0;
                Handler handler = (Handler) this.captured1;
                // A prefetch request keeps its isPrefetch flag, so it skips the cancel, flow
                // logging and current-handle steps below.
                ArrayList effectAssets = CommonCalls.newArrayList();
                // The first pass keeps only EFFECT assets, so that the number of effects decides
                // the path. For example, assets [texture, effect] give one effect and take the
                // load path, while [texture] gives none and takes the error path.
                for (ARRequestAsset asset : (List<ARRequestAsset>) assets) {
                    if (asset.assetInfo.type == ARAssetType.EFFECT) {
                        effectAssets.add(asset);
                    }
                }
                Runnable runnable;
                // Zero or several effects build a LoadError of type VALUE_7. Its message tells the
                // two cases apart: an empty filter result reads "effect asset is missing", and two
                // or more read "can't load more than one effect at once". The FailedLoadRunnable
                // is posted further down, and idleToken is returned.
                if (effectAssets.size() != 1) {
                    LoadError error = new LoadError(0);
                    error.type = IntConstants.VALUE_7;
                    error.message = effectAssets.isEmpty() ? "effect asset is missing"
                            : "can't load more than one effect at once";
                    runnable = new FailedLoadRunnable(listener, error, loader, request);
                } else {
                    ARRequestAsset effectAsset = (ARRequestAsset) effectAssets.get(0);
                    // The withdrawn check runs only when the loader has a validity checker and the
                    // asset sets checkWithdrawn. Without either, the effect goes straight to
                    // loading.
                    EffectValidityChecker checker = loader.validityChecker;
                    if (checker != null) {
                        if (effectAsset.assetInfo.type != ARAssetType.EFFECT) {
                            throw CommonCalls.illegalState("EffectValidityChecker should only be invoked on effect asset");
                        }
                        EffectMetadataHolder holder = checker.effectInfo;
                        if (effectAsset.checkWithdrawn) {
                            EffectStatus status = holder.metadata.status;
                            // A null status is treated as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so
                            // only an explicit WITHDRAWN status stops the load.
                            if ((status == null ? EffectStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : status) == EffectStatus.WITHDRAWN) {
                                // Logs an invalidated-effect event through the checker session's
                                // analytics logger. When the asset sets skipIds, the effect and
                                // instance ids are left out, but the session, operation, prefetch
                                // flag, source and product fields are always added.
                                LoggingEvent event = LoggingEvent.create(null, "ar_delivery_invalidated_effect");
                                if (!effectAsset.skipIds) {
                                    event.addString("effect_id", effectAsset.assetInfo.effectId);
                                    event.addString("effect_instance_id", effectAsset.assetInfo.effectInstanceId);
                                }
                                event.addString("effect_session_id", request.effectSessionId);
                                event.addString("operation_id", request.operationId);
                                Boolean prefetch = request.isPrefetch;
                                event.addBoolean(StringTable.get(591), prefetch);
                                event.addString(StringTable.get(1371), request.sourceTag);
                                event.addString("product_name", request.productName);
                                event.addString(StringTableExtra.get(78), null);
                                event.addBoolean("is_log_only", false);
                                AnalyticsLoggerProvider.get(checker.session).log(event);
                                LoadError error = new LoadError(0);
                                error.type = IntConstants.VALUE_10;
                                // A withdrawn effect gets a LoadError of type VALUE_10 and is
                                // reported on the handler. The method then returns idleToken
                                // early, so no flow logging, marker, cancel of the previous load
                                // or manager call happens.
                                runnable = new WithdrawnEffectRunnable(listener, error, loader, request);
                                ArDeliveryLoader.postToHandler(handler, runnable);
                                return loader.idleToken;
                            }
                        }
                    }
                    // Before a new foreground load begins, the effect id recorded by the last
                    // non-prefetch load is passed to cancelEffect. This happens only when a
                    // current handle exists and its id is non-null.
                    if (!request.isPrefetch && loader.currentHandle != null) {
                        String currentEffectId = loader.currentEffectId;
                        if (currentEffectId != null) {
                            loader.cancelEffect(currentEffectId);
                        }
                    }
                    // The full asset list must hold exactly one effect asset.
                    ARRequestAsset singleEffect = null;
                    boolean multipleEffects = false;
                    for (ARRequestAsset asset : (List<ARRequestAsset>) assets) {
                        if (asset.assetInfo.type == ARAssetType.EFFECT) {
                            if (singleEffect != null) {
                                multipleEffects = true;
                                break;
                            }
                            singleEffect = asset;
                        }
                    }
                    if (!multipleEffects && singleEffect != null) {
                        // The model is built from the asset found by the second scan. The logging
                        // info pairs the request with effectAsset, which is the same single effect
                        // the first pass found.
                        XplatEffectModel model = new XplatEffectModel(singleEffect);
                        XplatEffectLoggingInfo info = new XplatEffectLoggingInfo(request, effectAsset);
                        EffectFlowTracker tracker = loader.flowTracker;
                        if (!request.isPrefetch) {
                            String loggerKey = request.loggerKey;
                            // Flow start is logged through one of two routes. A start listener
                            // registered for the request's loggerKey is preferred. Otherwise the
                            // tracker's UserFlowLogger derives an instance id from the session id,
                            // starts the flow, marks point 0 and annotates "oc_ar_xlogger" as
                            // "false". If neither exists, nothing is logged at this step.
                            FlowStartListener startListener = EffectFlowTracker.findStartListener(tracker, loggerKey);
                            if (startListener != null) {
                                String sessionId = request.effectSessionId;
                                String operationId = request.operationId;
                                String sourceTag = request.sourceTag;
                                AssetInfo assetInfo = effectAsset.assetInfo;
                                startListener.onStartEvent(0, sessionId, operationId, loggerKey, sourceTag,
                                        assetInfo.effectId, assetInfo.effectInstanceId, request.productName);
                            } else {
                                UserFlowLogger flowLogger = tracker.flowLogger;
                                if (flowLogger != null) {
                                    String sessionId = request.effectSessionId;
                                    long instanceId = flowLogger.getInstanceIdWithString(16321564, sessionId);
                                    String operationId = request.operationId;
                                    String sourceTag = request.sourceTag;
                                    AssetInfo assetInfo = effectAsset.assetInfo;
                                    flowLogger.startWithFlowInstanceId(instanceId, sessionId, operationId, loggerKey, sourceTag,
                                            assetInfo.effectId, assetInfo.effectInstanceId, request.productName);
                                    flowLogger.markPoint(instanceId, 0, sessionId);
                                    flowLogger.annotate(instanceId, "oc_ar_xlogger", "false", sessionId);
                                }
                            }
                            // The session is marked as started on the tracker whichever logging
                            // route ran, and even when neither did.
                            EffectFlowTracker.markStarted(tracker, request.effectSessionId);
                        }
                        InstanceKeyGenerator keyGenerator = InstanceKeyGenerator.INSTANCE;
                        // The download marker uses a fresh key from the shared generator. The key
                        // is stored on the logging info and passed to the callback, so later steps
                        // refer to the same marker instance of 404359357.
                        int downloadKey = keyGenerator.next();
                        info.arEffectDownloadQPLInstanceKey = downloadKey;
                        ArDeliveryLoader.startMarker(loader, info, 404359357, downloadKey);
                        QuickPerformanceLogger logger = loader.qpl;
                        if (logger != null) {
                            logger.markerAnnotate(404359357, downloadKey,
                                    "effect::is::remote::asset::delivery", false);
                        }
                        // The start time is read once and handed to both the callback and the
                        // handle, so both receive the same starting point.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // loadKey is a mutable holder shared by the callback and the handle, so
                        // both see the final key chosen here. It starts as a generator key. When
                        // the loader has a flow logger, it is replaced by that logger's instance
                        // id for the session, narrowed to int, which keeps only the low 32 bits of
                        // the long.
                        IntHolder loadKey = new IntHolder(0);
                        int loadInstanceKey = keyGenerator.next();
                        loadKey.value = loadInstanceKey;
                        UserFlowLogger loaderFlowLogger = loader.flowLogger;
                        if (loaderFlowLogger != null) {
                            loadInstanceKey = (int) loaderFlowLogger.getInstanceIdWithString(404361354, info.effectSessionID);
                            loadKey.value = loadInstanceKey;
                        }
                        // The load marker 404361354 starts only after the key is final, so the
                        // marker, its annotations and the holder all use the same key.
                        ArDeliveryLoader.startMarker(loader, info, 404361354, loadInstanceKey);
                        if (logger != null) {
                            logger.markerAnnotate(404361354, loadKey.value,
                                    "effect::is::remote::asset::delivery", false);
                            logger.markerAnnotate(404361354, loadKey.value,
                                    "effect::is::cache::without::download", false);
                        }
                        // With a service loader, the dependencies this effect needs are worked out
                        // and loaded as a future. Without one, an already-completed future holding
                        // true stands in, so the callback always receives a future.
                        ServiceDependencyLoader serviceLoader = loader.serviceLoader;
                        ListenableFuture servicesFuture;
                        if (serviceLoader != null) {
                            ServiceRegistry registry = serviceLoader.registry;
                            ArrayList neededDependencies = CommonCalls.newArrayList();
                            AssetInfo assetInfo = effectAsset.assetInfo;
                            if (assetInfo.type == ARAssetType.EFFECT) {
                                String manifest = effectAsset.manifest;
                                String effectId = assetInfo.effectId;
                                AbstractCollection dependencies;
                                // With a non-empty manifest, a native filter picks the services
                                // the effect needs, and only their dependencies are gathered. With
                                // a null or empty manifest, the dependencies of every registered
                                // service are gathered instead.
                                if (manifest != null && manifest.length() > 0) {
                                    dependencies = FactoryCalls.newCollection();
                                    List services = registry.services;
                                    ExperimentSource experimentSource = registry.experimentSource;
                                    boolean forceSOLoad = ManifestUtils.forceSOLoad;
                                    ArgChecks.verify(1, effectId, services, experimentSource);
                                    // This is a static flag. Once set to true here it stays true
                                    // for every later load in the process.
                                    if (!ManifestUtils.forceSOLoad) {
                                        ManifestUtils.forceSOLoad = true;
                                    }
                                    AbstractCollection neededServices = CommonCalls.newArrayList();
                                    ARExperimentConfigImpl experimentConfig = new ARExperimentConfigImpl(experimentSource);
                                    // The id array follows the order of registry.services. For
                                    // example, descriptors with ids 3, 7 and 9 give the array [3,
                                    // 7, 9] for the native call.
                                    int[] serviceIds = new int[services.size()];
                                    int serviceCount = services.size();
                                    for (int index = 0; index < serviceCount; index++) {
                                        serviceIds[index] = ((ServiceDescriptor) services.get(index)).id;
                                    }
                                    int[] neededIds = ManifestUtils.filterNeededServicesNative(manifest, effectId, serviceIds,
                                            experimentConfig);
                                    // Each returned id is matched back to its descriptor by a
                                    // linear search. For example, a result of [7] selects the
                                    // descriptor with id 7. An id with no matching descriptor
                                    // throws through missingValue.
                                    for (int neededId : neededIds) {
                                        Object match = null;
                                        for (Object service : services) {
                                            if (((ServiceDescriptor) service).id == neededId) {
                                                match = service;
                                                break;
                                            }
                                        }
                                        if (match == null) {
                                            throw SharedCalls.missingValue();
                                        }
                                        neededServices.add(match);
                                    }
                                    // Dependencies are merged in the order the needed services
                                    // come back. A needed service with no entry in the dependency
                                    // map adds nothing.
                                    for (Object service : neededServices) {
                                        Map dependencyMap = registry.dependencies;
                                        if (dependencyMap.containsKey(service)) {
                                            dependencies.addAll((Collection) dependencyMap.get(service));
                                        }
                                    }
                                } else {
                                    // With no manifest, every dependency collection in the
                                    // registry map is added, whatever the effect actually uses.
                                    dependencies = FactoryCalls.newCollection();
                                    Iterator values = MapCalls.valuesIterator(registry.dependencies);
                                    while (values.hasNext()) {
                                        dependencies.addAll((Collection) values.next());
                                    }
                                }
                                neededDependencies.addAll(dependencies);
                            }
                            servicesFuture = ServiceDependencyLoader.load(serviceLoader, request, neededDependencies);
                        } else {
                            // Completed future used when the loader has no service loader.
                            Boolean loaded = true;
                            servicesFuture = new ImmediateFuture(loaded);
                        }
                        XplatEffectManager manager = loader.effectManager;
                        // The model is prepared before loadEffect, so the manager receives it
                        // already prepared.
                        ArDeliveryLoader.prepareModel(loader, model);
                        // The callback gets the handler, listener, asset, request, dependency
                        // future, both marker keys and the start time. It receives the same keys
                        // and start time that the returned handle holds.
                        CancelableTokenJNI token = manager.loadEffect(model, info,
                                new EffectLoadCallback(handler, listener, singleEffect, loader, request, servicesFuture, loadKey,
                                        downloadKey, elapsedRealtime), null);
                        // The handle wraps the manager's token together with the same keys and
                        // start time, so the caller can cancel the load or close its markers.
                        EffectLoadHandle handle = new EffectLoadHandle(token, loader, request, loadKey, downloadKey, elapsedRealtime);
                        // Only a non-prefetch handle is recorded as the current load, and the next
                        // load will cancel it.
                        if (!request.isPrefetch) {
                            loader.currentHandle = handle;
                            loader.currentEffectId = effectAsset.assetInfo.effectId;
                        }
                        return handle;
                    }
                    runnable = new MissingEffectRunnable(listener, loader, request);
                }
                // Shared exit for the error paths: the failure runnable is posted to the handler,
                // not run inline, and the idle token is returned instead of a load handle.
                ArDeliveryLoader.postToHandler(handler, runnable);
                return loader.idleToken;
            }
            case 1: {
                // When the box flag is set, the key listener saved in the controller's config is
                // put back on the TextView. A missing config throws through missingValue.
                if (((BooleanBox) this.captured1).flag) {
                    TextView textView = (TextView) this.captured4;
                    KeyListenerConfig keyListenerConfig = ((TextInputController) this.captured0).config;
                    if (keyListenerConfig == null) {
                        throw SharedCalls.missingValue();
                    }
                    textView.setKeyListener(keyListenerConfig.keyListener);
                }
                // A listener is removed from the registry only when both the boxed listener and
                // the registry are non-null. Otherwise this step does nothing.
                Object listenerToRemove = ((ObjectBox) this.captured3).value;
                if (listenerToRemove != null) {
                    ListenerRegistry registry = (ListenerRegistry) this.captured2;
                    if (registry != null) {
                        registry.listeners.remove(listenerToRemove);
                    }
                }
                break;
            }
            case 2: {
                // The optional Function0 stored in the state is called first, and runs before the
                // coroutine launched on the next line.
                Function0 function0 = (Function0) CommonCalls.getStateValue(this.captured1);
                if (function0 != null) {
                    function0.invoke();
                }
                TaskScope scope = (TaskScope) this.captured3;
                // Launches a suspend lambda in the captured scope with three captured values. The
                // call returns without waiting for the coroutine.
                CommonCalls.launch(new SwitchSuspendLambda(this.captured2, this.captured4, this.captured0, null, 12), scope);
                break;
            }
            case 3:
                // The body runs only when AtomicCalls.claim returns true for the shared flag. This
                // lets competing callers share one flag so that the body does not run for every
                // one of them.
                if (AtomicCalls.claim((AtomicBoolean) this.captured1)) {
                    Handler handler = (Handler) this.captured2;
                    Object timeout = ((ObjectBox) this.captured4).value;
                    // The timeout runnable must have been stored before this runs. A null value
                    // reports the uninitialized "timeout" property and throws.
                    if (timeout == null) {
                        NullChecks.uninitializedProperty("timeout");
                        throw Unreachable.createAndThrow();
                    }
                    // Removing the timeout from the handler stops it from firing after this path
                    // has run. After that, the optional boxed function and then the captured3
                    // callback are invoked.
                    handler.removeCallbacks((Runnable) timeout);
                    Function0 function02 = (Function0) ((ObjectBox) this.captured0).value;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    CommonCalls.invokeCallback(this.captured3);
                }
                break;
            case 4: {
                // The captured3 state is set to BooleanCalls.constant() and a leave action is
                // logged before the branch below, so both happen on either path.
                MutableState mutableState = (MutableState) this.captured3;
                Boolean value = BooleanCalls.constant();
                mutableState.setValue(value);
                DiscardPromptLogger promptLogger = (DiscardPromptLogger) this.captured4;
                DiscardPromptLogger.logAction(DiscardPromptEvent.DISCARD_PROMPT_LEAVE, ScreenEvent.LEAVE_SCREEN, promptLogger);
                MutableState pendingState = (MutableState) this.captured2;
                // Exactly one callback runs. If the pending state reads true, it is set to the
                // same constant and captured1 is invoked with null. Otherwise captured0 is
                // invoked.
                if (InlineCalls.readBoolean(pendingState)) {
                    pendingState.setValue(value);
                    FactoryCalls.invokeWith(this.captured1, null);
                    break;
                }
                CommonCalls.invokeCallback(this.captured0);
                break;
            }
            case 5: {
                // The flag read now is folded into a sticky seen flag. Once seen is true it stays
                // true for later invocations that share the same box.
                boolean flagSet = FlagReader.read(this.captured1);
                BooleanBox seen = (BooleanBox) this.captured3;
                seen.flag = seen.flag || flagSet;
                List list = ValueCalls.readList(this.captured2);
                List list2 = ValueCalls.readList(this.captured0);
                CarouselSelection selection = (CarouselSelection) this.captured4;
                int targetIndex = selection.targetIndex;
                // List equality is computed once and passed to every resolveIndex call, so the
                // loop does not compare the two lists again for each item.
                boolean listsEqual = CommonCalls.listsEqual(list, list2);
                Iterator iterator = list.iterator();
                int position = 0;
                // Finds the position in the first list of the first media item whose resolved
                // index equals targetIndex. For example, with [text, media a, media b] and b
                // resolving to targetIndex, the result is 2. No match gives -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    CarouselItem item = (CarouselItem) iterator.next();
                    if (item instanceof MediaCarouselItem) {
                        MediaCarouselItem mediaItem = (MediaCarouselItem) item;
                        Number resolvedIndex = EditorPostUltraCarouselKt.resolveIndex(mediaItem.media, list2, listsEqual);
                        if (resolvedIndex != null && resolvedIndex.intValue() == targetIndex) {
                            break;
                        }
                    }
                    // Non-media items still advance the position, so the result indexes the whole
                    // list and not just its media items.
                    position++;
                }
                boolean allowNull = selection.allowNull;
                boolean seenFlag = seen.flag;
                // When nulls are allowed and the flag is set on this call, null is returned even
                // if a match was found.
                if (allowNull && flagSet) {
                    return null;
                }
                // An item that was not found gives null only when nulls are allowed and the flag
                // has never been seen. Otherwise it gives -1. For example, with allowNull true, no
                // flag now but seen earlier, and no match, the result is -1.
                if (position < 0) {
                    if (allowNull && !seenFlag) {
                        return null;
                    }
                    position = -1;
                }
                return position;
            }
            case 6: {
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.captured4;
                // prepareExit always runs first, before any branch below is chosen.
                newThreadViewModel.prepareExit();
                Function0 function03 = (Function0) this.captured2;
                Object callback;
                // When an override function is given and it returns true (as checked by
                // invokesTrue), the case stops without calling either callback. When it returns
                // false, captured0 is invoked.
                if (function03 != null) {
                    if (InlineCalls.invokesTrue(function03)) {
                        break;
                    }
                    callback = this.captured0;
                } else {
                    StateRef uiStateRef = (StateRef) this.captured3;
                    ComposerUiState uiState = (ComposerUiState) uiStateRef.getValue();
                    boolean editMode = newThreadViewModel.editMode;
                    boolean quoteMode = newThreadViewModel.quoteMode;
                    // The draft is discarded and captured1 is invoked only when there are no
                    // unsaved changes and either neither edit nor quote mode is on or the UI state
                    // has no content. For example, edit mode with content keeps the draft and
                    // invokes captured0.
                    if ((!editMode && !quoteMode || !uiState.hasContent)
                            && !((ComposerUiState) uiStateRef.getValue()).hasUnsavedChanges()) {
                        newThreadViewModel.discardDraft();
                        callback = this.captured1;
                    } else {
                        callback = this.captured0;
                    }
                }
                CommonCalls.invokeCallback(callback);
                break;
            }
            case 7: {
                // Clears the captured0 flag before seeking.
                StateCalls.setFalse((MutableState) this.captured0);
                PlaybackController controller = (PlaybackController) this.captured2;
                long position = CommonCalls.toLong(((MutableState) this.captured1).getValue());
                PlaybackState playbackState = (PlaybackState) controller.playbackState.getValue();
                // A negative position is clamped to 0. For example, -250 becomes 0 before the
                // state update and the command string use it.
                if (position < 0L) {
                    position = 0L;
                }
                // A new playback state copies every field from the current one except the
                // position, which is replaced.
                PlaybackController.updateState(controller, PlaybackState.create(playbackState.mediaId, position,
                        playbackState.durationMs, playbackState.isPlaying, playbackState.rate, playbackState.volume));
                // The command text is a string-table prefix, the clamped position and ");". For a
                // position of 1200 it ends in "1200);".
                PlaybackController.runCommand(controller, Concat.concatLong(StringTable.get(2665), position, ");"));
                // Playback resumes when either captured flag reads true, and only after the seek
                // command has been sent.
                if (InlineCalls.readBoolean((MutableState) this.captured4) || InlineCalls.readBoolean((MutableState) this.captured3)) {
                    controller.resume();
                }
                break;
            }
            case 8: {
                UserSession userSession = (UserSession) this.captured4;
                // The interstitial store state is set to VALUE_1 before the navigator opens, so
                // the opened screen sees the updated state.
                InterstitialStore.get(userSession).state = IntConstants.VALUE_1;
                InterstitialNavigator.INSTANCE.open((Activity) this.captured0, userSession);
                // Only one of the two follow-ups runs. A captured1 value other than 13 sets the
                // captured2 state to true, and exactly 13 invokes the captured3 callback instead.
                if (CommonCalls.toInt(this.captured1) != 13) {
                    StateCalls.setTrue((MutableState) this.captured2);
                    break;
                }
                CommonCalls.invokeCallback(this.captured3);
                break;
            }
            case 9: {
                StateRef sheetStateRef = (StateRef) this.captured0;
                float defaultOffset = SheetDefaults.defaultOffset;
                ((SheetStateModel) sheetStateRef.getValue()).reset();
                // After the sheet model is reset, onDismiss runs only when callbacks were
                // supplied. The controller is then closed, the captured4 flag set, and Collapsed
                // passed to captured1, in that order.
                SheetCallbacks sheetCallbacks = (SheetCallbacks) this.captured2;
                if (sheetCallbacks != null) {
                    sheetCallbacks.onDismiss.invoke();
                }
                ((SheetController) this.captured3).close();
                StateCalls.setTrue((MutableState) this.captured4);
                ((Function1) this.captured1).invoke(SheetValue.Collapsed);
                break;
            }
            case 10: {
                Function1 function1 = (Function1) this.captured2;
                Object item = this.captured0;
                function1.invoke(item);
                // The item is first passed to the function. Its index is then found by equals,
                // taking the first match, and the coroutine is launched only when the item is
                // present.
                int indexOf = ((List) this.captured1).indexOf(item);
                if (indexOf >= 0) {
                    TaskScope scope = (TaskScope) this.captured4;
                    CommonCalls.launch(new IndexedSuspendLambda(this.captured3, null, indexOf, 12), scope);
                }
                break;
            }
            case 11: {
                StateCalls.setTrue((MutableState) this.captured1);
                MutableState counterState = (MutableState) this.captured4;
                // The counter is read and written back plus one. For example, 4 becomes 5. This
                // happens after the flag is set and before the coroutine starts.
                counterState.setValue(CommonCalls.toInt(counterState.getValue()) + 1);
                TaskScope scope = (TaskScope) this.captured0;
                CommonCalls.launch(new ScopedSuspendLambda(this.captured2, null, 58), scope);
                CommonCalls.invokeCallback(this.captured3);
                break;
            }
            case 12:
                // The browser fragment is added only when the host fragment is added, the manager
                // has not saved its state, and no fragment already has the tag. In every other
                // case the registration is unregistered instead.
                if (((Fragment) this.captured2).isAdded()) {
                    FragmentManagerCompat fragmentManager = (FragmentManagerCompat) this.captured1;
                    if (!fragmentManager.isStateSaved()) {
                        String tag = StringTableUi.get(163);
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            try {
                                // On a successful commit the registration stays active and goes to
                                // the attach callback. If building or committing the transaction
                                // throws, it is unregistered and the error is rethrown.
                                FragmentTransactionCompat fragmentTransaction = new FragmentTransactionCompat(fragmentManager);
                                Fragment fragment = (Fragment) this.captured0;
                                fragmentTransaction.add(fragment, tag, R.id.browser_fragment_container);
                                BrowserRegistration registration = (BrowserRegistration) this.captured4;
                                Function1 onAttached = (Function1) this.captured3;
                                fragmentTransaction.setCallback(new BrowserAttachCallback(fragment, registration, onAttached));
                                fragmentTransaction.commit();
                                break;
                            } catch (Throwable th) {
                                ((BrowserRegistration) this.captured4).unregister();
                                throw th;
                            }
                        }
                    }
                }
                ((BrowserRegistration) this.captured4).unregister();
                break;
            case 13: {
                // The thread is looked up by its boxed id string when one is set. Otherwise it is
                // looked up by the captured DirectThreadKey.
                DirectThreadStoreImpl store = DirectThreadStoreProvider.get((UserSession) this.captured4);
                String threadId = (String) ((ObjectBox) this.captured3).value;
                ThreadSummary thread;
                if (threadId != null) {
                    thread = store.getThreadById(threadId);
                } else {
                    thread = DirectThreadStoreImpl.getThread(store, (DirectThreadKey) this.captured0);
                }
                ObjectBox identifierBox = (ObjectBox) this.captured1;
                DirectMessageIdentifier identifier = null;
                if (thread != null) {
                    MessageRef messageInfo = thread.getLastMessage();
                    if (messageInfo != null) {
                        String itemId = messageInfo.getItemId();
                        String threadKey = messageInfo.getThreadKey();
                        // An identifier is built when either the item id or the thread key of the
                        // last message is non-null. Both null leave it null.
                        if (itemId != null || threadKey != null) {
                            identifier = new DirectMessageIdentifier(itemId, threadKey);
                        }
                    }
                }
                // The box is always overwritten, so a missing thread or message clears any earlier
                // identifier before captured2 runs.
                identifierBox.value = identifier;
                ActionCalls.run(this.captured2);
                break;
            }
            case 14: {
                // The boxed callback is read when invoke runs, not when this object was built, so
                // a value stored into the box later is the one used.
                CommonCalls.invokeCallback(((ObjectBox) this.captured2).value);
                ExpandedPreviewController controller = (ExpandedPreviewController) this.captured4;
                PreviewTarget target = (PreviewTarget) this.captured0;
                List items = (List) this.captured1;
                ExpandedPreviewController.bindPreview((UserSession) this.captured3, target, controller, items);
                break;
            }
            case 15: {
                Integer reason = (Integer) this.captured4;
                DecoderReport decoderReport = (DecoderReport) this.captured1;
                Number mode = (Number) this.captured3;
                MediaSourceInfo sourceInfo = (MediaSourceInfo) this.captured2;
                CopyStats copyStats = (CopyStats) this.captured0;
                ValidationPolicy policy = MediaValidator.DEFAULT;
                // Builds a space-joined diagnostic line. The first entry is "would_reject_" when
                // mode is the VALUE_12 object itself (compared with ==), otherwise "rejected_",
                // followed by the reason name.
                String outcome = Concat.concat(mode == IntConstants.VALUE_12 ? "would_reject_" : "rejected_",
                        RejectReasonNames.name(reason));
                Integer surface = sourceInfo.surface;
                String surfaceEntry = Concat.concat("surface=", surface != null ? SurfaceNames.name(surface) : "null");
                String sourceApp = sourceInfo.sourceApp;
                String empty = "";
                AbstractCollection entries = ListFactory.mutableListOf(new String[]{outcome, surfaceEntry,
                        Concat.concat("source_app=", sourceApp == null ? "" : sourceApp)});
                CurrentOfTotal currentOfTotal = sourceInfo.item;
                // An item entry is added only when the count is above 1. A single-item source
                // leaves it out.
                if (currentOfTotal != null && currentOfTotal.count > 1) {
                    entries.add(InlineCalls.concatObject("item=", currentOfTotal));
                }
                int modeValue = mode.intValue();
                // The mode entry maps 0 to OFF, 1 to REJECT, and any other value to LOG_ONLY.
                TextCalls.addPair("mode=", modeValue != 0 ? modeValue != 1 ? "LOG_ONLY" : "REJECT" : "OFF", entries);
                String decoderOutcome = decoderReport.decoderOutcome;
                // An empty decoder outcome is left out. The field must be non-null, because
                // length() is called on it.
                if (decoderOutcome.length() > 0) {
                    TextCalls.addPair("decoder_outcome=", decoderOutcome, entries);
                }
                entries.add(InlineCalls.concatObject("container=", copyStats.container));
                entries.add(Concat.concatNumber("copied_bytes=", copyStats.copiedBytes));
                String declaredMime = sourceInfo.declaredMime;
                // A null declared MIME type is written as an empty value rather than as "null".
                // The surface entry, by contrast, writes "null".
                TextCalls.addPair("declared_mime=", declaredMime != null ? declaredMime : empty, entries);
                String error = decoderReport.error;
                StringBuilder sb;
                // An error replaces the track and decoder entries. Without an error, a tracks
                // entry is added, and decoders=[...] follows as the last entry.
                if (error != null) {
                    sb = CommonCalls.builderOf("error=", error);
                } else {
                    entries.add(Concat.wrap("tracks=[", decoderReport.tracks, "]"));
                    sb = CommonCalls.builderOf("decoders=[", decoderReport.decoders);
                    sb.append("]");
                }
                SharedCalls.addText(sb, entries);
                // Entries are joined with single spaces in the order they were added, for example
                // "rejected_X surface=null source_app= mode=REJECT ...".
                String joined = IterableCalls.joinToString(" ", "", "", entries);
                // Text longer than 4000 characters is cut to its first 3988 characters and a
                // string-table suffix is appended. For example, 4500 characters become 3988
                // characters plus the suffix.
                if (joined.length() > 4000) {
                    return Concat.concat(TextTrim.take(joined, 3988), StringTableMisc.get(56));
                }
                return joined;
            }
            case 16: {
                // Builds a typeahead controller from three adapter row definitions and three
                // controller rows, and returns it for the caller to use.
                Context context = (Context) this.captured1;
                TypeaheadHost host = (TypeaheadHost) this.captured4;
                MediaQuery mediaQuery = (MediaQuery) host.mediaQuery.getValue();
                PerfMarkers.mark(592);
                UserSession userSession = (UserSession) this.captured3;
                ModuleInfo moduleInfo = (ModuleInfo) this.captured0;
                ViewStateSource viewStateSource = new ViewStateSource(userSession, host);
                FeedbackHost feedbackHost = FeedbackHosts.DEFAULT;
                Integer style = (Integer) this.captured2;
                // The array holds the three registry rows, user, feedback and session, in that
                // order.
                AdapterDefinition[] definitions = new AdapterDefinition[3];
                AdapterRegistry adapterRegistry = new AdapterRegistry();
                RowActionHandler actionHandler = RowActionHandler.INSTANCE;
                UserRowDefinition userRow = new UserRowDefinition();
                userRow.context = context;
                userRow.session = userSession;
                userRow.module = moduleInfo;
                userRow.viewStateSource = viewStateSource;
                userRow.actionHandler = actionHandler;
                userRow.showFollowButton = false;
                userRow.showSocialContext = true;
                userRow.showCheckbox = false;
                userRow.showVerifiedBadge = false;
                userRow.compactLayout = false;
                userRow.style = style;
                // The layout direction is read from the context once, when the row is built.
                userRow.isRtl = RtlUtils.isRtl(context);
                // Writes to this volatile field follow the field assignments of each new
                // definition and come before it is stored into the registry or controller. A
                // volatile write orders those earlier stores ahead of it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                adapterRegistry.userRow = userRow;
                FeedbackRowDefinition feedbackRow = new FeedbackRowDefinition();
                feedbackRow.feedbackHost = feedbackHost;
                feedbackRow.session = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                adapterRegistry.feedbackRow = feedbackRow;
                SessionRowDefinition sessionRow = new SessionRowDefinition();
                sessionRow.session = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                adapterRegistry.sessionRow = sessionRow;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SearchState searchState = (SearchState) host.searchState.getValue();
                FilterState filterState = (FilterState) host.filterState.getValue();
                TypeaheadSearchListener typeaheadSearchListener = new TypeaheadSearchListener(host);
                TypeaheadController controller = new TypeaheadController(false);
                controller.context = context;
                controller.mediaQuery = mediaQuery;
                controller.adapterRegistry = adapterRegistry;
                controller.searchState = searchState;
                controller.filterState = filterState;
                LoadingRowDefinition loadingRow = controller.loadingRow = new LoadingRowDefinition(context);
                EmptyRowDefinition emptyRow = new EmptyRowDefinition();
                emptyRow.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.emptyRow = emptyRow;
                SearchRowDefinition searchRow = new SearchRowDefinition();
                searchRow.context = context;
                searchRow.listener = typeaheadSearchListener;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.searchRow = searchRow;
                controller.paginationConfig = new PaginationConfig(0);
                definitions[0] = adapterRegistry.userRow;
                definitions[1] = adapterRegistry.feedbackRow;
                definitions[2] = adapterRegistry.sessionRow;
                // The final row order is user, feedback, session, loading, empty, search. This
                // order is what the controller receives.
                ArrayList rowDefinitions = FactoryCalls.copyToList(Arrays.asList(definitions));
                rowDefinitions.add(loadingRow);
                rowDefinitions.add(emptyRow);
                rowDefinitions.add(searchRow);
                controller.setRowDefinitions(rowDefinitions);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return controller;
            }
            case 17: {
                FeatureGate featureGate = (FeatureGate) this.captured1;
                AccountSwitcherParams params = (AccountSwitcherParams) this.captured4;
                List accounts = (List) this.captured3;
                List extraAccounts = (List) this.captured0;
                // Accounts are split into two lists by whether hasSession() is true.
                ArrayList primary = CommonCalls.newArrayList();
                ArrayList secondary = CommonCalls.newArrayList();
                for (Object account : accounts) {
                    StateCalls.partition(account, primary, secondary, ((UserAccountInfo) account).hasSession() ? 1 : 0);
                }
                // The first group is split again by whether loginState equals "CURRENT".
                ArrayList primaryCurrent = CommonCalls.newArrayList();
                ArrayList primaryOther = CommonCalls.newArrayList();
                for (Object account : primary) {
                    StateCalls.partition(account, primaryCurrent, primaryOther,
                            "CURRENT".equals(((UserAccountInfo) account).loginState) ? 1 : 0);
                }
                // Order: the accounts split off by session first, then the reordered non-current
                // accounts, then the current ones last.
                AbstractCollection ordered = IterableCalls.plus(secondary,
                        IterableCalls.plus(IterableCalls.reorder(primaryOther), primaryCurrent));
                AbstractCollection filtered = CommonCalls.newArrayList();
                for (Object account : ordered) {
                    UserAccountInfo accountInfo = (UserAccountInfo) account;
                    boolean include;
                    // Accounts whose appSource is "THREADS" are always kept. Any other account is
                    // kept only when the feature gate is enabled for the params' settingKey. A
                    // disabled gate therefore leaves only "THREADS" accounts.
                    if (!"THREADS".equals(accountInfo.appSource)) {
                        include = featureGate.isEnabled(params.settingKey);
                    } else {
                        include = true;
                    }
                    if (ValueCalls.isTrue(include)) {
                        filtered.add(account);
                    }
                }
                // The extra accounts are filtered by the same rule and appended after the ordered
                // list, keeping their own order.
                AbstractCollection filteredExtra = CommonCalls.newArrayList();
                for (Object account : extraAccounts) {
                    UserAccountInfo accountInfo = (UserAccountInfo) account;
                    boolean include;
                    if (!"THREADS".equals(accountInfo.appSource)) {
                        include = featureGate.isEnabled(params.settingKey);
                    } else {
                        include = true;
                    }
                    if (ValueCalls.isTrue(include)) {
                        filteredExtra.add(account);
                    }
                }
                return CommonCalls.plus(filtered, filteredExtra);
            }
            case 18:
                // Returns the shared empty list instance.
                return EmptyLists.INSTANCE;
            case 19: {
                AccountSwitcherLauncher launcher = (AccountSwitcherLauncher) this.captured0;
                // With no launcher this case does nothing. With a launcher, an Activity must be
                // found from the host's binding context, or missingValue throws.
                if (launcher != null) {
                    Activity activity = ActivityFinder.find(((AccountSwitcherHost) this.captured3).binding.context);
                    if (activity == null) {
                        throw SharedCalls.missingValue();
                    }
                    UserAccountInfo userAccountInfo = (UserAccountInfo) this.captured2;
                    // The launch request is built and dispatched only when no account is selected
                    // or the selected account's loginState is "CURRENT". Any other selection does
                    // nothing.
                    if (userAccountInfo == null || "CURRENT".equals(userAccountInfo.loginState)) {
                        AccountSwitcherParams params = (AccountSwitcherParams) this.captured4;
                        LaunchRequest launchRequest = launcher.createRequest(activity, params.settingKey, params.cursor, params.limit);
                        ((RequestDispatcher) this.captured1).dispatch(launchRequest);
                    }
                }
                break;
            }
            case 20:
                // No-op, returns Unit.
                break;
            case 21: {
                LazyAction lazyAction = (LazyAction) this.captured3;
                // Must run on the UI thread, as checked before the cached action is read or set.
                UiThread.check();
                Function0 action = (Function0) lazyAction.action;
                // The action is created once and cached on lazyAction, so later calls reuse it
                // even if their captured target differs. With no target, a delayed action built
                // with 500 is used instead.
                if (action == null) {
                    Object target = this.captured0;
                    Object argument = this.captured1;
                    if (target == null) {
                        action = FactoryCalls.delayedAction(500);
                    } else {
                        action = new CapturingAction(35, target, argument);
                    }
                    lazyAction.setAction(action);
                }
                action.invoke();
                break;
            }
            case 22: {
                Context requireContext = ((Fragment) this.captured4).requireContext();
                ViewDescriptor viewDescriptor = (ViewDescriptor) this.captured1;
                // Arrays.copyOf to length 1 keeps only the first element. For example, three
                // params become one, and an empty array becomes a single null element.
                ViewParam[] viewParams = (ViewParam[]) Arrays.copyOf((Object[]) this.captured3, 1);
                return ViewFactory.create(requireContext, viewDescriptor, new ViewCallback(28, this.captured0, this.captured2), viewParams);
            }
            case 23: {
                Function1 function1 = (Function1) this.captured2;
                Object input = this.captured0;
                ReminderClock clock = (ReminderClock) this.captured1;
                ReminderFSM reminderFSM = (ReminderFSM) this.captured4;
                ReminderConfig config = reminderFSM.config;
                ReminderState state = (ReminderState) this.captured3;
                TaskScope scope = reminderFSM.scope;
                // The context bundles the input, clock, the FSM's config and scope, and the
                // current state. Its fields are all set before it is handed to the function.
                ReminderContext reminderContext = new ReminderContext();
                reminderContext.input = input;
                reminderContext.clock = clock;
                reminderContext.config = config;
                reminderContext.state = state;
                reminderContext.scope = scope;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The function turns the context into a reducer. The returned step pairs that
                // reducer with the same state object it was given.
                ReminderReducer reducer = (ReminderReducer) function1.invoke(reminderContext);
                ReminderStep processResult = new ReminderStep();
                processResult.reducer = reducer;
                processResult.state = state;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return processResult;
            }
            case 24:
                // Only the first caller to flip captured0 from false to true runs this block.
                // Later calls return Unit and do nothing.
                if (((AtomicBoolean) this.captured0).compareAndSet(false, true)) {
                    FutureTask futureTask = (FutureTask) this.captured3;
                    // isDone is sampled before cancel, because a FutureTask reports done once
                    // cancelled. The sample records whether the task had already finished.
                    // cancel(false) does not interrupt a task that is running.
                    boolean isDone = futureTask.isDone();
                    futureTask.cancel(false);
                    // If the captured4 flag was still false, it is set and a permit goes back to
                    // the shared semaphore. Otherwise, a task that had not finished gets its
                    // CancellationSignal cancelled through a runnable on the executor.
                    if (((AtomicBoolean) this.captured4).compareAndSet(false, true)) {
                        TaskPermits.SEMAPHORE.release();
                    } else if (!isDone) {
                        try {
                            Executor executor = (Executor) this.captured1;
                            CancellationSignal signal = (CancellationSignal) this.captured2;
                            executor.execute(new CancelSignalRunnable(signal));
                        } catch (RejectedExecutionException unused) {
                            // The executor no longer accepts work; the signal is not forwarded.
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25: {
                ObjectBox mediaBox = (ObjectBox) this.captured4;
                PendingMedia pendingMedia = (PendingMedia) mediaBox.value;
                // The box must already hold a PendingMedia. Its source path is always replaced
                // with the gallery item's file path.
                pendingMedia.sourcePath = ((GalleryItem) this.captured1).filePath;
                MediaAdjustments adjustments = (MediaAdjustments) ((ObjectBox) this.captured0).value;
                // Filter, rotation and mirroring are copied only when adjustments exist. Otherwise
                // the pending media keeps its current values.
                if (adjustments != null) {
                    pendingMedia.filterId = adjustments.filterId;
                    pendingMedia.rotation = adjustments.rotation;
                    pendingMedia.mirrored = adjustments.mirrored;
                }
                // Upload metadata is set through its setter and the provenance metadata is
                // assigned directly, both after the adjustments.
                pendingMedia.setUploadMetadata((MediaUploadMetadata) this.captured2);
                ((PendingMedia) mediaBox.value).provenanceMetadata = (ProvenanceMetadata) this.captured3;
                break;
            }
            case 26: {
                ArrayList arrayList = (ArrayList) this.captured2;
                // With exactly one item in both lists, that item is selected and the editor opens.
                // If the first element is null, nothing happens.
                if (arrayList.size() == 1 && ((List) this.captured3).size() == 1) {
                    GalleryItem galleryItem = (GalleryItem) IterableCalls.firstOrNull(arrayList);
                    if (galleryItem != null) {
                        GalleryGridController controller = (GalleryGridController) this.captured4;
                        EditorEntryPoint entryPoint = (EditorEntryPoint) this.captured0;
                        GalleryGridController.selectItem(galleryItem, controller, false, true, false);
                        controller.openEditor(entryPoint, arrayList);
                    }
                    break;
                }
                // Lists of equal size other than one just update the grid selection.
                if (arrayList.size() == ((List) this.captured3).size()) {
                    GalleryGridController.updateSelection((GalleryGridController) this.captured4, arrayList);
                    break;
                }
                // Lists of different sizes lead to a delete flow. A confirmation dialog is built
                // and shown first, and the show action runs now or waits on the view model.
                PerfMarkers.mark(213048);
                GalleryGridController controller = (GalleryGridController) this.captured4;
                Context context2 = SharedCalls.contextOf(controller);
                DeleteMediaViewModel deleteMediaViewModel = controller.deleteViewModel;
                List selectedItems = (List) this.captured1;
                ArrayList remoteMediaList = CommonCalls.newArrayList();
                // Only items that carry remote media are collected. Local-only items take no part
                // in the upload and share checks.
                for (GalleryItem item : (List<GalleryItem>) selectedItems) {
                    RemoteMedia remoteMedia = item.remoteMedia;
                    if (remoteMedia != null) {
                        remoteMediaList.add(remoteMedia);
                    }
                }
                DispatchingLambda e = new DispatchingLambda(38, arrayList, controller);
                String string = context2.getString(2131964538);
                ThunkDispatcher thunkDispatcher = new ThunkDispatcher(deleteMediaViewModel, 99);
                Dialog cancelableDialog = new CancelableDialog(context2);
                cancelableDialog.setContentView(R.layout.cancelable_dialog);
                ((TextView) cancelableDialog.findViewById(R.id.negative_button))
                        .setText(cancelableDialog.getContext().getString(2131957664));
                ClickBinder.bindDismiss(cancelableDialog.findViewById(R.id.negative_button_row), cancelableDialog, 55);
                TextView textView = (TextView) cancelableDialog.findViewById(R.id.message);
                TextStyler.applyStyle(textView, 112191423);
                textView.setText(string);
                // Dismissing the dialog dispatches a thunk to the delete view model.
                cancelableDialog.setOnDismissListener(new DismissListener(thunkDispatcher, 6));
                DialogHelper.show(cancelableDialog);
                ShowDialogAction showAction = new ShowDialogAction(30, cancelableDialog, e);
                // Defer the action while any of the media is still busy.
                synchronized (deleteMediaViewModel) {
                    // When none of the remote media has an active upload or a pending share, any
                    // stored pending action is cleared and the show action runs at once. Otherwise
                    // the action and its items are stored on the view model, replacing any earlier
                    // ones.
                    if (!DeleteMediaViewModel.hasActiveUploads(deleteMediaViewModel, remoteMediaList)
                            && !DeleteMediaViewModel.hasPendingShares(deleteMediaViewModel, remoteMediaList)) {
                        deleteMediaViewModel.pendingAction = null;
                        deleteMediaViewModel.pendingItems = EmptyLists.INSTANCE;
                        showAction.invoke();
                    } else {
                        deleteMediaViewModel.pendingAction = showAction;
                        deleteMediaViewModel.pendingItems = remoteMediaList;
                    }
                }
                break;
            }
            case 27: {
                BooleanBox subscribed = (BooleanBox) this.captured2;
                // Unsubscribing while the reducer runs throws an IllegalStateException, before any
                // list is touched.
                if (((BooleanBox) this.captured1).flag) {
                    throw CommonCalls.illegalState("You may not unsubscribe from a store listener while the reducer\nis executing. See \nhttps://www.reduxkotlin.org/api/store#subscribelistener-storesubscriber\nfor more details.");
                }
                // A second unsubscribe on the same subscription does nothing, because the flag is
                // cleared on the first call.
                if (!subscribed.flag) {
                    break;
                }
                subscribed.flag = false;
                ObjectBox nextListeners = (ObjectBox) this.captured4;
                ObjectBox currentListeners = (ObjectBox) this.captured0;
                Object next = nextListeners.value;
                Object current = currentListeners.value;
                // Copy on write so that a running dispatch keeps its snapshot.
                if (next == current) {
                    next = IterableCalls.toMutableList((Collection) current);
                    nextListeners.value = next;
                }
                // Only the first entry equal to this listener is removed by index. A listener
                // subscribed twice keeps its other entry.
                int indexOf = ((List) next).indexOf(this.captured3);
                ((List) nextListeners.value).remove(indexOf);
                break;
            }
            // An index outside 0 to 27 returns null without touching any captured value.
            default:
                return null;
        }
        // Cases that end with break return Unit.
        return Unit.INSTANCE;
    }
}
