/*
 * Wraps one ChannelPresenter in an object typed as FlowMarker, exposing it through a final field.
 */
package app.ui;

public final class ChannelRowPresenter implements FlowMarker {
    public final ChannelPresenter presenter;

    public ChannelRowPresenter(ChannelPresenter channelPresenter) {
        this.presenter = channelPresenter;
    }
}
