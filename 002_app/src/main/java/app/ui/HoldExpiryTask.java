/*
 * Ends an entry hold only while it belongs to the store's current session. run does nothing once
 * activeSession is another session or the hold is already null. Otherwise it clears the hold and
 * calls updateEntryActivity on the store's host with true and "entry_activity_hold_expired".
 */
package app.ui;

public final class HoldExpiryTask implements Runnable {
    public final FeedStore2 store;
    public final FeedSession session;

    public HoldExpiryTask(FeedSession feedSession, FeedStore2 feedStore2) {
        this.store = feedStore2;
        this.session = feedSession;
    }

    @Override
    public final void run() {
        FeedStore2 feedStore2 = this.store;
        FeedSession feedSession = feedStore2.activeSession;
        FeedSession feedSession2 = this.session;
        if (feedSession == feedSession2 && feedSession2.entryHold != null) {
            feedSession2.entryHold = null;
            FeedStore2.updateEntryActivity(feedStore2.host, true, "entry_activity_hold_expired");
        }
    }
}
