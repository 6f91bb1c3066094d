/*
 * Decodes one audio track of a source into fixed-size blocks of 16-bit PCM, applying speed, pitch
 * and gain from an optional composition. prepareTrack opens the demuxer, takes a pooled decoder
 * and builds a DemuxDecodeStrategy that holds the codec, the demuxer and their buffer arrays.
 * seekTo, fillBuffer and release all need that strategy, so prepareTrack must run first.
 * fillBuffer alternates between copying pending decoded bytes, handling one decoder output and
 * feeding demuxed samples. The first output-format change builds the effect chain, plus a channel
 * mixer when the channel counts differ. The volatile cancelled flag can be set from another thread
 * and ends input at the next free input buffer.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class AudioTranscoder implements AudioTrackSource {
    /**
     * Zero-capacity buffer that seekTo installs as the pending buffer, so the next fillBuffer
     * finds nothing to copy and goes straight to decoding.
     */
    public static final ByteBuffer SILENT_BUFFER;
    public int trackIndex;
    public MediaFormat outputFormat;
    public SourceFactory sourceFactory;
    public PcmConverter pitchShifter;
    public GainTracker gainTracker;
    public PitchState pitchState;
    public SourceReference sourceRef;
    public EffectChain effectChain;
    public TranscodeOptions sourceOpts;
    public BufferPool bufferPool;
    public DemuxerFactory factory;
    public ChannelMixer resampler;
    public TranscodeConfig config;
    public DemuxDecodeStrategy strategy;
    public Integer trackType;
    public String trackName;
    /**
     * Output block for this track, shared by track name through the buffer pool; each fillBuffer
     * call refills it and leaves it flipped for reading.
     */
    public ByteBuffer inputBuffer;
    /**
     * Decoded bytes, channel-mixed when a mixer exists, not yet copied into inputBuffer;
     * fillBuffer drains these before it decodes more.
     */
    public ByteBuffer pendingBuffer;
    public FormatCallback sampleSink;
    /**
     * Set when the decoder emits its end-of-stream buffer and cleared by seekTo; isFinished
     * reports it.
     */
    public boolean endOfStream;
    public CodecWrapper decoder;
    public Demuxer demuxer;
    /**
     * Volatile because cancel may run on another thread while the input loop in fillBuffer reads
     * it.
     */
    public volatile boolean cancelled;

    static {
        ByteBuffer buffer = BufferHelpers.allocateNativeByteBuffer(0);
        Checks.checkNotNull(buffer);
        SILENT_BUFFER = buffer;
    }

    /**
     * Returns the rate factor for composition time j in microseconds. When the composition has
     * this audio track, the first PitchEffect whose time range contains j multiplies the factor
     * and ends the search. If no effect matches, an enabled gain tracker's value at j multiplies
     * it instead, smoothed when a smoothing factor is set. Without a composition or track, the
     * starting value is returned unchanged.
     */
    public static final float computeGain(AudioTranscoder audioTranscoder, long j) {
        float gain = computeBaseGain(audioTranscoder, j);
        if (!(gain >= 3.0F)) {
            gain = 1.0F;
        }
        MediaComposition composition = audioTranscoder.config.composition;
        if (composition != null) {
            CompositionTrack track = composition.getTrack(MediaTrackType.AUDIO, audioTranscoder.trackIndex);
            if (track != null) {
                Iterator iterator = track.effects.iterator();
                TimedEffect timedEffect;
                MediaEffect effect;
                do {
                    if (!iterator.hasNext()) {
                        GainTracker tracker = audioTranscoder.gainTracker;
                        if (tracker != null && tracker.isEnabled()) {
                            TimeUnit unit = TimeUnit.MICROSECONDS;
                            // The tracker converts composition time j to track time before it
                            // samples its curve, both in microseconds.
                            float target = tracker.valueAt(unit, tracker.toTrackTime(j, unit));
                            PitchState state = audioTranscoder.pitchState;
                            float smoothing = state.rawValue;
                            // Smoothing applies only when rawValue is positive. With rawValue 4, a
                            // previous value of 1.0 and a target of 2.0, the value stored and used
                            // is (2.0 - 1.0) / 4 + 1.0 = 1.25. A null previous value, as left by
                            // seekTo or a format change, takes the target unchanged.
                            if (!(smoothing <= 0.0F)) {
                                // Moves the previous value towards the target by 1/smoothing.
                                Number previous = state.value;
                                if (previous != null) {
                                    float previousValue = previous.floatValue();
                                    target = (target - previousValue) / smoothing + previousValue;
                                }
                                state.value = target;
                            }
                            return gain * target;
                        }
                        return gain;
                    }
                    timedEffect = (TimedEffect) iterator.next();
                    effect = timedEffect.effect;
                } while (!(effect instanceof PitchEffect) || !timedEffect.timeRange.contains(TimeUnit.MICROSECONDS, j, true));
                // Only the first matching pitch effect is applied, and the gain tracker is not
                // consulted on this path.
                gain *= ((PitchEffect) effect).pitch;
            }
        }
        return gain;
    }

    /**
     * The lifecycle and listener callbacks here are no-ops, and the status queries return
     * constants: ready, seekable, available and READY at any time.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onSkip(long j) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final long getDurationUs() {
        // This source gives no duration, so callers must not ask for one.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final int getPriority() {
        return -1;
    }

    @Override
    public final boolean hasCueChanged() {
        return false;
    }

    @Override
    public final boolean isLooping() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final void addListener(EffectChainBuilder builder) {
    }

    @Override
    public final void removeListener(EffectChainBuilder builder) {
    }

    @Override
    public final boolean canSeekAt(long j, long j2) {
        return true;
    }

    @Override
    public final boolean canAcceptInput() {
        return true;
    }

    @Override
    public final void setStartTime(long j) {
    }

    @Override
    public final void setTrackType(Integer num) {
    }

    @Override
    public final boolean isAvailable(long j) {
        return true;
    }

    @Override
    public final boolean isFinished() {
        return this.endOfStream;
    }

    @Override
    public final TrackStatus getStatusAt(long j) {
        return TrackStatus.READY;
    }

    /**
     * Maps composition time j to source time using the base speed at j; for example, j = 2,000,000
     * us at speed 1.5 gives 3,000,000 us. It then flushes the decoder, seeks the demuxer and
     * resets the smoothing history, the converter offset, the pending bytes and end-of-stream, so
     * the next fillBuffer decodes from the new position. It returns the demuxer's sample time
     * after the seek.
     */
    @Override
    public final long seekTo(long j) {
        this.pitchState.value = null;
        long sourceTimeUs = (long) (j * computeBaseGain(this, j));
        DemuxDecodeStrategy decodeStrategy = this.strategy;
        if (decodeStrategy == null) {
            Checks.uninitializedProperty("demuxDecodeStrategy");
            throw ExceptionHelper.createAndThrow();
        }
        // Clearing inputEnded lets the input loop in fillBuffer feed samples again after an
        // earlier end of input.
        decodeStrategy.inputEnded = false;
        CodecWrapper codec = decodeStrategy.codec;
        if (codec == null) {
            throw Factories.illegalState("Required value was null.");
        }
        // Drops buffers that were queued or decoded before the seek.
        codec.flush();
        Demuxer strategyDemuxer = decodeStrategy.demuxer;
        if (strategyDemuxer == null) {
            throw Factories.illegalState("Required value was null.");
        }
        strategyDemuxer.seekTo(sourceTimeUs);
        this.pitchShifter.offset = 0;
        this.pendingBuffer = SILENT_BUFFER;
        EffectChain chain = this.effectChain;
        // The chain's processor is flushed only when its settings were built with smoothing
        // enabled.
        if (chain != null && chain.outputConfig.done) {
            chain.decoder.flush();
        }
        this.endOfStream = false;
        Demuxer trackDemuxer = this.demuxer;
        if (trackDemuxer == null) {
            throw Factories.illegalState("Required value was null.");
        }
        return trackDemuxer.getSampleTime();
    }

    @Override
    public final long seekToWithTolerance(long j, long j2) {
        // The tolerance j2 is ignored.
        return seekTo(j);
    }

    @Override
    public final void onPrepare() {
    }

    /**
     * Opens track i of the source under the name str and sets up decoding; seekTo, fillBuffer and
     * release fail with an uninitialized-property error until this has run. trackType must already
     * be non-null: 0 selects the timeline-playback codec priority, 1 selects export, and any other
     * value throws.
     */
    @Override
    public final void prepareTrack(int i, String str) {
        Checks.checkNotNullParameter(str, 1);
        this.trackIndex = i;
        this.trackName = str;
        TranscodeConfig transcodeConfig = this.config;
        BufferPool pool = this.bufferPool;
        AbstractMap map = pool.listeners;
        // Buffers are cached per track name in the pool's map and cleared on reuse. A new one is
        // channelCount * 2048 bytes, or 1024 frames of 16-bit samples; for example, 2 channels
        // give 4096 bytes.
        ByteBuffer byteBuffer = (ByteBuffer) map.get(str);
        if (byteBuffer == null) {
            byteBuffer = BufferHelpers.allocateNativeByteBuffer(pool.config.audioFormat.channelCount * 2048);
            map.put(str, byteBuffer);
            if (byteBuffer == null) {
                throw NullChecks.nullPointer();
            }
        } else {
            byteBuffer.clear();
        }
        this.inputBuffer = byteBuffer;
        Demuxer trackDemuxer = this.factory.createDemuxer(this.sourceFactory, this.sourceRef, this.sourceOpts, str, false, false, false);
        this.demuxer = trackDemuxer;
        DemuxerSetup.configure(trackDemuxer, transcodeConfig);
        MediaTrackType audio = MediaTrackType.AUDIO;
        trackDemuxer.selectTrack(audio, this.trackIndex);
        GainTracker tracker = null;
        MediaComposition mediaComposition = this.config.composition;
        if (mediaComposition != null) {
            // A gain tracker exists only when the config has a composition; computeGain skips it
            // when it is null.
            tracker = new GainTracker(mediaComposition, true);
            tracker.setTrack(audio, this.trackIndex);
        }
        this.gainTracker = tracker;
        MediaFormat trackFormat = trackDemuxer.getTrackFormat();
        if (trackFormat == null) {
            throw Factories.illegalState("Required value was null.");
        }
        String mime = MediaHelpers.getMime(trackFormat);
        if (mime == null) {
            throw Factories.illegalState("Required value was null.");
        }
        CodecPool codecPool = MediaHelpers.getCodecPool();
        Number type = this.trackType;
        Checks.checkNotNullParameter(type, 0);
        int typeValue = type.intValue();
        ProcessingPriority priority;
        if (typeValue != 0) {
            if (typeValue != 1) {
                throw Factories.noWhenBranchMatched();
            }
            priority = ProcessingPriority.EXPORT_AUDIO;
        } else {
            priority = ProcessingPriority.TIMELINE_PLAYBACK_AUDIO;
        }
        CodecWrapper codec = codecPool.acquireCodec(priority, mime, transcodeConfig.codecSettings);
        this.decoder = codec;
        // Encoder delays above 10000 are set to 0 before the decoder is configured, so that the
        // format key cannot make the decoder trim that many leading frames.
        if (trackFormat.containsKey("encoder-delay") && trackFormat.getInteger("encoder-delay") > 10000) {
            trackFormat.setInteger("encoder-delay", 0);
        }
        codec.configure(trackFormat, null, 0);
        codec.start();
        // The strategy caches the codec's input and output buffer arrays; fillBuffer reloads the
        // output array when the decoder reports that it changed.
        DemuxDecodeStrategy decodeStrategy = new DemuxDecodeStrategy();
        decodeStrategy.owner = this;
        decodeStrategy.codec = codec;
        decodeStrategy.demuxer = trackDemuxer;
        decodeStrategy.bufferInfo = MediaHelpers.newBufferInfo();
        decodeStrategy.inputBuffers = codec.getInputBuffers();
        decodeStrategy.outputBuffers = codec.getOutputBuffers();
        // Store fence so the strategy's fields are published before it is.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.strategy = decodeStrategy;
    }

    /**
     * Fills inputBuffer completely, zero-padding whatever is left once the stream has ended, and
     * flips it for reading; j is the composition time used to set the chain's pitch. On each loop
     * pass, bytes in pendingBuffer are copied if there are any. Otherwise the pass handles one
     * decoder output, waiting up to 5000 us, and then queues as many demuxed samples as the
     * decoder takes without waiting.
     */
    @Override
    public final void fillBuffer(Boolean bool, long j) {
        ByteBuffer byteBuffer = this.inputBuffer;
        if (byteBuffer == null) {
            throw NullChecks.nullPointer();
        }
        byteBuffer.clear();
        while (byteBuffer.hasRemaining() && !this.endOfStream) {
            ByteBuffer pending = this.pendingBuffer;
            // Copies as many bytes as both buffers allow; for example, 4096 bytes free and 1000
            // pending copies 1000 and leaves the pending buffer empty for the next pass.
            int min = (int) Math.min((double) byteBuffer.remaining(), (double) pending.remaining());
            if (min > 0) {
                // A duplicate with a shortened limit lets put copy exactly min bytes without
                // touching pendingBuffer's limit; its position is then advanced by hand.
                ByteBuffer duplicate = pending.duplicate();
                duplicate.limit(duplicate.position() + min);
                byteBuffer.put(duplicate);
                pending.position(pending.position() + min);
                continue;
            }
            if (!this.endOfStream) {
                DemuxDecodeStrategy decodeStrategy = this.strategy;
                if (decodeStrategy == null) {
                    Checks.uninitializedProperty("demuxDecodeStrategy");
                    throw ExceptionHelper.createAndThrow();
                }
                CodecWrapper codec = decodeStrategy.codec;
                MediaCodec.BufferInfo bufferInfo = decodeStrategy.bufferInfo;
                int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 5000L);
                if (dequeueOutputBuffer >= 0) {
                    // Flag 4 is MediaCodec's end-of-stream flag; besides setting endOfStream, the
                    // chain's processor is told to queue end of stream.
                    if ((bufferInfo.flags & 4) != 0) {
                        AudioTranscoder owner = decodeStrategy.owner;
                        owner.endOfStream = true;
                        EffectChain chain = owner.effectChain;
                        if (chain != null) {
                            chain.decoder.queueEndOfStream();
                        }
                    } else {
                        ByteBuffer[] outputBuffers = decodeStrategy.outputBuffers;
                        if (outputBuffers == null) {
                            throw NullChecks.nullPointer();
                        }
                        ByteBuffer decoded = outputBuffers[dequeueOutputBuffer];
                        BufferHelpers.applyBufferInfo(bufferInfo, decoded);
                        AudioTranscoder owner = decodeStrategy.owner;
                        AudioProcessor processor;
                        ShortBuffer samples;
                        // outputFormat and effectChain exist only after a format-change event, so
                        // decoded data that arrives before one throws. With PCM conversion on,
                        // bytes first pass through the converter using the encoding of the current
                        // output format.
                        if (owner.config.options.audioSettings.shouldConvertPcm()) {
                            MediaFormat format = owner.outputFormat;
                            if (format == null) {
                                throw Factories.illegalState("Required value was null.");
                            }
                            PcmEncoding encoding = PcmEncoding.fromFormat(format);
                            EffectChain chain = owner.effectChain;
                            if (chain == null) {
                                throw Factories.illegalState("Required value was null.");
                            }
                            ByteBuffer converted = owner.pitchShifter.convert(encoding, decoded);
                            processor = chain.decoder;
                            samples = converted.asShortBuffer();
                        } else {
                            EffectChain chain = owner.effectChain;
                            if (chain == null) {
                                throw Factories.illegalState("Required value was null.");
                            }
                            processor = chain.decoder;
                            samples = decoded.asShortBuffer();
                        }
                        Checks.checkNotNull(samples);
                        // The processor takes the samples, and the chain's output becomes the new
                        // pending buffer, after channel mixing when a mixer exists.
                        processor.queueInput(samples);
                        EffectChain chain = owner.effectChain;
                        if (chain == null) {
                            throw Factories.illegalState("Required value was null.");
                        }
                        ByteBuffer output = chain.getOutput();
                        ChannelMixer mixer = owner.resampler;
                        if (mixer != null) {
                            int position = output.position();
                            int limit = output.limit();
                            int inputChannels = mixer.inputChannels;
                            int frameBytes = inputChannels * 2;
                            int outputChannels = mixer.outputChannels;
                            // Output size is the number of frames times the output frame size; for
                            // example, 4096 bytes with 2 input channels is 4096 / 4 = 1024 frames,
                            // and 1 output channel gives 1024 * 2 = 2048 bytes.
                            int size = (limit - position) / frameBytes * (outputChannels * 2);
                            // The scratch buffer is reallocated only when it is too small;
                            // otherwise it is cleared and reused.
                            if (mixer.scratchBuffer.capacity() < size) {
                                ByteBuffer allocated = BufferHelpers.allocateNativeByteBuffer(size);
                                Checks.checkNotNull(allocated);
                                mixer.scratchBuffer = allocated;
                            } else {
                                mixer.scratchBuffer.clear();
                            }
                            mixer.outputBuffer = mixer.scratchBuffer;
                            // Each frame's channels are folded into one mixed sample that is
                            // written once per output channel, so every output channel carries the
                            // same mix.
                            for (; position < limit; position += frameBytes) {
                                int written = 0;
                                short mixed = 0;
                                // Mixes all input channels into one sample without clipping.
                                for (int channel = 0; channel < inputChannels; channel++) {
                                    short sample = output.getShort(channel * 2 + position);
                                    int offset = ChannelMixer.SAMPLE_OFFSET;
                                    int first = mixed + offset;
                                    int second = sample + offset;
                                    int result;
                                    // Samples are shifted by SAMPLE_OFFSET into a non-negative
                                    // range. When both values are below the offset, meaning both
                                    // are negative, they are multiplied and scaled down; otherwise
                                    // the complementary formula is used. A result equal to
                                    // SAMPLE_RANGE is lowered by one to keep it in range.
                                    if (first < offset && second < offset) {
                                        result = first * second / offset;
                                    } else {
                                        result = (first + second) * 2 - (int) ((long) first * second / offset) - ChannelMixer.SAMPLE_RANGE;
                                    }
                                    int range = ChannelMixer.SAMPLE_RANGE;
                                    if (result == range) {
                                        result = range - 1;
                                    }
                                    mixed = (short) (result - offset);
                                }
                                for (; written < outputChannels; written++) {
                                    mixer.outputBuffer.putShort(mixed);
                                }
                            }
                            // Marks the chain's output as consumed, flips the mixed bytes for
                            // reading and points the mixer back at its empty buffer, so the
                            // scratch buffer is reachable only as the pending buffer.
                            output.position(limit);
                            mixer.outputBuffer.flip();
                            output = mixer.outputBuffer;
                            mixer.outputBuffer = mixer.emptyBuffer;
                        }
                        owner.pendingBuffer = output;
                        // The decoder buffer is released after the chain has taken its samples and
                        // the output has been set as pending.
                        codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                    }
                } else if (dequeueOutputBuffer != -3) {
                    // -2 is MediaCodec's output-format-changed code; other negative codes apart
                    // from -3, such as a timeout, do nothing on this pass. A new format tells the
                    // sink whether the output is 16-bit PCM and builds a mixer only when the
                    // decoder's channel count differs from the configured one. It also resets the
                    // smoothing history and builds a new chain from the decoder's rate and
                    // channels and the configured output rate, with speed and gain taken at time
                    // 0.
                    if (dequeueOutputBuffer == -2) {
                        AudioTranscoder owner = decodeStrategy.owner;
                        MediaFormat newFormat = owner.outputFormat = codec.getOutputFormat();
                        FormatCallback callback = owner.sampleSink;
                        String str = owner.trackName;
                        if (str == null) {
                            Checks.uninitializedProperty("trackName");
                            throw ExceptionHelper.createAndThrow();
                        }
                        callback.invoke(str, ValueHelpers.valuesEqual(PcmEncoding.fromFormat(newFormat), PcmEncoding.PCM_16BIT));
                        MediaFormat mediaFormat = owner.outputFormat;
                        if (mediaFormat == null) {
                            throw NullChecks.nullPointer();
                        }
                        int channelCount = mediaFormat.getInteger("channel-count");
                        int targetChannels = owner.config.audioFormat.channelCount;
                        ChannelMixer mixer;
                        if (channelCount != targetChannels) {
                            mixer = new ChannelMixer();
                            mixer.inputChannels = channelCount;
                            mixer.outputChannels = targetChannels;
                            ByteBuffer empty = BufferHelpers.allocateNativeByteBuffer(0);
                            Checks.checkNotNull(empty);
                            mixer.emptyBuffer = empty;
                            mixer.scratchBuffer = empty;
                            mixer.outputBuffer = empty;
                            // Store fence so the mixer's fields are published before it is.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            mixer = null;
                        }
                        owner.resampler = mixer;
                        MediaFormat mediaFormat2 = owner.outputFormat;
                        if (mediaFormat2 == null) {
                            throw Factories.illegalState("Required value was null.");
                        }
                        int sampleRate = mediaFormat2.getInteger("sample-rate");
                        MediaFormat mediaFormat3 = owner.outputFormat;
                        if (mediaFormat3 == null) {
                            throw Factories.illegalState("Required value was null.");
                        }
                        int channels = mediaFormat3.getInteger("channel-count");
                        TranscodeConfig transcodeConfig = owner.config;
                        int outputSampleRate = transcodeConfig.audioFormat.sampleRate;
                        PitchState state = owner.pitchState;
                        state.value = null;
                        GainTracker tracker = owner.gainTracker;
                        boolean smoothing = true;
                        // Smoothing is on only when the gain tracker is enabled and the option is
                        // set; rawValue is updated only when the tracker is enabled and otherwise
                        // keeps its earlier value.
                        if (tracker != null && tracker.isEnabled()) {
                            TranscodeOptions options = transcodeConfig.options;
                            state.rawValue = options.audioSettings.getSmoothingFactor();
                            if (!options.audioSettings.isSmoothingEnabled()) {
                                smoothing = false;
                            }
                        } else {
                            smoothing = false;
                        }
                        EffectSettings settings = new EffectSettings(0);
                        settings.done = smoothing;
                        // Store fence so the settings' fields are published before they are.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        AudioProcessorFactory processorFactory = transcodeConfig.processorFactory;
                        if (processorFactory == null) {
                            // Without a configured processor factory, the default one is used.
                            processorFactory = new DefaultAudioProcessorFactory(0);
                        }
                        float baseGain = computeBaseGain(owner, 0L);
                        float gain = computeGain(owner, 0L);
                        EffectChain chain = new EffectChain();
                        chain.outputConfig = settings;
                        chain.decoder = processorFactory.create(settings, baseGain, gain, sampleRate, channels, outputSampleRate);
                        chain.outputBuffer = EffectChain.EMPTY_BUFFER;
                        // Store fence so the chain's fields are published before it is.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        owner.effectChain = chain;
                    }
                } else {
                    // -3 means the decoder's output buffer array changed, so the cached array is
                    // reloaded.
                    decodeStrategy.outputBuffers = codec.getOutputBuffers();
                }
            }
            // Feeds input without blocking until no input buffer is free or input has ended. After
            // cancel is called, input is ended at the next free input buffer.
            while (true) {
                DemuxDecodeStrategy inputStrategy = this.strategy;
                if (inputStrategy == null) {
                    Checks.uninitializedProperty("demuxDecodeStrategy");
                    throw ExceptionHelper.createAndThrow();
                }
                if (inputStrategy.inputEnded) {
                    break;
                }
                CodecWrapper inputCodec = inputStrategy.codec;
                // A zero timeout makes the dequeue return at once; a negative index means no
                // buffer is free and ends this feeding round.
                int dequeueInputBuffer = inputCodec.dequeueInputBuffer(0L);
                if (dequeueInputBuffer < 0) {
                    break;
                }
                ByteBuffer sampleBuffer = inputStrategy.inputBuffers[dequeueInputBuffer];
                Demuxer inputDemuxer = inputStrategy.demuxer;
                int sampleSize = this.cancelled ? 0 : inputDemuxer.readSampleData(sampleBuffer);
                // A read of zero or less, or a cancel, ends input, and a single empty buffer
                // carrying the end-of-stream flag (4) is queued.
                if (sampleSize <= 0) {
                    inputCodec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                    inputStrategy.inputEnded = true;
                    break;
                }
                // Flags and presentation time come from the demuxer's current sample, and advance
                // moves to the next sample only after this one is queued.
                int sampleFlags = inputDemuxer.getSampleFlags();
                inputCodec.queueInputBuffer(dequeueInputBuffer, 0, sampleSize, inputDemuxer.getSampleTime(), sampleFlags);
                inputDemuxer.advance();
            }
        }
        EffectChain chain = this.effectChain;
        if (chain != null) {
            // Once the chain exists, its pitch is updated from computeGain at time j on every
            // call, after decoding.
            chain.decoder.setPitch(computeGain(this, j));
        }
        // Bytes left unfilled because the stream ended are zeroed, so callers get a full block;
        // flip then exposes it from position 0.
        while (byteBuffer.position() < byteBuffer.limit()) {
            byteBuffer.put((byte) 0);
        }
        byteBuffer.flip();
    }

    /**
     * Returns 1 when there is no composition. Otherwise it builds a new SpeedTracker for this
     * audio track on every call and samples it at time j in microseconds.
     */
    public static final float computeBaseGain(AudioTranscoder audioTranscoder, long j) {
        TranscodeConfig transcodeConfig = audioTranscoder.config;
        if (transcodeConfig.composition == null) {
            return 1.0f;
        }
        SpeedTracker speedTracker = new SpeedTracker(transcodeConfig.composition, true);
        speedTracker.setTrack(MediaTrackType.AUDIO, audioTranscoder.trackIndex);
        return speedTracker.valueAt(TimeUnit.MICROSECONDS, j);
    }

    /**
     * Returns the codec to the pool and then releases the demuxer, collecting throwables so that a
     * failing codec release does not skip the demuxer. Any collected error is rethrown unchecked.
     * inputBuffer and decoder are cleared only when both releases succeed, and prepareTrack must
     * have run first.
     */
    @Override
    public final void release() {
        ThrowableCollector collector = new ThrowableCollector(0);
        if (this.strategy == null) {
            Checks.uninitializedProperty("demuxDecodeStrategy");
            throw ExceptionHelper.createAndThrow();
        }
        CodecWrapper codec = this.decoder;
        try {
            MediaHelpers.getCodecPool().releaseCodec(codec, false);
        } catch (Throwable th) {
            ThrowableCollector.add(collector, th);
        }
        Demuxer trackDemuxer = this.demuxer;
        if (trackDemuxer != null) {
            try {
                trackDemuxer.release();
            } catch (Throwable th2) {
                ThrowableCollector.add(collector, th2);
            }
        }
        Throwable error = collector.error;
        if (error == null) {
            this.inputBuffer = null;
            this.decoder = null;
            return;
        }
        throw rethrow(error);
    }

    @Override
    public final void start() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
