/*
 * Adapts one MediaCodec to VideoCodecAdapter in synchronous mode: input and output buffer indices
 * are polled with a zero timeout, so neither call waits. Configure, start, stop, reset and release
 * go through MediaCodecTracker so they can produce diagnostic events, while buffer, surface and
 * parameter calls go straight to the codec. After release, output dequeue, output buffer access
 * and output buffer release log a warning and do nothing, but only while the lifecycle-guard
 * feature is enabled. Features this adapter lacks, such as super resolution, input buffer growth
 * and sample counts, return fixed values.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class SyncMediaCodecAdapter implements VideoCodecAdapter {
  public final MediaCodec codec;
  public MediaFormat format;
  /**
   * Volatile so that a release on one thread is visible to output calls on another. It is set
   * before the codec's release runs, so guarded calls stop even while release is still in progress
   * or if it throws.
   */
  public volatile boolean released = false;

  public SyncMediaCodecAdapter(MediaCodec mediaCodec) {
    this.codec = mediaCodec;
  }

  /**
   * Creates a SyncMediaCodecAdapter by creating a codec with the given name.
   *
   * @param name The name of the codec to create
   */
  public static SyncMediaCodecAdapter createByName(String name) {
    MediaCodec codec = MediaCodecTracker.createCodecByName(name);
    return new SyncMediaCodecAdapter(codec);
  }

  @Override
  public void configure(
      MediaFormat mediaFormat,
      Surface surface,
      MediaCrypto crypto,
      int flags,
      Object extra) {
    MediaCodecTracker.configure(this.codec, crypto, mediaFormat, surface, flags);
    // format is stored only after configure returns normally; if configure throws, the previous
    // value is kept.
    this.format = mediaFormat;
  }

  @Override
  public void flush() {
    codec.flush();
  }

  @Override
  public int dequeueInputBufferIndex() {
    // With timeout 0 the call returns at once, yielding -1 (INFO_TRY_AGAIN_LATER) when no input
    // buffer is free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    // When the guard feature is disabled, the released flag is ignored and the call still reaches
    // the codec.
    if (released && FeatureGate.isEnabled(MediaCodecFeature.ENABLE_MEDIACODEC_LIFECYCLE_GUARDS)) {
      Log.w(
          "SyncMediaCodecAdapterExt", "Skipping dequeueOutputBuffer: codec already released");
      return -1; // INFO_TRY_AGAIN_LATER
    }
    int index;
    // INFO_OUTPUT_BUFFERS_CHANGED is consumed here and the dequeue repeated, so callers see a
    // buffer index or another info code such as INFO_TRY_AGAIN_LATER or
    // INFO_OUTPUT_FORMAT_CHANGED.
    do {
      index = codec.dequeueOutputBuffer(bufferInfo, 0);
    } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
    return index;
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    return codec.getInputBuffer(index);
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    if (released && FeatureGate.isEnabled(MediaCodecFeature.ENABLE_MEDIACODEC_LIFECYCLE_GUARDS)) {
      Log.w("SyncMediaCodecAdapterExt", "Skipping getOutputBuffer: codec already released");
      // Callers must handle a null buffer when the guard is active after release.
      return null;
    }
    return codec.getOutputBuffer(index);
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }

  @Override
  public void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInputBuffer(
      int index,
      int offset,
      SecureInputBuffer secureInputBuffer,
      long presentationTimeUs,
      int flags) {
    MediaCodec.CryptoInfo cryptoInfo = secureInputBuffer.cryptoInfo;
    codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
  }

  @Override
  public void release() {
    released = true;
    MediaCodecTracker.release(this.codec);
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    if (released && FeatureGate.isEnabled(MediaCodecFeature.ENABLE_MEDIACODEC_LIFECYCLE_GUARDS)) {
      Log.w(
          "SyncMediaCodecAdapterExt", "Skipping releaseOutputBuffer: codec already released");
      return;
    }
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public void releaseOutputBuffer(int index, long renderTimestampNs) {
    if (released && FeatureGate.isEnabled(MediaCodecFeature.ENABLE_MEDIACODEC_LIFECYCLE_GUARDS)) {
      Log.w(
          "SyncMediaCodecAdapterExt", "Skipping releaseOutputBuffer: codec already released");
      return;
    }
    codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override
  public void reset() {
    MediaCodecTracker.reset(this.codec);
    // The stored format is cleared only after reset succeeds; if reset throws, the format is kept.
    this.format = null;
  }

  @Override
  public void setDav1dPresenter(Object presenter) {}

  @Override
  public void setOutputSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public void setVideoScalingMode(int mode) {
    codec.setVideoScalingMode(mode);
  }

  @Override
  public void start() {
    MediaCodecTracker.start(this.codec);
  }

  @Override
  public void stop() {
    MediaCodecTracker.stop(this.codec);
  }

  @Override
  public ByteBuffer growInputBuffer(int index, int requiredSize) {
    // This adapter never supplies a larger buffer; null is returned for every index and size.
    return null;
  }

  @Override
  public boolean needsReconfiguration() {
    return false;
  }

  @Override
  public void enableSR(boolean enabled) {}

  @Override
  public boolean isSREnabled(int superResolutionMode) {
    return false;
  }

  @Override
  public int getTotalSampleCount() {
    return 0;
  }

  @Override
  public Pair getPerFrameTotalDecodeTimeAndCount() {
    // This adapter keeps no per-frame statistics; the pair holds a boxed long from
    // BoxedLongs.newLong and a zero Integer.
    Long time = BoxedLongs.newLong();
    Integer count = BoxedInts.zeroInteger();
    return new Pair<>(time, count);
  }

  @Override
  public void detachOutputSurface() {
    SurfaceDetachers.DEFAULT.accept(codec);
  }

  @Override
  public void setOnFrameRenderedListener(
      FrameListener listener, Handler handler) {
    // The listener is wrapped together with this adapter before registration with the codec, and
    // the codec delivers callbacks through the given handler.
    FrameRenderedAdapter adapter = new FrameRenderedAdapter(listener, this);
    codec.setOnFrameRenderedListener(adapter, handler);
  }

  @Override
  public ReleaseResult getLastOutputBufferReleaseResult() {
    // Always PRESENTED, consistent with isOutputBufferReleaseResultEnabled returning false.
    return ReleaseResult.PRESENTED;
  }

  @Override
  public boolean isOutputBufferReleaseResultEnabled() {
    return false;
  }
}
