/*
 * A Runnable that, when run later, hands its two captured booleans to the owner's listener, but
 * only if the owner is not disposed at that moment.
 */
package app.ui;

public final class DeferredFlagNotifier implements Runnable {
    public final FlagOwner owner;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DeferredFlagNotifier(FlagOwner owner, boolean firstFlag, boolean secondFlag) {
        this.owner = owner;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        // Disposal is checked at run time, so an owner disposed after posting gets no call.
        if (!this.owner.disposed) {
            this.owner.listener.invoke(this.firstFlag, this.secondFlag);
        }
    }
}
