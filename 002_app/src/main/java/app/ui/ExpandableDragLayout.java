/*
 * Turns vertical drags on an expandable sheet into callbacks. dispatchTouchEvent sees every event
 * first: it records the active pointer, its raw start point and a velocity history in screen
 * coordinates, hands the drag to another pointer when the active one lifts, and resets state after
 * up or cancel. When expanded, onInterceptTouchEvent takes over a downward drag once the content
 * reports it is scrolled to the top. When collapsed, onTouchEvent starts on an upward drag and
 * treats a short tap as a click that calls onExpand. Offsets go to onDrag, and the end goes to
 * onDragEnded with a velocity and a cancelled flag. onDragStarted, onDragEnded and onExpand are
 * called without null checks, so they must be set before touches arrive.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandableDragLayout extends FrameLayout {
    /**
     * Id of the pointer being followed; -1 after a reset, so findPointerIndex then gives a
     * negative index.
     */
    public int activePointerId;
    /**
     * Set on each down to the inverse of expanded; it gates upward drags, tap-to-expand and
     * interception from the first event.
     */
    public boolean collapsible;
    public boolean dragging;
    public boolean expanded;
    /**
     * Raw screen start of the active pointer; downRawY is shifted on pointer hand-off so the drag
     * offset stays continuous.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Set when a second pointer lands before any drag has started while expanded; it blocks
     * interception until the next down.
     */
    public boolean interceptDisallowed;
    public boolean multiTouch;
    public Function0 onCollapse;
    public TwoArgFunction onDragEnded;
    public Function0 onDragStarted;
    public Function0 onExpand;
    public Function0 scrolledToTop;
    /**
     * Distance in raw pixels a pointer must travel before a drag starts and within which a release
     * still counts as a tap.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;
    public TwoArgFunction localToWindow;
    public Function1 onDrag;

    public ExpandableDragLayout(Context context) {
        super(context);
    }

    // Raw screen position of a pointer for APIs without getRawX(int)/getRawY(int).
    private final PointF pointerRawOffset(MotionEvent event, int index) {
        // With a converter, both the requested pointer and the first pointer are mapped to window
        // space and their difference is added to the first pointer's raw position, e.g. raw
        // (100,500), mapped (140,260) and (120,230) give (120,530).
        TwoArgFunction converter = this.localToWindow;
        if (converter != null) {
            PointF start = (PointF) converter.invoke(Float.valueOf(event.getX(index)), Float.valueOf(event.getY(index)));
            PointF downStart = (PointF) converter.invoke(Float.valueOf(event.getX()), Float.valueOf(event.getY()));
            if (start != null && downStart != null) {
                return new PointF(event.getRawX() + start.x - downStart.x, event.getRawY() + start.y - downStart.y);
            }
        }
        // Map the local offset to the first pointer through every ancestor's matrix.
        float localDelta = event.getY(index) - event.getY();
        // points holds the local (dx, dy) from the first pointer to the requested one.
        float[] points = PaintFactory.newVector();
        points[1] = localDelta;
        points[0] = event.getX(index) - event.getX();
        View current = this;
        do {
            // mapVectors applies each ancestor's scale and rotation but not its translation, which
            // suits an offset vector; the loop stops at the first parent that is not a View.
            current.getMatrix().mapVectors(points);
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            current = (View) parent;
        } while (current != null);
        return new PointF(event.getRawX() + points[0], event.getRawY() + points[1]);
    }

    /**
     * Recycles the tracker and drops it, so a later gesture never reads stale velocity; it runs
     * after up, cancel and detach.
     */
    private final void resetDragState() {
        this.dragging = false;
        this.multiTouch = false;
        this.interceptDisallowed = false;
        this.activePointerId = -1;
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
        }
        this.velocityTracker = null;
    }

    private final float rawXAt(MotionEvent event, int index) {
        // Per-pointer raw coordinates exist only from API 29; before that, index 0 uses getRawX
        // and other pointers are computed from offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return event.getRawX(index);
        }
        if (index == 0) {
            return event.getRawX();
        }
        return pointerRawOffset(event, index).x;
    }

    private final float rawYAt(MotionEvent event, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return event.getRawY(index);
        }
        if (index == 0) {
            return event.getRawY();
        }
        return pointerRawOffset(event, index).y;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int remainingIndex = 0;
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6
        // pointer up.
        if (actionMasked != 0) {
            if (actionMasked != 5) {
                if (actionMasked == 6 && event.getPointerId(event.getActionIndex()) == this.activePointerId) {
                    // The active pointer went up: continue the drag with the other pointer.
                    int actionIndex = event.getActionIndex();
                    // The pointer that takes over is index 1 if index 0 lifted, otherwise index 0.
                    if (actionIndex == 0) {
                        remainingIndex = 1;
                    }
                    // Keeps the current offset: if the lifting pointer is at y 700 with downRawY
                    // 500 (offset 200) and the other is at 650, downRawY becomes 450, so deltaY
                    // stays 200.
                    float dragOffset = rawYAt(event, actionIndex) - this.downRawY;
                    this.activePointerId = event.getPointerId(remainingIndex);
                    this.downRawX = rawXAt(event, remainingIndex);
                    this.downRawY = rawYAt(event, remainingIndex) - dragOffset;
                    if (this.velocityTracker != null) {
                        // The new pointer's history would mix with the old one, so the velocity
                        // samples are dropped.
                        this.velocityTracker.clear();
                    }
                }
            } else {
                this.multiTouch = true;
                // When expanded and not yet dragging, a second finger hands the gesture to the
                // children; calling super bypasses this class's own filter in
                // requestDisallowInterceptTouchEvent.
                if (!this.collapsible && !this.dragging) {
                    this.interceptDisallowed = true;
                    super.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else {
            this.interceptDisallowed = false;
            this.multiTouch = false;
            this.activePointerId = event.getPointerId(0);
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
            this.dragging = false;
            // collapsible is fixed for the whole gesture, so a change to expanded mid-gesture
            // takes effect on the next down.
            this.collapsible = !this.expanded;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
            }
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            int index = event.findPointerIndex(this.activePointerId);
            if (index >= 0 && event.getActionMasked() != 6) {
                // Feed the tracker the active pointer in raw screen coordinates.
                int masked = event.getActionMasked();
                // Anything other than down, up or cancel is recorded as a move, because the copied
                // event carries a single pointer.
                int action = masked != 0 && masked != 1 && masked != 3 ? 2 : event.getActionMasked();
                // The copy puts the active pointer at its raw position, which keeps velocity
                // steady while the sheet itself moves; it is recycled right after use.
                MotionEvent rawEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), action,
                        rawXAt(event, index), rawYAt(event, index), event.getMetaState());
                tracker.addMovement(rawEvent);
                rawEvent.recycle();
            }
        }
        // State is reset only after super has dispatched, so onTouchEvent, which runs inside that
        // call, still sees the drag state on up and cancel.
        boolean handled = super.dispatchTouchEvent(event);
        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            resetDragState();
        }
        return handled;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final TwoArgFunction getLocalToWindow() {
        return this.localToWindow;
    }

    public final Function0 getOnCollapse() {
        return this.onCollapse;
    }

    public final Function1 getOnDrag() {
        return this.onDrag;
    }

    public final TwoArgFunction getOnDragEnded() {
        return this.onDragEnded;
    }

    public final Function0 getOnDragStarted() {
        return this.onDragStarted;
    }

    public final Function0 getOnExpand() {
        return this.onExpand;
    }

    @Override
    public final void onDetachedFromWindow() {
        int token = TraceTokens.beginLifecycle(-662259547);
        // A drag cut short by detachment ends the same way as a cancel: zero velocity and true.
        boolean wasDragging = this.dragging;
        resetDragState();
        if (wasDragging) {
            this.onDragEnded.invoke(CoreUtils.zeroFloat(), SharedUtils.trueValue());
        }
        super.onDetachedFromWindow();
        TraceTokens.endLifecycle(-544209363, token);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // On down it intercepts only when collapsed, so the layout receives the whole gesture for
        // taps and upward drags.
        if (actionMasked != 0) {
            if (actionMasked != 2) {
                return this.dragging;
            }
            int index = event.findPointerIndex(this.activePointerId);
            // Only a single followed pointer can start an intercepted drag.
            if (this.interceptDisallowed || event.getPointerCount() > 1 || index < 0) {
                return false;
            }

            float f = rawYAt(event, index) - this.downRawY;

            float slop = this.touchSlop;

            // A downward drag from the expanded state starts when content is at the top, e.g. with
            // slop 8, y moving 500 to 520 and x moving 5: f is 20, above 8 and 5, so it
            // intercepts.
            if (this.expanded && HashUtils3.invokeBoolean(this.scrolledToTop) && f > slop
                    && f > CoreUtils.absDiff(rawXAt(event, index), this.downRawX)) {
                this.dragging = true;
                ParcelBooleanReader.requestDisallowIntercept(this, true);
                this.onDragStarted.invoke();
                // The first offset is reported at once so the sheet follows from the moment of
                // interception.
                CoreUtils.invokeWithFloat(this.onDrag, f);
                return true;
            }
            return this.dragging;
        } else {
            return this.collapsible;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int token = TraceTokens.beginTouch(1415191238);
        int index = event.findPointerIndex(this.activePointerId);
        float rawX;
        // If the active pointer is missing from this event, the start point is used, so both
        // deltas come out zero.
        if (index >= 0) {
            rawX = rawXAt(event, index);
        } else {
            rawX = this.downRawX;
        }
        float noVelocity = 0.0F;
        float deltaY;
        if (index >= 0) {
            deltaY = rawYAt(event, index) - this.downRawY;
        } else {
            deltaY = 0.0F;
        }
        int actionMasked = event.getActionMasked();
        boolean handled = true;
        int endToken;
        // Returning true for down keeps the rest of the gesture coming to this view.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked == 3) {
                        if (this.dragging) {
                            // Cancel ends a drag with zero velocity and true, unlike the false
                            // passed on a normal release.
                            this.onDragEnded.invoke(0.0F, true);
                        }
                        resetDragState();
                        endToken = 1516912088;
                        TraceTokens.endTouch(endToken, token);
                        return handled;
                    }
                } else {
                    // An upward drag past the slop starts dragging.
                    if (this.collapsible && !this.multiTouch && !this.dragging) {
                        // Screen y grows downward, so an upward drag has a negative deltaY; with
                        // slop 8, a move from 500 to 480 and x change 3 gives upward 20 and starts
                        // dragging.
                        float upward = -deltaY;
                        if (upward > this.touchSlop && upward > CoreUtils.absDiff(rawX, this.downRawX)) {
                            this.dragging = true;
                            ParcelBooleanReader.requestDisallowIntercept(this, true);
                            this.onDragStarted.invoke();
                        }
                    }
                    if (this.dragging) {
                        CoreUtils.invokeWithFloat(this.onDrag, deltaY);
                    }
                }
                // When expanded and not dragging, the event is reported unhandled.
                if (!this.collapsible && !this.dragging) {
                    handled = false;
                }
                endToken = -459441416;
            } else {
                if (this.dragging) {
                    CoreUtils.invokeWithFloat(this.onDrag, deltaY);
                    if (this.velocityTracker != null) {
                        // Units of 1000 give pixels per second; the copied events carry pointer id
                        // 0, which is the id the velocity is read for.
                        this.velocityTracker.computeCurrentVelocity(1000);
                    }
                    TwoArgFunction dragEnded = this.onDragEnded;
                    VelocityTracker tracker = this.velocityTracker;
                    dragEnded.invoke(tracker != null ? tracker.getYVelocity(0) : noVelocity, false);
                } else if (this.collapsible && !this.multiTouch) {
                    // A tap that stayed within the slop counts as a click.
                    float distance = Math.abs(deltaY);
                    float slop = this.touchSlop;
                    // Both axes must stay within the slop for the release to count as a tap.
                    if (distance <= slop && CoreUtils.absDiff(rawX, this.downRawX) <= slop) {
                        performClick();
                    }
                }
                resetDragState();
                endToken = 1041194292;
            }
        } else {
            endToken = 573725840;
        }
        TraceTokens.endTouch(endToken, token);
        return handled;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        if (!this.expanded) {
            this.onExpand.invoke();
        }
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallow) {
        // A disallow request from a child is passed up only when it clears the flag, after a
        // second finger set interceptDisallowed, or when expanded content is not at the top.
        // Otherwise it is swallowed, so this layout can still take the drag.
        if (!disallow || this.interceptDisallowed || (this.expanded && !HashUtils3.invokeBoolean(this.scrolledToTop))) {
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final void setExpanded(boolean value) {
        // Read on each down, in interception and in performClick; a gesture already running keeps
        // the collapsible value from its down.
        this.expanded = value;
    }

    public final void setLocalToWindow(TwoArgFunction converter) {
        this.localToWindow = converter;
    }

    public final void setOnCollapse(Function0 callback) {
        this.onCollapse = callback;
    }

    public final void setOnDrag(Function1 callback) {
        this.onDrag = callback;
    }

    public final void setOnDragEnded(TwoArgFunction callback) {
        this.onDragEnded = callback;
    }

    public final void setOnDragStarted(Function0 callback) {
        this.onDragStarted = callback;
    }

    public final void setOnExpand(Function0 callback) {
        this.onExpand = callback;
    }

    public final void setScrolledToTop(Function0 callback) {
        this.scrolledToTop = callback;
    }
}
