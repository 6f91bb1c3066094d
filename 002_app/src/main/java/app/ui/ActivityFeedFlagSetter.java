/*
 * Runnable that, when run, sets needsRefresh on the owner it was built with, flagging that owner
 * for a refresh.
 */
package app.ui;

public final class ActivityFeedFlagSetter implements Runnable {

    public final ActivityFeedOwner owner;

    public ActivityFeedFlagSetter(ActivityFeedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.needsRefresh = true;
    }
}
