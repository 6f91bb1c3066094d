/*
 * Forwards a bottom-sheet picker's events to the dispatcher of the session host's current commit
 * source, and does nothing when the host has no source holder at that moment. Only dismissal,
 * pause, the three preview callbacks and the three selection callbacks act; every other callback
 * is empty. Dismissal, pause and pair selection reset the commit source's tracker first, while
 * media and sticker selection leave it untouched. The three preview callbacks share one check: if
 * the session state still holds a pending sheet, they flush it and then require the session id to
 * have been set.
 */
package app.ui;

import android.view.View;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;

import java.util.List;

public final class BottomSheetSessionListener implements DirectStickerListener {
    /**
     * Each handler reads sourceHolder from this host at call time, so a holder that is swapped or
     * cleared between events takes effect on the next event.
     */
    public final SessionHost sessionHost;

    public BottomSheetSessionListener(SessionHost sessionHost) {
        this.sessionHost = sessionHost;
    }

    @Override
    public final void onItemsLoaded(ItemSource itemSource, String str, List list) {
    }

    @Override
    public final void onSheetOpened() {
    }

    @Override
    public final void onSheetClosing() {
    }

    @Override
    public final void onSheetDismissed() {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            CommitSource commitSource = sourceHolder.commitSource;
            // Tracker state is cleared before the dismissal event is logged, so nothing tracked
            // during this sheet carries into the next one.
            CommitSource.getTracker(commitSource).reset();
            CommitSource.getDispatcher(commitSource);
            EventLogger10.log(429);
        }
    }

    @Override
    public final void onEmptyStateShown() {
    }

    @Override
    public final void onCategorySelected(StickerCategory stickerCategory) {
    }

    @Override
    public final void onCategoryShown(StickerCategory stickerCategory) {
    }

    @Override
    public final void onCategoriesLoaded() {
    }

    @Override
    public final void onMediaTabShown() {
    }

    @Override
    public final void onMediaItemPreview(View view, MediaItem8 mediaItem8, Integer position) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            BottomSheetDispatcher dispatcher = CommitSource.getDispatcher(sourceHolder.commitSource);
            BottomSheetSessionState bottomSheetSessionState = dispatcher.state;
            PendingSheet pendingSheet = bottomSheetSessionState.pendingSheet;
            // With no pending sheet there is nothing to flush and the session id is not checked at
            // all.
            if (pendingSheet != null) {
                BottomSheetDispatcher.flushPending(dispatcher);
                // The check runs after the flush, so flushing is expected to leave a session id in
                // place; a null id here fails at once instead of letting a preview go on without
                // one.
                if (bottomSheetSessionState.bottomSheetSessionId == null) {
                    LateinitChecks.reportUninitialized("bottomSheetSessionId");
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
    }

    @Override
    public final void onMediaItemSelected(MediaItem8 mediaItem8) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            // The tracker is not reset here, unlike pair selection, so tracked state stays as it
            // was when a media item is chosen.
            CommitSource.getDispatcher(sourceHolder.commitSource).selectMediaItem(mediaItem8);
        }
    }

    @Override
    public final void onMediaItemShown(MediaItem8 mediaItem8) {
    }

    @Override
    public final void onMediaTabHidden() {
    }

    @Override
    public final void pause() {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            CommitSource commitSource = sourceHolder.commitSource;
            CommitSource.getTracker(commitSource).reset();
            // The reset comes before the dispatcher's pause, so the dispatcher pauses with an
            // empty tracker.
            CommitSource.getDispatcher(commitSource).pause();
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void onPairPreview(View view, MediaPair3 mediaPair3) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            BottomSheetDispatcher dispatcher = CommitSource.getDispatcher(sourceHolder.commitSource);
            BottomSheetSessionState bottomSheetSessionState = dispatcher.state;
            PendingSheet pendingSheet = bottomSheetSessionState.pendingSheet;
            // Same pending-sheet flush and session id check as the media item preview.
            if (pendingSheet != null) {
                BottomSheetDispatcher.flushPending(dispatcher);
                if (bottomSheetSessionState.bottomSheetSessionId == null) {
                    LateinitChecks.reportUninitialized("bottomSheetSessionId");
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
    }

    @Override
    public final void onPairSelected(MediaPair3 mediaPair3) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            CommitSource commitSource = sourceHolder.commitSource;
            CommitSource.getTracker(commitSource).reset();
            // Here the tracker is cleared before the pair is handed to the dispatcher.
            CommitSource.getDispatcher(commitSource).selectPair(mediaPair3);
        }
    }

    @Override
    public final void onPairsShown() {
    }

    @Override
    public final void onRetryClicked() {
    }

    @Override
    public final void onRetryShown() {
    }

    @Override
    public final void onScrolledToEnd() {
    }

    @Override
    public final void onSearchFocused() {
    }

    @Override
    public final void onSearchCleared() {
    }

    @Override
    public final void onStickerTabShown() {
    }

    @Override
    public final void onStoreOpened() {
    }

    @Override
    public final void onStickerPreview(View view, DirectStoreSticker directStoreSticker) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            BottomSheetDispatcher dispatcher = CommitSource.getDispatcher(sourceHolder.commitSource);
            BottomSheetSessionState bottomSheetSessionState = dispatcher.state;
            PendingSheet pendingSheet = bottomSheetSessionState.pendingSheet;
            // Same pending-sheet flush and session id check as the media and pair previews.
            if (pendingSheet != null) {
                BottomSheetDispatcher.flushPending(dispatcher);
                if (bottomSheetSessionState.bottomSheetSessionId == null) {
                    LateinitChecks.reportUninitialized("bottomSheetSessionId");
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
    }

    @Override
    public final void onStickerSelected(DirectStoreSticker directStoreSticker) {
        SourceHolder sourceHolder = this.sessionHost.sourceHolder;
        if (sourceHolder != null) {
            // As with media items, sticker selection goes straight to the dispatcher without a
            // tracker reset.
            CommitSource.getDispatcher(sourceHolder.commitSource).selectSticker(directStoreSticker);
        }
    }

    @Override
    public final void onQueryChanged(String str) {
    }

    @Override
    public final void onQuerySubmitted(String str) {
    }

    @Override
    public final void onQueryCleared() {
    }
}
