/*
 * Handles capture and chunk-load diagnostics chosen by kind. Kind 0 logs an exception raised while
 * starting capture, reapplies the stored camera config to the request builder and updates the
 * surface. Any other kind gathers track, manifest and segment-prediction metadata for a failed
 * chunk load, then adds the error message and stack trace. The generic fields are cast per kind.
 */
package app.ui;

import android.hardware.camera2.CaptureRequest;

import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CaptureMetrics implements Callable {
    public final Object owner;
    public final Object payload;
    public final boolean flag;
    public final Object extra;
    public final int kind;

    public CaptureMetrics(int kind, Object payload, Object owner, Object extra, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public Object call() {
        // Each branch casts owner, payload and extra to its own types, so arguments built for the
        // other kind fail with ClassCastException. flag means recording for kind 0 and gates the
        // response code otherwise.
        switch (kind) {
            case 0:
            {
                CaptureStarter self = (CaptureStarter) owner;
                CaptureRequest.Builder builder = (CaptureRequest.Builder) payload;
                Handler2 parent = (Handler2) extra;
                boolean isRecording = flag;
                Size2 size = self.state;
                // The event is logged before any recovery step, and the config and surface are
                // each skipped when null, so a partly set-up state still records the failure.
                size.logEvent("exception_from_start");
                CameraConfig config = size.config;
                if (config != null) {
                    config.apply(builder, parent);
                }
                Surface2 surface = size.surface;
                if (surface != null) {
                    surface.update(isRecording, true);
                }
                return null;
            }
            default:
            {
                HeroDashChunkSource self = (HeroDashChunkSource) owner;
                ChunkLoad bandwidth = (ChunkLoad) payload;
                LoadError exception = (LoadError) extra;
                boolean isStream = flag;
                HashMap metrics = self.getTrackMetadata();
                self.addManifestMetadata(metrics);
                ChunkSpec dataSpec = bandwidth.dataSpec;
                metrics.put("is_predicted", ChunkSpecs.infoOf(dataSpec).isPredicted);
                metrics.put("segment_predicted_number", ChunkSpecs.infoOf(dataSpec).predictedSegmentNumber);
                Throwable err = exception.error;
                if (err != null) {
                    metrics.put("exception", err.getLocalizedMessage());
                    // The full stack trace is rendered into a StringWriter so it can be stored as
                    // text next to the shorter localized message.
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    err.printStackTrace(pw);
                    MapUtils.putText(sw, StringTable.get(188), metrics);
                }
                // The response code is added only when flag is set and the error is an HTTP
                // invalid-response-code failure. instanceof is false for a null error, so no extra
                // null check is needed here.
                if (isStream && (err instanceof HttpDataSource$InvalidResponseCodeException)) {
                    Integer code = ((HttpDataSource$InvalidResponseCodeException) err).responseCode;
                    metrics.put(StringTable3.get(167), code);
                }
                return metrics;
            }
        }
    }
}
