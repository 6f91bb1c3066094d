/*
 * Holds the session, a content source, a channel repository and a state store for channel search.
 * Its one method writes a new query into the ChannelState2 held by stateHolder and leaves the
 * other copied fields as they were.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ChannelSearchFragment extends BaseViewModel {
    public UserSession userSession;
    public LazyValue3 contentSource;
    public ChannelRepository channelRepository;
    public StateStore stateHolder;
    public StateFlow2 repository;

    // copies the current state with the new query until the swap succeeds
    public final void updateChannelQuery(String query) {
        StateStore stateStore = this.stateHolder;
        Object value;
        ChannelState2 copy;
        // Each pass rereads the current state, so a repository or text value written by another
        // caller between attempts is carried into the next copy, not overwritten.
        do {
            value = stateStore.getValue();
            ChannelState2 channelState2 = (ChannelState2) value;
            ChannelRepository channelRepository = channelState2.channelRepository;
            TextInputValue textFieldValue = channelState2.textValue;
            // Both checks run on every pass, so a state holding a null repository or text value
            // fails here before any copy is stored.
            Preconditions.requireNonNull(channelRepository);
            Preconditions.requireNonNullValue(textFieldValue);
            ChannelState2 channelState22 = new ChannelState2();
            channelState22.channelRepository = channelRepository;
            channelState22.textValue = textFieldValue;
            channelState22.query = query;
            copy = channelState22;
        } while (!LayoutInflaterUtils.compareAndSet(value, copy, stateStore));
    }
}
