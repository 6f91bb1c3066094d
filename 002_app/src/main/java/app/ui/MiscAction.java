/*
 * Bundles many small no-argument callbacks into one Function0. The constructor stores a target
 * object and a case id, and invoke switches on that id, casts the target to the type that case
 * needs and runs the case's work. Some cases act on the target and return Unit.INSTANCE. Others
 * compute a value from the target, mostly lists and sets filtered or mapped from its collections
 * or state holders. The id must match the target's type, because a mismatch only shows up as a
 * ClassCastException at the cast. Ids with no case (6, 34, anything negative or above 39) return
 * null.
 */
package app.ui;

import android.content.Intent;
import android.os.BaseBundle;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.maps.model.HatchMapMarker;
import com.meta.hatch.maps.model.HatchMapPlace;
import com.meta.hatch.maps.model.HatchMapScene;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MiscAction extends LambdaBase implements Function0 {
    public final int id;
    public final Object target;

    /**
     * obj must have the type that case i casts to; nothing is checked here, and a wrong pairing
     * fails only when invoke runs.
     */
    public MiscAction(Object obj, int i) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        AbstractCollection abstractCollection;
        switch (this.id) {
            case 0:
                Releaser.release((ReleasableResource) this.target);
                return Unit.INSTANCE;
            case 1:
                ((PipelineHolder) this.target).pipeline.submit(new PipelineEvent(4));
                return Unit.INSTANCE;
            case 2:
                return ((CaptureSession) this.target).activeState;
            case 3: {
                CaptureSession captureSession = (CaptureSession) this.target;
                boolean evicted = false;
                // Eviction is attempted only while the session is recording and has an encoder;
                // otherwise the case returns false without reading the clock or touching the GOP
                // list.
                if (CaptureSession.isRecording(captureSession)) {
                    CaptureEncoder captureEncoder = captureSession.encoder;
                    if (captureEncoder != null) {
                        CaptureClock captureClock = captureSession.clock;
                        SyncState syncState = captureSession.syncState;
                        // The clock is read before any work so the reading can be compared
                        // afterwards, and a drop in it is what marks an eviction. For example, 900
                        // before and 400 after sets evicted to true, while equal readings leave it
                        // false.
                        long readTime = captureClock.readTime(syncState);
                        // isRunning is captured before start() so the log text reflects the
                        // encoder's state on entry: already running logs an evicted GOP, not
                        // running logs a restarted capture.
                        boolean isRunning = captureEncoder.isRunning();
                        if (!isRunning) {
                            captureEncoder.start();
                        }
                        // GOPs are removed from the session's list by the predicate built from
                        // CaptureSessionLambda case 2 over this same session.
                        CollectionOps.removeAll(captureSession.gops, new CaptureSessionLambda(captureSession, 2));
                        if (captureClock.readTime(syncState) < readTime) {
                            evicted = true;
                            CaptureSession.logEvent(captureSession, isRunning ? "budget: oldest GOP evicted" : "budget: capture restarted");
                        }
                    }
                }
                return evicted;
            }
            case 4: {
                FeatureSelectionModel model = (FeatureSelectionModel) this.target;
                List features = (List) model.features.getValue();
                abstractCollection = Helpers.newArrayList();
                for (Object feature : features) {
                    // Comparison is by reference, so an equal but distinct copy of the active
                    // feature is still kept; the active value is re-read on each pass of the loop.
                    if (feature != model.activeFeature.getValue()) {
                        abstractCollection.add(feature);
                    }
                }
                return abstractCollection;
            }
            case 5: {
                FeatureSelectionModel model = (FeatureSelectionModel) this.target;
                Collection selectedIds = (Collection) model.selectedIds.getValue();
                return CollectionMath.minus((Iterable) model.allFeatures.getValue(), selectedIds);
            }
            case 7: {
                DisposableGroup group = (DisposableGroup) this.target;
                // The group's own dispose callback runs before any child is touched.
                Function0 function0 = group.onDispose;
                if (function0 != null) {
                    function0.invoke();
                }
                // Only keys of the children map are visited, and only WatchedItem keys are
                // handled; each is released first and detached second.
                for (Object obj : group.children.keySet()) {
                    if (obj instanceof WatchedItem) {
                        WatchedItem watchedItem = (WatchedItem) obj;
                        if (watchedItem != null) {
                            Releaser.release(watchedItem);
                            Detacher.detach(watchedItem);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                Releaser.release((ProgressBarDrawable) this.target);
                return Unit.INSTANCE;
            case 9:
            case 10:
                Releaser.release((ShadowDrawable) this.target);
                return Unit.INSTANCE;
            case 11: {
                LifecycleDisposer lifecycleDisposer = (LifecycleDisposer) this.target;
                Function0 onReset;
                // onReset is read under the disposer's lock but invoked after the lock is
                // released, so the callback never runs while this thread holds that monitor;
                // onUnbind below follows the same pattern.
                synchronized (lifecycleDisposer) {
                    onReset = lifecycleDisposer.onReset;
                }
                // A null onReset skips the whole step: onCancel is not called, nothing is logged
                // and onUnbind is not invoked.
                if (onReset != null) {
                    onReset.invoke();
                    // onCancel must yield ThreadItem elements; a null element fails at
                    // checkNotNull before any filtering.
                    Iterable items = (Iterable) lifecycleDisposer.onCancel.invoke();
                    AbstractCollection watched = Helpers.newArrayList();
                    for (Object item : items) {
                        ThreadItem threadItem = (ThreadItem) item;
                        NullChecks.checkNotNull(threadItem);
                        // An item is kept if it is active or has a sourceId, so only an inactive
                        // item with a null sourceId is dropped; an inactive item with a sourceId
                        // set is still passed on.
                        if (!threadItem.isActive() && threadItem.info.sourceId == null) {
                            continue;
                        }
                        watched.add(item);
                    }
                    Function1 onUnbind;
                    synchronized (lifecycleDisposer) {
                        onUnbind = lifecycleDisposer.onUnbind;
                        if (onUnbind != null) {
                            // The log entry is written only when there is an onUnbind to call, and
                            // inside the lock, so it matches the callback value just read.
                            EventLogger.log("thread_source_watch", new LogPayload(1, lifecycleDisposer, watched));
                        } else {
                            onUnbind = null;
                        }
                    }
                    if (onUnbind != null) {
                        onUnbind.invoke(watched);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                EventBatcher eventBatcher = (EventBatcher) this.target;
                AbstractCollection pending;
                synchronized (eventBatcher.lock) {
                    // Setting isFlushing and draining happen under one hold of eventBatcher.lock,
                    // so other code taking that lock sees both changes or neither.
                    eventBatcher.isFlushing = true;
                    pending = EventBatcher.drain(eventBatcher);
                }
                // The flush runs before the drained entries are registered. commit comes only
                // after every entry is registered under the batcher's key. With two drained names,
                // register runs twice and then commit once; with none drained, commit still runs.
                eventBatcher.flusher.flush();
                MemoryTrimRegistry memoryTrimRegistry = eventBatcher.registry;
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    memoryTrimRegistry.register(Helpers.nextString(iterator));
                }
                memoryTrimRegistry.commit(eventBatcher.key);
                return Unit.INSTANCE;
            }
            case 13: {
                UserSession session = (UserSession) this.target;
                // Only the session is supplied; the other slots are null and the trailing
                // arguments are fixed.
                UserSessionParams params = new UserSessionParams(session, null, null, null, null, null, null, 510, 0L);
                return new SessionHolder(params);
            }
            case 14: {
                List list = (List) this.target;
                // The list is sized from the entries and filled with each entry's mediaId in
                // order; that list is then appended to the log text.
                AbstractCollection mediaIds = ListFactory.withCapacityOf(list);
                for (MediaEntry entry : (List<MediaEntry>) list) {
                    mediaIds.add(entry.mediaId);
                }
                return Messages.concat("[PAC_RECEIVER_SKIP] reason=hot_start, mediaIds=", mediaIds);
            }
            case 15: {
                // The buffer's items are wrapped read-only before iteration; every item must be a
                // ReceiverItem or the cast throws.
                List list = Collections.unmodifiableList(((PacBuffer) this.target).items);
                abstractCollection = ListFactory.withCapacityOf(list);
                for (BufferItem item : (List<BufferItem>) list) {
                    abstractCollection.add(((ReceiverItem) item).receiver);
                }
                return abstractCollection;
            }
            case 16: {
                // Every EffectType constant is tested, so the set holds exactly the ones the
                // holder's filter hides and is empty when it hides none.
                EffectType[] values = EffectType.values();
                AbstractCollection hidden = ObjectHelpers.newSet();
                FilterHolder filterHolder = (FilterHolder) this.target;
                for (EffectType effectType : values) {
                    if (EffectFilters.shouldHide(filterHolder.filter, effectType)) {
                        hidden.add(effectType);
                    }
                }
                return hidden;
            }
            case 17: {
                CarouselAdapter carouselAdapter = (CarouselAdapter) this.target;
                // The flag is flipped once before the loop, so every selection receives the same
                // new value. Going from collapsed to expanded sets muted to true on each holder,
                // refreshes its player and applies the expanded state.
                carouselAdapter.expanded ^= true;
                for (SelectionItem selectionItem : (java.util.Set<SelectionItem>) carouselAdapter.selections) {
                    boolean expanded = carouselAdapter.expanded;
                    MiniPdpVideoHolder miniPdpVideoHolder = selectionItem.holder;
                    miniPdpVideoHolder.muted = expanded;
                    MiniPdpVideoHolder.refreshPlayer(miniPdpVideoHolder);
                    SelectionItem.applyState(selectionItem, expanded);
                }
                Function1 listener = carouselAdapter.listener;
                // The listener, if set, is told the new value only after all selections are
                // updated.
                if (listener != null) {
                    ComposeUtils.notifyExpanded(carouselAdapter.expanded, listener);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                java.util.Set set = ((SetHolder) this.target).items;
                abstractCollection = ObjectHelpers.newSet();
                for (Object item : set) {
                    ViewUtils.appendTo(item, abstractCollection);
                }
                return abstractCollection;
            }
            case 19: {
                PreviewStateMachine stateMachine = (PreviewStateMachine) this.target;
                PreviewStateMachineCompanion companion = PreviewStateMachine.Companion;
                // Returns whatever the state machine's callback gives for the payload's id.
                return stateMachine.callback.invoke(stateMachine.payload.id);
            }
            case 20: {
                PreviewStateMachineCompanion companion = PreviewStateMachine.Companion;
                return Unit.INSTANCE;
            }
            case 21:
                ((Pipeline) this.target).submit(new PipelineEvent(125));
                return Unit.INSTANCE;
            case 22: {
                // Returns Unit when the intent carries the bundle and null when it doesn't, so
                // callers can tell the two apart.
                BaseBundle bundleExtra = ((Intent) this.target).getBundleExtra(StringTable.get(283));
                if (bundleExtra != null) {
                    // Reads every value so the bundle gets unparcelled.
                    Iterator<String> iterator = bundleExtra.keySet().iterator();
                    while (iterator.hasNext()) {
                        bundleExtra.get(Helpers.nextString(iterator));
                    }
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 23: {
                ComposableItem composableItem = (ComposableItem) this.target;
                List segments = composableItem.segments;
                AbstractCollection delegates = ListFactory.withCapacityOf(segments);
                for (SegmentHolder holder : (List<SegmentHolder>) segments) {
                    delegates.add(holder.delegate);
                }
                List postcaptureSegments = composableItem.postcaptureSegments;
                Iterable postcaptureDelegates;
                // A null postcapture list is replaced by the shared empty list before being passed
                // to CollectionMath.minus with the current delegates.
                if (postcaptureSegments != null) {
                    ArrayList list = ListFactory.withCapacityOf(postcaptureSegments);
                    postcaptureDelegates = list;
                    for (SegmentHolder holder : (List<SegmentHolder>) postcaptureSegments) {
                        list.add(holder.delegate);
                    }
                } else {
                    postcaptureDelegates = EmptyValues.LIST;
                }
                return CollectionMath.minus(postcaptureDelegates, delegates);
            }
            case 24: {
                List segments = ((ComposableItem) this.target).segments;
                abstractCollection = ListFactory.withCapacityOf(segments);
                for (SegmentHolder holder : (List<SegmentHolder>) segments) {
                    abstractCollection.add(holder.delegate);
                }
                return abstractCollection;
            }
            case 25: {
                ComposableItem composableItem = (ComposableItem) this.target;
                Collection selectedSegments = (Collection) composableItem.selectedSegments.getValue();
                return CollectionMath.minus((Iterable) composableItem.allSegments.getValue(), selectedSegments);
            }
            case 26: {
                List postcaptureSegments = ((ComposableItem) this.target).postcaptureSegments;
                if (postcaptureSegments != null) {
                    ArrayList delegates = ListFactory.withCapacityOf(postcaptureSegments);
                    for (SegmentHolder holder : (List<SegmentHolder>) postcaptureSegments) {
                        delegates.add(holder.delegate);
                    }
                    abstractCollection = Helpers.newArrayList();
                    for (Object delegate : delegates) {
                        // Only delegates that are VideoSegment instances are returned, in list
                        // order; a null postcapture list yields the shared empty list instead.
                        if (delegate instanceof VideoSegment) {
                            abstractCollection.add(delegate);
                        }
                    }
                    return abstractCollection;
                }
                return EmptyValues.LIST;
            }
            case 27: {
                List delegates = ((ComposableItem) this.target).getSegmentDelegates();
                abstractCollection = Helpers.newArrayList();
                for (Object delegate : delegates) {
                    if (delegate instanceof VideoSegment) {
                        abstractCollection.add(delegate);
                    }
                }
                return abstractCollection;
            }
            case 28:
            case 31: {
                List elements = ((HatchMapScene) this.target).elements;
                abstractCollection = Helpers.newArrayList();
                for (Object element : elements) {
                    // Cases 28 and 31 both return the scene elements that are HatchMapPlace, in
                    // order; cases 29 and 30 below do the same for HatchMapMarker.
                    if (element instanceof HatchMapPlace) {
                        abstractCollection.add(element);
                    }
                }
                return abstractCollection;
            }
            case 29:
            case 30: {
                List elements = ((HatchMapScene) this.target).elements;
                abstractCollection = Helpers.newArrayList();
                for (Object element : elements) {
                    if (element instanceof HatchMapMarker) {
                        abstractCollection.add(element);
                    }
                }
                return abstractCollection;
            }
            case 32:
                // Applies the function from LambdaFactory.create(380) to each entry of the
                // holder's map.
                CollectionOps.applyToAll(((EntryHolder) this.target).entries.entrySet(), LambdaFactory.create(380));
                return Unit.INSTANCE;
            case 33: {
                TrackListModel trackListModel = (TrackListModel) this.target;
                Collection selectedItems = (Collection) trackListModel.selectedItems.getValue();
                return CollectionMath.minus((Iterable) trackListModel.allItems.getValue(), selectedItems);
            }
            case 35:
                Countdown.finish((Countdown) this.target, "until_reached");
                return Unit.INSTANCE;
            case 36: {
                // Stops every countdown of the group in iteration order.
                Iterator iterator = CommonUtils.iteratorOf(((CountdownGroup) this.target).countdowns);
                while (iterator.hasNext()) {
                    ((Countdown) iterator.next()).stop();
                }
                return Unit.INSTANCE;
            }
            case 37: {
                Object value = ((ExtrasHolder) this.target).extras.get(KeyTable.get(531));
                // Returns the extra only when it is an ExtraValue; a missing key or a value of
                // another type yields null.
                if (value instanceof ExtraValue) {
                    return value;
                }
                return null;
            }
            case 38: {
                java.util.Map settings = (java.util.Map) ((SettingsModel) this.target).settings.getValue();
                ArrayList list = CommonUtils.newArrayListFor(settings);
                // The list is built from the settings map first, then each SettingKey constant is
                // offered to addIfMissing together with that list and the map.
                SettingKey[] keys = SettingKey.values();
                for (SettingKey key : keys) {
                    KotlinUtils.addIfMissing(key, list, settings);
                }
                return list;
            }
            case 39: {
                ListSource source = ((ListHost) this.target).source;
                // The host's source must be set, or requireNotNull fails. Its items are then
                // copied one by one into a list sized for them.
                NullChecks.requireNotNull(source);
                List items = (List) source.items.getValue();
                abstractCollection = ListFactory.withCapacityOf(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    IteratorUtils.addNext(abstractCollection, iterator);
                }
                return abstractCollection;
            }
            default:
                return null;
        }
    }
}
