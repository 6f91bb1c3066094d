/*
 * builds selfie evidence from the processor's config and its three handle values, then posts a
 * result function carrying it to the processor's event queue. Any exception on the way is sent to
 * that same queue through dispatchError, so run itself never throws and consumers see failures and
 * results in one place
 */
package app.ui;

import com.facebook.smartcapture.capture.SelfieEvidence;

public final class EvidenceSubmitTask implements Runnable {
    public final FrameProcessor eventQueue;

    public EvidenceSubmitTask(FrameProcessor fragment) {
        this.eventQueue = fragment;
    }

    @Override
    public final void run() {
        try {
            FrameProcessor processor = this.eventQueue;
            EvidenceConfig config = processor.config;
            String sessionId = config.sessionId;
            String mediaPath = config.mediaPath;
            String metadata = config.metadata;
            // a media path whose file length is 0 or less is dropped, so the evidence gets null
            // instead of an empty file
            if (mediaPath != null && MediaHelpers.fileLength(mediaPath) <= 0) {
                mediaPath = null;
            }
            // a zero value means the handle is not set
            Long callbackHandle = processor.callbackHandleRef;
            if (callbackHandle.longValue() == 0L) {
                callbackHandle = null;
            }
            // the three handles are unboxed here, so each Long field must be non-null; a null
            // throws and ends in the catch block
            Long cameraHandle = processor.cameraHandleRef;
            if (cameraHandle.longValue() == 0L) {
                cameraHandle = null;
            }
            Long captureService = processor.v1CaptureService;
            if (captureService.longValue() == 0L) {
                captureService = null;
            }
            SelfieEvidence create = EvidenceFactory.create(callbackHandle, cameraHandle, captureService, metadata, sessionId, mediaPath);
            // the function is built with the evidence and the processor, so the consumer can reach
            // both
            processor.eventQueue.post(new ImageSourceFunction(0, create, processor));
        } catch (Exception e) {
            FrameProcessor processor = this.eventQueue;
            // the failure carries the processor and the code 15 given here
            ClickAction5.dispatchError(processor.eventQueue, e, processor, 15);
        }
    }
}
