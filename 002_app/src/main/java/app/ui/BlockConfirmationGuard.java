/*
 * Stops a new block flow from starting while an earlier confirmation is still open.
 */
package app.ui;

public final class BlockConfirmationGuard {

    public EmptyResult3 confirmation;

    public BlockConfirmationGuard() {}

    /**
     * Throws only when a confirmation is set and not yet closed; a null or closed one passes.
     */
    public final synchronized void checkNotOpen() {
        ConfirmationHandle current = this.confirmation;
        if (current != null && !current.isClosed()) {
            throw CollectionUtils4.newIllegalStateWithMessage("Block confirmation is still open");
        }
    }

    public BlockConfirmationGuard(int i) {}
}
