/*
 * Pairs a camera id string with a config value, and compares, hashes and prints instances using
 * both fields.
 */
package app.ui;

public final class CameraId2 extends CameraIdentifier {
    public CameraConfigValue cameraConfigId;
    public String cameraIdString;

    /**
     * Two instances are equal only when both cameraIdString and cameraConfigId are equal. The
     * fields are public and are read directly here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraIdentifier) {
            CameraId2 other = (CameraId2) obj;
            if (this.cameraIdString.equals(other.cameraIdString) && this.cameraConfigId.equals(other.cameraConfigId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the two field hashes as (h1 ^ 1000003) * 1000003 ^ h2, using the same fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraId{cameraIdString=");
        sb.append(this.cameraIdString);
        sb.append(", cameraConfigId=");
        sb.append(this.cameraConfigId);
        sb.append("}");
        return sb.toString();
    }
}
