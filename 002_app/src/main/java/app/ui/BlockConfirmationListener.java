/*
 * Drives a block-confirmation prompt through a shared state reference: a grant moves it from
 * PENDING to CONFIRMED, while a denial, error or cancel moves it to FINISHED and records a status
 * string on the sink. Only a denial or error that follows a grant sends the confirm event.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockConfirmationListener implements PermissionResultListener {
    public SessionStateFactory channel;
    public EmptyResult3 sink;
    public AtomicReference status;

    @Override
    public final void onGranted() {
        // Uses compare-and-set, so a late grant cannot reopen a flow that has already finished.
        AtomicUtil.compareAndSet(BlockState.PENDING, BlockState.CONFIRMED, this.status);
    }

    @Override
    public final void onDenied() {
        this.finishWith("failed");
    }

    @Override
    public final void onError(BlockError error) {
        this.finishWith("blocked");
    }

    @Override
    public final void onCancel() {
        this.status.set(BlockState.FINISHED);
        this.sink.recordStatus("cancelled");
    }

    @Override
    public final void onComplete() {
    }

    // Records the result; the block event is only dispatched if the user had confirmed first.
    private final void finishWith(String result) {
        // getAndSet reads the old state and marks it finished in one atomic step, so two racing
        // finishes cannot both dispatch.
        boolean shouldDispatch = CollectionUtils4.isEqualTo(this.status.getAndSet(BlockState.FINISHED), BlockState.CONFIRMED);
        this.sink.recordStatus(result);
        if (shouldDispatch) {
            this.channel.dispatchEvent(EventKind.BLOCK_CONFIRM, OnboardingDestination.BLOCK_CONFIRMATION, null, ThreadType.CHAT, null, EmptyExtras.EMPTY);
        }
    }
}
