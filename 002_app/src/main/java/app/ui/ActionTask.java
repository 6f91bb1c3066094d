/*
 * Task that, when run, passes the ChannelStateHolder given at construction to the static
 * ChannelStateHolder.handle.
 */
package app.ui;

public final class ActionTask extends BaseTask {
    public final ChannelStateHolder target;

    public ActionTask(ChannelStateHolder channelStateHolder) {
        super(449892469, 3, false);
        this.target = channelStateHolder;
    }

    @Override
    public final void run() {
        ChannelStateHolder.handle(this.target);
    }
}
