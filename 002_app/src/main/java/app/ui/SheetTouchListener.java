/*
 * Routes touches on a sheet to drag handling, with kind choosing one of two paths. Kind 0 runs
 * runSwipeBack, which keeps eligibility, velocity and drag flags on the sheet's drag handler. Any
 * other kind forwards the event to that handler's own onTouch. Both paths feed the gesture
 * detector only when the swipe state's flags allow dragging. Both act only when a handler exists
 * and dispatchTouch accepts the event.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

public final class SheetTouchListener implements View.OnTouchListener {
    /**
     * Fields are typed Object and cast where used; behavior holds the SwipeStateImpl passed to the
     * constructor.
     */
    public final Object behavior;
    public final Object gestureDetector;
    public final int kind;
    public final Object fragment;

    public SheetTouchListener(GestureDetector gestureDetector, Fragment fragment, SwipeStateImpl swipeState, int i) {
        this.kind = i;
        this.behavior = swipeState;
        this.gestureDetector = gestureDetector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return runSwipeBack(view, motionEvent);
            default:
                boolean isInterceptable = ComposerUtils.isInterceptable(view, motionEvent);
                SwipeStateImpl swipeState = (SwipeStateImpl) this.behavior;
                if (swipeState.dragHandler != null) {
                    if (swipeState.isDraggable && swipeState.animateEntry && swipeState.accessibilityHideOthers && !swipeState.dragLocked) {
                        ((GestureDetector) this.gestureDetector).onTouchEvent(motionEvent);
                    }
                    if (SwipeStateImpl.dispatchTouch(motionEvent, (Fragment) this.fragment, swipeState)) {
                        SheetDragState dragHandler = swipeState.dragHandler;
                        // Returns true only when the handler returns true and the view is
                        // interceptable; any other combination falls through to false.
                        if (dragHandler != null && dragHandler.onTouch(view, motionEvent) == isInterceptable) {
                            return isInterceptable;
                        }
                    }
                }
                return false;
        }
    }

    private final boolean runSwipeBack(View v, MotionEvent event) {
        int offset;
        SheetDragState dragHandler;
        boolean isInterceptable = ComposerUtils.isInterceptable(v, event);
        SwipeStateImpl dragHandler2 = (SwipeStateImpl) this.behavior;
        SheetDragState sheetDragState = dragHandler2.dragHandler;
        if (sheetDragState == null) {
            return false;
        }
        // fadeDimmer is refreshed on every event from whether the configured range exceeds zero.
        dragHandler2.fadeDimmer = Checks.exceeds((float) sheetDragState.settings.range.value, 0.0f);
        // While the handler is in state 2, events are not fed to the outer gesture detector.
        if (dragHandler2.isDraggable && dragHandler2.animateEntry && dragHandler2.accessibilityHideOthers && sheetDragState.state != 2) {
            ((GestureDetector) this.gestureDetector).onTouchEvent(event);
        }
        // On down, the parent's interception is set from isInterceptable; a view without a parent
        // throws.
        if (event.getActionMasked() == 0) {
            ViewParent parent = v.getParent();
            if (parent == null) {
                throw ContextUtils.newNullPointerException();
            }
            parent.requestDisallowInterceptTouchEvent(isInterceptable);
        }
        // updateTouchState runs on every event before dispatch is checked.
        dragHandler2.updateTouchState();
        if (!SwipeStateImpl.dispatchTouch(event, (Fragment) this.fragment, dragHandler2) || (dragHandler = dragHandler2.dragHandler) == null || !SheetDragState.canHandle(dragHandler)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0: {
                // offset is the vertical threshold that decides below whether this down starts a
                // handled gesture.
                offset = SheetDragState.getTouchOffset(v, dragHandler);
                // Decide in which directions this gesture may drag the sheet.
                dragHandler.downEligible = (dragHandler.dragEligibility.usesTopDrag() ? (dragHandler.dragAxis == 0 || dragHandler.dragAxis == 1) : dragHandler.dragEligibility.usesBottomDrag()) && (!dragHandler.swipeAllowed || dragHandler.state != 2) ? true : dragHandler.isTouchInsideBounds(v, event.getY());
                // upEligible holds unless skipCheck is set or the feature flags forbid dragging;
                // in that case it depends on the touch being inside bounds.
                dragHandler.upEligible = !dragHandler.skipCheck && (dragHandler.featureFlags == null || dragHandler.featureFlags.isDragAllowed()) ? true : dragHandler.isTouchInsideBounds(v, event.getY());
                dragHandler.gestureDetector.onTouchEvent(event);
                if (dragHandler.downEligible) {
                    SheetDragState.trackVelocity(event, dragHandler);
                }
                float y = event.getY();
                float top = offset;
                // The comparison gives -1 when y lies above offset, 0 at it and 1 below it;
                // handled is taken from isNegative of that value.
                dragHandler.handled = NumberUtils.isNegative(y < top ? -1 : y == top ? 0 : 1);
                if (!dragHandler.handled || dragHandler.cancelled) {
                    return false;
                }
                break;
            }
            case 2: {
                // A gesture whose down was handled but then cancelled ignores moves.
                if (dragHandler.handled && dragHandler.cancelled) {
                    return false;
                }
                SheetDragState.trackVelocity(event, dragHandler);
                if (!dragHandler.dragging) {
                    return false;
                }
                float anchorY = dragHandler.touchAnchorY;
                float rawY = event.getRawY();
                // The direction comes from comparing the anchor with the raw y. Example: anchor
                // 500 and raw 460 means the finger is above the anchor, so it counts as moving up.
                boolean movingUp = CompareUtils.isPositive(anchorY > rawY ? 1 : anchorY == rawY ? 0 : -1);
                boolean movingDown = NumberUtils.isNegative(anchorY < rawY ? -1 : anchorY == rawY ? 0 : 1);
                // Up moves need upEligible and a sheet that is not fully expanded; down moves need
                // downEligible.
                boolean canMove = movingUp && !SheetDragState.isFullyExpanded(dragHandler) && dragHandler.upEligible || movingDown && dragHandler.downEligible;
                boolean z = false;
                // With checkBounds on, a move that leaves the bounds stops being handled.
                if (dragHandler.checkBounds) {
                    z = !dragHandler.isTouchInsideBounds(v, event.getY());
                }
                if (!canMove || z) {
                    return false;
                }
                dragHandler.gestureDetector.onTouchEvent(event);
                // Once released is set, it stays true until action 3 resets it.
                if (!dragHandler.released) {
                    dragHandler.released = isInterceptable;
                }
                break;
            }
            // Action 3 (cancel) clears the per-gesture drag fields and never consumes the event.
            case 3:
                dragHandler.pointerRef = null;
                dragHandler.dragOffset = 0.0f;
                dragHandler.consumeDown = isInterceptable;
                dragHandler.dragging = false;
                dragHandler.startOffset = 0.0f;
                dragHandler.touchAnchorY = 0.0f;
                dragHandler.released = false;
                return false;
            default:
                return false;
        }
        // Apply the flag read from the session's config to the sheet view.
        DimenUtils.setFlag(dragHandler2.sheetDragView, ComposerUtils.getBoolean(ConfigStore.forSession(dragHandler2.sessionContext, false), 36320970768201944L));
        // Only handled downs and accepted moves reach this point and return isInterceptable; every
        // other action has already returned false.
        return isInterceptable;
    }
}
