/*
 * getCreationSession takes the CreationSession from a SessionHost whose holder state must be a
 * CreationSessionState, or the cast throws. requirePhotoEditorBridge returns photoEditorBridge,
 * and throws ViewUtils.uninitializedError while the field is still null, so the field must be
 * assigned before any caller asks for it.
 */
package app.ui;

import com.dalnera.creation.base.session.CreationSession;

public final class CreationSessionHelper {
    public CreationPresenter presenter;
    public PhotoEditorBridge photoEditorBridge;
    public CameraEntryPoint cameraEntryPoint;

    public static CreationSession getCreationSession(SessionHost sessionHost) {
        return ((CreationSessionState) sessionHost.getHolder().getState()).session;
    }

    public final PhotoEditorBridge requirePhotoEditorBridge() {
        PhotoEditorBridge photoEditorBridge = this.photoEditorBridge;
        if (photoEditorBridge != null) {
            return photoEditorBridge;
        }
        throw ViewUtils.uninitializedError();
    }
}
