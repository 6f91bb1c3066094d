/*
 * Builds a ShareSheetState3 from the injected session and module info, using one flag-pair state
 * for both its navigator and listener fields. Both flags start at the value returned by
 * requireNonNullPair. The first flag is then replaced by whether UserStatusStore reports the
 * session's own user id as enabled, and the second flag is kept.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ShareSheetStateFactory extends ModelFactoryBase {
    public ModuleInfo filter;
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        ModuleInfo moduleInfo = this.filter;
        boolean initialFlag = AnimationUtils2.requireNonNullPair(userSession, moduleInfo);
        ShareSheetState3 shareSheetState3 = new ShareSheetState3();
        shareSheetState3.userSession = userSession;
        shareSheetState3.viewModel = moduleInfo;
        BooleanState flagState = BundleUtils2.newState(new FlagPair(initialFlag, initialFlag));
        shareSheetState3.navigator = flagState;
        shareSheetState3.listener = flagState;
        shareSheetState3.title = userSession.userId;
        Object current;
        boolean enabled;
        boolean second;
        // Retry until the flag pair is swapped atomically
        do {
            current = flagState.getValue();
            FlagPair pair = (FlagPair) current;
            // This is recomputed on every retry, so a lost compare-and-set reads the status store
            // again.
            enabled = UserStatusStore.getInstance(shareSheetState3.userSession).isEnabledFor(shareSheetState3.userSession.userId);
            second = pair.second;
        } while (!flagState.compareAndSet(current, new FlagPair(enabled, second)));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareSheetState3;
    }
}
