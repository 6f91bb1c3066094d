/*
 * Keeps the profile-editing screen state and replaces a single profile field in it atomically.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;

public final class ProfileEditStateUpdater extends BaseViewModel {
    public EditProfileRepositoryProfileEditorImpl repository;
    public AtomicStateFlow stateRef;
    public StateFlow2 dispatcher;

    public final void updateProfileField(String fieldId, SubListableList updatedTextAttributes) {
        AtomicStateFlow stateFlow = this.stateRef;
        Object value;
        ScreenState screenState;
        // Retries until compareAndSet succeeds, so an update made between the read and the write
        // forces a retry instead of being overwritten; enabled, selected and visible are copied
        // from the state that was read.
        do {
            value = stateFlow.getValue();
            screenState = (ScreenState) value;
        } while (!stateFlow.compareAndSet(value, ScreenState.create(ProfileDraft.withField(screenState.config, fieldId, updatedTextAttributes), screenState.enabled, screenState.selected, screenState.visible)));
    }
}
