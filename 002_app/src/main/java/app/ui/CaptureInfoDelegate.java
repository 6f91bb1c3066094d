/*
 * Serves capture-result fields from a wrapped CaptureResultInfo when one is set. Otherwise the 3A
 * states fall back to IntConstants.DEFAULT and the timestamp falls back to a stored value. The tag
 * bundle always comes from metadata, and no raw CaptureResult is exposed.
 */
package app.ui;

import android.hardware.camera2.CaptureResult;

public final class CaptureInfoDelegate implements CaptureResultInfo {
    public long fallbackTimestampNs;
    public CaptureResultInfo delegate;
    public TagBundle metadata;

    @Override
    public final Integer getAeState() {
        CaptureResultInfo result = this.delegate;
        if (result != null) {
            return result.getAeState();
        }
        // Without a delegate, the AE, AF and AWB getters all report IntConstants.DEFAULT.
        return IntConstants.DEFAULT;
    }

    @Override
    public final Integer getAfState() {
        CaptureResultInfo result = this.delegate;
        if (result != null) {
            return result.getAfState();
        }
        return IntConstants.DEFAULT;
    }

    @Override
    public final Integer getAwbState() {
        CaptureResultInfo result = this.delegate;
        if (result != null) {
            return result.getAwbState();
        }
        return IntConstants.DEFAULT;
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.metadata;
    }

    @Override
    public final long getTimestamp() {
        CaptureResultInfo result = this.delegate;
        if (result != null) {
            return result.getTimestamp();
        }
        // A fallbackTimestampNs of -1 means no timestamp was recorded, so the call fails instead
        // of returning it; any other value, zero included, is returned.
        long timestamp = this.fallbackTimestampNs;
        if (timestamp == -1L) {
            throw ComposerUtils.newUncheckedException("No timestamp is available.");
        }
        return timestamp;
    }
}
