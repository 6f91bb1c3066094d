/*
 * Runs one of three actions, chosen by an integer kind, against a single coordinator object that
 * is cast differently for each kind; unlisted kinds do nothing.
 */
package app.ui;

public final class IndexedTask extends ProducerCallbacks {
    public final Object coordinator;
    public final int taskKind;

    public IndexedTask(final Object coordinator, final int taskKind) {
        super();
        this.taskKind = taskKind;
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0: {
                final CancelableOperation operation = (CancelableOperation) this.coordinator;
                // The callback hears onCancelled only when tryCancel returns true; a false result
                // leaves it untouched.
                if (operation.tryCancel()) {
                    ((CallbackOperation) operation).callback.onCancelled();
                    break;
                }
                break;
            }
            case 1: {
                ((FailableRequest)this.coordinator).runAction(new TrackedAction((FailableRequest)this.coordinator, 16));
                break;
            }
            case 2: {
                ((FailableRequest)this.coordinator).runAction(new TrackedAction((FailableRequest)this.coordinator, 15));
                break;
            }
        }
    }
}
