/*
 * Runs actions only while a lifecycle is resumed, queueing them otherwise. invoke runs an action
 * at once when the state is at least RESUMED, drops it once DESTROYED, and in between appends it
 * to the pending queue, registering itself as observer when the first item arrives. onStart
 * unregisters and drains the queue in order through CollectionUtils4.consume; onDestroy
 * unregisters and clears it. lifecycle and pending must be set before any call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedActionQueue implements Function1, LifecycleCallbacks4 {
    public LifecycleOwner2 lifecycle;
    public EventChannel pending;

    @Override
    public void onCreate(LifecycleHost lifecycleHost) {
    }

    @Override
    public void onDestroy(LifecycleHost lifecycleHost) {
        this.lifecycle.removeObserver(this);
        this.pending.clear();
    }

    @Override
    public void onStop(LifecycleHost lifecycleHost) {
    }

    @Override
    public Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        NullChecks.requireNonNull(function0);
        LifecycleOwner2 lifecycle2 = this.lifecycle;
        LifecycleState currentState = lifecycle2.getCurrentState();
        if (currentState.isAtLeast(LifecycleState.RESUMED)) {
            function0.invoke();
        } else if (currentState != LifecycleState.DESTROYED) {
            EventChannel eventChannel = this.pending;
            boolean wasEmpty = eventChannel.isEmpty();
            eventChannel.addLast(function0);
            // Registering only on the empty-to-non-empty change keeps the observer added once
            // however many actions queue.
            if (wasEmpty) {
                lifecycle2.addObserver(this);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart(LifecycleHost lifecycleHost) {
        this.lifecycle.removeObserver(this);
        while (true) {
            EventChannel eventChannel = this.pending;
            if (eventChannel.isEmpty()) {
                return;
            }
            CollectionUtils4.consume(eventChannel.removeFirst());
        }
    }

    @Override
    public void onResume() {
    }
}
