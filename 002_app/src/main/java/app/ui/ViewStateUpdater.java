/*
 * Runnable that reports a captured view state, made of the last fully drawn holder index and an
 * end-reached flag, to the controller's viewStateListener.
 */
package app.ui;

public final class ViewStateUpdater
implements Runnable {
    public final ContentFeedController controller;
    public final boolean hasReachedEnd;
    public final int lastFullyDrawnContentHolderIndex;

    public ViewStateUpdater(ContentFeedController contentFeedController, int index, boolean reachedEnd) {
        this.controller = contentFeedController;
        this.lastFullyDrawnContentHolderIndex = index;
        this.hasReachedEnd = reachedEnd;
    }

    @Override
    public final void run() {
        ContentFeedController contentFeedController = this.controller;
        int index = this.lastFullyDrawnContentHolderIndex;
        boolean reachedEnd = this.hasReachedEnd;
        // The listener is read from the controller when run executes, so whichever listener is set
        // at that moment receives the values.
        contentFeedController.viewStateListener.onViewStateChanged(index, reachedEnd);
    }
}
