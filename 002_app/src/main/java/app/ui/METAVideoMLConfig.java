/*
 * Holds video ML settings: transcode edge size and frame rate, a creation flow timeout in seconds
 * and an edit retry limit. toString also prints enableEditStatus and enableUploadingMask, which
 * have no fields.
 */
package app.ui;

public final class METAVideoMLConfig {
    public double creationFlowTimeoutSec;
    public int maxEditRequestRetries;
    public long transcodeVideoFPS;
    public long transcodeVideoLowerEdgeSize;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof METAVideoMLConfig) {
                METAVideoMLConfig that = (METAVideoMLConfig) other;
                return this.transcodeVideoLowerEdgeSize == that.transcodeVideoLowerEdgeSize
                        && this.transcodeVideoFPS == that.transcodeVideoFPS
                        && Double.compare(this.creationFlowTimeoutSec, that.creationFlowTimeoutSec) == 0
                        && this.maxEditRequestRetries == that.maxEditRequestRetries;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((int) this.transcodeVideoLowerEdgeSize * 31 + (int) this.transcodeVideoFPS) * 31;
        int withTimeout = ClassUtils.combineDouble(this.creationFlowTimeoutSec, hash);
        // enableEditStatus and enableUploadingMask are always false and hash alike
        int flagHash = HashSeed.seed();
        // flagHash is added twice, once per constant flag, before the retry count.
        return ((withTimeout + flagHash) * 31 + flagHash) * 31 + this.maxEditRequestRetries;
    }

    @Override
    public final String toString() {
        return BuilderHelpers2.appendIntAndClose(", maxEditRequestRetries=",
                BuilderHelpers.builderWithLong("METAVideoMLConfig(transcodeVideoLowerEdgeSize=",
                        this.transcodeVideoLowerEdgeSize)
                        .append(", transcodeVideoFPS=").append(this.transcodeVideoFPS)
                        .append(", creationFlowTimeoutSec=").append(this.creationFlowTimeoutSec)
                        .append(", enableEditStatus=").append(false)
                        .append(", enableUploadingMask=").append(false),
                this.maxEditRequestRetries);
    }
}
