package app.ui;

import redex.$StoreFenceHelper;

public final class DoneFlag {
    public boolean done;

    /**
     * Publishes done as false behind a store fence.
     */
    public DoneFlag() {
        this.done = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves done at its default value without a store fence.
    public DoneFlag(int flags) {
    }
}
