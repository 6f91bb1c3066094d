/*
 * An immutable value holding frame rate, GOP length in milliseconds, an HDR flag, the track MIME
 * type and whether analysis succeeded. Equality is based on those five fields.
 */
package app.ui;

/**
 * Data object containing the results of source analysis.
 */
public final class SourceAnalysis {
    public final int fps;
    public final int gopMs;
    public final boolean isHdr;
    public final boolean analyzeSucceeded;
    public final String trackMimeType;

    public SourceAnalysis(int gopMsValue, String trackMimeTypeValue, boolean isHdrValue, int fpsValue, boolean analyzeSucceededValue) {
        gopMs = gopMsValue;
        trackMimeType = trackMimeTypeValue;
        isHdr = isHdrValue;
        fps = fpsValue;
        analyzeSucceeded = analyzeSucceededValue;
    }

    /**
     * Default values: GOP and fps are -1, there is no MIME type, HDR is off, and analysis is
     * marked as succeeded.
     */
    public SourceAnalysis() {
        this(-1, null, false, -1, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceAnalysis)) return false;
        SourceAnalysis other = (SourceAnalysis) obj;
        // MIME types are compared in a null-aware way, so two default instances are equal.
        return gopMs == other.gopMs && Preconditions.areEqual(trackMimeType, other.trackMimeType) && isHdr == other.isHdr && fps == other.fps && analyzeSucceeded == other.analyzeSucceeded;
    }

    @Override
    public final int hashCode() {
        int result = (gopMs * 31 + HashUtils3.stringHashOrZero(trackMimeType)) * 31;
        int result2 = (HashUtils3.mixBoolean(isHdr, result) + fps) * 31;
        // Constant false flags and a null value are folded into the hash. Because they never vary,
        // equal objects still hash alike.
        return HashUtils3.mixBoolean(false, HashUtils3.mixBoolean(false, HashUtils3.mixBoolean(false, HashUtils3.mixBoolean(analyzeSucceeded, result2)))) + HashUtils3.hashOrZero(null);
    }

    @Override
    public final String toString() {
        // The last four entries print fixed values rather than fields of this object.
        return "SourceAnalysis(gopMs=" + gopMs + ", trackMimeType=" + trackMimeType + ", isHDR=" + isHdr + ", fps=" + fps + ", analyzeSucceeded=" + analyzeSucceeded + ", keyFrameIndexBuildFailed=" + false + ", hasAtMostOneKeyFrameReady=" + false + ", isDolbyVision=" + false + ", hevcProfileIdc=" + null + ")";
    }
}
