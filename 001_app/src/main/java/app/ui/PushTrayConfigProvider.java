/*
 * Creates a PushDebugFragment that also acts as the returned view model. It wires in the session,
 * a preference controller named "push_tray_management_qe_config", an empty-list state, and a prefs
 * store combined from _2bt.A00 and that state; populateDebugSettings is called only after all four
 * fields are set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._2bt;

import redex.$StoreFenceHelper;

public final class PushTrayConfigProvider extends BaseRequest2 {
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        C4S.A0Y(session);
        PushDebugFragment fragment = new PushDebugFragment();
        fragment.userSession = session;

        fragment.trayController = DevicePreferences.getPreferencesByName("push_tray_management_qe_config");

        AtomicRefImpl state = CapturedTypeInference.of(EmptyList2.INSTANCE);
        fragment.stateHolder = state;

        fragment.prefsStore = FlowStateUtils.combine(_2bt.A00, state);

        fragment.populateDebugSettings();

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fragment;
    }
}
