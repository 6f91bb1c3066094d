/*
 * Holds one playback track's config and its start and end time range, and carries out prepare,
 * decode, seek, seek-request, cancel and release for the concrete track kinds by checking the
 * runtime subclass in an instanceof chain. For a DecoderTrack, prepare must run first: it can
 * record a trace entry, then, under a lock shared by all decoder tracks, creates, configures and
 * starts the VideoDecoder that decodeAt, seek and requestSeek later use. Until that decoder
 * exists, decodeAt and seek do nothing and requestSeek returns false. cancel sets a flag that
 * every later DecoderTrack step checks. Every time-based method first maps the incoming time
 * through toLocalTime, which subtracts the config's offset.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.TimelinePtsMutator;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongArray;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

public abstract class PlaybackTrack {
    /**
     * Like startTimeNs, this stays Long.MIN_VALUE unless the first stream item of the config has a
     * time range when the track is built.
     */
    public long endTimeNs;
    /**
     * Volatile, so each toLocalTime call reads the current config and its offset.
     */
    public volatile ItemList12 config;
    /**
     * Set once in the constructor and passed to the VideoDecoder that prepare builds.
     */
    public final TrackRef trackRef;
    public long startTimeNs;

    public PlaybackTrack(ItemList12 cfg) {
        // The reference points back to this track before it is stored in trackRef.
        TrackRefImpl ref = new TrackRefImpl();
        ref.track = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.trackRef = ref;
        this.config = cfg;
        this.startTimeNs = Long.MIN_VALUE;
        this.endTimeNs = Long.MIN_VALUE;

        // The range is taken only from the first stream item. If there is none, or it has no A03,
        // both times keep the Long.MIN_VALUE default.
        StreamItem first = ListUtils4.A0X(this.config);
        if (first != null && first.A03 != null) {
            EffectChainBuilder timeRange = first.A03;
            this.startTimeNs = timeRange.A07(TimeUnit.NANOSECONDS);
            this.endTimeNs = timeRange.A06(TimeUnit.NANOSECONDS);
        }
    }
    /**
     * Returns true only when the channel output has a frame source and hasFrameUntil is false for
     * the local time multiplied by 1000. The cast throws ClassCastException for anything but a
     * ChannelTrack; requestSeek calls it only after checking that type.
     */
    public static boolean isReadyAt(Object track, long timeNs) {
        ChannelTrack channelTrack = (ChannelTrack) track;
        ChannelOutput channelOutput = channelTrack.A01;
        long localTime = channelTrack.toLocalTime(timeNs);
        FrameSource frameSource = channelOutput.A03;
        return frameSource != null && !frameSource.hasFrameUntil(localTime * 1000);
    }

    /**
     * Each track kind has its own teardown. Any throwable, checked or not, is rethrown unchanged
     * through sneakyThrow.
     */
    public final void release() {
        try {
            PlaybackTrack playbackTrack = this;
            if (playbackTrack instanceof DecoderTrack) {
                DecoderTrack.A02((DecoderTrack) playbackTrack);
                return;
            }
            if (playbackTrack instanceof FileTrack) {
                FileTrack fileTrack = (FileTrack) playbackTrack;
                // The return inside try still runs the finally block, so A02 is closed and A02 and
                // A05 are cleared even if ETw throws.
                try {
                    ChannelWriter channelWriter = fileTrack.A04;
                    String str = fileTrack.config.A02;
                    channelWriter.ETw(fileTrack.A06, str);
                    return;
                } finally {
                    BitmapPoolConfig bitmapPoolConfig = fileTrack.A02;
                    if (bitmapPoolConfig != null) {
                        bitmapPoolConfig.close();
                    }
                    fileTrack.A02 = null;
                    fileTrack.A05 = null;
                }
            }
            if (playbackTrack instanceof ThreadedTrack) {
                // All three ThreadedTrack.A00 calls share one error holder, which is checked only
                // after the third call returns; a throwable left in it is thrown here.
                ValueHolder30 errors = ObjectHelpers.A19();
                ThreadedTrack.A00(new TaskRunner7(playbackTrack, 11), errors);
                ThreadedTrack.A00(new TaskRunner7(playbackTrack, 12), errors);
                ThreadedTrack.A00(new TaskRunner7(playbackTrack, 13), errors);
                Throwable error = (Throwable) errors.A00;
                if (error != null) {
                    throw error;
                }
                return;
            }
            if (playbackTrack instanceof SourceTrack) {
                SourceTrack sourceTrack = (SourceTrack) playbackTrack;
                // A01 is reset to -1 before the channel writer is told about this track.
                sourceTrack.A01 = -1;
                ChannelWriter channelWriter2 = sourceTrack.A03;
                String str2 = sourceTrack.config.A02;
                channelWriter2.ETw(sourceTrack.A04, str2);
                return;
            }
            if (playbackTrack instanceof ChannelTrack) {
                ChannelTrack channelTrack = (ChannelTrack) playbackTrack;
                channelTrack.A00.ETw(channelTrack.A01, channelTrack.config.A02);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs only once for a DecoderTrack that is not already marked A0L. It sets A0K and does not
     * take the DecoderTrack.A0M lock, so a prepare running on another thread sees the flag at its
     * next check. The channel source is flagged only if A0H is set and the source already exists;
     * prepare covers a source created after this point.
     */
    public final void cancel() {
        DecoderTrack decoderTrack;
        if ((this instanceof DecoderTrack) && !(decoderTrack = (DecoderTrack) this).A0L) {
            decoderTrack.A0K = true;
            if (decoderTrack.A0H) {
                ChannelSource channelSource = decoderTrack.A0J;
                if (channelSource != null) {
                    channelSource.A0M = true;
                }
            }
            ExportSuccess exportSuccess = decoderTrack.A0C;
            if (exportSuccess != null) {
                exportSuccess.DC6(IntConstants.A01);
            }
            ExportSuccess exportSuccess2 = decoderTrack.A0C;
            if (exportSuccess2 != null) {
                exportSuccess2.cancel();
            }
        }
    }

    /**
     * For a DecoderTrack this may first add a trace record, then creates the decoder if needed,
     * configures and starts it under the lock, and can decode the first frame. A FileTrack
     * resolves its file into A02 and records its source kind. A ThreadedTrack always throws.
     */
    public final void prepare(int trackIndex, String sourceId, boolean decodeFirstFrame) {
        try {
            PlaybackTrack playbackTrack = this;
            if (playbackTrack instanceof DecoderTrack) {
                DecoderTrack decoderTrack = (DecoderTrack) playbackTrack;
                Preconditions.A0c(sourceId, 1);
                TraceBuffer traceBuffer = decoderTrack.A09;
                TraceRecord traceRecord = null;
                // The trace block runs only when a trace buffer exists and the track is not marked
                // A0L. Any earlier record is handed to traceBuffer.A00 before the new one replaces
                // it.
                if (traceBuffer != null && !decoderTrack.A0L) {
                    TraceRecord previousRecord = decoderTrack.A0I;
                    if (previousRecord != null) {
                        traceBuffer.A00(previousRecord);
                    }
                    TraceConfig traceConfig = decoderTrack.A0A;
                    PendingTask2 pendingTask = traceConfig.A00;
                    List list = decoderTrack.A03.A07;
                    ArrayList effectValues = ListFactory2.A0C(list);
                    Iterator effectIterator = list.iterator();
                    while (effectIterator.hasNext()) {
                        effectValues.add(((EffectEntry2) effectIterator.next()).A01.A07());
                    }
                    boolean configFlag = traceConfig.A01;
                    // With no pending task, the size, value and range texts are all empty strings
                    // rather than null.
                    String sizeText = pendingTask == null ? null : StringUtils.A0K("x", pendingTask.A06, pendingTask.A04);
                    if (sizeText == null) {
                        sizeText = "";
                    }
                    String taskValue = pendingTask == null ? "" : String.valueOf(pendingTask.A03);
                    String taskRange = pendingTask == null ? "" : StringUtils.A0W(pendingTask.A0D, "-", pendingTask.A02);
                    ItemList12 itemList12 = decoderTrack.A03;
                    AbstractCollection segments = ObjectHelpers.A0w(itemList12.A06);
                    String speedsJson = "";
                    AbstractCollection speeds;
                    // Speeds come from the speed segments when there are any. Otherwise they come
                    // from the timeline mutators.
                    if (!segments.isEmpty()) {
                        AbstractCollection segmentSpeeds = ListFactory2.A0C(segments);
                        Iterator segmentIterator = segments.iterator();
                        while (segmentIterator.hasNext()) {
                            ComposeRenderHelpers.A0L(segmentSpeeds, ((SpeedSegment) segmentIterator.next()).A00);
                        }
                        speeds = ComposerUtils.A0v();
                        Iterator speedIterator = segmentSpeeds.iterator();
                        while (speedIterator.hasNext()) {
                            Object next = speedIterator.next();
                            // A value whose A02 result is NaN or infinite fails this comparison
                            // and is dropped.
                            if (Math.abs(ComposerUtils.A02(next)) <= Float.MAX_VALUE) {
                                speeds.add(next);
                            }
                        }
                    }
                    else {
                        AbstractCollection mutators = ObjectHelpers.A0w(itemList12.A05);
                        AbstractCollection activeMutators = ComposerUtils.A0v();
                        Iterator mutatorIterator = mutators.iterator();
                        while (mutatorIterator.hasNext()) {
                            TimelinePtsMutator timelinePtsMutator = (TimelinePtsMutator) mutatorIterator.next();
                            // Only mutators with a positive duration from Ced are kept, so the
                            // division below never uses a zero or negative denominator.
                            if (timelinePtsMutator.Ced().A05(TimeUnit.MICROSECONDS) > 0) {
                                activeMutators.add(timelinePtsMutator);
                            }
                        }
                        AbstractCollection mutatorSpeeds = ListFactory2.A0C(activeMutators);
                        Iterator activeIterator = activeMutators.iterator();
                        while (activeIterator.hasNext()) {
                           TimelinePtsMutator mutator = (TimelinePtsMutator) activeIterator.next();
                           long numeratorUs = mutator.CnC().A05(TimeUnit.MICROSECONDS);
                           long denominatorUs = mutator.Ced().A05(TimeUnit.MICROSECONDS);
                           // The speed is the CnC duration over the Ced duration in microseconds.
                           // For example, 2,000,000 over 1,000,000 adds 2.0, and 500,000 over
                           // 1,000,000 adds 0.5.
                           ComposeRenderHelpers.A0L(mutatorSpeeds, (float) numeratorUs / denominatorUs);
                        }
                        speeds = ComposerUtils.A0v();
                        Iterator speedIterator = mutatorSpeeds.iterator();
                        while (speedIterator.hasNext()) {
                            Object next2 = speedIterator.next();
                            if (Math.abs(ComposerUtils.A02(next2)) <= Float.MAX_VALUE) {
                               speeds.add(next2);
                            }
                        }
                    }
                    // The speeds are always serialized, so an empty list gives "[]". effectsJson
                    // below stays "" when there are no effect values.
                    String speedsText = new JSONArray(speeds).toString();
                    if (speedsText != null) {
                        speedsJson = speedsText;
                    }
                    String effectsJson = "";
                    if (!effectValues.isEmpty()) {
                        String effectsText = new JSONArray(effectValues).toString();
                        if (effectsText != null) {
                            effectsJson = effectsText;
                        }
                    }
                    long nanoTime = System.nanoTime();
                    TraceRecord newRecord = new TraceRecord();
                    newRecord.A05 = sourceId;
                    newRecord.A0A = configFlag;
                    newRecord.A04 = sizeText;
                    newRecord.A03 = taskValue;
                    newRecord.A01 = taskRange;
                    newRecord.A06 = speedsJson;
                    newRecord.A02 = effectsJson;
                    newRecord.A00 = nanoTime;
                    // Sixteen slots, each set to -1 instead of the default 0.
                    AtomicLongArray atomicLongArray = new AtomicLongArray(16);
                    for (int index = 0; index < 16; index++) {
                        atomicLongArray.set(index, -1L);
                    }
                    newRecord.A09 = atomicLongArray;
                    newRecord.A08 = CanvasFactory2.A15(0);
                    newRecord.A07 = ObjectHelpers.A11(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The record becomes the track's current record before it is added to the
                    // buffer, and a record with A0A set also sets the buffer's A02 flag.
                    decoderTrack.A0I = newRecord;
                    if (newRecord.A0A) {
                        traceBuffer.A02.set(true);
                    }
                    traceBuffer.A00.add(newRecord);
                    traceRecord = newRecord;
                }
                try {
                    // DecoderTrack.A0M is static, so prepare calls on different decoder tracks run
                    // one at a time. A track marked A0L returns at once, and the finally block
                    // below still handles any trace record made above.
                    synchronized (DecoderTrack.A0M) {
                        if (decoderTrack.A0L) {
                            return;
                        }
                        VideoDecoder decoder = null;
                        // A0K is checked again after each step, so a cancel() that lands partway
                        // through skips the remaining steps and reaches the release branch below.
                        if (!decoderTrack.A0K) {
                            if (decoderTrack.A0H) {
                                decoderTrack.A0J = decoderTrack.A0B.ARj(decoderTrack.A03, decoderTrack.A0A);
                                // Repeats what cancel() does for a channel source that did not
                                // exist yet when cancel() ran.
                                if (decoderTrack.A0K && decoderTrack.A0J != null) {
                                    decoderTrack.A0J.A0M = true;
                                }
                            }
                            decoder = decoderTrack.A0C;
                            // The decoder is built only once per track; later prepare calls reuse
                            // it and only configure and start it again.
                            if (decoder == null) {
                                try {
                                    // Each traced step pairs TraceLogger2.A01 with
                                    // TraceLogger2.A00, and the catch closes the step with its own
                                    // id before rethrowing.
                                    TraceLogger2.A01("CreateDecoder", 1005103809);
                                    Context context = decoderTrack.A00;
                                    ExecutorService executorService = decoderTrack.A0D;
                                    DecoderInput decoderInput = decoderTrack.A07;
                                    FrameOutput frameOutput = decoderTrack.A05;
                                    RendererFactory rendererFactory = decoderTrack.A01;
                                    StateSource stateSource = decoderTrack.A04;
                                    ResizeResult resizeResult = decoderTrack.A02;
                                    TrackRef trackRef = playbackTrack.trackRef;
                                    boolean configFlag = decoderTrack.A0A.A01;
                                    boolean setupFlag = DecoderSetupUtils.A1S(1, context, executorService);
                                    Preconditions.A0Q(decoderInput);
                                    Preconditions.A0R(frameOutput);
                                    ActionStateHelper.A1G(rendererFactory, stateSource, resizeResult);
                                    Preconditions.A0V(trackRef);
                                    decoder = new VideoDecoder(context, rendererFactory, resizeResult, stateSource, frameOutput, decoderInput, trackRef, executorService, 33333L, true, configFlag, setupFlag);
                                    decoder.A00 = new DecodeCursor();
                                    // A03 starts at -1 until requestSeek stores a local time in
                                    // it.
                                    decoder.A03 = -1L;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    decoderTrack.A0C = decoder;
                                } catch (Throwable th) {
                                    TraceLogger2.A00(-292486547);
                                    throw th;
                                }
                                TraceLogger2.A00(-1913138657);
                            }
                            try {
                                TraceLogger2.A01("configure", -1761980263);
                                MediaComposition composition = decoderTrack.A07.A0G;
                                int configuredIndex = trackIndex;
                                // The video index map applies only when the input has a
                                // composition and that composition maps video sources. For
                                // example, trackIndex 0 with sourceId mapped to 2 and a passing
                                // check configures index 2.
                                if (composition != null) {
                                    Map indexMap = (Map) composition.A04.get(TrackType2.VIDEO);
                                    if (indexMap != null) {
                                        Integer mappedIndex = (Integer) indexMap.get(sourceId);
                                        // The mapped index is used only when it differs and the feature check passes.
                                        if (mappedIndex != null && mappedIndex.intValue() != trackIndex
                                                && HashUtils3.A13(decoderTrack.A0G)) {
                                            configuredIndex = mappedIndex.intValue();
                                        }
                                    }
                                }
                                decoder.ANr(configuredIndex, sourceId);
                            } catch (Throwable th) {
                                TraceLogger2.A00(-1731841833);
                                throw th;
                            }
                            TraceLogger2.A00(1682240870);
                        }
                        if (!decoderTrack.A0K) {
                            try {
                                TraceLogger2.A01("start", -809877625);
                                if (decoder != null) {
                                    decoder.start();
                                }
                            } catch (Throwable th) {
                                TraceLogger2.A00(756928837);
                                throw th;
                            }
                            TraceLogger2.A00(-1202761454);
                        }
                        // If the track was cancelled at any point above, the decoder is handed to
                        // DecoderTrack.A02 while the lock is still held.
                        if (decoderTrack.A0K) {
                            try {
                                TraceLogger2.A01("release", 1102271660);
                                DecoderTrack.A02(decoderTrack);
                            } catch (Throwable th) {
                                TraceLogger2.A00(304246522);
                                throw th;
                            }
                            TraceLogger2.A00(-433517822);
                        }
                    }
                    // Runs outside the lock. A negative offset is clamped to 0 and multiplied by
                    // 1000 before decodeAt, and decodeAt itself exits if the track has been
                    // cancelled.
                    if (decodeFirstFrame && !decoderTrack.A0L && !decoderTrack.A0K) {
                        long startOffset = decoderTrack.A03.A00;
                        if (startOffset < 0) {
                            startOffset = 0;
                        }
                        decoderTrack.decodeAt(startOffset * 1000L);
                    }
                } finally {
                    // Runs whether prepare finished, returned early or threw, as long as a trace
                    // record was created.
                    if (traceRecord != null) {
                        DecoderTrack.A01(traceRecord, decoderTrack);
                    }
                }
            }
            else if (playbackTrack instanceof FileTrack) {
                FileTrack fileTrack = (FileTrack) playbackTrack;
                PlayerConfig playerConfig = fileTrack.A03;
                // Each required value that is missing throws with the same message, before any
                // source is opened.
                if (playerConfig == null) {
                    throw ComposerUtils.A0a("Required value was null.");
                }
                ValueSource source = playerConfig.AQa();
                StreamItem streamItem = ListUtils4.A0X(fileTrack.config);
                if (streamItem == null) {
                    throw ComposerUtils.A0a("Required value was null.");
                }
                File file = streamItem.A04.A02;
                if (file == null) {
                    throw ComposerUtils.A0a("Required value was null.");
                }
                Uri uri = Uri.fromFile(file);
                Preconditions.A0a(uri);
                SourceKind sourceKind = null;
                // A02 is assigned before the source kind is known, so a later failure still leaves
                // it set for release to close.
                fileTrack.A02 = source.DST(fileTrack.A00, uri, fileTrack.A01);
                if (source instanceof NamedValueSource) {
                    NamedValueSource namedSource = (NamedValueSource) source;
                    if (namedSource.A02 != null) {
                        try {
                            // valueOf matches the exact constant name. Any other name gives
                            // UNRECOGNIZED, while a missing name or a source that is not a
                            // NamedValueSource leaves sourceKind null.
                            sourceKind = SourceKind.valueOf(namedSource.A02);
                        } catch (IllegalArgumentException e) {
                            sourceKind = SourceKind.UNRECOGNIZED;
                        }
                    }
                }
                fileTrack.A05 = sourceKind;
            } else if (playbackTrack instanceof ThreadedTrack) {
                // sourceId is checked first, then configuration always throws for this track kind.
                Preconditions.A0Z(sourceId);
                throw LayoutInflaterUtils.A0t("configure");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Moves a prepared, uncancelled decoder to the local time of timeNs. A track that matches none
     * of the checked kinds, or a DecoderTrack with no decoder yet, is left unchanged.
     */
    public final void decodeAt(long timeNs) {
        if (this instanceof DecoderTrack) {
            DecoderTrack decoderTrack = (DecoderTrack) this;
            if (decoderTrack.A0L || decoderTrack.A0K) {
                return;
            }
            VideoDecoder decoder = decoderTrack.A0C;
            if (decoder != null) {
                long localTime = decoderTrack.toLocalTime(timeNs);
                TraceLogger2.A01("CVDDW.decode", -571060693);
                int traceCookie;
                try {
                    // If the cursor still holds Long.MIN_VALUE, as before the first decode, no
                    // move counts as backwards.
                    DecodeCursor decodeCursor = decoder.A00;
                    // A target before the last decoded position needs a backward seek.
                    boolean backwards = decodeCursor.A00 != Long.MIN_VALUE && localTime < decodeCursor.A00;
                    // The cursor is updated before the branch below, so the next call compares
                    // against this target even when no decoding happens.
                    decodeCursor.A00 = localTime;
                    // When DFW() is true and the move is forward, no decoder call is made. For
                    // example, with the cursor at 500 a target of 700 is forward and a target of
                    // 300 is backwards.
                    if (decoder.DFW() && !backwards) {
                        traceCookie = -399019642;
                    } else {
                        // A01 runs first when A02 is set or DFW() is true, which covers a
                        // backwards move while DFW() is true; A02 is then cleared.
                        if (decoder.A02 || decoder.DFW()) {
                            VideoDecoder.A01(decoder, localTime);
                            decoder.A02 = false;
                        }
                        if (!backwards) {
                            VideoDecoder.A03(decoder, localTime, false);
                        } else {
                            VideoDecoder.A02(decoder, localTime, false);
                        }
                        traceCookie = -343327631;
                    }
                } catch (Throwable e) {
                    TraceLogger2.A00(1617220189);
                    throw e;
                }
                TraceLogger2.A00(traceCookie);
                // DecoderTrack.A03 gets the original timeNs, not the local time. The decoder's A01
                // is then copied into the channel source, if there is one.
                DecoderTrack.A03(decoderTrack, timeNs);
                ChannelSource channelSource = decoderTrack.A0J;
                if (channelSource != null) {
                    channelSource.A0K = decoder.A01;
                }
            }
        } else  if (this instanceof FileTrack) {
            FileTrack.A00((FileTrack) this);
        } else if (this instanceof ThreadedTrack) {
            throw LayoutInflaterUtils.A0t("decodeFrameAndAdvance");
        } else if (this instanceof ChannelTrack) {
            ChannelTrack channelTrack = (ChannelTrack) this;
            channelTrack.A01.A01(channelTrack.toLocalTime(timeNs));
        }
    }

    /**
     * Follows the same steps as decodeAt with its own trace label and ids. The only other
     * difference is that true instead of false is passed to VideoDecoder.A03 or A02.
     */
    public final void seek(long timeNs) {
        if (this instanceof DecoderTrack) {
            DecoderTrack decoderTrack = (DecoderTrack) this;
            if (decoderTrack.A0L || decoderTrack.A0K) {
                return;
            }
            VideoDecoder decoder = decoderTrack.A0C;
            if (decoder != null) {
                long localTime = decoderTrack.toLocalTime(timeNs);
                TraceLogger2.A01("CVDDW.seek", -488989990);
                int traceCookie;
                try {
                    DecodeCursor decodeCursor = decoder.A00;
                    boolean backwards = decodeCursor.A00 != Long.MIN_VALUE && localTime < decodeCursor.A00;
                    decodeCursor.A00 = localTime;
                    if (decoder.DFW() && !backwards) {
                        traceCookie = -1854350541;
                    } else {
                        if (decoder.A02 || decoder.DFW()) {
                            VideoDecoder.A01(decoder, localTime);
                            decoder.A02 = false;
                        }
                        if (!backwards) {
                            VideoDecoder.A03(decoder, localTime, true);
                        } else {
                            VideoDecoder.A02(decoder, localTime, true);
                        }
                        traceCookie = 1399958481;
                    }
                } catch (Throwable e) {
                    TraceLogger2.A00(-1249189273);
                    throw e;
                }
                TraceLogger2.A00(traceCookie);
                DecoderTrack.A03(decoderTrack, timeNs);
                ChannelSource channelSource = decoderTrack.A0J;
                if (channelSource != null) {
                    channelSource.A0K = decoder.A01;
                }
            }
        } else if (this instanceof FileTrack) {
            FileTrack.A00((FileTrack) this);
        } else if (this instanceof ThreadedTrack) {
            throw LayoutInflaterUtils.A0t("seekTo");
        } else if (this instanceof ChannelTrack) {
            ChannelTrack channelTrack = (ChannelTrack) this;
            channelTrack.A01.A01(channelTrack.toLocalTime(timeNs));
        }
    }

     /**
      * For a DecoderTrack this stores the local target in decoder.A03 and reports whether a
      * decoder existed; before prepare it stores nothing and returns false. Other kinds return a
      * result without storing anything: a FileTrack returns the negation of A07, a NullTrack
      * false, a ChannelTrack the negation of isReadyAt, and any other kind true.
      */
     public final boolean requestSeek(long timeNs) {
        if (this instanceof DecoderTrack) {
            DecoderTrack decoderTrack = (DecoderTrack) this;
            VideoDecoder decoder = decoderTrack.A0C;
            if (decoder == null) {
                return false;
            }
            decoder.A03 = decoderTrack.toLocalTime(timeNs);
            return true;
        } else {
            if (this instanceof FileTrack) {
                return !((FileTrack) this).A07;
            }
            if (this instanceof NullTrack) {
                return false;
            }
            if (!(this instanceof ChannelTrack)) {
                return true;
            }
            return !isReadyAt(this, timeNs);
        }
    }

    /**
     * Converts timeNs with CoreUtils.A0M, subtracts the config's A00 offset and clamps negatives
     * to zero. For example, a converted value of 12,000 with an offset of 8,000 gives 4,000, and
     * 5,000 with the same offset gives 0.
     */
    public final long toLocalTime(long timeNs) {
        long localTime = CoreUtils.A0M(timeNs) - this.config.A00;
        if (localTime < 0) {
            return 0L;
        }
        return localTime;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so any Throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
