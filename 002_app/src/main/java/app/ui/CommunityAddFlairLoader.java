/*
 * Builds the view model for adding a flair to a community. buildState wires a FlairNameHandler to
 * a CommunityAddFlairRepository and to the session's event bus, then reads two feature switches
 * and a limit from mobile config. It seeds the handler's observable UI state with a
 * FlairSheetState that carries those same values. session and communityId must be set before
 * buildState runs, because both are read once and copied into the handler and the repository.
 */
package app.ui;

import com.dalnera.barcelona.topics.discovery.flair.data.CommunityAddFlairRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CommunityAddFlairLoader extends ModelFactoryBase {

    public UserSession session;
    public String communityId;

    @Override
    public final BaseViewModel buildState() {
        UserSession userSession = this.session;
        String id = this.communityId;
        // The result is passed to every config lookup below and also becomes the sheet's initial
        // isLoading and isDirty values.
        boolean initialFlag = CollectionUtils4.checkBothNotNull(userSession, id);

        FlairNameHandler handler = new FlairNameHandler();
        handler.userSession = userSession;

        CommunityAddFlairRepository repo = new CommunityAddFlairRepository();
        repo.userSession = userSession;
        repo.communityId = id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        handler.repository = repo;

        EventBus4 bus = EventBus4.getInstance(userSession);
        handler.eventBus = bus;

        // First MobileConfig bool
        boolean featureEnabled = CollectionUtils4.getBooleanConfig(
                MobileConfigProvider.get(userSession, initialFlag), 36324548467575634L);
        handler.featureEnabled = featureEnabled;

        boolean secondaryEnabled = false;
        // The secondary switch is read only when the first one is on, so it stays false whenever
        // the first is off.
        if (featureEnabled) {
            boolean flag = CollectionUtils4.getBooleanConfig(
                    MobileConfigProvider.get(userSession, initialFlag), 36324548468231002L);
            secondaryEnabled = flag;
        }
        handler.secondaryFeatureEnabled = secondaryEnabled;

        long cfgId;
        // The first switch picks which config key supplies the limit, so the two modes can carry
        // different limits.
        if (featureEnabled) {
            cfgId = 36606023444339059L;
        } else {
            cfgId = 36606023443814769L;
        }
        int limit = CollectionUtils4.getIntConfig(MobileConfigProvider.get(userSession, initialFlag), cfgId);

        handler.limit = limit;

        // The sheet starts with empty texts and no selection, and its flags and limit copy the
        // handler's so that both start from the same values.
        FlairSheetState sheet = new FlairSheetState();
        sheet.primaryText = "";
        sheet.secondaryText = "";
        sheet.featureEnabled = featureEnabled;
        sheet.secondaryFeatureEnabled = secondaryEnabled;
        sheet.limit = limit;
        sheet.isLoading = initialFlag;
        sheet.isDirty = initialFlag;
        sheet.selection = null;

        // The handler keeps the mutable state for its own updates, while uiState exposes a
        // read-only view of that same state.
        handler.uiState = ObjectHelpers.asReadOnly(handler.mutableUiState = ViewUtils.createMutableState(sheet));

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }
}
