/*
 * Declares control over a camera capture: start and stop, flash, mirroring, timeout, rotation
 * mapping, preview and capture sizes, error display and a document-auth manager. Callbacks come in
 * through ErrorCallback5 and a no-argument Kotlin Function0, and isSupported tests a
 * ResultCallback17.
 */
package app.ui;

import android.util.Size;

import com.facebook.smartcapture.camera.DialogTexts;
import com.facebook.smartcapture.camera.sizesetter.FixedSizes;
import com.facebook.smartcapture.docauth.DocAuthManager;

import kotlin.jvm.functions.Function0;

public interface CaptureController2 {
    void setDialogConfig(DialogTexts p, FixedSizes layer);

    void clearPreview();

    java.util.Map getExtras();

    Size getPreviewSize();

    Size getCaptureSize();

    int mapRotation(int comp);

    void resetCamera();

    void setDocAuthManager(DocAuthManager manager);

    void setTimeout(int timeoutMs);

    void setFlashEnabled(boolean state);

    void setCaptureListener(ErrorCallback5 callback);

    void setCallback(Function0 tap);

    void setMirrored(boolean z);

    void startCapture();

    void showError(ErrorKind kind, String message);

    void stopCapture();

    boolean isSupported(ResultCallback17 detector);
}
