/*
 * Reacts to a camera-change notification by looking up the string's entry in idToCameras. For each
 * camera id in that entry, it searches cameraIds for a camera whose Camera2 configuration carries
 * that id, and it stops at the first hit.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class CameraIdIndex implements CameraIdListener {
    public int cameraCount;
    public CameraState cameraInfo;
    public List cameraIds;
    public List cameraInfos;
    public java.util.Map idToCameras;
    public java.util.Set cameraIdSet;

    @Override
    public final void onCameraChanged(String str) {
        // Strings with no entry in idToCameras end the call without scanning anything.
        if (this.idToCameras.containsKey(str)) {
            Iterator it = ExperimentReader.getValue(str, this.idToCameras).iterator();
            while (it.hasNext()) {
                String cameraId = ComposerUtils.nextString(it);
                Iterator cameras = this.cameraIds.iterator();
                while (true) {
                    if (!cameras.hasNext()) {
                        break;
                    }
                    CameraInfoInternal info = ((CameraInfoInternal) cameras.next()).getImplementation();
                    // Each listed camera must have a Camera2CameraInfo implementation before its
                    // id can be read through the cast below.
                    Checks.checkArgument("CameraInfo doesn't contain Camera2 implementation.", info instanceof Camera2CameraInfo);
                    if (cameraId.equals(((Camera2CameraInfo) info).captureConfigs.config.cameraId)) {
                        return;
                    }
                }
            }
        }
    }
}
