/*
 * Builds a search view model over a fixed list of seven search entries, with an empty query and no
 * error. The same immutable entry list is stored on the view model and in the initial
 * SearchState2. One AtomicRefImpl created from that state serves as stateHolder and is also
 * wrapped in the FactoryResult repository, so both share every update.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._0RN;

import redex.$StoreFenceHelper;

public final class MobileConfigProvider2 extends BaseRequest2 {
    public Application application;
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        Application application = this.application;
        UserSession userSession = this.userSession;
        C4S.A0c(application, 0);
        C4S.A0c(userSession, 1);
        SearchViewModel viewModel = new SearchViewModel(application);
        viewModel.userSession = userSession;
        ChannelRepository entries = ImmutableListFactory.of(new SubtitledTitleAlt[]{FirstSearchEntry.INSTANCE, SecondSearchEntry.INSTANCE, ThirdSearchEntry.INSTANCE, FourthSearchEntry.INSTANCE, FifthSearchEntry.INSTANCE, SixthSearchEntry.INSTANCE, SeventhSearchEntry.INSTANCE});
        viewModel.items = entries;
        long l = NoTimeout.TIMEOUT;
        // The query starts as an empty string carrying NoTimeout.TIMEOUT.
        _0RN emptyQuery = new _0RN("", l);
        C4S.A0c(entries, 0);
        SearchState2 searchState = new SearchState2();
        searchState.items = entries;
        searchState.query = emptyQuery;
        searchState.error = null;
        AtomicRefImpl state = ViewUtils.createState(searchState);
        viewModel.stateHolder = state;
        viewModel.repository = new FactoryResult(null, state);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
