/*
 * Serves many bound member references through one Function1 type, with the variant field picking
 * the target. The constructor gives the base class the receiver plus the owner class, member name
 * and JVM signature that ownerOf, nameOf and signatureOf return for the variant. invoke then
 * switches on the same variant to run the matching logic. Targets are reached either through
 * ReferenceReceivers.receiverFor with the argument or by casting the bound receiver field. invoke
 * returns the target's Boolean or object result where there is one, Unit.INSTANCE for targets that
 * return nothing, and null for a variant outside 0 to 20.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.ems.IgEMSHostKt;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.blockingscreenstate.BlockingScreenBaseState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.meta.maps.display.GestureInteraction;
import com.meta.maps.display.GestureInteractionHandler;
import com.meta.maps.display.GestureType;
import com.meta.maps.display.MapController;
import com.meta.maps.display.SelectionController;

import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReferenceDispatcher4 extends FunctionReferenceBase implements Function1 {
    /**
     * Selects which referenced member this instance represents. It is fixed at construction and
     * read on every invoke, so it must match the metadata given to super.
     */
    public final int variant;

    /**
     * The three static helpers read the variant argument before the field is assigned, so the
     * metadata and the dispatch both come from the same constructor argument.
     */
    public ReferenceDispatcher4(Object receiver, int variant) {
        super(1, receiver, ownerOf(variant), nameOf(variant), signatureOf(variant), 0);
        this.variant = variant;
    }

    // Declaring class of the referenced member for each variant.
    private static Class ownerOf(int variant) {
        // Several variants share an owner (3 and 4, 5 to 7, 15 and 16), so only owner, name and
        // signature together identify the member.
        switch (variant) {
            case 0:
                return VideoSubscriptionsController.class;
            case 1:
                return HeldSignalRegistry.class;
            case 2:
                return SignalLane.class;
            case 3:
                return QuantumSignalsManager.class;
            case 4:
                return QuantumSignalsManager.class;
            case 5:
                return Coordinator.class;
            case 6:
                return Coordinator.class;
            case 7:
                return Coordinator.class;
            case 8:
                return SignalTypeRegistry.class;
            case 9:
                return IGPresenterService.class;
            case 10:
                return BlockingScreenBaseState.class;
            case 11:
                return ShowingBlockingDailyLimitState.class;
            case 12:
                return SleepModeComparator.class;
            case 13:
                return ReminderRepository.class;
            case 14:
                return ContextSessionHolder2.class;
            case 15:
                return PinLayerController.class;
            case 16:
                return PinLayerController.class;
            case 17:
                return RefreshGate.class;
            case 18:
                return HatchShareSheet.class;
            case 19:
                return ObjectPredicate.class;
            // Variant 20 and any unmatched value report AlwaysTruePredicate as owner, but invoke
            // only gives variant 20 that meaning.
            default:
                return AlwaysTruePredicate.class;
        }
    }

    // Name of the referenced member for each variant.
    private static String nameOf(int variant) {
        switch (variant) {
            case 0:
                return "updateVideoSubscriptions";
            case 1:
                return "holds";
            case 2:
                return "drainPendingSignalsForRequestBuild";
            case 3:
                return "hold";
            case 4:
                return "captureObserved";
            case 5:
                return "recordActivityPaused";
            case 6:
                return "recordActivityResumed";
            case 7:
                return "recordActivityStopped";
            case 8:
                return "mediaTwinOf";
            case 9:
                return "isTrackedFullscreenStillValid";
            // Variants 10 and 11 share both name and signature; only their owner class tells them
            // apart.
            case 10:
                return "pendingHeartbeatAction";
            case 11:
                return "pendingHeartbeatAction";
            case 12:
                return "deliverIfOpen";
            case 13:
                return "isInSameSuppressionOccurrenceAsNow";
            case 14:
                return "build";
            case 15:
                return "onCarouselPageChanged";
            case 16:
                return "handleMapTap";
            case 17:
                return "onAudioFocusChange";
            case 18:
                return "onGridTileDisplayed";
            case 19:
                return "test";
            default:
                return "test";
        }
    }

    // JVM signature of the referenced member for each variant.
    private static String signatureOf(int variant) {
        switch (variant) {
            case 0:
                return "updateVideoSubscriptions(Lcom/facebook/rsys/videosubscriptions/gen/VideoSubscriptions;)V";
            case 1:
                return "holds$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core(Ljava/lang/String;)Z";
            case 2:
                return "drainPendingSignalsForRequestBuild(Lkotlin/jvm/functions/Function0;)V";
            case 3:
                return "hold$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core(Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/IGQuantumSignalsSignal;)V";
            case 4:
                return "captureObserved$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core(Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/IGQuantumSignalsSignal;)V";
            case 5:
                return "recordActivityPaused(Ljava/lang/Object;)V";
            case 6:
                return "recordActivityResumed(Ljava/lang/Object;)V";
            case 7:
                return "recordActivityStopped(Ljava/lang/Object;)V";
            case 8:
                return "mediaTwinOf(Lcom/dalnera/sponsored/asyncads/requestpathsignals/signalmanager/signaldata/SignalType;)Lcom/dalnera/sponsored/asyncads/requestpathsignals/signalmanager/signaldata/SignalType;";
            case 9:
                return "isTrackedFullscreenStillValid(Lcom/dalnera/wellbeing/timetools/coordinator/TrackedPresentation;)Z";
            case 10:
                return "pendingHeartbeatAction(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 11:
                return "pendingHeartbeatAction(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 12:
                return "deliverIfOpen(Lcom/dalnera/wellbeing/timetools/reminder/nightmode/migration/SettingsComparisonResult;)V";
            case 13:
                return "isInSameSuppressionOccurrenceAsNow(J)Z";
            case 14:
                return "build(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 15:
                return "onCarouselPageChanged(Ljava/lang/String;)V";
            case 16:
                return "handleMapTap-jo-Fl9I(J)Z";
            case 17:
                return "onAudioFocusChange(I)V";
            case 18:
                return "onGridTileDisplayed(I)V";
            case 19:
                return "test(Ljava/lang/Object;)Z";
            default:
                return "test(Ljava/lang/Object;)Z";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // Most cases cast or unbox obj for their target, so an argument of the wrong type fails
        // with ClassCastException.
        switch (this.variant) {
            // Variant 0 uses the argument only to resolve the receiver, then notifies the
            // controller's listener that subscriptions were updated, returning Unit.
            case 0:
                ((VideoSubscriptionsListener) (VideoSubscriptionsController) ReferenceReceivers.receiverFor(obj, this)).onSubscriptionsUpdated();
                break;
            case 1: {
                // Membership in heldSignals is read under the registry's lock so it agrees with
                // concurrent writers. The unlock sits in finally so an exception cannot leave the
                // lock held.
                HeldSignalRegistry heldSignalRegistry = (HeldSignalRegistry) ReferenceReceivers.receiverFor(obj, this);
                ReentrantLock lock = heldSignalRegistry.lock;
                lock.lock();
                try {
                    z = heldSignalRegistry.heldSignals.containsKey(obj);
                } finally {
                    lock.unlock();
                }
                return z;
            }
            case 2: {
                // The argument is both the key for the receiver lookup and the callback handed to
                // runDelayed, together with the fixed values 1 and 50.
                Function0 function0 = (Function0) obj;
                ((SignalLane) ReferenceReceivers.receiverFor(function0, this)).runDelayed(1L, function0, 50L);
                break;
            }
            case 3: {
                IGQuantumSignalsSignal signal = (IGQuantumSignalsSignal) obj;
                Preconditions.checkIndex(signal, 0);
                QuantumSignalsManager quantumSignalsManager = (QuantumSignalsManager) this.receiver;
                HeldSignal heldSignal = null;
                SignalLane lane;
                // The lane check and the hold happen in one critical section, so a signal is
                // either processed on an existing lane or considered for holding, never both.
                synchronized (quantumSignalsManager.lock) {
                    lane = quantumSignalsManager.lane;
                    if (lane == null) {
                        AbstractCollection heldSignals;
                        // Holding stops once holdingClosed is set or 1024 signals are already
                        // held. For example, with 1023 held the signal becomes the 1024th; with
                        // 1024 held it is dropped and only a drop event is logged.
                        if (!quantumSignalsManager.holdingClosed && (heldSignals = quantumSignalsManager.heldSignals).size() < 1024) {
                            heldSignal = new HeldSignal();
                            heldSignal.signal = signal;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            heldSignals.add(heldSignal);
                        } else {
                            SignalDropLogger.INSTANCE.log(quantumSignalsManager.logContext, "lane_early_v2_held_signal_dropped");
                        }
                    }
                }
                // Processing and dispatch run after the synchronized block ends, so the lock
                // covers only the bookkeeping.
                if (lane != null) {
                    lane.processSignal(signal, null, true, false);
                    break;
                }
                // heldSignal is non-null only when the signal was added to the held list above; a
                // dropped signal is neither processed nor dispatched.
                if (heldSignal != null) {
                    QuantumSignalsManager.dispatchHeldSignal(quantumSignalsManager, heldSignal);
                }
                break;
            }
            case 4: {
                List list = ((QuantumSignalsManager) ReferenceReceivers.receiverFor(obj, this)).observedSignals;
                // When observedSignals is null, the observed signal is discarded and nothing is
                // recorded.
                if (list != null) {
                    list.add(obj);
                }
                break;
            }
            // Variants 5 to 7 pass the argument unchanged to the matching Coordinator recorder and
            // return Unit.
            case 5:
                ((Coordinator) ReferenceReceivers.receiverFor(obj, this)).recordActivityPaused(obj);
                break;
            case 6:
                ((Coordinator) ReferenceReceivers.receiverFor(obj, this)).recordActivityResumed(obj);
                break;
            case 7:
                ((Coordinator) ReferenceReceivers.receiverFor(obj, this)).recordActivityStopped(obj);
                break;
            case 8: {
                InteractionType3 signalType = (InteractionType3) obj;
                // Returns whatever resolveMediaTwin yields for the given signal type, with the
                // registry resolved from that same argument.
                return SignalTypeRegistry.resolveMediaTwin((SignalTypeRegistry) ReferenceReceivers.receiverFor(signalType, this), signalType);
            }
            case 9: {
                TrackedPresentation trackedPresentation = (TrackedPresentation) obj;
                IGPresenterService presenterService = (IGPresenterService) ReferenceReceivers.receiverFor(trackedPresentation, this);
                Integer type = trackedPresentation.type;
                Integer fullscreen = Constants2.FULLSCREEN;
                // Starts from true. Only a FULLSCREEN presentation that the service no longer
                // reports as presented is checked again, and then canKeepFullscreen decides the
                // answer.
                z = true;
                if (type == fullscreen && !IGPresenterService.isStillPresented(trackedPresentation.presentation, presenterService)) {
                    z = IGPresenterService.canKeepFullscreen(presenterService);
                }
                return z;
            }
            // Variants 10 and 11 pass the continuation to the receiver's heartbeat action and
            // return its result unchanged, which for a suspending call can be the coroutine
            // suspension marker rather than a final value.
            case 10:
                return BlockingScreenBaseState.runPendingHeartbeatAction((BlockingScreenBaseState) this.receiver, (Continuation) obj);
            case 11:
                return ShowingBlockingDailyLimitState.runPendingHeartbeatAction((ShowingBlockingDailyLimitState) this.receiver, (Continuation) obj);
            case 12: {
                SleepModeComparator sleepModeComparator = (SleepModeComparator) ReferenceReceivers.receiverFor(obj, this);
                // Delivery needs the comparator not to be destroyed, and the account resolved from
                // accountKey must be the very same session object (reference equality). Otherwise
                // the result is dropped.
                if (!sleepModeComparator.isDestroyed) {
                    AccountKey accountKey = sleepModeComparator.accountKey;
                    if (AccountCheckRegistry.INSTANCE.resolveAccount(accountKey) == sleepModeComparator.session) {
                        sleepModeComparator.onChange.invoke(obj);
                    }
                }
                break;
            }
            case 13: {
                // The argument is unboxed to a long through ComposerUtils.asLong before the
                // repository checks it against the current suppression occurrence.
                long value = ComposerUtils.asLong(obj);
                z = ((ReminderRepository) this.receiver).isInSameSuppressionOccurrenceAsNow(value);
                return z;
            }
            case 14: {
                Continuation continuation = (Continuation) obj;
                ContextSessionHolder2 contextSessionHolder2 = (ContextSessionHolder2) this.receiver;
                Context context = contextSessionHolder2.context;
                // The context must be present before the SessionContextTask is built. runInHost
                // receives the caller's continuation, and its result is returned unchanged.
                Preconditions.requireNotNull(context);
                UserSession userSession = contextSessionHolder2.session;
                EmsHost host = IgEMSHostKt.host;
                return IgEMSHostKt.runInHost(new SessionContextTask(context, userSession, null, 6), continuation);
            }
            case 15: {
                String selectedId = (String) obj;
                PinLayerController pinLayerController = (PinLayerController) ReferenceReceivers.receiverFor(selectedId, this);
                // Selection state and the map's SelectionController are updated only when the id
                // differs from the current one. A null anywhere in the map host chain skips just
                // the map update.
                if (!selectedId.equals(((MapSceneState) pinLayerController.stateHolder.getValue()).selectedId)) {
                    PinLayerController.setSelectedId(pinLayerController, selectedId, true);
                    MapHolder5 mapHolder5 = pinLayerController.mapHost;
                    if (mapHolder5 != null) {
                        MapController mapController = mapHolder5.getMapController();
                        if (mapController != null) {
                            SelectionController selectionController = mapController.getSelectionController();
                            if (selectionController != null) {
                                selectionController.selectById(selectedId);
                            }
                        }
                    }
                }
                // Focusing runs on every call, even when the id was already selected, and uses the
                // map's bottom padding.
                pinLayerController.focusElement(selectedId, pinLayerController.mapPadding.bottom);
                break;
            }
            case 16: {
                // The Size3 argument carries both tap coordinates packed into one long.
                long packed = ((Size3) obj).packed;
                MapHolder5 mapHolder52 = ((PinLayerController) this.receiver).mapHost;
                if (mapHolder52 != null) {
                    MapController mapController2 = mapHolder52.getMapController();
                    if (mapController2 != null) {
                        GestureInteractionHandler gestureInteractionHandler = mapController2.getGestureInteractionHandler();
                        if (gestureInteractionHandler != null) {
                            GestureType type = GestureType.TAP;
                            // The upper 32 bits of the packed offset hold x, the lower ones y.
                            float x = Float.intBitsToFloat((int) (packed >> 32));
                            // For example, if the upper half of packed is 0x3F800000, x is 1.0f; y
                            // is read from the same long through Size3.getFloatY.
                            float y = Size3.getFloatY(packed);
                            if (gestureInteractionHandler.handleGesture(new GestureInteraction(type, x, y))) {
                                z = true;
                                return z;
                            }
                        }
                    }
                }
                // A missing map host, controller or gesture handler, or a handler that declines
                // the tap, reports the tap as unhandled.
                z = false;
                return z;
            }
            case 17: {
                int focusChange = ComposerUtils.getFocusChange(obj);
                RefreshGate refreshGate = (RefreshGate) this.receiver;
                Executor executor = RefreshGate.executor;
                // A focus change of -2 or -3 marks the gate INACTIVE. A change of -1 marks it
                // ACTIVE, runs a NoArgReferenceDispatcher of variant 14 on the shared executor and
                // posts a FocusLossRunnable to the main thread. Any other value leaves the state
                // untouched.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange == -1) {
                        refreshGate.stateHolder.setValue(Constants2.ACTIVE);
                        NoArgReferenceDispatcher dispatcher = new NoArgReferenceDispatcher(refreshGate, 14);
                        RefreshGate.executor.execute(new FunctionRunnable(dispatcher));
                        MainThreadHandlers.get().post(new FocusLossRunnable(refreshGate));
                    }
                    break;
                }
                refreshGate.stateHolder.setValue(Constants2.INACTIVE);
                break;
            }
            case 18: {
                int focusChange2 = ComposerUtils.getFocusChange(obj);
                HatchShareSheet hatchShareSheet = (HatchShareSheet) this.receiver;
                // Nothing is logged or launched unless the sheet's state is DEFAULT.
                if (hatchShareSheet.state == Constants2.DEFAULT) {
                    UserSession userSession = hatchShareSheet.userSession;
                    PlacementKey placementKey = (PlacementKey) hatchShareSheet.placementKey.getValue();
                    Context context = AppContextProvider.getContext();
                    z = false;
                    Comparator comparator = DeviceUtils.packageComparator;
                    // z records whether findInstalledPackage found a package for the current
                    // context; it is reported in the entrypoint impression below.
                    if (DeviceUtils.findInstalledPackage(ViewUtils.getPackageInfo(context), false) != null) {
                        z = true;
                    }
                    Boolean isRegistered = MuseRegistrationChecker.isRegistered(userSession);
                    Preconditions.requireNonNullValue(placementKey);
                    EmptyAttributes emptyAttributes = EmptyAttributes.INSTANCE;
                    String str = placementKey.moduleName;
                    DeviceSessionInfo deviceSessionInfo = SessionIdProvider2.current;
                    String canonicalNavChain = deviceSessionInfo.getCanonicalNavChain();
                    List searchTerms = deviceSessionInfo.getSearchTerms();
                    Preconditions.checkNotNull(str);
                    String str2;
                    // The container module is the first search term when there is one and it is
                    // non-empty, else the placement's module name. For example, terms ["shoes"]
                    // give "shoes", while a null list or [""] gives moduleName.
                    if (searchTerms == null || (str2 = (String) ListUtils4.firstElement(searchTerms)) == null || str2.length() <= 0) {
                        str2 = str;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    InteropEvent createEntry = SessionLogger5.createEntry(InteropUtils.createRequestForString(userSession, str2).withEventName("ig_muse_entrypoint_impression"), 379);
                    // Fields are filled and the event sent only when the sampling check passes;
                    // fields with no data are written as explicit nulls.
                    if (SessionLogger5.isSampled(createEntry)) {
                        createEntry.putValue(placementKey.entrypointType, "entrypoint_type");
                        createEntry.putBoolean("is_muse_installed", z);
                        createEntry.putBoolean("is_muse_registered", isRegistered);
                        createEntry.putBoolean("ebc_opt_in", null);
                        createEntry.putBoolean("nux_accepted", null);
                        createEntry.putBoolean("business_ai_agent_shown", null);
                        createEntry.putString("seed_media_igid", null);
                        createEntry.putLong("seed_ad_id", null);
                        createEntry.setTrackingToken(null);
                        createEntry.putLong("placement_page_type", null);
                        createEntry.putString("iab_session_id", null);
                        createEntry.putString("cta_string", "share_sheet_recipient_grid");
                        createEntry.putLong("position", null);
                        createEntry.putString("label", null);
                        Integer num = placementKey.shoppabilityStatus;
                        createEntry.putString("media_shoppability_status", num != null ? ShoppabilityMapper.toStatusString(num) : null);
                        createEntry.setContainerModule(str2);
                        createEntry.putString("canonical_nav_chain", canonicalNavChain);
                        createEntry.log();
                    }
                    Function1 function1 = ShareRecipientMapper.INSTANCE;
                    AttributeChecks.checkSame(emptyAttributes, emptyAttributes);
                    RecipientKind recipientKind = RecipientKind.fromPlacementKey(placementKey);
                    // A recipient kind whose ordinal falls outside 0 to 2 throws through
                    // ComposerUtils.unexpectedValue.
                    if (recipientKind != null) {
                        Preconditions.checkNotNullResult(function1.invoke(recipientKind));
                        RecipientKind recipientKind2 = RecipientKind.fromPlacementKey(placementKey);
                        if (recipientKind2 != null) {
                            int ordinal = recipientKind2.ordinal();
                            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                                throw ComposerUtils.unexpectedValue();
                            }
                        }
                    }
                    InteropEvent recipientEntry = SessionLogger5.createEntry(((ShareTargetRequest) hatchShareSheet.shareTargetRequest.getValue()).request
                            .withEventName("direct_suggested_recipient_impression"), 227);
                    if (SessionLogger5.isSampled(recipientEntry)) {
                        recipientEntry.putString("entry_point", "DIRECT_RESHARE_SHEET");
                        recipientEntry.payload.put("e_counter_channel", "");
                        recipientEntry.putString("share_sheet_session_id", null);
                        recipientEntry.putString("media_id", null);
                        // The integer argument, converted by SessionLogger5.toLong, becomes both
                        // position and relative_position; for example, tile 3 logs 3 for both.
                        Long valueOf = SessionLogger5.toLong(focusChange2);
                        recipientEntry.putLong("position", valueOf);
                        recipientEntry.putLong("relative_position", valueOf);
                        recipientEntry.putBoolean("is_recipient_hatch", ComposerUtils.isRecipientHatch());
                        recipientEntry.log();
                    }
                    UserSession userSession2 = hatchShareSheet.userSession;
                    ActionBarConfigurable actionBarConfigurable = hatchShareSheet.actionBarConfigurable;
                    ShareActions.logShare(actionBarConfigurable, userSession2, null, hatchShareSheet.getEntrypoint(),
                            (Object) "" instanceof MediaShareItem ? ((MediaShareItem) (Object) "").media.mediaInfo.getId() : null,
                            ((BaseShareSheet) hatchShareSheet).sheetType == ShareSheetType.AUDIO ? "audio_share_sheet" : "direct_share_sheet",
                            ((BaseShareSheet) hatchShareSheet).eventSurface, null, ShareKeys.lookup(111));
                    EntryPointValue entryPointValue = EntryPoint6.DIRECT_SHARE.value;
                    String impressionKey = StringTable.lookup(2225);
                    Context context2 = hatchShareSheet.context;
                    int sessionKey = SessionKeys.getSessionKey(userSession2);
                    Preconditions.checkNotNull(context2);
                    ShareLogger.logImpression(entryPointValue, actionBarConfigurable, userSession2, ThemedContexts.create(context2, sessionKey), impressionKey);
                    // The follow-up coroutine starts only when there is no title, the selection
                    // holder is set and no job exists yet. Storing the returned job makes later
                    // calls skip the launch while it is non-null.
                    if (HatchShareSheet.getTitle(hatchShareSheet) == null && ComposerUtils.isSet(hatchShareSheet.selectionHolder) && hatchShareSheet.job == null) {
                        LifecycleScope scope = ExecutorFactory3.scopeFor(hatchShareSheet.lifecycleOwner);
                        hatchShareSheet.job = SessionLogger5.launchCoroutine(new ContinuationTask3(hatchShareSheet, null, 10), scope);
                    }
                }
                break;
            }
            // Variant 19 delegates to the bound predicate, while variant 20 answers true for every
            // argument without touching any receiver.
            case 19:
                z = ((ObjectPredicate) this.receiver).test(obj);
                return z;
            case 20:
                z = true;
                return z;
            // Any variant outside 0 to 20 returns null instead of Unit.
            default:
                return null;
        }
        // Variants whose target returns nothing break out of the switch and return Unit.INSTANCE,
        // because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
