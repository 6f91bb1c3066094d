/*
 * Node holder that owns one ComposeNode and keeps at most one ChannelResource from the latest
 * refresh. refreshFromChannel dispatches a RefreshAction that writes its result into a
 * ValueHolder30. Only when the node's config is ready does it release the previous resource and
 * store the new one.
 */
package app.ui;

public final class ResourceHoldingController extends BaseNodeHolder implements NodeDetachListener, NodeAttachListener {
    public final ComposeNode channel;
    public ChannelResource pendingResult;

    public ResourceHoldingController() {
        ComposeNode composeNode = new ComposeNode(new CallbackAdapter8(this, 0), 1, true);
        attachNode(composeNode);
        this.channel = composeNode;
    }

    @Override
    public final void refreshFromChannel() {
        ValueHolder30 valueHolder30 = new ValueHolder30(0);
        Dispatcher7.dispatch(this, new RefreshAction(5, this, valueHolder30));
        ChannelResult result = (ChannelResult) valueHolder30.value;
        // When the config is not ready, the earlier resource is kept and the new result is
        // dropped.
        if (this.channel.getConfig().isReady()) {
            ChannelResource releasable = this.pendingResult;
            if (releasable != null) {
                releasable.release();
            }
            if (result != null) {
                releasable = result.getChannel();
            } else {
                releasable = null;
            }
            this.pendingResult = releasable;
        }
    }
}
