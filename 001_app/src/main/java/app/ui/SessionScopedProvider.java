/*
 * Creates a SessionFragment as the view model, holding its session and a state seeded with a
 * PromptsResult whose value is an empty list. Unlike the other providers, the state object itself
 * is assigned as the repository, with no FactoryResult wrapper.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;

import redex.$StoreFenceHelper;

public final class SessionScopedProvider extends BaseRequest2 {
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        C4S.A0Y(session);
        SessionFragment fragment = new SessionFragment();
        fragment.userSession = session;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        PromptsResult result = new PromptsResult();
        result.value = emptyList;
        AtomicRefImpl state = ViewUtils.createState(result);
        fragment.stateHolder = state;
        fragment.repository = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fragment;
    }
}
