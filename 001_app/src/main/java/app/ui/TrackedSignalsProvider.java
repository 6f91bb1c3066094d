/*
 * Creates a ChannelSearchFragment as the view model, listing six fixed action entries with an
 * empty query and no error. Its content source is created lazily from a DebugActionInvoker bound
 * to the fragment with code 60. One AtomicRefImpl holding the initial ChannelState2 backs both
 * stateHolder and the FactoryResult repository.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._0RN;

import redex.$StoreFenceHelper;

public final class TrackedSignalsProvider extends BaseRequest2 {
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        C4S.A0c(session, 0);
        ChannelSearchFragment fragment = new ChannelSearchFragment();
        fragment.userSession = session;
        fragment.contentSource = LazyFactory.create(new DebugActionInvoker(fragment, 60));
        ChannelRepository channels = ImmutableListFactory.of(new SubtitledTitle[]{ShowNuxAction.INSTANCE, ShowStateAction.INSTANCE, FetchConsentAction.INSTANCE, SetConsentAction.INSTANCE, ResetLocalAction.INSTANCE, ResetServerAction.INSTANCE});
        fragment.channelRepository = channels;
        long l = NoTimeout.TIMEOUT;
        _0RN emptyQuery = new _0RN("", l);
        C4S.A0Y(channels);
        ChannelState2 channelState = new ChannelState2();
        channelState.channels = channels;
        channelState.query = emptyQuery;
        channelState.error = null;
        AtomicRefImpl state = ViewUtils.createState(channelState);
        fragment.stateHolder = state;
        fragment.repository = new FactoryResult(null, state);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fragment;
    }
}
