/*
 * Decides when to show promotions for the profile header and feed triggers, following the hosting
 * lifecycle. onStart marks the session active and registers this object and the promotion host as
 * lifecycle observers. onResume then tries to show the next promotion, and onDestroy undoes all of
 * it. Showing a promotion asks promotionLookup for a trigger's outcome, passes its data to the
 * host, remembers what was shown and starts a coroutine; a refused show records NO_PROMOTION for
 * that trigger. State the UI may observe sits in snapshot MutableState fields, while the
 * bookkeeping lives in plain fields.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.quickpromotion.intf.Trigger;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

public final class PromotionManager implements LifecycleCallbacks4, QpLifecycleListener {
    public final LifecycleHost lifecycleOwner;
    public final Set allowedTriggers;
    public final Function1 promotionLookup;
    public final CoroutineScopeHolder coroutineScope;
    public final PromotionHost promotionHost;
    public final MutableState activeSession;
    public final MutableState activeTracker;
    public final MutableState promotionStates;
    public final MutableState isSuppressed;
    public final MutableState pendingCancel;
    /**
     * Holds the promotion data last shown for each trigger, which decides whether a trigger marked
     * NO_PROMOTION is retried.
     */
    public final Map shownPromotions;
    /**
     * Holds triggers that were shown or are showing this session; a trigger in this set is not
     * picked again by the loop.
     */
    public final Set activeTriggers;
    public boolean hasActiveSession;
    public boolean isResumed;
    public boolean isFeedVisible;
    /**
     * Holds the trigger whose promotion is being offered or shown; while it is set, no further
     * promotion is tried.
     */
    public Trigger pendingTrigger;
    public Cancellable7 pendingJob;

    public PromotionManager(final LifecycleHost lifecycleOwner, final Set allowedTriggers, final Function1 promotionLookup, final QuadFunction hostFactory, final CoroutineScopeHolder coroutineScope) {
        RuntimeChecks.checkNotNullParameter(lifecycleOwner, 0);
        RuntimeChecks.checkNotNullParameter(allowedTriggers, 1);
        this.lifecycleOwner = lifecycleOwner;
        this.allowedTriggers = allowedTriggers;
        this.promotionLookup = promotionLookup;
        this.coroutineScope = coroutineScope;
        final EqualityPolicy policy = EqualityPolicy.INSTANCE;
        this.activeSession = new ParcelableSnapshotMutableState(policy, null);
        this.activeTracker = new ParcelableSnapshotMutableState(policy, null);
        this.promotionStates = new ParcelableSnapshotMutableState(policy, EmptyMapSingleton.INSTANCE);
        this.isSuppressed = new ParcelableSnapshotMutableState(policy, false);
        this.pendingCancel = new ParcelableSnapshotMutableState(policy, null);
        this.activeTriggers = new LinkedHashSet();
        this.shownPromotions = new LinkedHashMap();
        // The host is built once from hostFactory with four callbacks, each holding this manager.
        this.promotionHost = (PromotionHost) hostFactory.invoke(new ManagerCallback(this, 41), new MethodRefAdapter3(this, 9), new ClickProducer(this, 57), new ClickProducer(this, 58));
    }

    /**
     * Does nothing unless a promotion is pending. It clears the pending trigger and cancels its
     * job, and only while the session is active does it store the given state for that trigger.
     */
    public static final void access$resetPromotion(final PromotionState2 promotionState2, final PromotionManager promotionManager) {
        final Trigger pendingTrigger = promotionManager.pendingTrigger;
        if (pendingTrigger != null) {
            promotionManager.pendingTrigger = null;
            Cancellable7 pendingJob;
            if ((pendingJob = promotionManager.pendingJob) != null) {
                pendingJob.cancel(null);
            }
            promotionManager.pendingJob = null;
            if (promotionManager.hasActiveSession) {
                final MutableState promotionStates = promotionManager.promotionStates;
                promotionStates.setValue(MapFactory.plus((Map) promotionStates.getValue(), new KeyValuePair(pendingTrigger, promotionState2)));
            }
        }
    }

    public static final void access$tryShowNextPromotion(final PromotionManager promotionManager) {
        // Nothing is tried before onStart and onResume, while a session or tracker is active, or
        // while another trigger is pending.
        if (!promotionManager.hasActiveSession || !promotionManager.isResumed || hasActive(promotionManager) || promotionManager.pendingTrigger != null) {
            return;
        }
        final Set activeTriggers = promotionManager.activeTriggers;
        final List list = ListUtils4.toList(activeTriggers);
        // Triggers without a promotion whose data differs from what was last shown may be tried again.
        final AbstractCollection collectionArrayList = new ArrayList();
        for (final Object next : list) {
            if (!(Boolean) promotionManager.isSuppressed.getValue() && ((Map) promotionManager.promotionStates.getValue()).get(next) == PromotionState2.NO_PROMOTION) {
                final Object promotionOutcome = promotionManager.promotionLookup.invoke(next);
                if (promotionOutcome instanceof PromotionResult) {
                    final PromotionResult promotionResult = (PromotionResult) promotionOutcome;
                    if (promotionResult != null) {
                        final Map promotionData = promotionResult.promotionData;
                        if (promotionData != null && !promotionData.equals(promotionManager.shownPromotions.get(next))) {
                            collectionArrayList.add(next);
                        }
                    }
                }
            }
        }
        // Removing these triggers from activeTriggers lets the loop below offer them again.
        activeTriggers.removeAll(ListUtils4.toSet(collectionArrayList));
        final AbstractCollection set = new LinkedHashSet();
        while (true) {
            // The header trigger goes first; the feed trigger only when the feed is visible.
            Trigger trigger = Trigger.BARCELONA_SELF_PROFILE_HEADER_VIEW;
            // set holds the triggers refused during this call, so the loop shows at most twice. A
            // refused header falls through to the feed, and once both triggers are in set the call
            // returns.
            if (activeTriggers.contains(trigger) || set.contains(trigger)) {
                if (!promotionManager.isFeedVisible) {
                    return;
                }
                trigger = Trigger.BARCELONA_SELF_PROFILE_FEED_VIEW;
                if (activeTriggers.contains(trigger) || set.contains(trigger)) {
                    return;
                }
            }
            final PromotionOutcome promotionOutcome2 = (PromotionOutcome) promotionManager.promotionLookup.invoke(trigger);
            if (RuntimeChecks.areEqual(promotionOutcome2, NoPromotionResult.INSTANCE)) {
                return;
            }
            // An outcome that is neither NoPromotionResult nor PromotionResult leaves the loop and
            // throws UnmatchedBranchError.
            if (!(promotionOutcome2 instanceof PromotionResult)) {
                break;
            }
            final Map promotionData = ((PromotionResult) promotionOutcome2).promotionData;
            // pendingTrigger is set before tryShow, so a call arriving while the host is showing
            // hits the guard at the top and returns.
            promotionManager.pendingTrigger = trigger;
            activeTriggers.add(trigger);
            if (promotionManager.promotionHost.tryShow(promotionData, Collections.singleton(trigger), false)) {
                promotionManager.shownPromotions.put(trigger, promotionData);
                final CoroutineScopeHolder coroutineScope = promotionManager.coroutineScope;
                StandaloneCoroutine launch;
                if (coroutineScope != null) {
                    final ActionFactory3 block = new ActionFactory3(trigger, promotionManager, null, 22);
                    // With no coroutine scope the promotion is still shown, but pendingJob stays
                    // null.
                    launch = CoroutineLauncher.launch(EmptyContext.INSTANCE, block, coroutineScope, StartMode.DEFAULT);
                }
                else {
                    launch = null;
                }
                promotionManager.pendingJob = launch;
                return;
            }
            // A refused show is rolled back and marked NO_PROMOTION so that a later call can retry
            // it once its data changes. It is also added to set so that the loop moves on.
            promotionManager.pendingTrigger = null;
            activeTriggers.remove(trigger);
            final MutableState promotionStates = promotionManager.promotionStates;
            promotionStates.setValue(MapFactory.plus((Map) promotionStates.getValue(), new KeyValuePair(trigger, PromotionState2.NO_PROMOTION)));
            set.add(trigger);
        }
        throw new UnmatchedBranchError(0);
    }

    public static final boolean hasActive(final PromotionManager promotionManager) {
        return promotionManager.activeSession.getValue() != null || promotionManager.activeTracker.getValue() != null;
    }

    public final void clearSession(final Event7 event7) {
        this.promotionHost.endSession(event7);
        this.activeSession.setValue(null);
        this.activeTracker.setValue(null);
        this.pendingCancel.setValue(null);
    }

    @NeverInline
    public final void endSessionIfMatches(final Event7 event7) {
        final ActiveSession activeSession = (ActiveSession)this.activeSession.getValue();
        // Hides the current promotion only when event7 is, by reference, the anchor of the active
        // session or of the active tracker.
        if (activeSession == null || activeSession.anchor != event7) {
            final ActiveTracker activeTracker = (ActiveTracker)this.activeTracker.getValue();
            if (activeTracker == null || activeTracker.anchor != event7) {
                return;
            }
        }
        this.promotionHost.hideCurrent();
    }

    @Override
    public final void onCreate(final LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void onDestroy() {
        // Resets every flag and collection, cancels any pending job and detaches both observers,
        // so a later onStart begins with no remembered triggers or states.
        this.hasActiveSession = false;
        this.isResumed = false;
        this.isFeedVisible = false;
        this.activeTriggers.clear();
        this.shownPromotions.clear();
        this.pendingTrigger = null;
        final Cancellable7 pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        this.pendingJob = null;
        this.promotionStates.setValue(EmptyMapSingleton.INSTANCE);
        this.isSuppressed.setValue(false);
        final LifecycleHost lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner.getLifecycle().removeObserver(this.promotionHost);
        this.activeSession.setValue(null);
        this.activeTracker.setValue(null);
        this.pendingCancel.setValue(null);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onLifecycleEvent(final LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void onPause(final LifecycleHost lifecycleOwner) {
        // Only the resumed flag changes; a promotion that is already shown or pending is left as
        // it is.
        this.isResumed = false;
    }

    @Override
    public final void onResume(final LifecycleHost lifecycleOwner) {
        this.isResumed = true;
        // Each resume is a chance to show the next promotion.
        access$tryShowNextPromotion(this);
    }

    @Override
    public final void onStart() {
        this.hasActiveSession = true;
        final LifecycleHost lifecycleOwner = this.lifecycleOwner;
        // The host is registered before this manager, and onDestroy removes them in the opposite
        // order.
        lifecycleOwner.getLifecycle().addObserver(this.promotionHost);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStopped() {
    }
}
