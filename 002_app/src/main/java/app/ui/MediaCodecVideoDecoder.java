/*
 * Wraps an Android MediaCodec video decoder that renders to a surface, and drives input queueing,
 * output dequeue and release, flushing and teardown for a transcoding pipeline. configure must run
 * first: it creates a FrameDropper, then either adopts a codec parked in a SurfaceSession3 or
 * creates and starts a new one, and stores it in wrapper. After that, queueInputBuffer and
 * dequeueOutput alternate, with dequeueOutput keeping a two-slot pipeline in currentBuffer and
 * previousBuffer and rendering or discarding the older buffer as new ones arrive. flush returns
 * both slots to the codec and may arm a one-shot re-send of csd-0 on the next queued input, and
 * handOffCodec parks the live codec for a later configure to adopt. release closes the session,
 * releases the codec and releases the frame dropper, collecting errors as it goes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.CodecNotSupportedException;
import com.facebook.mediacomposition.shared.util.VideoException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MediaCodecVideoDecoder implements VideoDecoder {
    /**
     * Counts rendered output buffers with a non-empty payload; releaseOutputBuffer advances it
     * only while countFrames is set.
     */
    public long decodedFrames;
    /**
     * Input format from configure; read again for the HDR check in dequeueOutput and as the source
     * of csd-0 when reinjecting after a flush.
     */
    public MediaFormat format;
    /**
     * Taken from the DecoderInput in configure; consulted for drain mode in dequeueOutput, for
     * reinjection support in flush and for the reset decision when configure fails.
     */
    public ScrollState2 codec;
    /**
     * Buffer displaced from currentBuffer by a later dequeue; the codec still owns it until
     * dequeueOutput(false), renderPendingOutput or flush releases it, and hasPendingOutput reports
     * whether it is set.
     */
    public OutputBuffer previousBuffer;
    /**
     * Most recently dequeued output buffer not yet returned; dequeueOutput(true) releases it to
     * the surface before polling for the next one.
     */
    public OutputBuffer currentBuffer;
    /**
     * Live codec: null before configure, after a successful handOffCodec and after a failed
     * configure, and most methods throw while it is null.
     */
    public CodecWrapper wrapper;
    /**
     * Built by each configure and owning the decoder's output surface; supplies the renderer used
     * for pts mapping and HDR metadata and is told about every released frame.
     */
    public FrameDropper frameDropper;
    /**
     * Session from which configure may adopt a parked codec; configure moves it out of this field
     * before use, and release closes whatever is still stored here.
     */
    public SurfaceSession3 surfaceSession;
    /**
     * Optional mapping from decoded pts to output pts; invoked only for rendered frames while the
     * frame dropper has dropping enabled.
     */
    public Function1 ptsMapper;
    /**
     * While set, discarded buffers return early from releaseOutputBuffer and rendered ones feed
     * decodedFrames.
     */
    public boolean countFrames;
    /**
     * True when configure adopted a parked codec, in which case start and the buffer-array fetches
     * are skipped because that codec is already running.
     */
    public boolean reusedCodec;
    /**
     * Set when a buffer carrying the end-of-stream flag is seen in dequeueOutput and cleared again
     * by flush.
     */
    public boolean endOfStream;
    /**
     * Raised once dequeueOutput sees a real buffer or a format change and reset by configure;
     * flush reads it when deciding whether to arm csd reinjection.
     */
    public volatile boolean hasOutput;
    /**
     * One-shot flag armed by flush and consumed by the next queueInputBuffer, which sends csd-0
     * before the caller's buffer.
     */
    public volatile boolean needsCsdReinject;
    public final TranscodeParams2 config;
    /**
     * Holds "-1" until configure stores the real mime; used only as a label in CodecTrace entries
     * and log messages.
     */
    public String mimeType;
    /**
     * Gates handOffCodec; starts true, and configure keeps it true only for codecs AllowedCodecs
     * accepts that decode AVC or HEVC.
     */
    public boolean canDropFrames;
    /**
     * pts of the last dequeued real buffer; -1 before any arrives and again after each successful
     * flush.
     */
    public long lastPresentationTimeUs;

    /**
     * Stores the params for the decoder's lifetime; no codec or surface work happens until
     * configure.
     */
    public MediaCodecVideoDecoder(TranscodeParams2 transcodeParams2) {
        this.config = transcodeParams2;
        this.mimeType = "-1";
        this.canDropFrames = true;
        this.lastPresentationTimeUs = -1L;
    }

    /**
     * Returns an output buffer to the codec, drawing it to the surface when render is true, then
     * updates frame counting, pts mapping and CodecTrace. An IllegalStateException from the codec
     * is always rethrown as another IllegalStateException; normally its message carries the codec
     * info and the buffer's pts. Outside a flush, when config.onStop evaluates to true, the cause
     * becomes a VideoException with DECODER_RELEASE_OUTPUT_BUFFER_ERROR, the description of the
     * codec exception and the codec name.
     */
    private final void releaseOutputBuffer(OutputBuffer outputBuffer, boolean render, boolean fromFlush) {
        try {
            CodecWrapper codecWrapper = this.wrapper;
            if (codecWrapper == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            Tracer.beginSection("MediaCodecWrapper.releaseOutputBuffer");
            int index = outputBuffer.index;
            // A negative index means the codec never handed this buffer out, so there is nothing
            // to return, but tracing below still runs.
            if (index >= 0) {
                codecWrapper.mediaCodec.releaseOutputBuffer(index, render);
            }
            Tracer.endSection();
            // With counting on, discarded buffers are logged and return here, skipping the mapping
            // block; rendered buffers with a zero-size payload are not counted.
            if (this.countFrames) {
                if (!render) {
                    CodecTrace.INSTANCE.logRelease(outputBuffer.info.presentationTimeUs, this.mimeType, render);
                    return;
                }
                if (outputBuffer.info.size > 0) {
                    this.decodedFrames += 1L;
                }
            }
            // Only rendered frames with a non-negative pts are mapped, and the result is reported
            // to the renderer under the frame dropper's input key; a mapper returning pts / 2
            // would report 40000 as 20000.
            if (render) {
                long presentationTimeUs = outputBuffer.info.presentationTimeUs;
                if (presentationTimeUs >= 0L) {
                    Function1 function1 = this.ptsMapper;
                    if (function1 != null) {
                        FrameDropper frameDropper = this.frameDropper;
                        if (frameDropper != null && frameDropper.dropEnabled) {
                            Number mapped = (Number) function1.invoke(presentationTimeUs);
                            if (mapped != null) {
                                long mappedPts = mapped.longValue();
                                TextureRenderer textureRenderer = frameDropper.rendererHandle.renderer;
                                if (textureRenderer != null) {
                                    textureRenderer.onPtsMapped(frameDropper.inputKey, presentationTimeUs, mappedPts);
                                }
                            }
                        }
                    }
                }
            }
            CodecTrace.INSTANCE.logRelease(outputBuffer.info.presentationTimeUs, this.mimeType, render);
        } catch (IllegalStateException illegalStateException) {
            // Failures raised during a flush skip the reporting path and fall through to the plain
            // wrap below.
            if (!fromFlush) {
                Function0 function0 = this.config.onStop;
                boolean report;
                try {
                    // If evaluating the callback throws, that error is attached as suppressed to
                    // the codec exception and reporting is skipped.
                    report = HashUtils3.invokeBoolean(function0);
                } catch (Throwable throwable) {
                    if (throwable != illegalStateException) {
                        Suppressor.addSuppressed(illegalStateException, throwable);
                    }
                    report = false;
                }
                if (report) {
                    String message = illegalStateException instanceof MediaCodec.CodecException
                            ? MediaCodecExceptionUtilsKt.describe((MediaCodec.CodecException) illegalStateException)
                            : "MediaCodec releaseOutputBuffer exception";
                    // The name lookup is guarded because getName on a failed codec may itself
                    // throw.
                    CodecWrapper codecWrapper = this.wrapper;
                    String string = ConcatHelpers.concatWithLong("codec info: ",
                            codecWrapper != null ? codecWrapper.codecInfo : null, " , decoder presentation time: ",
                            outputBuffer.info.presentationTimeUs);
                    VideoErrorCode videoErrorCode = VideoErrorCode.DECODER_RELEASE_OUTPUT_BUFFER_ERROR;
                    String codecName = null;
                    if (codecWrapper != null) {
                        try {
                            codecName = codecWrapper.mediaCodec.getName();
                        } catch (Throwable ignored) {
                        }
                    }
                    VideoException videoException = new VideoException(videoErrorCode, message, codecName,
                            illegalStateException);
                    throw new IllegalStateException(string, videoException);
                }
            }
            // Unreported path: the cause is wrapped as is, and a missing codec turns into a bare
            // "Required value was null." error instead.
            CodecWrapper codecWrapper = this.wrapper;
            if (codecWrapper == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            String string = ConcatHelpers.concatWithLong("codec info: ", codecWrapper.codecInfo,
                    " , decoder presentation time: ", outputBuffer.info.presentationTimeUs);
            throw new IllegalStateException(string, illegalStateException);
        }
    }

    /**
     * Parks the live codec in the session's handoff slot so a later configure with the same key
     * and an equal format can reuse it instead of creating a codec. It needs a codec, a frame
     * dropper and canDropFrames, and flushes before checking the slot, so both output slots are
     * emptied even when it then returns false. It returns true only when the slot holds this
     * session's key with no runner pending and an equal format; a format mismatch also clears the
     * slot.
     */
    public final boolean handOffCodec(MediaSpec mediaSpec, SurfaceSession3 surfaceSession3) {
        CodecWrapper codecWrapper = this.wrapper;
        if (codecWrapper != null) {
            FrameDropper frameDropper = this.frameDropper;
            if (frameDropper != null && this.canDropFrames) {
                this.flush();
                // The deferred action wraps the frame dropper; configure runs it through the
                // OnceRunner after retargeting the codec, or SurfaceHandoff.releasePending
                // disposes of it.
                DeferredAction action = new DeferredAction(frameDropper, 33);
                SurfaceHandoff surfaceHandoff = surfaceSession3.handoff;
                long key = surfaceSession3.handoffKey;
                // The checks and the publication of the runner happen under the handoff's monitor,
                // the same one configure takes when it claims the slot, so a claim never sees a
                // half-built state.
                synchronized (surfaceHandoff) {
                    HandoffState handoffState = surfaceHandoff.state;
                    if (handoffState == null || handoffState.key != key || handoffState.pending != null) {
                        return false;
                    }
                    if (!Checks.areEqual(handoffState.format, mediaSpec)) {
                        surfaceHandoff.state = null;
                        return false;
                    }
                    OnceRunner onceRunner = new OnceRunner();
                    onceRunner.lock = codecWrapper;
                    onceRunner.action = action;
                    // store fence so the runner's fields are visible before it is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    handoffState.pending = onceRunner;
                }
                // Ownership has moved to the handoff; clearing these keeps release from releasing
                // the parked codec or frame dropper, and later calls that need them throw until
                // configure runs again.
                this.wrapper = null;
                this.frameDropper = null;
                this.needsCsdReinject = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the renderer from the encoder settings; false when no renderer is set.
     */
    @Override
    public final boolean hasOption(String string, long l2) {
        TextureRenderer textureRenderer = this.config.encoderSettings.renderer;
        return textureRenderer != null && textureRenderer.hasEntry(string, l2);
    }

    /**
     * Forwards the option to the renderer; silently ignored when no renderer is set.
     */
    @Override
    public final void setOption(String string) {
        Checks.checkNotNullParam(string);
        TextureRenderer textureRenderer = this.config.encoderSettings.renderer;
        if (textureRenderer != null) {
            textureRenderer.applyOption(string);
        }
    }

    /**
     * Advances the output pipeline by one step and returns a pts describing it. With render true,
     * currentBuffer is released to the surface first; with render false, previousBuffer is
     * discarded and currentBuffer kept. The codec is then polled, and a new real buffer pushes
     * currentBuffer into previousBuffer. The result is the pts of the buffer that was current on
     * entry, or -1 when there was none, it carried end of stream while rendering, or drain mode
     * hid it; in drain mode the pts of the buffer moved to previousBuffer is returned once a new
     * one arrives.
     */
    @Override
    public final long dequeueOutput(boolean render) {
        boolean draining = false;
        // Drain mode is consulted only when not rendering; the stale previousBuffer goes back
        // undrawn so the codec regains that slot.
        if (!render) {
            ScrollState2 scrollState2 = this.codec;
            if (scrollState2 != null) {
                draining = scrollState2.shouldDrain();
            }
            OutputBuffer outputBuffer = this.previousBuffer;
            if (outputBuffer != null) {
                this.releaseOutputBuffer(outputBuffer, false, false);
            }
            this.previousBuffer = null;
        }
        OutputBuffer outputBuffer = this.currentBuffer;
        long previousPts = -1L;
        if (outputBuffer != null && outputBuffer.index >= 0) {
            MediaCodec.BufferInfo bufferInfo = outputBuffer.info;
            // In drain mode the current pts is hidden as -1 unless a newer buffer replaces it
            // further down.
            long presentationTimeUs = !draining ? bufferInfo.presentationTimeUs : -1L;
            // The HDR path runs only on API 29 and later, reads the format of the current output
            // buffer, and throws if the codec, frame dropper or renderer is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaFormat mediaFormat = this.format;
                // color-transfer 6 is ST2084 (PQ), i.e. HDR content
                if (mediaFormat != null && mediaFormat.containsKey("color-transfer")
                        && mediaFormat.getInteger("color-transfer") == 6 && this.codec != null) {
                    OutputBuffer current = this.currentBuffer;
                    if (current == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    int index = current.index;
                    CodecWrapper codecWrapper = this.wrapper;
                    if (codecWrapper == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    MediaFormat outputFormat = codecWrapper.mediaCodec.getOutputFormat(index);
                    HdrStaticInfoParser hdrStaticInfoParser = new HdrStaticInfoParser(outputFormat);
                    FrameDropper frameDropper = this.frameDropper;
                    if (frameDropper == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    TextureRenderer textureRenderer = frameDropper.rendererHandle.renderer;
                    if (textureRenderer == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    textureRenderer.setHdrMetadata(hdrStaticInfoParser, frameDropper.inputKey);
                }
            }
            if (render) {
                long pts = bufferInfo.presentationTimeUs;
                // The sign of the pts (-1, 0 or 1) is turned into the render flag by
                // CompareHelpers.fromSign.
                boolean show = CompareHelpers.fromSign(pts < 0L ? -1 : pts == 0L ? 0 : 1);
                OutputBuffer current = this.currentBuffer;
                if (current == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                this.releaseOutputBuffer(current, show, false);
                // flag 4 marks the end of stream
                if ((bufferInfo.flags & 4) != 0) {
                    this.endOfStream = true;
                    CodecTrace.INSTANCE.logEos(this.mimeType, true, "decodeBlock1");
                } else {
                    // Only frames with a non-negative pts count as released for the frame dropper.
                    if (bufferInfo.presentationTimeUs >= 0L) {
                        FrameDropper frameDropper = this.frameDropper;
                        if (frameDropper == null) {
                            throw RuntimeHelpers.illegalState("Required value was null.");
                        }
                        frameDropper.onFrameReleased();
                    }
                    previousPts = presentationTimeUs;
                }
                // Cleared so the buffer just released is not shifted into previousBuffer below.
                this.currentBuffer = null;
            } else {
                // Without render the current buffer stays held and becomes previousBuffer if a new
                // buffer is dequeued.
                previousPts = presentationTimeUs;
            }
        }
        OutputBuffer next;
        try {
            CodecWrapper codecWrapper = this.wrapper;
            if (codecWrapper == null) {
                throw NullHelpers.nullValue();
            }
            Tracer.beginSection("MediaCodecWrapper.dequeueNextOutputBuffer");
            try {
                Tracer.beginSection("MediaCodecWrapper.dequeueOutputBuffer");
                MediaCodec.BufferInfo bufferInfo;
                int outputIndex;
                try {
                    bufferInfo = codecWrapper.bufferInfo;
                    // A 1 µs timeout makes this a poll; negative results are MediaCodec info codes
                    // handled below.
                    outputIndex = codecWrapper.mediaCodec.dequeueOutputBuffer(bufferInfo, 1L);
                } catch (Throwable dequeueError) {
                    // A failed dequeue becomes a VideoException whose details hold the codec info,
                    // the unreleased codec list and its size, created minus released counts,
                    // dequeueCounter, the method log and the cause's description; the error code
                    // follows the wrapper's role.
                    String description = ThrowableDescriber.describe(dequeueError);
                    StringBuilder invocationLog = codecWrapper.methodInvocationLog;
                    ObjectHelpers2.appendThreadId(android.os.Process.myTid(), invocationLog);
                    VideoErrorCode videoErrorCode = codecWrapper.kind == CodecRole.DECODER
                            ? VideoErrorCode.DECODER_DEQUEUE_ERROR
                            : VideoErrorCode.ENCODER_DEQUEUE_ERROR;
                    List unreleased = CodecTracker.snapshotUnreleased();
                    int instanceId = codecWrapper.mediaCodec.getInstanceId();
                    CodecTracker.instances.get(instanceId);
                    long crossCheck = CodecCounters.createdCount.get() - CodecCounters.releasedCount.get();
                    String codecInfo = codecWrapper.codecInfo;
                    int size = unreleased.size();
                    int dequeueCounter = codecWrapper.dequeueCounter;
                    String details = RuntimeHelpers.joinWith(" ",
                            RuntimeHelpers.builderOf("Codec info: ", codecInfo).append(" state: ").append("unknown")
                            .append(" unreleased: ").append(size).append(" list: ").append(unreleased)
                            .append(" cross check counter: ").append(crossCheck).append(" dequeueCounter: ")
                            .append(dequeueCounter).append(" methodInvocationList: ").append((Object) invocationLog)
                            .append(" mediaCodecException: ").append(description));
                    String codecName = null;
                    try {
                        codecName = codecWrapper.mediaCodec.getName();
                    } catch (IllegalStateException ignored) {
                    }
                    throw new VideoException(videoErrorCode, details, codecName, dequeueError);
                }
                Tracer.endSection();
                if (outputIndex >= 0) {
                    // The info is copied because codecWrapper.bufferInfo is the same object on
                    // every dequeue and would be overwritten by the next poll.
                    MediaCodec.BufferInfo copy = ObjectHelpers2.newBufferInfo();
                    copy.set(bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
                    ByteBuffer byteBuffer;
                    // With outputByIndex the buffer is looked up per index; otherwise it comes
                    // from the cached array refreshed on -3.
                    if (codecWrapper.outputByIndex) {
                        byteBuffer = codecWrapper.mediaCodec.getOutputBuffer(outputIndex);
                    } else {
                        ByteBuffer[] buffers = codecWrapper.outputBuffers;
                        byteBuffer = buffers != null ? buffers[outputIndex] : null;
                    }
                    next = new OutputBuffer(outputIndex, byteBuffer, copy);
                    Tracer.beginSection("MediaCodecWrapper.dequeueOutputBuffer.done");
                    // Counts successful dequeues; the figure appears in dequeue failure
                    // diagnostics.
                    codecWrapper.dequeueCounter++;
                    Tracer.endSection();
                } else {
                    next = null;
                    // -3: output buffers changed
                    if (outputIndex == -3) {
                        Tracer.beginSection(" MediaCodecWrapper.buffersChanged()");
                        codecWrapper.outputBuffers = codecWrapper.mediaCodec.getOutputBuffers();
                        Tracer.endSection();
                    } else if (outputIndex == -2) {
                        // -2: output format changed
                        codecWrapper.outputFormat = codecWrapper.mediaCodec.getOutputFormat();
                        // The new format is folded into codecInfo so later error messages carry
                        // it.
                        codecWrapper.codecInfo = HashUtils3.describeChange(codecWrapper.outputFormat,
                                "New output format: ", StringResolver2.resolve(codecWrapper.codecInfo));
                        // A marker with index -1 lets the code below set hasOutput for a format
                        // change; it is never stored in the pipeline.
                        next = new OutputBuffer(-1, null, null);
                        next.formatChanged = true;
                    }
                }
            } catch (Throwable throwable) {
                // Ends the dequeueNextOutputBuffer section before rethrowing.
                Tracer.endSection();
                throw throwable;
            }
            Tracer.endSection();
            // No buffer: the pipeline is unchanged and the pts computed above is returned.
            if (next == null) {
                return previousPts;
            }
            int nextIndex = next.index;
            if (nextIndex < 0 && !next.formatChanged) {
                return previousPts;
            }
            // Tells flush that this codec has produced output or a format change since configure.
            this.hasOutput = true;
            if (nextIndex < 0) {
                return previousPts;
            }
        } catch (Throwable throwable) {
            // Any failure in the poll, including the VideoException above, is wrapped with the pts
            // computed so far.
            String string = ConcatHelpers.concatLong("Previous pts: ", previousPts);
            throw new IllegalStateException(string, throwable);
        }
        // The shift: the buffer that was current becomes previous (null right after a render) and
        // the new one becomes current.
        OutputBuffer previous = this.currentBuffer;
        this.previousBuffer = previous;
        if (draining && previous != null) {
            previousPts = previous.info.presentationTimeUs;
        }
        this.currentBuffer = next;
        MediaCodec.BufferInfo nextInfo = next.info;
        this.lastPresentationTimeUs = nextInfo.presentationTimeUs;
        // With render true, end of stream is noted when this buffer is released on the next call
        // instead.
        if (!render && (nextInfo.flags & 4) != 0) {
            this.endOfStream = true;
            CodecTrace.INSTANCE.logEos(this.mimeType, true, "decodeBlock2");
        }
        CodecTrace.INSTANCE.logPts(this.mimeType, this.lastPresentationTimeUs);
        return previousPts;
    }

    @Override
    public final OutputBuffer dequeueInputBuffer() {
        CodecWrapper codecWrapper = this.wrapper;
        if (codecWrapper == null) {
            throw NullHelpers.nullValue();
        }
        return codecWrapper.dequeueInputBuffer(1L);
    }

    @Override
    public final void release() {
        try {
            Logger.log("VideoTranscoderJBMR2", "finish", Arrays.copyOf(new Object[0], 0));
            ErrorCollector errorCollector = new ErrorCollector(0);
            SurfaceSession3 surfaceSession3 = this.surfaceSession;
            // The field is cleared before closing, so a repeated release does not close the
            // session twice.
            this.surfaceSession = null;
            if (surfaceSession3 != null) {
                try {
                    surfaceSession3.close();
                } catch (Throwable throwable) {
                    ErrorCollector.add(errorCollector, throwable);
                }
            }
            CodecWrapper codecWrapper = this.wrapper;
            if (codecWrapper != null) {
                try {
                    codecWrapper.release();
                } catch (Throwable throwable) {
                    try {
                        String description = ThrowableDescriber.describe(throwable);
                        // A codec release failure is wrapped with codec info and the cause's
                        // description before being collected.
                        String string = ConcatHelpers.concatStrings("codec info:  ", codecWrapper.codecInfo,
                                " mediaCodecException: ", description);
                        throw new IllegalStateException(string, throwable);
                    } catch (Throwable wrapped) {
                        ErrorCollector.add(errorCollector, wrapped);
                    }
                }
            }
            FrameDropper frameDropper = this.frameDropper;
            if (frameDropper != null) {
                // Drop percentage = (totalFrames - counted) / totalFrames * 100; 300 total with
                // 270 counted logs 10.0.
                long totalFrames = frameDropper.totalFrames;
                FrameCounter frameCounter = frameDropper.frameCounter;
                if (frameCounter == null) {
                    throw NullHelpers.nullValue();
                }
                long counted;
                // The count is read under the counter's monitor.
                synchronized (frameCounter) {
                    counted = frameCounter.count;
                }
                Logger.log("VideoTranscoderJBMR2", "finish: frameDropPercent=%s",
                        Arrays.copyOf(new Object[]{Double.valueOf((double) (totalFrames - counted) / frameDropper.totalFrames * 100.0)}, 1));
                try {
                    FrameDropper.release(frameDropper, true);
                } catch (Throwable throwable) {
                    ErrorCollector.add(errorCollector, throwable);
                }
            }
            Throwable error = errorCollector.error;
            if (error != null) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final long getLastPresentationTimeUs() {
        return this.lastPresentationTimeUs;
    }

    @Override
    public final String getCodecInfo() {
        CodecWrapper codecWrapper = this.wrapper;
        if (codecWrapper != null) {
            return codecWrapper.codecInfo;
        }
        return null;
    }

    /**
     * Null when no codec is configured or getName throws IllegalStateException.
     */
    @Override
    public final String getCodecName() {
        CodecWrapper codecWrapper = this.wrapper;
        if (codecWrapper != null) {
            try {
                return codecWrapper.mediaCodec.getName();
            } catch (IllegalStateException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * True while a displaced output buffer is still held; renderPendingOutput or
     * dequeueOutput(false) clears it.
     */
    @Override
    public final boolean hasPendingOutput() {
        return this.previousBuffer != null;
    }

    /**
     * Same condition releaseOutputBuffer checks before invoking the pts mapper.
     */
    @Override
    public final boolean isFrameDroppingEnabled() {
        if (this.ptsMapper != null) {
            FrameDropper frameDropper = this.frameDropper;
            if (frameDropper != null && frameDropper.dropEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getDecodedFrameCount() {
        return this.decodedFrames;
    }

    @Override
    public final boolean isEndOfStream() {
        return this.endOfStream;
    }

    /**
     * Prepares the decoder for a new format. It creates a FrameDropper, which supplies the output
     * surface, then gets a codec three ways: adopt a parked one from the surface session when key
     * and format match; use the default factory when list is empty and customSelection is false;
     * otherwise use config.codecFactory. A new codec is started and its buffer arrays cached. On
     * failure, the session, any codec in wrapper and the frame dropper are released as described
     * below and the original error is rethrown.
     */
    @Override
    public final void configure(MediaFormat mediaFormat, DecoderInput decoderInput, String string, List list, boolean customSelection) {
        try {
            Checks.checkNotNull(decoderInput);
            this.mimeType = string;
            this.format = mediaFormat;
            ScrollState2 scrollState2;
            this.codec = scrollState2 = decoderInput.scrollState;
            TranscodeParams2 transcodeParams2 = this.config;
            // config.onError is invoked with the incoming format before any codec work.
            transcodeParams2.onError.invoke(mediaFormat);
            SurfaceSession3 surfaceSession3 = this.surfaceSession;
            // The session leaves the field up front and is not put back; from here it feeds the
            // handoff check, is closed, or is closed by the failure path.
            this.surfaceSession = null;
            this.reusedCodec = false;
            FrameDropper frameDropper = null;
            try {
                frameDropper = new FrameDropper(decoderInput, transcodeParams2.encoderSettings, this.mimeType);
                this.frameDropper = frameDropper;
                CodecWrapper reused = null;
                if (surfaceSession3 != null) {
                    // A format that yields no MediaSpec cannot match a parked codec, so the
                    // session is just closed.
                    MediaSpec mediaSpec = MediaFormatHelper.DEFAULT.toFormatInfo(mediaFormat);
                    if (mediaSpec != null) {
                        Surface surface = frameDropper.outputSurface;
                        if (surface == null) {
                            throw RuntimeHelpers.illegalState("Required value was null.");
                        }
                        SurfaceHandoff surfaceHandoff = surfaceSession3.handoff;
                        long key = surfaceSession3.handoffKey;
                        boolean sameFormat = false;
                        OnceRunner pending = null;
                        // The slot is cleared whenever the key matches, even when the format
                        // differs, so a parked codec is claimed at most once.
                        synchronized (surfaceHandoff) {
                            HandoffState handoffState = surfaceHandoff.state;
                            if (handoffState != null && handoffState.key == key) {
                                surfaceHandoff.state = null;
                                sameFormat = Checks.areEqual(handoffState.format, mediaSpec);
                                pending = handoffState.pending;
                            }
                        }
                        if (pending != null) {
                            Throwable failure;
                            // Equal format: the parked codec is pointed at this decoder's surface
                            // and the deferred action from handOffCodec runs; any failure releases
                            // the pending runner and rethrows what that returns.
                            if (sameFormat) {
                                try {
                                    reused = pending.lock;
                                    Checks.checkNotNullAt(reused, 0);
                                    reused.mediaCodec.setOutputSurface(surface);
                                    pending.run();
                                } catch (Throwable throwable) {
                                    failure = SurfaceHandoff.releasePending(pending, throwable);
                                    if (failure == null) {
                                        failure = RuntimeHelpers.illegalState("Required value was null.");
                                    }
                                    throw failure;
                                }
                            } else {
                                // Different format: the parked codec is released through the
                                // handoff, and any error from that aborts configure.
                                failure = SurfaceHandoff.releasePending(pending, null);
                                if (failure != null) {
                                    throw failure;
                                }
                            }
                        }
                    } else {
                        surfaceSession3.close();
                    }
                }
                CodecWrapper codecWrapper;
                if (reused != null) {
                    codecWrapper = reused;
                } else if (list.isEmpty() && !customSelection) {
                    String mime = ObjectHelpers2.getMimeType(mediaFormat);
                    if (mime == null) {
                        throw NullHelpers.nullValue();
                    }
                    Surface surface = frameDropper.outputSurface;
                    TokenKind tokenKind = transcodeParams2.config;
                    try {
                        codecWrapper = CodecFactory.createWithSurface(mediaFormat, surface,
                                ObjectHelpers2.getOrDefaultInstance().selectCodec(tokenKind, mime, false), scrollState2);
                    } catch (Exception exception) {
                        if (exception instanceof IOException) {
                            throw new CodecNotSupportedException((IOException) exception);
                        }
                        throw exception;
                    }
                } else {
                    codecWrapper = transcodeParams2.codecFactory.create(mediaFormat, frameDropper.outputSurface,
                            transcodeParams2.config, scrollState2, list, customSelection);
                }
                // Any exception while reading codec info counts as not allowed, which turns off
                // frame dropping and so handoff for this codec.
                MediaSpec mediaSpec = MediaFormatHelper.DEFAULT.toFormatInfo(mediaFormat);
                boolean supported = false;
                if (mediaSpec != null) {
                    boolean allowed;
                    try {
                        allowed = AllowedCodecs.isAllowed(codecWrapper.mediaCodec.getCodecInfo());
                    } catch (Exception ignored) {
                        allowed = false;
                    }
                    if (allowed) {
                        String mime = mediaSpec.mime;
                        supported = "video/avc".equals(mime) || "video/hevc".equals(mime);
                    }
                }
                this.canDropFrames = supported;
                this.wrapper = codecWrapper;
                this.needsCsdReinject = false;
                this.reusedCodec = reused != null;
                // Start and buffer fetches are written into the method log with begin and end
                // markers and the thread id; dequeue failures include that log.
                if (!this.reusedCodec) {
                    StringBuilder startLog = codecWrapper.methodInvocationLog;
                    ObjectHelpers2.appendThreadId(android.os.Process.myTid(), startLog);
                    StringBuilder startStarted = startLog.append("startB,");
                    codecWrapper.mediaCodec.start();
                    StringBuilder inputLog = codecWrapper.methodInvocationLog;
                    ObjectHelpers2.appendThreadId(android.os.Process.myTid(), inputLog);
                    StringBuilder inputStarted = inputLog.append("getInputBuffersB,");
                    // Cached arrays serve as the buffer source when outputByIndex is false.
                    codecWrapper.inputBuffers = codecWrapper.mediaCodec.getInputBuffers();
                    inputStarted.append("getInputBuffersE,");
                    StringBuilder outputLog = codecWrapper.methodInvocationLog;
                    ObjectHelpers2.appendThreadId(android.os.Process.myTid(), outputLog);
                    StringBuilder outputStarted = outputLog.append("getOutputBuffersB,");
                    codecWrapper.outputBuffers = codecWrapper.mediaCodec.getOutputBuffers();
                    outputStarted.append("getOutputBuffersE,");
                    startStarted.append("startE,");
                }
                // Reset so a flush right after this configure does not count earlier output.
                this.hasOutput = false;
                return;
            } catch (Throwable error) {
                // With a session present, the session, codec and frame dropper are all released,
                // their errors suppressed onto the original.
                if (surfaceSession3 != null) {
                    try {
                        surfaceSession3.close();
                    } catch (Throwable closeError) {
                        Suppressor.addSuppressed(error, closeError);
                    }
                }
                CodecWrapper previous = this.wrapper;
                this.wrapper = null;
                // Only the session path releases the frame dropper unconditionally; without a
                // session the codec is released with its errors dropped, and the frame dropper is
                // released only when ScrollState2.requiresReset() is true.
                if (surfaceSession3 != null) {
                    if (previous != null) {
                        try {
                            previous.release();
                        } catch (Throwable releaseError) {
                            Suppressor.addSuppressed(error, releaseError);
                        }
                    }
                    if (frameDropper == null) {
                        throw error;
                    }
                    // The field is cleared only while it still points at the dropper created here.
                    if (this.frameDropper == frameDropper) {
                        this.frameDropper = null;
                    }
                    try {
                        FrameDropper.release(frameDropper, true);
                    } catch (Throwable releaseError) {
                        Suppressor.addSuppressed(error, releaseError);
                    }
                    throw error;
                }
                if (previous != null) {
                    try {
                        previous.release();
                    } catch (Throwable ignored) {
                    }
                }
                if (frameDropper == null || !scrollState2.requiresReset()) {
                    throw error;
                }
                try {
                    FrameDropper.release(frameDropper, false);
                } catch (Throwable releaseError) {
                    Suppressor.addSuppressed(error, releaseError);
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void queueInputBuffer(OutputBuffer outputBuffer) {
        if (this.needsCsdReinject) {
            this.needsCsdReinject = false;
            try {
                CodecWrapper codecWrapper = this.wrapper;
                if (codecWrapper != null) {
                    MediaFormat mediaFormat = this.format;
                    if (mediaFormat != null && mediaFormat.getByteBuffer("csd-0") != null) {
                        // Waits up to 10000 µs (10 ms) for a free slot; if none comes, reinjection
                        // is skipped.
                        OutputBuffer inputBuffer = codecWrapper.dequeueInputBuffer(10000L);
                        if (inputBuffer != null) {
                            ByteBuffer csd = mediaFormat.getByteBuffer("csd-0");
                            if (csd != null) {
                                int limit = csd.limit();
                                // flag 2 marks codec config data
                                inputBuffer.info.set(0, limit, 0L, 2);
                                ByteBuffer buffer = (ByteBuffer) inputBuffer.bufferSupplier.get();
                                if (buffer == null) {
                                    throw NullHelpers.nullValue();
                                }
                                // Both positions go to 0 and the target limit to csd's limit, so
                                // put copies all of csd-0; a 32-byte csd fills bytes 0 to 31 and
                                // queues size 32 at pts 0.
                                buffer.position(0);
                                csd.position(0);
                                buffer.limit(csd.limit());
                                buffer.put(csd);
                                codecWrapper.queueInputBuffer(inputBuffer);
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger.log("VideoTranscoderJBMR2", "csd-0 reinjection failed for %s: %s",
                        Arrays.copyOf(new Object[]{this.mimeType, throwable}, 2));
            }
        }
        CodecWrapper codecWrapper = this.wrapper;
        if (codecWrapper == null) {
            throw NullHelpers.nullValue();
        }
        codecWrapper.queueInputBuffer(outputBuffer);
    }

    @Override
    public final void setParameter(String string) {
        Checks.checkNotNullParam(string);
        TextureRenderer textureRenderer = this.config.encoderSettings.renderer;
        if (textureRenderer != null) {
            textureRenderer.applyParameter(string);
        }
    }

    @Override
    public final void renderPendingOutput() {
        OutputBuffer outputBuffer = this.previousBuffer;
        if (outputBuffer != null) {
            this.releaseOutputBuffer(outputBuffer, true, false);
            if (outputBuffer.info.presentationTimeUs >= 0L) {
                FrameDropper frameDropper = this.frameDropper;
                if (frameDropper == null) {
                    throw NullHelpers.nullValue();
                }
                frameDropper.onFrameReleased();
            }
        }
        this.previousBuffer = null;
    }

    @Override
    public final void setPtsMapper(Function1 function1) {
        this.ptsMapper = function1;
    }

    @Override
    public final void setBitmapOverlay(Bitmap bitmap, BitmapPoolConfig bitmapPoolConfig, String string) {
        Checks.checkNotNullParam(string);
        TextureRenderer textureRenderer = this.config.encoderSettings.renderer;
        if (textureRenderer == null) {
            throw NullHelpers.nullValue();
        }
        textureRenderer.drawBitmap(bitmap, bitmapPoolConfig, string);
    }

    @Override
    public final void setLongParameter(String string, long l2) {
        TextureRenderer textureRenderer = this.config.encoderSettings.renderer;
        if (textureRenderer == null) {
            throw NullHelpers.nullValue();
        }
        textureRenderer.setNamedTime(string, l2);
    }

    @Override
    public final void flush() {
        TranscodeParams2 transcodeParams2 = this.config;
        boolean report = false;
        Logger.log("VideoTranscoderJBMR2", "flush", Arrays.copyOf(new Object[0], 0));
        try {
            OutputBuffer outputBuffer = this.currentBuffer;
            if (outputBuffer != null) {
                // fromFlush true keeps a failed release from taking the reporting path, and the
                // catch lets the codec flush go ahead.
                this.releaseOutputBuffer(outputBuffer, false, true);
            }
        } catch (Throwable ignored) {
        }
        try {
            OutputBuffer outputBuffer = this.previousBuffer;
            if (outputBuffer != null) {
                this.releaseOutputBuffer(outputBuffer, false, true);
            }
        } catch (Throwable ignored) {
        }
        try {
            // Slots are cleared before the codec flush, since the flush reclaims every output
            // buffer.
            this.currentBuffer = null;
            this.previousBuffer = null;
            CodecWrapper codecWrapper = this.wrapper;
            if (codecWrapper == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            StringBuilder flushLog = codecWrapper.methodInvocationLog.append("flushB,");
            codecWrapper.mediaCodec.flush();
            flushLog.append("flushE,");
            ScrollState2 scrollState2 = this.codec;
            // Armed when the ScrollState2 supports reinjection, unless output was already seen and
            // a signal is pending: hasOutput false arms it, while hasOutput true with
            // hasPendingSignal true does not.
            this.needsCsdReinject = scrollState2 != null && scrollState2.supportsCsdReinject()
                    && !(this.hasOutput && scrollState2.hasPendingSignal());
        } catch (Throwable throwable) {
            String message = throwable instanceof MediaCodec.CodecException
                    ? MediaCodecExceptionUtilsKt.describe((MediaCodec.CodecException) throwable)
                    : "MediaCodec flush exception";
            Function0 function0 = transcodeParams2.onStart;
            try {
                // If evaluating the callback throws, the error is suppressed onto the flush
                // failure and report stays false.
                report = HashUtils3.invokeBoolean(function0);
            } catch (Throwable checkError) {
                if (checkError != throwable) {
                    Suppressor.addSuppressed(throwable, checkError);
                }
            }
            VideoErrorCode videoErrorCode = VideoErrorCode.DECODER_FLUSH_ERROR;
            String codecName = null;
            if (report) {
                try {
                    CodecWrapper codecWrapper = this.wrapper;
                    if (codecWrapper != null) {
                        try {
                            codecName = codecWrapper.mediaCodec.getName();
                        } catch (IllegalStateException ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            VideoException videoException = new VideoException(videoErrorCode, message, codecName, throwable);
            if (VideoErrorUtils.isNonRecoverableVideoError(videoException)) {
                VideoErrorUtils.listeners.add(videoException);
            }
            CodecWrapper codecWrapper = this.wrapper;
            if (report) {
                throw ErrorHelpers.codecInfoError("codec info: ", codecWrapper != null ? codecWrapper.codecInfo : null,
                        videoException);
            }
            if (codecWrapper == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            throw ErrorHelpers.codecInfoError("codec info: ", codecWrapper.codecInfo, throwable);
        }
        // Reached only after a successful codec flush, so a failed flush keeps the old pts and
        // end-of-stream state.
        this.lastPresentationTimeUs = -1L;
        this.endOfStream = false;
        CodecTrace.INSTANCE.logEos(this.mimeType, false, "flush");
        this.currentBuffer = null;
    }

    /**
     * Rethrows any Throwable from a method with no throws clause; the unchecked cast to T makes
     * the checked exception invisible to callers, and the return type only lets call sites write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
