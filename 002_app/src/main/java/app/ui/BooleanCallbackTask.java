/*
 * Task that, when run, calls setEnabled on the ToggleTarget with the flag fixed at construction,
 * so the value cannot change between scheduling and running.
 */
package app.ui;

public final class BooleanCallbackTask extends BaseTask {
    public final ToggleTarget target;
    public final boolean enabled;

    public BooleanCallbackTask(ToggleTarget toggleTarget, boolean enabled) {
        super(26374082, 3, false);
        this.target = toggleTarget;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.target.setEnabled(this.enabled);
    }
}
