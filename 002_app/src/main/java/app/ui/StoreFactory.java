/*
 * Creates a state store and performs its dispatch step. When block is present, block returns an
 * enhancer that builds the store. Otherwise the reducer, the state and two listener lists live in
 * holders shared by DefaultStore and dispatchAction. A dispatch runs the reducer with
 * isDispatching set, publishes nextListeners as the current list and calls each listener in order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class StoreFactory {
    public static final CallbackHolder20 createStore(Object initialState, Function1 block, SuspendFunction2 reducer) {
        Object store;
        if (block != null) {
            // The Function3 returned by block gets reducer, initialState and null; this path
            // dispatches nothing itself.
            store = ((Function3) block.invoke(new IndexedLambda(48))).invoke(reducer, initialState, null);
        } else {
            ValueHolder4 reducerHolder = HolderFactory.newValueHolder();
            reducerHolder.mTransparent = reducer;
            ValueHolder4 stateHolder = HolderFactory.newValueHolder();
            stateHolder.mTransparent = initialState;
            ValueHolder4 currentListeners = HolderFactory.newValueHolder();
            // Both listener holders start out on the same list.
            ArrayList listeners = (ArrayList) (currentListeners.mTransparent = CollectionUtils4.newArrayList());
            ValueHolder4 nextListeners = HolderFactory.newValueHolder();
            nextListeners.mTransparent = listeners;
            FlagHolder3 isDispatching = HolderFactory.newFlagHolder();
            // The stored state becomes the reducer's result for InitAction, not initialState as
            // passed.
            dispatchAction(InitAction.INSTANCE, isDispatching, stateHolder, reducerHolder, nextListeners, currentListeners);
            store = new DefaultStore(isDispatching, stateHolder, reducerHolder, nextListeners, currentListeners);
        }
        return (CallbackHolder20) store;
    }

    public static final void dispatchAction(Object action, FlagHolder3 isDispatching, ValueHolder4 currentState, ValueHolder4 reducer, ValueHolder4 nextListeners, ValueHolder4 currentListeners) {
        if (action instanceof ActionTask9) {
            throw CollectionUtils4.exceptionOf("Actions must be plain objects. Use custom middleware for async \nactions.");
        }
        // The finally block clears isDispatching even if the reducer throws. That exception then
        // propagates and no listener runs.
        try {
            isDispatching.location = true;
            currentState.mTransparent = ((SuspendFunction2) reducer.mTransparent).invoke(currentState.mTransparent, action);
        } finally {
            isDispatching.location = false;
        }
        Object listeners = nextListeners.mTransparent;
        List subscribers = (List) listeners;
        currentListeners.mTransparent = listeners;
        for (Object subscriber : subscribers) {
            CollectionUtils4.invokeListener(subscriber);
        }
    }
}
