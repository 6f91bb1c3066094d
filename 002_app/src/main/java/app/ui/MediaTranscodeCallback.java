/*
 * Declares the callbacks a transcode run reports through. These cover start, prepared, progress,
 * state, idle, finish and completion events, output locations, metrics, extras and warnings, plus
 * errors split by phase.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.List;
import java.util.Map;

/**
 * Interface for transcode events / progress.
 */
public interface MediaTranscodeCallback {

  void onVolume(float volume);

  void onOutput(OutputTarget outputTarget, String outputUri);

  void onPrepared();

  void onFailure(Exception mediaExtractionException);

  void onStart();

  void onExtras(Map options);

  void onRatio(float performanceRatio);

  void onState(TranscodeState state);

  void onProgress();

  void onIdle();

  void onMetrics(Map metrics);

  void onOutputDetail(ExportRequest request, OutputTarget outputTarget, String outputUri);

  void onTrackDetail(UploadContext context, CallbackStage callbackStage, String assetId);

  void onCancelError(Exception e);

  void onError(Exception exporterException);

  void onWarnings(List warnings);

  void onFinish();

  /**
   * The success flag lets one callback report either outcome of a composition, together with its
   * output URIs.
   */
  void onCompositionDone(MediaComposition composition, MediaOptions options, List outputUris, boolean success);

  /**
   * Prepare and resize errors arrive as MediaResizeException, while the cancel, stop, save,
   * failure, error and warning callbacks take a general Exception.
   */
  void onPrepareError(MediaResizeException e);

  void onStopError(Exception e);

  void onSaveError(Exception t);

  void onWarning(Exception t);

  void onResizeError(MediaResizeException e);

  void onSegmentDone(MediaStream stream, RenderParams2 params, boolean success);

  void onTrack(CallbackStage callbackStage, String assetId);

  void onComplete(MediaOptions options);
}
