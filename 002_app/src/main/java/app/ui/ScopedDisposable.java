/*
 * Undoes one registration made elsewhere, chosen by an integer kind, by reading value and owner as
 * the types that kind expects. Depending on the kind, it unsubscribes a channel from a clock,
 * drops an ad listener, removes a lifecycle observer, cancels a keyed executor task, clears a
 * MutableState, or tears down a swipe state held by SwipeDispatcher. No kind except 1 checks
 * whether the work was already done.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

// Releases the resource that belongs to the given kind.
public final class ScopedDisposable
        implements Disposable {

    /**
     * Selects the branch in dispose. Kinds 0 to 7 have their own case, and every other number
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Its type depends on kind; in kind 1 it may be null, and then the event is not submitted.
     */
    public final Object owner;

    public final Object value;

    public ScopedDisposable(int kind, Object value, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void dispose() {
        MutableState state;
        ZeroLong ad;
        // Each case casts owner and value to fixed types, so a mismatched kind fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AnimationSpec3 scope = (AnimationSpec3) this.owner;
                Object channel = this.value;
                scope.clock.unsubscribe(channel);
                break;
            case 1:
                // Kind 1 uses a state cell as a one-shot slot.
                state = (MutableState) this.value;
                ad = (ZeroLong) state.getValue();
                // An empty slot means there is nothing to release, so the call returns without
                // touching the owner.
                if (ad == null) {
                    return;
                }
                StateEvent e = new StateEvent(ad);
                ButtonShape owner6 = (ButtonShape) this.owner;
                if (owner6 != null) {
                    owner6.submit(e);
                }
                // Clearing the slot makes a repeat dispose take the early return above instead of
                // submitting a second event.
                state.setValue(null);
                break;
            case 2:
                AdItem ad2 = (AdItem) this.value;
                SheetStateListener2 obj6 = (SheetStateListener2) this.owner;
                ad2.removeListener(obj6);
                break;
            case 3:
                VideoAnalyticsLogger owner2 = (VideoAnalyticsLogger) this.owner;
                owner2.onReset();
                AdItem ad3 = (AdItem) this.value;
                ad3.removeListener(owner2);
                break;
            case 4:
                // Kind 4 ends the swipe tracked under value, then removes that key from
                // SwipeDispatcher's static tables.
                SwipeDispatcher seekBarDismissOverlayData = SwipeDispatcher.instance;
                Object uid = this.value;
                SwipeState state2 = SwipeDispatcher.findState(uid);
                if (state2 != null) {
                    // The swipe is started only when the state allows dragging and the owner's
                    // Boolean holder reads true; otherwise it is cancelled.
                    if (SwipeDispatcher.canDrag(state2) && ((Boolean) ((StateHolder5) this.owner).getValue()).booleanValue()) {
                        seekBarDismissOverlayData.startSwipe(state2);
                        SwipeStateImpl state3 = (SwipeStateImpl) state2;
                        DisplayPolicy dbKey = state3.animationState;
                        // showBanner and mode are carried over, shouldShow is recomputed from the
                        // state's activity and session, and the third flag is reset to false.
                        if (dbKey != null) {
                            boolean rawValue = dbKey.showBanner;
                            boolean shouldShow = dbKey.shouldShow(state3.activity, state3.sessionContext);
                            Integer num = dbKey.mode;
                            DisplayPolicy builder = new DisplayPolicy(num, rawValue, false, shouldShow);
                            state3.animationState = builder;
                        }
                        // The optional action listener is added before ItemCleanup, so it comes
                        // ahead of it in closeListeners.
                        LazyFactory2 myScope = SwipeDispatcher.createAction(state2);
                        if (myScope != null) {
                            SwipeDispatcherImpl iterator = new SwipeDispatcherImpl(myScope);
                            state3.closeListeners.add(iterator);
                        }
                        ItemCleanup closeListener = new ItemCleanup(state2, uid);
                        state3.closeListeners.add(closeListener);
                    } else {
                        seekBarDismissOverlayData.cancelSwipe(state2, uid);
                    }
                    // finish runs on both the started and the cancelled path.
                    state2.finish();
                }
                // This cleanup runs even when no state was found for the key.
                if (SwipeDispatcher.activeKey == uid) {
                    SwipeDispatcher.activeKey = null;
                }
                // pending is cleared only when states actually held an entry for the key.
                Object removed = SwipeDispatcher.states.remove(uid);
                if (removed != null) {
                    SwipeDispatcher.pending.remove(uid);
                }
                break;
            // Cancels the executor task keyed by the owner's key.
            case 5:
                LifecycleStateObserver dynamicActionManager = (LifecycleStateObserver) this.value;
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver(dynamicActionManager);
                break;
            case 6:
                ShareSheetController logger = (ShareSheetController) this.value;
                ScrollState3 cacheKey = (ScrollState3) this.owner;
                String key = cacheKey.key;
                ((ConfigHolderC) logger).executor.cancel(key);
                break;
            case 7:
                AdItem adItem = (AdItem) this.value;
                VideoEventListener obj7 = (VideoEventListener) this.owner;
                adItem.removeListener(obj7);
                break;
            // The default branch covers every kind other than 0 to 7 and removes a lifecycle
            // observer, like kind 5 but with a different observer type.
            default:
                ScopedLifecycleObserver lifecycleObserver = (ScopedLifecycleObserver) this.value;
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver(lifecycleObserver);
        }
    }
}
