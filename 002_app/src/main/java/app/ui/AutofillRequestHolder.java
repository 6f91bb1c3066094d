/*
 * Coordinates one pending request callback per holder against a shared session state.
 * dispatchCompletion decides, under the holder's monitor, whether an incoming request runs now,
 * replaces the pending one or is chained behind it. All state changes happen inside synchronized
 * blocks. The displaced request's onEvent and the chosen action are both invoked after the lock is
 * released.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AutofillRequestHolder {

    public PromptRunnable pendingCallback;

    public AutofillSessionState state;

    public LazyValue3 listener;

    /**
     * Three outcomes. If the status is not IDLE, request's action runs directly without being
     * stored. If chain is false or nothing is pending, request becomes pending; when nothing was
     * pending it is claimed at once, status becomes ACTIVE and it runs. If chain is true and a
     * request is pending, both are wrapped into one pending runnable and nothing runs.
     */
    public static final void dispatchCompletion(PromptRunnable request, final AutofillRequestHolder holder, final boolean chain)
    {
        PromptRunnable previous;
        boolean rejected;
        boolean runPending;
        AutofillEvent event;
        synchronized (holder)
        {
            previous = holder.pendingCallback;
            AutofillSessionState sessionState = holder.state;
            rejected = false;
            runPending = true;
            if (sessionState.status != Constants2.IDLE)
            {
                previous = null;
                event = null;
                // A non-idle session bypasses the pending slot; the final line still invokes this
                // request's action.
                rejected = true;
                runPending = false;
            }
            else if (!chain || previous == null)
            {
                if (previous == null)
                {
                    event = null;
                }
                else
                {
                    runPending = false;
                    // The previously pending request is displaced and learns of it through its own
                    // onEvent, while the new request waits in the slot.
                    event = AutofillEvent.NewAutofillRequestReceived;
                }
                holder.pendingCallback = request;
            }
            else
            {
                // Chain the new request after the pending one
                DatabaseProvider chained = new DatabaseProvider(5, request, previous);
                // The combined runnable keeps the earlier request's onEvent, so a later
                // displacement notifies through that callback.
                Function1 onEvent = previous.onEvent;
                PromptRunnable combined = new PromptRunnable();
                combined.action = chained;
                combined.onEvent = onEvent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.pendingCallback = combined;
                previous = null;
                event = null;
                runPending = false;
            }
        }

        // Runs outside the synchronized block, so the holder's monitor is not held while the
        // callback executes.
        if (event != null && previous != null)
        {
            previous.onEvent.invoke(event);
        }

        if (!rejected)
        {
            if (!runPending)
            {
                return;
            }
            // Re-reads the slot instead of trusting request, because another call may have claimed
            // or replaced it between the two locks; an empty slot means nothing runs. Claiming
            // sets ACTIVE, so later calls take the non-idle path.
            synchronized (holder)
            {
                request = holder.pendingCallback;
                if (request != null)
                {
                    holder.pendingCallback = null;
                    holder.state.status = Constants2.ACTIVE;
                }
            }
            if (request == null)
            {
                return;
            }
        }
        request.action.invoke();
    }
}
