/*
 * Creates a viewer state model holding an item id and a session-scoped viewer store. The session
 * is checked before the store lookup; the item id and the store are checked before the model is
 * built.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ViewerStateFactory extends ModelFactoryBase {
    public UserSession session;
    public String itemId;

    @Override
    public final BaseViewModel create() {
        String itemId = this.itemId;
        UserSession session = this.session;
        NullChecks.requireNonNull(session);
        ViewerStore viewerStore = (ViewerStore) CoreHelpers.getScoped(session, ViewerStore.class, SharedHelpers.scopedFactory(335));
        NullChecks.requireNonNull(itemId);
        NullChecks.requireNonNullValue(viewerStore);
        ViewerStateModel model = new ViewerStateModel();
        model.itemId = itemId;
        model.store = viewerStore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
