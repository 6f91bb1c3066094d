/*
 * A suspend lambda that acts only when the state holder holds a non-null value. In that case it
 * resets the save folder named by folderId through the session's event bus, then clears the feed
 * held by the feed controller. When the holder is null it does nothing. There is no suspension
 * point, so one call runs the whole body and returns Unit.
 */
package com.dalnera.barcelona.mainactivity.compose.destination.savefolders;

import X.CollectionHelpers;
import X.Continuation;
import X.EventBus;
import X.FeedController;
import X.Function2;
import X.ResultUnwrapper;
import X.SaveFolderContract;
import X.StateHolder;
import X.SuspendLambda;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class SaveFolderFeedDestination$createDestination$1$4$1
        extends SuspendLambda
        implements Function2 {

    public final FeedController feedController;
    public final String folderId;
    public final UserSession userSession;
    public final StateHolder stateHolder;

    public SaveFolderFeedDestination$createDestination$1$4$1(
            StateHolder stateHolder,
            FeedController feedController,
            UserSession userSession,
            String folderId,
            Continuation continuation) {
        super(2, continuation);
        this.userSession = userSession;
        this.folderId = folderId;
        this.feedController = feedController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFolderFeedDestination$createDestination$1$4$1(
                stateHolder, feedController, userSession, folderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFolderFeedDestination$createDestination$1$4$1)
                CollectionHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.unwrap(obj);
        // One null check gates both resets, so the folder reset and the feed reset always happen
        // together or not at all.
        if (stateHolder.getValue() != null) {
            // The event bus is looked up from the captured session on each run rather than stored
            // in a field.
            SaveFolderContract.resetSaveFolder(
                    EventBus.getInstance(userSession), folderId
            );
            FeedController feedController = this.feedController;
            // The feed is cleared only after the folder reset call has returned, and null is the
            // only argument this lambda passes to resetFeed.
            feedController.feedHolder.resetFeed(null);
        }
        return Unit.INSTANCE;
    }
}
