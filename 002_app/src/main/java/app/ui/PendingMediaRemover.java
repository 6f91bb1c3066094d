/*
 * Runnable that takes one item out of the shared PendingMediaRegistry.pendingItems and, if it was
 * there, hands it to the manager for processing.
 */
package app.ui;

import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

public final class PendingMediaRemover
implements Runnable {
    public final PendingMediaManager mManager;
    public final PendingMediaItem itemToRemove;

    public PendingMediaRemover(PendingMediaManager pendingMediaManager, PendingMediaItem pendingMediaItem) {
        this.itemToRemove = pendingMediaItem;
        this.mManager = pendingMediaManager;
    }

    @Override
    public final void run() {
        // When remove reports false, the item is not processed.
        if (PendingMediaRegistry.pendingItems.remove(this.itemToRemove)) {
            this.mManager.processPendingMedia(this.itemToRemove);
        }
    }
}
