/*
 * Builds a GroupNameController for the current session and data source. It gives the controller a
 * new banner state holder, an initial UI state and a coroutine holder that wraps that state, then
 * launches the controller's suspend lambda on the _2bt.A00 dispatcher before returning it. The
 * enabled flag in the initial state comes from CollectionUtils4.isEnabledFor for the session and
 * source. The other fields start empty, null, false or at their defaults.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X._2bt;
import redex.$StoreFenceHelper;

public final class MediaFeedLoader extends BaseRequest2 {
    public UserSession userSession;
    public AnalyticsLogger10 dataSource;

    @Override
    public final BaseViewModel buildRequest() {
        UserSession session = userSession;
        AnalyticsLogger10 source = dataSource;
        boolean enabled = CollectionUtils4.isEnabledFor(session, source);
        GroupNameController controller = new GroupNameController();
        controller.session = session;
        controller.moduleInfo = source;

        BannerStateHolder holder = new BannerStateHolder(null, 3);
        controller.bannerState = holder;

        Alignment7 align = Alignment7.DEFAULT;
        Integer title = Constants2.MODE_DEFAULT;

        UiStateHolder state = new UiStateHolder(0);
        state.title = "";
        state.alignment = align;
        state.subtitle = null;
        state.enabled = enabled;
        state.icon = null;
        state.loading = false;
        state.mode = title;
        state.error = null;
        controller.uiState = ViewUtils.createDefaultState(state);

        // The holder wraps controller.uiState, so uiState must already be assigned at this point.
        StateHolder5 stateHolder = ObjectHelpers.newCoroutineHolder(controller.uiState);
        controller.holder = stateHolder;

        CoroutineScope3 scope = ScopeProvider2.scopeFor(controller);
        // The launch comes after every field of the controller has been set.
        InboxSuspendLambda lambda = new InboxSuspendLambda(controller, null, 8);
        _2bt dispatcher = _2bt.A00;
        InboxSuspendLambda.launchWith(controller, dispatcher, ComposeModifierHelpers.createLayoutMetrics(controller, dispatcher, lambda, scope), 9);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return controller;
    }
}
