/*
 * Deferred task that notifies a change for the data's state. It fires only while the holder still
 * has a host and that host is the same object as its owner's current host.
 */
package app.ui;

/**
 * holder가 아직 같은 호스트에 연결되어 있을 때만 변경을 알리는 런너블.
 */
public final class ActiveHolderRunnable implements Runnable {
    public final HostBinding holder;
    public final HostData data;

    public ActiveHolderRunnable(HostBinding holder, HostData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        MainThreadHost mainThreadHost = this.holder.host;
        if (mainThreadHost != null) {
            // Identity comparison: a holder that was rebound to a different host before this ran
            // is stale, so nothing is notified.
            if (mainThreadHost == this.holder.owner.currentHost) {
                ViewUtils4.notifyChanged(this.data.state, 844897755);
            }
        }
    }
}
