package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Builds the action handler that opens a share sheet, but only when the host activity can supply
 * an animator coordinator and the config flag for the entry type is on. isExperimentEnabled picks
 * the flag from the entry type.
 */
public abstract class ShareSheetLauncher2 {
    public static final ActionHandler3 createHandler(Fragment fragment, FragmentActivity fragmentActivity, UserSession userSession, Integer num, Long l, String str) {
        AnimatorCoordinator animatorCoordinator;
        CollectionUtils4.requireAllNonNull(userSession, fragment, fragmentActivity);
        // Because of short-circuiting, isExperimentEnabled runs only after the host checks pass.
        // An unsupported entry type therefore throws only when the host is an ActivityHost with a
        // non-null coordinator.
        if (!(fragmentActivity instanceof ActivityHost) || (animatorCoordinator = ((ActivityHost) fragmentActivity).getAnimatorCoordinator()) == null || !isExperimentEnabled(userSession, num)) {
            return null;
        }
        SessionService sessionService = FeatureUtils.getSessionService(userSession);
        SessionServiceClient client = new SessionServiceClient(sessionService);
        ShareSheetController controller = new ShareSheetController(client);
        // The controller gets the session, fragment, item id, source and entry type.
        controller.userSession = userSession;
        controller.fragment = fragment;
        controller.itemId = l;
        controller.source = str;
        controller.entryType = num;
        // The volatile write follows the field stores, so under the Java memory model those stores
        // happen-before any later read of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new ActionHandler3(8, animatorCoordinator, controller);
    }

    public static final boolean isExperimentEnabled(UserSession userSession, Integer num) {
        // Entry type 0 and entry type 1 each read their own config flag. Any other value throws an
        // unsupported exception.
        boolean sessionBoolean = CollectionUtils4.getSessionBoolean(userSession, num);
        switch (num.intValue()) {
            case 0:
                return CollectionUtils4.getBooleanConfig(MobileConfigProvider.getConfigReader(userSession, sessionBoolean), 36321271408966110L);
            case 1:
                return CollectionUtils4.getBooleanConfig(MobileConfigProvider.getConfigReader(userSession, sessionBoolean), 36321271409031647L);
            default:
                throw CollectionUtils4.newUnsupportedException();
        }
    }
}
