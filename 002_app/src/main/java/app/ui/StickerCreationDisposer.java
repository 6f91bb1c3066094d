/*
 * Cancels sticker creation for id when disposed. If the finished flag is still false, it then
 * starts a new creation with the same id from the state holder's current StickerState, through
 * StickerCreator.instance and an application scope.
 */
package app.ui;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StickerCreationDisposer implements Disposable2 {
    public final StickerCreationCoordinator coordinator;
    public final AtomicBoolean finished;
    public final StateHolder31 stateHolder;
    public final UserSession session;
    public final long id;

    public StickerCreationDisposer(StateHolder31 stateHolder31, StickerCreationCoordinator stickerCreationCoordinator, UserSession userSession, AtomicBoolean atomicBoolean, long j) {
        this.coordinator = stickerCreationCoordinator;
        this.id = j;
        this.finished = atomicBoolean;
        this.session = userSession;
        this.stateHolder = stateHolder31;
    }

    @Override
    public final void dispose() {
        StickerCreationCoordinator stickerCreationCoordinator = this.coordinator;
        long j = this.id;
        // Cancellation runs first, so any pending creation for id is cancelled before a new one
        // can start.
        stickerCreationCoordinator.cancelCreation(j);
        // The flag is read once here; if it was set true before dispose(), creation is not
        // restarted.
        if (!this.finished.get()) {
            StickerCreator stickerCreator = StickerCreator.instance;
            UserSession userSession = this.session;
            PresenterHolder2 presenterHolder2 = new PresenterHolder2((StickerState) this.stateHolder.getValue(), userSession);
            stickerCreator.create(presenterHolder2, stickerCreationCoordinator, IgApplicationScope.get(-18), j);
        }
    }
}
