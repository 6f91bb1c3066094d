/*
 * Event-driven state machine that runs on the main thread. transitionTable maps each state to a
 * map from event class to target state. allowedTypesByState lists, for each state, the event
 * classes to hold back, and handlersByTarget holds guard handlers for each target state. dispatch
 * does one of three things with an event: queues it, rejects it, or moves to the target state. On
 * a move it notifies observers, then the single observer field, and then replays the queued
 * events.
 */
package app.ui;

import android.util.Pair;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;

public final class StateMachine2 {
    /**
     * Pairs the current state with the event that caused it; the constructor uses a fresh
     * placeholder object as the event, since no event caused the initial state.
     */
    public Pair currentTransition;
    public boolean dispatching;
    public StageListenerContract observer;
    /**
     * Insertion-ordered, so observers hear of transitions in the order they were registered.
     */
    public final LinkedHashSet observers = ObjectHelpers.newLinkedHashSet();
    public final java.util.Map transitionTable = ModelHelpers.newHashMap();
    public final java.util.Map allowedTypesByState = ModelHelpers.newHashMap();
    public final Queue deferredEvents = new LinkedList();
    public final Queue pendingEvents = new LinkedList();
    public final java.util.Map handlersByTarget = ModelHelpers.newHashMap();

    public StateMachine2(Object obj) {
        this.currentTransition = new Pair(obj, new Object());
    }

    /**
     * Adds a guard for a target state and creates that state's set on first use; adding the same
     * handler twice has no effect, because it is a set.
     */
    public final void addHandler(StateHandler stateHandler, Object obj) {
        java.util.Map map = this.handlersByTarget;
        if (map.containsKey(obj)) {
            Object obj2 = map.get(obj);
            Preconditions.checkNotNull(obj2);
            ((java.util.Set) obj2).add(stateHandler);
            return;
        }
        AbstractCollection newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        newLinkedHashSet.add(stateHandler);
        map.put(obj, newLinkedHashSet);
    }

    public static final boolean dispatch(StateMachine2 stateMachine2, Object obj) {
        // Each return path below clears this flag again before returning.
        stateMachine2.dispatching = true;
        ActionDispatcher31.assertMainThread();

        // Events whose type is listed for the current state wait until the next transition
        java.util.Set allowedTypes = (java.util.Set) stateMachine2.allowedTypesByState.get(stateMachine2.currentTransition.first);
        if (allowedTypes != null) {
            // A null event throws only when the current state has an entry in the map being
            // consulted; otherwise dispatch returns false.
            if (obj == null) {
                throw CollectionUtils4.newIllegalStateException("Required value was null.");
            }
            if (allowedTypes.contains(obj.getClass())) {
                stateMachine2.pendingEvents.add(obj);
                String.valueOf(stateMachine2.currentTransition.first);
                stateMachine2.dispatching = false;
                return false;
            }
        }

        java.util.Map transitions = (java.util.Map) stateMachine2.transitionTable.get(stateMachine2.currentTransition.first);
        if (transitions != null) {
            if (obj == null) {
                throw CollectionUtils4.newIllegalStateException("Required value was null.");
            }
            // The lookup uses the exact runtime class, so a subclass of a registered event class
            // does not match.
            Object targetState = transitions.get(obj.getClass());
            if (targetState != null) {
                java.util.Map handlers = stateMachine2.handlersByTarget;
                if (handlers.containsKey(targetState)) {
                    java.util.Set set = (java.util.Set) handlers.get(targetState);
                    Preconditions.checkNotNull(set);
                    // Every handler of the target state must accept the event
                    for (StateHandler handler : (java.util.Set<StateHandler>) set) {
                        HookedHandler hooked;
                        if (handler instanceof HookedHandler) {
                            hooked = (HookedHandler) handler;
                        } else {
                            hooked = null;
                        }
                        // The first handler that refuses ends the dispatch, so later handlers are
                        // not consulted and the state stays unchanged.
                        if (handler.canHandle(targetState, obj)) {
                            if (hooked != null) {
                                hooked.onAccepted(targetState);
                            }
                            continue;
                        }
                        if (hooked != null) {
                            hooked.onRejected(targetState);
                        }
                        targetState.toString();
                        stateMachine2.dispatching = false;
                        return false;
                    }
                }
                Pair oldTransition = stateMachine2.currentTransition;
                stateMachine2.currentTransition = new Pair(targetState, obj);

                // Observers are iterated over a copy, so a callback can add or remove observers
                // without disturbing this loop.
                Iterator observerIter = ObjectHelpers.newArrayList(stateMachine2.observers).iterator();
                while (observerIter.hasNext()) {
                    ((StageListenerContract) observerIter.next()).onTransition(oldTransition.first, stateMachine2.currentTransition.first, obj);
                }
                StageListenerContract observer = stateMachine2.observer;
                if (observer != null) {
                    observer.onTransition(oldTransition.first, stateMachine2.currentTransition.first, obj);
                }

                String.valueOf(oldTransition.first);
                String.valueOf(stateMachine2.currentTransition.first);
                // Replay queued events until one of them causes a transition
                Queue pending = stateMachine2.pendingEvents;
                // Example: the queue holds A then B. A is removed and dispatched again; if A is
                // held back it rejoins the queue behind B, if it is rejected it is dropped, and if
                // it transitions the loop stops here.
                LinkedList iterList = new LinkedList(pending);
                while (!iterList.isEmpty()) {
                    Object pendingObj = iterList.remove();
                    pending.remove();
                    // Stopping after a replayed event transitions avoids handling the rest twice,
                    // because that nested dispatch has already replayed what remained in the
                    // queue.
                    if (dispatch(stateMachine2, pendingObj)) {
                        break;
                    }
                }

                stateMachine2.dispatching = false;
                // True is returned only here, so a true result always means the state changed.
                return true;
            }
        }

        String.valueOf(stateMachine2.currentTransition.first);
        stateMachine2.dispatching = false;
        return false;
    }
}
