/*
 * Registers the feed_creation table module. On creation it attaches three tasks bound to the user
 * session to the store setup, and on opening it marks the setup's session, cache and schema as
 * ready. Version numbers are fixed and the priority is 3.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FeedCreationModule implements RoomDbCallbacks {
    public FeedCreationModule() {
    }

    @Override
    public final void onCreate(StoreSetup storeSetup, UserSession userSession) {
        NullChecks.requireNonNull(storeSetup);
        NullChecks.requireNonNullValue(userSession);
        // Both null checks run first. Then a session task and a payload serializer are added to
        // sessionTasks in that order, and a post session is added to postTasks. All three receive
        // the same userSession.
        SessionTask sessionTask = new SessionTask();
        sessionTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        List list = storeSetup.sessionTasks;
        list.add(sessionTask);
        PublishPayloadSerializer serializer = new PublishPayloadSerializer();
        serializer.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(serializer);
        FeedPostSession postSession = new FeedPostSession();
        postSession.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        storeSetup.postTasks.add(postSession);
    }

    @Override
    public final void onOpen(StoreSetup storeSetup) {
        NullChecks.requireNonNull(storeSetup);
        // Opening only sets these three flags and makes no ensureOpen call, unlike AdsCacheModule.
        storeSetup.sessionReady = true;
        storeSetup.cacheReady = true;
        storeSetup.schemaReady = true;
    }

    @Override
    public final String tableName() {
        return "feed_creation";
    }

    @Override
    public final int getModuleVersion() {
        return 668302352;
    }

    @Override
    public final int getSchemaVersion() {
        return 959553106;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    public FeedCreationModule(int i) {
    }
}
