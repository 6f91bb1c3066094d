/*
 * Maps an integer kind to one of many small actions and runs that action on a single stored target
 * when invoke is called with no arguments. The constructor fixes both the kind and the target, and
 * invoke switches on kind and casts target to the type that branch expects, so a non-null target
 * of the wrong type throws ClassCastException when invoked. A branch either returns a computed
 * value, such as a map, a boolean, a new record or a dereferenced weak reference, or performs a
 * side effect and returns Unit.INSTANCE. Several window branches share one tail that applies a dim
 * amount.
 */
package app.ui;

import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.pando.TreeUpdaterJNI;
import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/** Shared no-argument function; {@code kind} selects the action run on {@code target}. */
public final class ActionInvoker8 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke; it is final, so one instance always runs the same action.
     */
    public final int kind;
    /**
     * The object each branch acts on; its expected type depends on kind, and for several kinds it
     * is a Reference whose referent may already be cleared.
     */
    public final Object target;

    @NeverInline
    public ActionInvoker8(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Side-effect branches break out of this block to return Unit.INSTANCE; the inner block l2
        // holds the window branches that end by setting a dim amount.
        l1: {
            Window window;
            float dimAmount;
            // Leaving l2 with window and dimAmount set applies that dim: case 13 jumps straight to
            // the end of l2 with 0.2, while cases 14, 16 and 17 leave the switch and get 0.0 after
            // a null check.
            l2: {
                Object result;
                boolean flag;
                switch (kind) {
                    case 0:
                        {
                            // Yields null when the owner holds no reference or the referenced view
                            // has been collected, otherwise the view's content.
                            Reference reference = ((WebsiteExecutionOwner) target).webViewReference;
                            if (reference != null) {
                                WebViewRef webView = (WebViewRef) reference.get();
                                if (webView != null) {
                                    return webView.content;
                                }
                            }
                            return null;
                        }
                    case 1:
                        {
                            // The referent may be gone, in which case nothing is refreshed and
                            // Unit is still returned.
                            WeakRefreshable refreshable = (WeakRefreshable) ((Reference) target).get();
                            if (refreshable != null) {
                                refreshable.refresh();
                            }
                            break l1;
                        }
                    case 2:
                        {
                            ActivityHolder3 holder = (ActivityHolder3) target;
                            CaptureProgress progress = holder.captureProgress;
                            if (progress != null) {
                                // Rewinds progress to its starting value before the layer resumes;
                                // the result of stateProvider.get() below is discarded.
                                progress.current = progress.initial;
                            }
                            LayerController layer = (LayerController) holder.layerControllerRef.get();
                            if (layer != null) {
                                layer.resumeLayer();
                            }
                            holder.stateProvider.get();
                            return Unit.INSTANCE;
                        }
                    case 3:
                        {
                            LayerController layer = (LayerController) ((ActivityHolder3) target).layerControllerRef.get();
                            if (layer != null) {
                                layer.pauseLayer();
                            }
                            break l1;
                        }
                    case 4:
                        {
                            LayerController layer = (LayerController) ((ActivityHolder3) target).layerControllerRef.get();
                            if (layer != null) {
                                layer.detach();
                            }
                            break l1;
                        }
                    case 5:
                        ((LayerController) target).attach();
                        break l1;
                    case 6:
                        {
                            ActivityHolder3 holder = (ActivityHolder3) target;
                            DetectionConfig config = holder.detectionConfig;
                            // Only an ML_KIT detector resets progress and sets mlKitReset; a
                            // missing config compares as null and skips the reset, but
                            // stateProvider is read in every case.
                            if ((config != null ? config.detectorType : null) == DetectorType.ML_KIT) {
                                CaptureProgress progress = holder.captureProgress;
                                if (progress != null) {
                                    progress.current = progress.initial;
                                }
                                holder.mlKitReset = true;
                            }
                            holder.stateProvider.get();
                            break l1;
                        }
                    case 7:
                        ((ActivityHolder3) target).refreshCapture();
                        break l1;
                    case 8:
                        {
                            ActivityHolder3 holder = (ActivityHolder3) target;
                            // retryCount is incremented before retry runs, so retry sees the new
                            // count; a blocked capture skips both.
                            if (!holder.isCaptureBlocked()) {
                                holder.retryCount++;
                                ActivityHolder3.retry(holder);
                            }
                            // With no capture state the animation and overlay steps are skipped,
                            // yet progress is still marked completed below.
                            CaptureState state = ParcelBooleanReader.getCaptureState(holder);
                            if (state != null) {
                                StateAnimator animator = holder.stateAnimator;
                                if (animator != null) {
                                    animator.animate(state, 0.0F);
                                }
                                ActivityRef activityRef = ViewUtils3.getActivity(holder);
                                if (activityRef != null) {
                                    CameraOverlayFragment overlay = ((SelfieCaptureActivity) activityRef).cameraOverlayFragment;
                                    // The activity must have its overlay fragment by this point; a
                                    // null field throws instead of silently skipping the state
                                    // update.
                                    if (overlay == null) {
                                        Preconditions.throwUninitialized("cameraOverlayFragment");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // A locked overlay keeps its current display and ignores the
                                    // new state.
                                    if (!SelfieCaptureActivity.isOverlayLocked(overlay)) {
                                        overlay.showState(state);
                                    }
                                }
                            }
                            CaptureProgress progress = holder.captureProgress;
                            if (progress != null) {
                                progress.completed = true;
                            }
                            break l1;
                        }
                    case 9:
                        return ComposeUtils.createDefault();
                    case 10:
                        {
                            // Keys the record on a WeakReference built from target; the tag is
                            // copied from that key, and the clock is checked non-null before it is
                            // stored.
                            WeakReference reference = ObjectHelpers.weakRef(target);
                            String name = StringTable.get(489);
                            WeakKey key = new WeakKey(name, reference);
                            TrackedRecord record = new TrackedRecord();
                            result = record;
                            record.key = key;
                            AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
                            Preconditions.checkNotNull(clock);
                            record.clock = clock;
                            record.tag = key.tag;
                            record.entries = ModelHelpers.createCollection();
                            record.extras = ObjectHelpers.createMap();
                            // Store fence so the fields are published before the object escapes.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return result;
                        }
                    case 11:
                        {
                            BarcelonaItem item = (BarcelonaItem) target;
                            // Serializes the item to a mutable map, then puts
                            // unseen_replies_context with a null value when the item has none, so
                            // that key is present in the map in both cases.
                            AbstractMap map = ViewHelpers2.toMutableMap(ReactionsFactory.serialize(new TraversalOptions(7, false), item));
                            if (item.getUnseenRepliesContext() == null) {
                                map.put("unseen_replies_context", null);
                            }
                            // Forces class initialisation before the constructor runs.
                            TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
                            String typeName = item.getTypeName();
                            // Builds the tree updater from the item's type name and the prepared
                            // map.
                            return new TreeUpdaterJNI(typeName, map);
                        }
                    case 12:
                        {
                            InsetsSet override = (InsetsSet) target;
                            CounterRegistry entries = override.registry;
                            String key = override.key;
                            AbstractMap map = entries.counters;
                            // Releases one hold on the counter for this key; a key with no counter
                            // is ignored.
                            RefCounter counter = (RefCounter) map.get(key);
                            if (counter != null) {
                                // The count is clamped at zero, so an extra release cannot make it
                                // negative: a count of 1 becomes 0 and clears active, and a count
                                // already at 0 stays 0.
                                int count = counter.count - 1;
                                if (count < 0) {
                                    count = 0;
                                }
                                counter.count = count;
                                if (count == 0) {
                                    counter.active = false;
                                }
                                // The entry is dropped only when its count is zero and it has no
                                // listeners, so a counter that still has listeners stays in the
                                // map at zero.
                                if (counter.listeners.isEmpty() && counter.count == 0) {
                                    map.remove(key);
                                }
                            }
                            break l1;
                        }
                    case 13:
                        // Dims to 0.2 when a window exists; a null window returns Unit with no
                        // change.
                        window = (Window) target;
                        if (window != null) {
                            dimAmount = 0.2F;
                            break l2;
                        }
                        break l1;
                    case 14:
                        {
                            ParentView parent = (ParentView) target;
                            if (parent != null) {
                                // The host window may be null, in which case the tail after the
                                // switch skips dimming; otherwise the dim is set to 0.0.
                                window = parent.getHostWindow();
                                break;
                            }
                            break l1;
                        }
                    case 15:
                        {
                            Window window1 = (Window) target;
                            if (window1 != null) {
                                // Clears the dim, turns off window animations and sets both layout
                                // dimensions to -1, which is MATCH_PARENT, so the window fills its
                                // parent.
                                window1.setDimAmount(0.0F);
                                window1.setWindowAnimations(0);
                                window1.setLayout(-1, -1);
                            }
                            break l1;
                        }
                    // Both kinds use the tail after the switch, which removes any dim from a
                    // non-null window by setting it to 0.0.
                    case 16:
                    case 17:
                        window = (Window) target;
                        break;
                    case 18:
                        {
                            // True only when the handler is still reachable, has an activity, and
                            // its predicate accepts that activity; any missing piece gives false.
                            GarvoriaActionHandler2 handler = (GarvoriaActionHandler2) ((Reference) target).get();
                            flag = false;
                            if (handler != null) {
                                FragmentActivity activity = handler.activity;
                                if (activity != null && handler.activityPredicate.accepts(activity)) {
                                    flag = true;
                                    return flag;
                                }
                            }
                            return flag;
                        }
                    case 19:
                        ((NotesSessionStore) target).store.reset();
                        break l1;
                    case 20:
                        ((DirectNotesController) target).observers.clear();
                        break l1;
                    case 21:
                        {
                            UserSession session = (UserSession) target;
                            DirectNotesController controller = new DirectNotesController();
                            controller.userSession = session;
                            controller.notesRepository = NotesRepository.getInstance(session);
                            // The session store and the event bus are looked up through the
                            // session rather than constructed here.
                            controller.sessionStore = (NotesSessionStore) CollectionUtils4.getOrCreate(session, NotesSessionStore.class, new CleanupFunction(session, 41));
                            controller.logger = EventLoggerFactory.create(session);
                            controller.viewState = new NotesViewState();
                            controller.pendingNotes = ObjectHelpers.createList();
                            controller.observers = ModelHelpers.createCollection();
                            controller.loadedNotes = ObjectHelpers.createList();
                            NotesEventBus bus = (NotesEventBus) session.getScoped(NotesEventBus.class, NotesEventBusFactory.INSTANCE);
                            controller.eventBus = bus;
                            ActionDispatcher22 dispatcher = PaintFactory.createDispatcher(controller, 54);
                            // Three dispatchers are subscribed to the bus, each built with its own
                            // numeric kind; the second subscription also carries a kind 20
                            // invoker, which clears this controller's observers.
                            NotesEventBus.subscribe(bus, new SwitchTask3(24, bus, dispatcher));
                            ActionInvoker8 invoker = new ActionInvoker8(controller, 20);
                            ActionDispatcher22 dispatcher1 = PaintFactory.createDispatcher(controller, 55);
                            NotesEventBus.subscribe(bus, new MultiActionLambda7(51, dispatcher1, bus, invoker));
                            ActionDispatcher22 dispatcher2 = PaintFactory.createDispatcher(controller, 56);
                            NotesEventBus.subscribe(bus, new SwitchTask3(23, bus, dispatcher2));
                            // Placed after every field is assigned and every subscription is made,
                            // just before the controller is returned.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return controller;
                        }
                    case 22:
                        {
                            IrisSyncManager manager = (IrisSyncManager) target;
                            long first = manager.syncStartTime;
                            long second = manager.sequenceId;
                            // The sequence id is reduced to -1, 0 or 1 by comparing it with -1, so
                            // -5 gives -1, -1 gives 0 and 7 gives 1, and that result is converted
                            // to a boolean.
                            boolean flag1 = ModelHelpers.fromCompareResult(second < -1L ? -1 : second == -1L ? 0 : 1);
                            // Elapsed time is reported only when a positive start time was
                            // recorded: a start of 1000 with a clock reading of 1500 gives 500,
                            // while a start of 0 gives null.
                            Long elapsed = first > 0L ? Long.valueOf(AwakeTimeSinceBootClock.INSTANCE.now() - first) : null;
                            SyncStatus status = new SyncStatus();
                            result = status;
                            status.hasSequence = flag1;
                            status.elapsedMs = elapsed;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return result;
                        }
                    case 23:
                        {
                            // False when the manager has been collected or is not connected.
                            IrisSyncManager manager = (IrisSyncManager) ((Reference) target).get();
                            flag = false;
                            if (manager != null && IrisSyncManager.isConnected(manager)) {
                                flag = true;
                                return flag;
                            }
                            return flag;
                        }
                    case 24:
                        {
                            // Each parameter is added only when it is non-null, so absent values
                            // leave their key out of the map instead of mapping it to null; a
                            // params object with every field null yields an empty map.
                            AbstractMap map = CollectionUtils4.newHashMap();
                            LocationParams params = (LocationParams) target;
                            String latitude = params.latitude;
                            if (latitude != null) {
                                map.put("lat", latitude);
                            }
                            String longitude = params.longitude;
                            if (longitude != null) {
                                map.put("long", longitude);
                            }
                            String source = params.primaryValue;
                            if (source != null) {
                                map.put(LoggingParams2.getKey(), source);
                            }
                            String value = params.secondaryValue;
                            if (value != null) {
                                map.put(StringTable.get(528), value);
                            }
                            String tfId = params.tfId;
                            if (tfId != null) {
                                map.put("tf_id", tfId);
                            }
                            String location = params.location;
                            if (location != null) {
                                map.put("loc", location);
                            }
                            String time = params.time;
                            if (time != null) {
                                map.put("time", time);
                            }
                            return map;
                        }
                    case 26:
                        {
                            ElapsedTimer source = ((EditProfileBioUseCase) target).tracker.timer;
                            // Elapsed time since the tracker's timer started, read from the
                            // timer's own clock.
                            return source.clock.now() - source.startTime;
                        }
                    case 27:
                        return ((EditProfileBioUseCase) target).getState();
                    case 28:
                        {
                            Window window1 = (Window) target;
                            Reference reference = IdAllocator.windowRef;
                            // The counter is decremented only when this window is the tracked one,
                            // because && stops before the decrement otherwise; with a count of 2
                            // the first call leaves 1 and changes nothing, and the second reaches
                            // 0, restores the saved soft input mode and clears the tracking.
                            if (window1 == (reference != null ? reference.get() : null) && --IdAllocator.refCount <= 0) {
                                window1.setSoftInputMode(IdAllocator.savedSoftInputMode);
                                IdAllocator.windowRef = null;
                                IdAllocator.refCount = 0;
                            }
                            break l1;
                        }
                    case 29:
                        {
                            DeliveryQueue queue = (DeliveryQueue) target;
                            ThreadLocal local = DeliveryQueue.threadState;
                            // When nothing is pending or active, a shared empty set is returned
                            // without taking the lock.
                            int count = queue.pendingCount;
                            int count1 = queue.activeCount;
                            if (count == 0 && count1 == 0 && queue.pendingCount == 0) {
                                return EmptySet2.INSTANCE;
                            }
                            AbstractCollection collection;
                            // Copies the pending ids and then adds the active ids while holding
                            // the queue lock, returning a new HashSet that later changes to the
                            // queue do not affect; an id present in both maps appears once.
                            synchronized (queue.lock) {
                                java.util.Set set = queue.pendingById.keySet();
                                collection = new HashSet<>(set);
                                collection.addAll(queue.activeById.keySet());
                            }
                            return collection;
                        }
                    case 30:
                        {
                            HatchVoicePreviewController controller = (HatchVoicePreviewController) target;
                            // Stops the preview before dropping the pending callbacks.
                            controller.stopPreview();
                            controller.pendingCallbacks.clear();
                            return Unit.INSTANCE;
                        }
                    case 31:
                        {
                            // Refreshes only when the holder is still reachable through the
                            // reference.
                            AudioSessionHolder sessionHolder = (AudioSessionHolder) ((Reference) target).get();
                            if (sessionHolder != null) {
                                AudioSessionHolder.refresh(sessionHolder, true);
                            }
                            break l1;
                        }
                    case 32:
                        {
                            AudioSessionHolder sessionHolder = (AudioSessionHolder) target;
                            flag = false;
                            // Refreshes first, so the returned flag shows whether a handle is
                            // active after the refresh.
                            AudioSessionHolder.refresh(sessionHolder, true);
                            if (sessionHolder.activeHandle != null) {
                                flag = true;
                                return flag;
                            }
                            return flag;
                        }
                    default:
                        // Any kind without its own case, including 25, treats target as a
                        // Reference and returns its referent, or null once it has been cleared.
                        return ((Reference) target).get();
                }
                // Reached only from cases 14, 16 and 17; a null window means no dim change.
                if (window == null) {
                    break l1;
                }
                dimAmount = 0.0F;
            }
            // Applies 0.2 for case 13, or 0.0 for cases 14, 16 and 17.
            window.setDimAmount(dimAmount);
        }
        return Unit.INSTANCE;
    }
}
