/*
 * Serializable snapshot of a camera screen: screen and camera mode strings, a recording flag, the
 * recorded clip count and duration in milliseconds, and teleprompter status. equals, hashCode and
 * toString each walk these six fields in the same order, so two snapshots that are equal also hash
 * alike.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.camera.CameraAppScreenStatus$Companion;
import com.dalnera.basel.toolcalls.status.camera.CameraTeleprompterStatus;

import kotlinx.serialization.Serializable;

@Serializable
public final class CameraAppScreenStatus {
    public static final CameraAppScreenStatus$Companion Companion = new CameraAppScreenStatus$Companion(0);
    public String cameraMode;
    public int recordedClipCount;
    public int recordedDurationMs;
    public boolean recording;
    public String screen;
    public CameraTeleprompterStatus teleprompter;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraAppScreenStatus)) {
            return false;
        }
        CameraAppScreenStatus cameraAppScreenStatus = (CameraAppScreenStatus) obj;
        // The strings and the teleprompter object go through Checks.areEqual, while the flag and
        // the two counters use plain ==. Every field must match for the snapshots to be equal.
        if (Checks.areEqual(this.screen, cameraAppScreenStatus.screen) && Checks.areEqual(this.cameraMode, cameraAppScreenStatus.cameraMode) && this.recording == cameraAppScreenStatus.recording && this.recordedClipCount == cameraAppScreenStatus.recordedClipCount && this.recordedDurationMs == cameraAppScreenStatus.recordedDurationMs && Checks.areEqual(this.teleprompter, cameraAppScreenStatus.teleprompter)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.screen;
        // The hash starts from screen, then mixes in cameraMode and recording. Clip count and
        // duration are then added with a multiply by 31 after each, and the teleprompter hash is
        // added last. For example, with a mixed value m, clip count 2 and duration 500, the value
        // handed on is ((m + 2) * 31 + 500) * 31.
        return CollectionUtils4.addHashCode(this.teleprompter, (((HashUtils3.mixBoolean(this.recording, HashUtils3.mixString(this.cameraMode, CollectionUtils4.hashString(str))) + this.recordedClipCount) * 31) + this.recordedDurationMs) * 31);
    }

    public final String toString() {
        String str = this.screen;
        String str2 = this.cameraMode;
        boolean z11 = this.recording;
        int i11 = this.recordedClipCount;
        int i12 = this.recordedDurationMs;
        CameraTeleprompterStatus cameraTeleprompterStatus = this.teleprompter;
        // The builder starts with the class label and the screen value. The other fields follow in
        // the same order as equals.
        StringBuilder newStringBuilder = CollectionUtils4.newStringBuilder("CameraAppScreenStatus(screen=", str);
        newStringBuilder.append(", cameraMode=");
        newStringBuilder.append(str2);
        newStringBuilder.append(", recording=");
        newStringBuilder.append(z11);
        newStringBuilder.append(", recordedClipCount=");
        newStringBuilder.append(i11);
        newStringBuilder.append(", recordedDurationMs=");
        newStringBuilder.append(i12);
        // The teleprompter goes last, after a label taken from StringLookupTable entry 196, and
        // the helper finishes the string.
        return HashUtils3.appendFieldAndFinish(cameraTeleprompterStatus, StringLookupTable.lookupString(196), newStringBuilder);
    }
}
