/*
 * Shopping action whose perform sets the button state's last flag to true and launches a coroutine
 * job through ShoppingActionBlocks. Calls made while the previous job is still active are ignored.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ShoppingLoadAction implements ShoppingActionHandler {
    public AnalyticsLogger6 logger;
    public HatchChatClient chatClient;
    public ShoppingStateFlow shoppingState;
    public Metadata metadata;
    public String query;
    public CoroutineScopeHolder scope;
    public StateCell buttonState;
    public StateFlow2 stateFlow;
    public Cancellable7 job;

    @Override
    public final ShoppingStateFlow shoppingState() {
        return this.shoppingState;
    }

    @Override
    public final StateFlow2 stateFlow() {
        return this.stateFlow;
    }

    @Override
    public final void perform(ProductShareState productShareState) {
        Cancellable7 cancellable7 = this.job;
        if (cancellable7 != null && cancellable7.isActive()) {
            // A tap made while the job is still running returns here, so it starts no second job.
            return;
        }
        // The job receives the application context, which outlives any single screen, rather than
        // productShareState.context.
        Context applicationContext = productShareState.context.getApplicationContext();
        StateCell stateCell = this.buttonState;
        Object value;
        ButtonState current;
        do {
            value = stateCell.getValue();
            current = (ButtonState) value;
        } while (!stateCell.compareAndSet(value, new ButtonState(current.source, current.icon, current.labelRes, current.enabled, true)));
        CoroutineScopeHolder coroutineScopeHolder = this.scope;
        this.job = ObjectHelpers.launchJob(ShoppingActionBlocks.create(applicationContext, productShareState, this, null, 33), coroutineScopeHolder);
    }
}
