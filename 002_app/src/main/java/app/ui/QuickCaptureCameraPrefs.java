/*
 * Reads whether quick capture should open on the front camera. When the preference is true, it
 * also sets either of the two front-camera flags that is not yet set.
 */
package app.ui;

public abstract class QuickCaptureCameraPrefs {
    public static final boolean isOpenWithFrontCamera(final AiConsentPrefsFactory aiConsentPrefsFactory) {
        Preconditions.checkIndex(aiConsentPrefsFactory, 0);
        final boolean openWithFrontCamera = aiConsentPrefsFactory.preferences.getBoolean("quick_capture_open_with_front_camera", false);
        // A false preference returns early, so the flags are written only when the answer is true.
        if (!openWithFrontCamera) {
            return openWithFrontCamera;
        }
        if (!FrontCameraFlag.isSet(aiConsentPrefsFactory)) {
            StringResolver2.putFlag(aiConsentPrefsFactory, FrontCameraFlag.key, FrontCameraFlag.type, 0, true);
        }
        if (!FrontCameraSyncFlag.isSet(aiConsentPrefsFactory)) {
            StringResolver2.putFlag(aiConsentPrefsFactory, FrontCameraSyncFlag.key, FrontCameraSyncFlag.type, 0, true);
        }
        return openWithFrontCamera;
    }
}
