/*
 * Routes touch events for many unrelated views through one View.OnTouchListener class. The
 * constructor stores a target object and an int type, and onTouch switches on the type, casts the
 * target to the matching class and runs that case. The cases cover pinch-and-pan of an image,
 * dragging a text overlay, press feedback and press animations, popup dismissal, forwarding to
 * gesture detectors and handlers, tooltip dispatch and recording controls. A type that doesn't
 * match its target's class fails with ClassCastException on the first touch. Returning true
 * consumes the event.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    /**
     * Each case casts this to its own expected class.
     */
    public final Object target;
    /**
     * Selects the case in onTouch. Values 0 to 19 have their own cases, and any other value takes
     * the default editor case.
     */
    public final int type;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean z2;
        switch (this.type) {
            // Pinch-zoom and drag of an image inside a frame. The scale detector sees every event
            // first. Down records the pointer and position, move pans the image, and up or cancel
            // clears the tracked pointer. Every path returns true, so the view keeps getting the
            // whole gesture.
            case 0: {
                z2 = true;
                Preconditions.checkIndex(event, 1);
                ScaleGestureHandler scaleGestureHandler = (ScaleGestureHandler) this.target;
                ScaleGestureDetector scaleGestureDetector = scaleGestureHandler.scaleDetector;
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(event);
                }
                // Masked actions 0 to 3 are down, up, move and cancel. Other actions, such as
                // secondary pointer down or up, return without changing anything.
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked != 2) {
                            if (actionMasked != 3) {
                                return z2;
                            }
                            scaleGestureHandler.activePointer = -1;
                            return z2;
                        }
                        // Move events report index 0, so panning follows only when the first
                        // pointer is the one recorded on down.
                        if (pointerId != scaleGestureHandler.activePointer) {
                            return z2;
                        }
                        float x = event.getX(actionIndex);
                        float y = event.getY(actionIndex);
                        View view2 = scaleGestureHandler.imageView;
                        Preconditions.requireNonNullRef(view2);
                        // New translation equals current translation plus the finger's movement
                        // since the last event.
                        float translationX = view2.getTranslationX() + (x - scaleGestureHandler.lastX);
                        View view3 = scaleGestureHandler.imageView;
                        Preconditions.requireNonNullRef(view3);
                        float translationY = view3.getTranslationY() + (y - scaleGestureHandler.lastY);
                        // f and f2 serve as the scaled width and height: baseSize and aspect, each
                        // multiplied by the current scale.
                        float f = scaleGestureHandler.baseSize * scaleGestureHandler.scale;
                        float f2 = scaleGestureHandler.aspect * scaleGestureHandler.scale;
                        FrameLayout frameLayout = scaleGestureHandler.container;
                        Preconditions.requireNonNullRef(frameLayout);
                        float viewWidth = ObjectHelpers2.getViewWidth(frameLayout);
                        FrameLayout frameLayout2 = scaleGestureHandler.container;
                        Preconditions.requireNonNullRef(frameLayout2);
                        float viewHeight = MathUtil.getViewHeight(frameLayout2);
                        // keep the image inside the container bounds
                        translationX = Math.max(Math.min(translationX, Math.abs(f - viewWidth) / 2.0f), -(Math.abs(f - viewWidth) / 2.0f));
                        // For example, a scaled width of 1200 in a 1000 px container clamps
                        // translationX to -100..100. Because of abs, an 800 px image in the same
                        // container also gets -100..100.
                        ImageView imageView = scaleGestureHandler.imageView;
                        Preconditions.requireNonNullRef(imageView);
                        ViewVisibilityHelper.applyTranslationX(imageView, translationX, 1244617429);
                        // Vertical panning applies only when the scaled height at least fills the
                        // container; otherwise translationY is left as it was.
                        if (f2 >= viewHeight) {
                            float f3 = (f2 - viewHeight) / 2.0f;
                            float max = Math.max(Math.min(translationY, f3), -f3);
                            ImageView imageView2 = scaleGestureHandler.imageView;
                            Preconditions.requireNonNullRef(imageView2);
                            ViewVisibilityHelper.applyTranslationY(imageView2, max, -958780799);
                        }
                        // The raw finger position is stored even when the translation was clamped,
                        // so the next movement is measured from the finger, not from the image.
                        scaleGestureHandler.lastX = x;
                        scaleGestureHandler.lastY = y;
                        return z2;
                    }
                    scaleGestureHandler.activePointer = -1;
                    return z2;
                }
                // Down takes the first pointer's position as the reference for later moves.
                scaleGestureHandler.activePointer = pointerId;
                scaleGestureHandler.lastX = event.getX();
                scaleGestureHandler.lastY = event.getY();
                return z2;
            }
            // Consumes every event and does nothing else.
            case 1:
                return true;
            // Drags a text overlay in screen coordinates. Down stores the offset between the
            // view's position and the raw touch, move places the view at the raw touch plus that
            // offset, and up clears the offsets. A null view fails with a message and throws.
            case 2: {
                TextOverlayHolder textOverlayHolder = (TextOverlayHolder) this.target;
                View view4 = textOverlayHolder.view;
                if (view4 != null) {
                    Preconditions.requireNonNullRef(event);
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    int action = event.getAction();
                    float f4 = 0.0f;
                    if (action != 0) {
                        if (action != 1) {
                            // Moves apply only while both offsets are non-zero; up sets them to 0,
                            // which stops further moves.
                            if (action == 2 && textOverlayHolder.x != 0.0f && textOverlayHolder.y != 0.0f) {
                                view4.setX(rawX + textOverlayHolder.x);
                                view4.setY(rawY + textOverlayHolder.y);
                                return true;
                            }
                            return true;
                        }
                        // Up zeroes x here, and y below through f4, which stays 0 on this path.
                        textOverlayHolder.x = 0.0f;
                    } else {
                        // For example, a view at x=100 touched at rawX=150 gives an offset of -50,
                        // so a move to rawX=200 places it at 150.
                        textOverlayHolder.x = view4.getX() - rawX;
                        f4 = view4.getY() - rawY;
                    }
                    textOverlayHolder.y = f4;
                    return true;
                }
                Preconditions.failWithMessage("overlayDisplay");
                throw ExceptionFactory.createAndThrow();
            }
            // Press feedback: action 0 (down) animates the avatar to scale 0.97 over 50 ms, and
            // any other action animates it back to 1.0. It returns false, so the view's own touch
            // handling still runs.
            case 3: {
                Preconditions.requireNonNullValue(event);
                CodepointJoiner.scaleUniformly(((ProfileViewHolder) this.target).avatarView.animate(), event.getAction() == 0 ? 0.97f : 1.0f).setDuration(50);
                return false;
            }
            case 4: {
                // Press animation with a released latch. While released is false, down starts the
                // animators, a second finger cancels, and up or cancel animates back to 0 and
                // resets. Once released is true, every event returns false.
                Releasable releasable = (Releasable) this.target;
                if (!releasable.released) {
                    if (event.getAction() == 0) {
                        if (releasable.hapticEnabled) {
                            ParcelBoolReader.setFlag(releasable.hapticEngine, false);
                        }
                        // Down clears the pending offset and starts both property animators (the
                        // second only if present) and both plain animations.
                        releasable.pendingOffset = 0.0f;
                        PropertyAnimator animator = releasable.animator;
                        animator.started = true;
                        animator.start();
                        if (releasable.hasSecondaryAnimator) {
                            PropertyAnimator animator1 = releasable.animator1;
                            animator1.started = true;
                            animator1.start();
                        }
                        releasable.anim.start();
                        releasable.anim1.start();
                        // After a down, released stays false; only the multi-touch branch below
                        // sets it to true.
                        releasable.released = false;
                    }
                    // A second finger cancels the press: animate back to 0, reset and return
                    // false. released stays true, so later events also return false here.
                    if (event.getPointerCount() > 1) {
                        PropertyAnimator animator = releasable.animator;
                        animator.started = false;
                        animator.animateTo(0.0d);
                        Releasable.reset(releasable);
                        releasable.released = true;
                        return false;
                    }
                    // The haptic flag is set to true on move and to false on down.
                    if (event.getAction() == 2 && releasable.hapticEnabled) {
                        ParcelBoolReader.setFlag(releasable.hapticEngine, true);
                    }
                    releasable.gestureDetector.onTouchEvent(event);
                    // Any action other than up (1) or cancel (3) is consumed here and leaves the
                    // animators running.
                    if (!(event.getAction() == 3 || event.getAction() == 1)) {
                        return true;
                    }
                    PropertyAnimator animator = releasable.animator;
                    animator.started = false;
                    animator.animateTo(0.0d);
                    Releasable.reset(releasable);
                    releasable.released = false;
                    return true;
                }
                return false;
            }
            // Dismisses the popup on action 4 (ACTION_OUTSIDE, a touch outside its window). It
            // never consumes the event.
            case 5: {
                if (event.getAction() == 4) {
                    PopupWindow popupWindow = (PopupWindow) this.target;
                    popupWindow.dismiss();
                }
                return false;
            }
            // Passes the gesture detector a copy of the event moved to raw screen coordinates, so
            // its positions don't depend on where the view sits. The detector's result becomes the
            // return value.
            case 6: {
                GestureScrollListener gestureScrollListener = (GestureScrollListener) this.target;
                Preconditions.requireNonNullRef(event);
                GestureDetector gestureDetector = gestureScrollListener.gestureDetector;
                MotionEvent obtain = MotionEvent.obtain(event);
                obtain.setLocation(event.getRawX(), event.getRawY());
                return gestureDetector.onTouchEvent(obtain);
            }
            case 7: {
                // Does the same raw-coordinate forwarding as case 6 and also marks the scroll as
                // started. On up or cancel after a drag, unless scrolling is locked, each
                // registered listener gets the scroll offset and fling velocity once. The event is
                // always consumed.
                GestureScrollListener gestureScrollListener = (GestureScrollListener) this.target;
                Preconditions.requireNonNullRef(event);
                gestureScrollListener.scrollStarted = true;
                GestureDetector gestureDetector = gestureScrollListener.gestureDetector;
                MotionEvent obtain = MotionEvent.obtain(event);
                obtain.setLocation(event.getRawX(), event.getRawY());
                gestureDetector.onTouchEvent(obtain);
                int actionMasked = event.getActionMasked();
                if (!(actionMasked == 1 || actionMasked == 3)) {
                    return true;
                }
                if (gestureScrollListener.dragging) {
                    if (!gestureScrollListener.scrollLocked) {
                        List list = gestureScrollListener.listeners;
                        for (TouchListener4 touchListener4 : (List<TouchListener4>) list) {
                            touchListener4.onScroll(gestureScrollListener.scrollOffsetY, gestureScrollListener.flingVelocityY);
                        }
                        // Emptying the list after notifying makes the listeners one-shot; they
                        // must be registered again for the next drag.
                        list.clear();
                    }
                    // The drag flag is cleared even when scrolling is locked and no listener was
                    // told.
                    gestureScrollListener.dragging = false;
                    return true;
                }
                return true;
            }
            // Passes touches that land above the first list item to a delegate. That happens only
            // when linearLayoutManager.A1l() returns 0 or less and recyclerView.A0X(0) returns a
            // slot. It returns true only if the delegate handles the event. A missing recycler
            // view, layout manager or delegate throws with "Required value was null."
            case 8: {
                Preconditions.checkIndex(event, 1);
                RecyclerTouchHolder touchHolder = (RecyclerTouchHolder) this.target;
                RecyclerView recyclerView = touchHolder.recyclerView;
                if (recyclerView == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.A0L;
                if (linearLayoutManager == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                int i = linearLayoutManager.A1l();
                boolean z3 = false;
                if (i <= 0) {
                    ViewSlotBase1 firstSlot = recyclerView.A0X(0);
                    if (firstSlot != null) {
                        int top = firstSlot.itemView.getTop();
                        // touches above the first item go to the delegate view
                        if (event.getY() < ((float) top)) {
                            TouchDelegateHolder touchDelegateHolder = touchHolder.touchDelegate;
                            if (touchDelegateHolder == null) {
                                throw CollectionUtils4.newIllegalState("Required value was null.");
                            }
                            if (touchDelegateHolder.dispatcher.dispatchTouchEvent(event)) {
                                z3 = true;
                            }
                        }
                    }
                }
                return z3;
            }
            // The gesture detector observes the event, but the touch is never consumed.
            case 9: {
                ((GestureDetector) this.target).onTouchEvent(event);
                return false;
            }
            // Returns whatever the carousel item's gesture view reports.
            case 10: {
                CarouselItem carouselItem = (CarouselItem) this.target;
                Preconditions.requireNonNullRef(event);
                return carouselItem.gestureView.onTouch(event);
            }
            // When mode is non-zero, each move (action 2) flushes the controller. The event is
            // never consumed.
            case 11: {
                CommitSource fe = (CommitSource) this.target;
                if (fe.mode != 0 && event.getAction() == 2) {
                    CommitSource.getController(fe).flush();
                }
                return false;
            }
            // Only up events count. A release inside bounds, tested with touchSlop, returns false.
            // Outside, an idle status consumes the event. A non-idle status stops the session and
            // consumes the event, unless the state is one of the three playback states, which
            // returns false.
            case 12: {
                if (event.getAction() == 1) {
                    RecordingOverlayController controller = (RecordingOverlayController) this.target;
                    RectF rectF = controller.bounds;
                    if (rectF != null && RectHitTester.containsPoint(rectF, event.getRawX(), event.getRawY(), controller.touchSlop)) {
                        return false;
                    }
                    if (!Preconditions.areEqual(controller.recordingStatus.getValue(), RecordingStatus.IDLE)) {
                        if (!Arrays.asList(new RecordingState[]{RecordingState.RECORDING_PLAYBACK_LOADING, RecordingState.RECORDING_PLAYBACK_PLAYING, RecordingState.RECORDING_PLAYBACK_READY}).contains(controller.recordingState.current)) {
                            RecordingSession3.stop(controller.session.handle);
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            }
            // Passes view and event to the predicate and returns its result.
            case 13:
                return InteropUtils.invokeBinaryPredicate(view, event, (TouchPredicate) this.target);
            // On down, an open viewer updates its visibility. The event is never consumed.
            case 14: {
                if (event.getActionMasked() == 0) {
                    ClipsViewer clipsViewer = (ClipsViewer) this.target;
                    if (clipsViewer.isOpen) {
                        clipsViewer.updateVisibility(true);
                        return false;
                    }
                }
                return false;
            }
            // On down, asks the target ViewGroup and its ancestors not to intercept touches, and
            // withdraws that request on up or cancel, so an enclosing scroller can't take over the
            // gesture midway. The event is never consumed.
            case 15: {
                int action2 = event.getAction();
                boolean z4 = false;
                if (action2 == 0) {
                    ((ViewGroup) this.target).requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                if (event.getAction() == 1 || event.getAction() == 3) {
                    ((ViewGroup) this.target).requestDisallowInterceptTouchEvent(false);
                }
                return z4;
            }
            case 16: {
                TouchHandler2 peq = (TouchHandler2) this.target;
                Preconditions.requireNonNullRef(event);
                return peq.onTouchDown(event);
            }
            // Same target class as case 16 but routed to onTouchUp. Which of the two a listener
            // uses is fixed by the type given at construction.
            case 17: {
                TouchHandler2 peq = (TouchHandler2) this.target;
                Preconditions.requireNonNullRef(event);
                return peq.onTouchUp(event);
            }
            // Tooltip touch handling: a static image sink sees every event first, and the
            // tooltip's own listener may consume it. Touches inside the anchor's visible rect go
            // to the gesture detector, and up or cancel outside dismisses the tooltip and hides it
            // if it is shown.
            case 18: {
                Preconditions.checkIndex(event, 1);
                ImageSink imageSink = ImageSinkHolder.sink;
                if (imageSink != null) {
                    imageSink.dispatchTouch(null, event);
                }
                TooltipHolder tooltip = (TooltipHolder) this.target;
                View.OnTouchListener touchListener = tooltip.listenerHolder.touchListener;
                if (touchListener != null && touchListener.onTouch(view, event)) {
                    return true;
                }
                View view3 = tooltip.anchorView;
                Rect rect = tooltip.visibleRect;
                // visibleRect is refilled with the anchor's on-screen bounds before each hit test.
                view3.getGlobalVisibleRect(rect);
                boolean z5 = false;
                if (CodepointJoiner.containsTouch(rect, event)) {
                    z5 = tooltip.gestureDetector.onTouchEvent(event);
                } else if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
                    tooltip.dismiss.dismiss();
                    if (tooltip.shown) {
                        tooltip.hide(false, false);
                    }
                }
                WeakReference weakReference = tooltip.parentRef;
                if (weakReference != null) {
                    view3 = ExperimentReader.getReferent(weakReference);
                    // forward unhandled touches to the parent window in screen coordinates
                    if (!(view3 == null || view3.getWindowToken() == null || z5)) {
                        // setLocation rewrites the caller's event in place, so the parent's root
                        // view receives screen positions.
                        event.setLocation(event.getRawX(), event.getRawY());
                        return view3.getRootView().dispatchTouchEvent(event);
                    }
                }
                return z5;
            }
            // Returns whatever handleTouch reports after both arguments pass the non-null checks.
            case 19: {
                TouchHandler3 v = (TouchHandler3) this.target;
                Preconditions.requireNonNullRef(view);
                Preconditions.requireNonNullRef(event);
                return v.handleTouch(view, event);
            }
            // Any type outside 0 to 19: stores the result of toMode for the masked action as the
            // editor mode. The event is consumed only when a listener is attached.
            default: {
                TextEditorHolder textEditorHolder = ((EditorHolder) this.target).editor;
                Preconditions.requireNonNullRef(event);
                textEditorHolder.mode = CollectionUtils4.toMode(event.getActionMasked(), 3);
                TextEditorListener textEditorListener = textEditorHolder.listener;
                if (textEditorListener != null) {
                    textEditorListener.onEvent(event);
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Both fields are final, so a listener keeps one type and target for its whole life, and
     * nothing checks that they match until the first touch.
     */
    public TouchListenerDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
