/*
 * Registers an action table for each state and lets callers collect the actions of every state.
 * register accepts a state only if its id is new, the first key of its action map is a
 * ReminderEventType whose class is not yet recorded, and each child type of that key is also a
 * key. It then re-keys the actions by getKey() and stores them, with a dispatcher built from the
 * reducer, in a StateMap2 that allActions reads later.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionRegistry2 {

    /**
     * Maps each state id to its StateMap2 in insertion order; register adds an entry only for an
     * id that has no value yet.
     */
    public final java.util.Map actionsByState = CollectionUtils4.newLinkedHashMap();

    /**
     * Holds, as Integer, the hash codes of the class holders of action types already bound to a
     * state.
     */
    public final HashSet usedActionTypes = ObjectHelpers.newHashSet();

    /**
     * Gathers the transition values of every registered state into one list, then turns it into a
     * set; a state with an empty table adds nothing.
     */
    public static final java.util.Set allActions(ActionRegistry2 registry) {
        Collection maps = registry.actionsByState.values();
        List list = CollectionUtils4.newArrayList();
        for (Object item : maps) {
            StateMap2 m = (StateMap2) item;
            java.util.Map t = m.transitions;
            Collection values = t.values();
            MutableCollectionUtilsKt.addAllFrom(values, list);
        }
        return ListUtils4.toSet(list);
    }

    public final void register(StateId stateId, IdSource stateProvider, java.util.Map actions, Function1 reducer) {
        NullChecks.checkPresent(actions);

        java.util.Map transitions = this.actionsByState;
        // A state id can be registered only once; the exception also carries the id's string form.
        if (transitions.get(stateId) != null) {
            String sid = stateId.toString();
            NullChecks.requireNonNull(sid);
            String msg = StringConcat.concat("State already registered: ", sid);
            DuplicateStateException ex = new DuplicateStateException(msg);
            ex.stateId = sid;
            throw ex;
        }

        // Only the first key the key set yields decides the action type; the other keys are not
        // checked against its child list.
        Object first = ListUtils4.firstOf(actions.keySet());
        ReminderEventType actionType = (first instanceof ReminderEventType) ? (ReminderEventType) first : null;
        if (actionType == null) {
            String sid = stateId.toString();
            throw new RegistrationException(sid, "");
        }

        int typeHash = ObjectHelpers.newClassHolder(actionType.getClass()).hashCode();
        AbstractCollection usedSet = this.usedActionTypes;
        Integer typeKey = typeHash;
        // The class hash marks the type as used once its child types are all present, so a
        // repeat registration falls through to the duplicate-action throw.
        if (!usedSet.contains(typeKey)) {
            // Every child type must be an action key. E.g. type T with children X and Y and
            // actions {T, X} fails on Y, and the exception names Y.
            java.util.Map childTypeMap = CollectionUtils4.newLinkedHashMap();
            List childTypes = actionType.getChildTypes();
            for (Object ct : childTypes) {
                ReminderEventType childType = (ReminderEventType) ct;
                boolean hasKey = actions.containsKey(childType);
                if (!hasKey) {
                    String sid = stateId.toString();
                    String childStr = childType.toString();
                    throw new RegistrationException(sid, childStr);
                }
                childTypeMap.put(childType.getKey(), childType);
            }
            usedSet.add(typeKey);

            // Re-keys each action by getKey(); if two types share a key, Map.put keeps the one
            // that comes later in iteration order.
            java.util.Map renamedActions = ComposeUtils3.createLinkedHashMapForMap(actions);
            Iterator iter = CollectionUtils4.entrySetIterator(actions);
            while (iter.hasNext()) {
                java.util.Map.Entry e = CollectionUtils4.nextEntry(iter);
                ReminderEventType key = (ReminderEventType) e.getKey();
                renamedActions.put(key.getKey(), e.getValue());
            }

            ActionDispatcher30 dispatcher = new ActionDispatcher30(reducer, 344);
            StateMap2 sm = new StateMap2();
            sm.transitions = renamedActions;
            sm.factory = dispatcher;
            sm.stateMetadata = stateProvider;
            sm.actionMetadata = childTypeMap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            transitions.put(stateId, sm);
            return;
        }

        // Reached when the class hash is already recorded, so a second state cannot reuse an
        // action type of that class.
        String sid = actionType.toString();
        NullChecks.requireNonNull(sid);
        String msg = StringConcat.concat("Action type already used: ", sid);
        DuplicateActionException ex = new DuplicateActionException(msg);
        ex.actionType = sid;
        throw ex;
    }
}
