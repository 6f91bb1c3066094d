/*
 * Returns a PrefsFragment whose prefsStore combines _2bt.A00 with the executor of the session's
 * SessionService. The service is fetched from the session with a ServiceSupplier built with 8, and
 * both the session and the service go through C4S.A0Y before use.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._2bt;

import redex.$StoreFenceHelper;

public final class UserAccountProvider extends BaseRequest2 {
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        SessionContext6 sessionContext6 = this.userSession;
        C4S.A0Y(sessionContext6);
        ServiceSupplier p = new ServiceSupplier(8);
        SessionService service = (SessionService) sessionContext6.getService(SessionService.class, p);
        C4S.A0Y(service);
        SessionRepository repo = service.executor;
        PrefsFragment fragment = new PrefsFragment();
        fragment.prefsStore = FlowStateUtils.combine(_2bt.A00, repo);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fragment;
    }
}
