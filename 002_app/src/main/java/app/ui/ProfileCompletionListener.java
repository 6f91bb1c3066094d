/*
 * Turns pending-media events into view-model state: an uploaded media item sets isReady in the
 * view model's state store. Non-uploaded items and event ends leave the state unchanged.
 */
package app.ui;

public final class ProfileCompletionListener implements PendingMediaListener {
    public final ProfileCompletionViewModel viewModel;

    public ProfileCompletionListener(ProfileCompletionViewModel profileCompletionViewModel) {
        this.viewModel = profileCompletionViewModel;
    }

    @Override
    public final void onEvent(PendingMedia pendingMedia) {
        Checks.checkNotNull(pendingMedia);
        ProfileCompletionViewModel viewModel = this.viewModel;
        // Only uploaded items write state. The new state copies the other four fields and sets
        // ready to true; if ready was already true, an equal state is written.
        if (pendingMedia.isUploaded()) {
            MutableStateStore stateFlow = viewModel.stateFlow;
            Object current;
            ProfileCompletionState updated;
            do {
                current = stateFlow.getValue();
                ProfileCompletionState profileCompletionState = (ProfileCompletionState) current;
                updated = new ProfileCompletionState(profileCompletionState.progress, profileCompletionState.pendingProgress,
                        true, profileCompletionState.isVisible, profileCompletionState.isCompleted);
            } while (!stateFlow.compareAndSet(current, updated));
        }
    }

    @Override
    public final void onEventEnd(PendingMedia pendingMedia) {
    }
}
