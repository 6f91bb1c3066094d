/*
 * Runs one of two timing updates chosen by variant. Variant 0 copies a new offset and duration,
 * plus the range provider, timeline and timeline state, from a LayerController onto its
 * TrackState. It refreshes the adapter's tracked rows when the state or a previously set duration
 * changed, and returns an event wrapper. Any other variant stores the times on a FrameProcessor
 * and then finishes or fails its recording.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingStateUpdater extends LambdaBase implements Function0 {
    public final int variant;
    public final Object target;
    public final long startMs;
    public final long endMs;

    /**
     * Arguments arrive as startMs, variant, endMs, target. The target must be a LayerController
     * for variant 0 and a FrameProcessor otherwise.
     */
    public RecordingStateUpdater(long startMs, int i, long endMs, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LayerController layerController = (LayerController) this.target;
                TrackState trackState = layerController.trackState;
                long mainTimelineDurationMs = trackState.durationMs;
                int mainTimelineHasBeenFreshUnLocked = trackState.timelineState;
                RangeProvider2 rangeProvider = layerController.rangeProvider;
                Checks.requireNonNull(rangeProvider);
                trackState.rangeProvider = rangeProvider;
                TimelineInfo timeline = layerController.timeline;
                Checks.requireNonNull(timeline);
                trackState.timeline = timeline;
                trackState.offsetMs = this.startMs;
                long j = this.endMs;
                trackState.durationMs = j;
                trackState.timelineState = layerController.timelineState;
                // The old duration and state were captured before being overwritten. An
                // UNSET_DURATION old value does not count as a change, so the first duration set
                // refreshes rows only if timelineState also changed.
                if (mainTimelineHasBeenFreshUnLocked != trackState.timelineState || (mainTimelineDurationMs != TimelineDefaults.UNSET_DURATION && mainTimelineDurationMs != j)) {
                    int firstIndex = trackState.firstIndex;
                    if (firstIndex >= 0) {
                        // The row count is lastIndex - firstIndex + 1, with a minimum of 1.
                        // Example: indexes 3 to 5 refresh 3 rows. A negative firstIndex skips the
                        // refresh.
                        layerController.adapterHolder.adapter.notifyRange(RefreshPayload.INSTANCE, firstIndex, Math.max(trackState.lastIndex - firstIndex + 1, 1));
                    }
                }
                return new ResultWrapper2(ExperimentReader.createEvent(102));
            default:
                FrameProcessor frameProcessor = (FrameProcessor) this.target;
                // In state FORTY_FIVE nothing changes. Otherwise the times and recordingEnded are
                // stored first so the handlers see them. State TWELVE then finishes the recording,
                // and any other state reports an error.
                if (frameProcessor.state != IntConstants.FORTY_FIVE) {
                    frameProcessor.endMs = this.endMs;
                    frameProcessor.startMs = this.startMs;
                    frameProcessor.recordingEnded = true;
                    if (frameProcessor.state == IntConstants.TWELVE) {
                        FrameProcessor.processResult(frameProcessor);
                        FrameProcessor.finishRecording(frameProcessor);
                    } else {
                        FrameProcessor.handleError(frameProcessor, Factories.newError("Selfie recording ended before the challenge finished"));
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
