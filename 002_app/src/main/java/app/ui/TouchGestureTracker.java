/*
 * Tracks touch gestures exchanged with a set of gesture delegates. allocateGestureId gives each
 * gesture type an id that starts in HIT_TESTING. handleGesture then sends the gesture for hit
 * testing, queues it, ignores it or forwards it, depending on the stored state. Once a forwarded
 * gesture ends, handleGesture records its type or raw-touch id. reset clears the per-touch maps
 * and counters, and flushPendingTouchEvents later replays held MotionEvents to the view.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.cameracore.mediapipeline.services.touch.implementation.TouchGesturesDelegateWrapper;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture$GestureState;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture$GestureType;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.TouchEvent;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.TouchGesturesListener$HitTestCallback;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TouchGestureTracker {
    /**
     * Counts tracked gestures in GESTURE_IS_HANDLED_BY_ENGINE; both remove methods decrement it
     * when they drop such a gesture.
     */
    public int handledByEngineCount;
    /**
     * Incremented each time a gesture moves to WAIT_HIT_TEST_RESULT; reset sets it back to 0.
     */
    public int pendingHitTestCount;
    public long lastTimestamp;
    /**
     * The next id handed out by allocateGestureId; reset does not restart it, so ids keep growing.
     */
    public long nextGestureId;
    public Handler handler;
    public HandlerThread handlerThread;
    public ScaleGestureDetector scaleDetector;
    public LongPressGestureDetector longPressDetector;
    public PanGestureDetector panDetector;
    public RotationGestureDetector rotationDetector;
    public TapGestureDetector tapDetector;
    public RawTouchTracker rawTouchTracker;
    public DelegateRegistry delegateRegistry;
    public TouchGesturesListener$HitTestCallback hitTestCallback;
    public GestureConfig gestureConfig;
    /**
     * Held weakly so the tracker does not keep the view alive; dispatch is skipped once the view
     * is gone.
     */
    public WeakReference viewRef;
    public List gestureEvents;
    public List pendingTouchEvents;
    public Map gestureMetadata;
    /**
     * One current id per gesture type; allocating again for the same type overwrites the mapping.
     */
    public Map gestureIdsByType;
    /**
     * The state of each gesture id, which handleGesture reads to choose its branch.
     */
    public Map gestureStatesById;
    /**
     * Per-id FIFO lists of gestures that arrived while their id was in a state that neither
     * hit-tests, forwards nor ignores them.
     */
    public Map queuedGesturesById;
    /**
     * flushPendingTouchEvents adds every event it replays here.
     */
    public Set dispatchedEvents;
    /**
     * Gesture types whose forwarded gesture ended, was cancelled or failed.
     */
    public Set handledGestureTypes;
    /**
     * The same record for raw touches, keyed by gesture id instead of by type.
     */
    public Set handledRawTouchIds;
    /**
     * Rebuilt from gestureConfig on each updateEnabledGestures call.
     */
    public Set enabledGestureTypes;
    public boolean isTrackingTouch;
    public boolean isDispatching;

    /**
     * Clears the per-touch bookkeeping and both counters. It leaves nextGestureId,
     * handledRawTouchIds, gestureMetadata, the enabled set and the detectors as they are.
     */
    public static void reset(TouchGestureTracker touchGestureTracker) {
        touchGestureTracker.gestureIdsByType.clear();
        touchGestureTracker.gestureStatesById.clear();
        touchGestureTracker.queuedGesturesById.clear();
        touchGestureTracker.pendingTouchEvents.clear();
        touchGestureTracker.handledGestureTypes.clear();
        touchGestureTracker.dispatchedEvents.clear();
        touchGestureTracker.gestureEvents.clear();
        touchGestureTracker.isTrackingTouch = false;
        touchGestureTracker.pendingHitTestCount = 0;
        touchGestureTracker.handledByEngineCount = 0;
    }

    /**
     * Drops the type's current id and state, decrementing handledByEngineCount if that gesture was
     * engine-handled. It then removes the type from handledGestureTypes, even when the type had no
     * id.
     */
    public static void removeGestureType(TouchGestureTracker touchGestureTracker, Gesture$GestureType gesture$GestureType) {
        Long l;
        Map map = touchGestureTracker.gestureIdsByType;
        // A type mapped to a null id is removed from the map without touching the states.
        if (map.containsKey(gesture$GestureType) && (l = (Long) map.remove(gesture$GestureType)) != null) {
            TouchGestureState touchGestureState = (TouchGestureState) touchGestureTracker.gestureStatesById.remove(l);
            if (touchGestureState != null && touchGestureState == TouchGestureState.GESTURE_IS_HANDLED_BY_ENGINE) {
                touchGestureTracker.handledByEngineCount--;
            }
        }
        Set set = touchGestureTracker.handledGestureTypes;
        if (set.contains(gesture$GestureType)) {
            set.remove(gesture$GestureType);
        }
    }

    /**
     * The set is cleared first, so a gesture disabled in gestureConfig disappears from it on the
     * next call.
     */
    public static void updateEnabledGestures(TouchGestureTracker touchGestureTracker) {
        Set set = touchGestureTracker.enabledGestureTypes;
        set.clear();
        GestureConfig gestureConfig = touchGestureTracker.gestureConfig;
        if (gestureConfig.tapEnabled) {
            set.add(Gesture$GestureType.TAP);
        }
        if (gestureConfig.panEnabled) {
            set.add(Gesture$GestureType.PAN);
        }
        if (gestureConfig.pinchEnabled) {
            set.add(Gesture$GestureType.PINCH);
        }
        if (gestureConfig.rotateEnabled) {
            set.add(Gesture$GestureType.ROTATE);
        }
        if (gestureConfig.longPressEnabled) {
            set.add(Gesture$GestureType.LONG_PRESS);
        }
        // With raw touch enabled, each call also gives rawTouchTracker a new empty pointer map,
        // discarding any pointers it tracked.
        if (gestureConfig.rawTouchEnabled) {
            set.add(Gesture$GestureType.RAW_TOUCH);
            RawTouchTracker rawTouchTracker = touchGestureTracker.rawTouchTracker;
            if (rawTouchTracker != null) {
                rawTouchTracker.activePointers = CollectionUtils4.newMap();
            }
        }
    }

    /**
     * Mirrors removeGestureType for raw touches, which are keyed by id, so it clears
     * handledRawTouchIds rather than handledGestureTypes.
     */
    public static void removeRawTouch(TouchGestureTracker touchGestureTracker, Long l) {
        TouchGestureState touchGestureState = (TouchGestureState) touchGestureTracker.gestureStatesById.remove(l);
        if (touchGestureState != null && touchGestureState == TouchGestureState.GESTURE_IS_HANDLED_BY_ENGINE) {
            touchGestureTracker.handledByEngineCount--;
        }
        Set set = touchGestureTracker.handledRawTouchIds;
        if (set.contains(l)) {
            set.remove(l);
        }
    }

    /**
     * Example: with nextGestureId at 7, it returns 7, maps the type to 7, marks id 7 HIT_TESTING
     * and leaves nextGestureId at 8.
     */
    public static long allocateGestureId(TouchGestureTracker touchGestureTracker, Gesture$GestureType gesture$GestureType) {
        long j = touchGestureTracker.nextGestureId;
        touchGestureTracker.nextGestureId = 1 + j;
        touchGestureTracker.gestureIdsByType.put(gesture$GestureType, Long.valueOf(j));
        touchGestureTracker.gestureStatesById.put(Long.valueOf(j), TouchGestureState.HIT_TESTING);
        return j;
    }

    /**
     * Unknown ids return false instead of failing.
     */
    public static boolean isHandledByClient(TouchGestureTracker touchGestureTracker, long j) {
        Map map = touchGestureTracker.gestureStatesById;
        Long valueOf = Long.valueOf(j);
        return map.containsKey(valueOf) && map.get(valueOf) == TouchGestureState.GESTURE_IS_HANDLED_BY_CLIENT;
    }

    public static void handleGesture(TouchGestureTracker touchGestureTracker, Gesture gesture) {
        List list;
        Map map = touchGestureTracker.gestureStatesById;
        // Gestures whose id was never allocated, or has already been removed, are ignored.
        if (!map.containsKey(gesture.id)) {
            return;
        }
        // Branching on ordinal ties this method to TouchGestureState's declaration order;
        // reordering the enum changes which branch runs.
        int ordinal = ((TouchGestureState) map.get(gesture.id)).ordinal();
        // In the ordinal 0 state the gesture moves to WAIT_HIT_TEST_RESULT and is enqueued with
        // hitTestCallback on every delegate; it is not forwarded or queued here.
        if (ordinal == 0) {
            touchGestureTracker.pendingHitTestCount++;
            map.put(gesture.id, TouchGestureState.WAIT_HIT_TEST_RESULT);
            Iterator it = touchGestureTracker.delegateRegistry.delegates.iterator();
            while (it.hasNext()) {
                ((TouchGesturesDelegateWrapper) it.next()).enqueueForHitTest(gesture, touchGestureTracker.hitTestCallback);
            }
            return;
        }
        // Ordinal 2 drops the event without doing anything.
        if (ordinal != 2) {
            if (ordinal != 3) {
                // Any state other than 0, 2 and 3 queues the event under its id in arrival order,
                // creating the LinkedList on first use.
                Map map2 = touchGestureTracker.queuedGesturesById;
                if (!map2.containsKey(gesture.id)) {
                    list = new LinkedList();
                    map2.put(gesture.id, list);
                } else {
                    list = (List) map2.get(gesture.id);
                }
                list.add(gesture);
                return;
            }
            // Ordinal 3 forwards the event to every delegate.
            Iterator it2 = touchGestureTracker.delegateRegistry.delegates.iterator();
            while (it2.hasNext()) {
                ((TouchGesturesDelegateWrapper) it2.next()).addGestureEvent(gesture);
            }
            Gesture$GestureState gesture$GestureState = gesture.gestureState;
            Gesture$GestureState gesture$GestureState2 = Gesture$GestureState.ENDED;
            // Only ENDED, CANCELLED and FAILED mark the gesture as handled.
            if (gesture$GestureState == gesture$GestureState2 || gesture$GestureState == Gesture$GestureState.CANCELLED || gesture$GestureState == Gesture$GestureState.FAILED) {
                Object gestureType = gesture.getGestureType();
                Set set;
                // Raw touches are tracked by gesture id, other gestures by type
                if (gestureType == Gesture$GestureType.RAW_TOUCH) {
                    set = touchGestureTracker.handledRawTouchIds;
                    gestureType = gesture.id;
                } else {
                    set = touchGestureTracker.handledGestureTypes;
                }
                set.add(gestureType);
            }
        }
    }

    public static void flushPendingTouchEvents(TouchGestureTracker touchGestureTracker) {
        List list = touchGestureTracker.pendingTouchEvents;
        // The LinkedHashSet drops repeated references and keeps their order. The list is cleared
        // before dispatch, so events added during dispatch wait for the next flush.
        LinkedHashSet hashSet = new LinkedHashSet(list);
        list.clear();
        // Events are marked dispatched before they are sent, so code reached from
        // dispatchTouchEvent already finds them in dispatchedEvents.
        touchGestureTracker.dispatchedEvents.addAll(hashSet);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            MotionEvent motionEvent = (MotionEvent) it.next();
            WeakReference weakReference = touchGestureTracker.viewRef;
            // The view is read again for each event; once it has been collected, events are still
            // marked dispatched but are not delivered.
            if (weakReference != null && weakReference.get() != null) {
                ((View) weakReference.get()).dispatchTouchEvent(motionEvent);
            }
        }
    }

    public static void forwardTouchEvent(TouchGestureTracker touchGestureTracker, TouchEvent touchEvent) {
        // Each TouchEvent goes to every delegate without any gesture-state check.
        Iterator it = touchGestureTracker.delegateRegistry.delegates.iterator();
        while (it.hasNext()) {
            ((TouchGesturesDelegateWrapper) it.next()).addTouchEvent(touchEvent);
        }
    }
}
