/*
 * Bus subscriber that turns a prompt event into a navigation call carrying a status string and
 * description, then unsubscribes itself. Events whose index equals the unset constant are ignored
 * and leave the listener subscribed, so the first event with a set index is the one acted on.
 */
package app.ui;

public final class EmojiStatusListener implements BusSubscriber {
    public final Expression eventSink;

    public final Dispatcher3 host;

    public EmojiStatusListener(Dispatcher3 dispatcher3, Expression expression) {
        this.eventSink = expression;
        this.host = dispatcher3;
    }


    @Override
    public final void onEvent(Object obj) {
        int outerToken = TraceTokens.begin(-932871577);
        PromptHolderC promptHolderC = (PromptHolderC) obj;
        int innerToken = TraceTokens.begin(-1774925565);
        Preconditions.checkIndex(promptHolderC, 0);
        Number index = promptHolderC.index;
        if (index != Constants2.UNSET) {
            Builder builder = new Builder();
            String str = null;
            // Index 1 maps to SUCCESS, 2 to FAILED, and any other set value to STARTED.
            switch (index.intValue()) {
                case 1:
                    str = "SUCCESS";
                    break;
                case 2:
                    str = "FAILED";
                    break;
                default:
                    str = "STARTED";
                    break;
            }
            builder.setStatus(str, 0);
            builder.setDescription(promptHolderC.description);
            Navigator2.navigate(this.host, MapUtils.buildArrayCursor(builder, promptHolderC.label, 2), this.eventSink);
            // Unsubscribing after navigation ends the subscription once one event has been
            // handled.
            EventBus6.instance.unsubscribe(this, PromptHolderC.class);
        }
        TraceTokens.end(-106068120, innerToken);
        TraceTokens.end(2100454204, outerToken);
    }
}
