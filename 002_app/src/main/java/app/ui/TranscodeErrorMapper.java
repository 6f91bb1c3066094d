/*
 * Turns a transcoding failure into a TranscodeError that carries a category, the failing stage and
 * details from the resize result. classify collects up to 16 throwables from a sequence generated
 * from the throwable and uses the first MediaCodec.CodecException for the codec fields. It tests
 * the categories in a fixed priority order through the private matchers, which all scan the same
 * list. It finds the stage by scanning stack frames for the demux/decode or encode/mux packages
 * and gathers the items of the video tracks into the details list.
 */
package app.ui;

import android.media.MediaCodec;

import com.facebook.videolite.transcoder.render.RendererTimeoutRuntimeException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class TranscodeErrorMapper {
    /**
     * result is read without a null check, so it must be non-null; throwable becomes the cause of
     * the returned error.
     */
    public static final TranscodeError classify(ResizeResult result, TranscodeError parent, Throwable throwable, int frameIndex, int trackIndex, boolean retryable) {
        // Each substring test compares against this flag: when both throwable and result are
        // non-null the message matchers need the text to be present, otherwise they need it to be
        // absent.
        boolean expected = CollectionUtils4.bothNonNull(throwable, result);
        // Keeps only the first 16 throwables the sequence yields, so even a long or cyclic chain
        // gives a finite list.
        List<Throwable> causes = SequenceUtils.toList(SequenceUtils.take(ThrowableSequences.generate(throwable, 249), 16));
        ArrayList codecExceptions = CollectionUtils4.newArrayList();
        for (Throwable cause : causes) {
            if (cause instanceof MediaCodec.CodecException) {
                codecExceptions.add(cause);
            }
        }
        // The first CodecException in list order decides both the category and the code and flags
        // read below.
        MediaCodec.CodecException codecException = (MediaCodec.CodecException) ListUtils4.firstOrNull(codecExceptions);

        // The order of the tests sets priority: a list holding both a CodecException and a
        // FileNotFoundException is classed MEDIA_CODEC.
        ErrorCategory errorType;
        if (codecException != null) {
            errorType = ErrorCategory.MEDIA_CODEC;
        } else if (matchesNoSpaceLeft(causes, expected)) {
            errorType = ErrorCategory.NO_SPACE_LEFT_ON_DEVICE;
        } else if (matchesCause(causes, FileNotFoundException.class)) {
            errorType = ErrorCategory.FILE_NOT_FOUND;
        } else if (matchesCause(causes, RendererTimeoutRuntimeException.class)) {
            errorType = ErrorCategory.RENDER_TIMEOUT;
        } else if (matchesMessage(causes, "codecHasStarted: false", expected)) {
            errorType = ErrorCategory.CODEC_NOT_STARTED;
        } else if (matchesMediaCodecIllegalState(causes)) {
            errorType = ErrorCategory.CODEC_ILLEGAL_STATE;
        } else {
            errorType = ErrorCategory.UNKNOWN;
        }

        String sourcePath = result.sourcePath;
        String outputPath = result.outputPath;
        int inputIndex = result.inputIndex;
        long durationUs = result.durationUs;

        // These stay null when no CodecException was found.
        Integer errorCode = null;
        Boolean recoverable = null;
        Boolean transientFlag = null;
        if (codecException != null) {
            errorCode = codecException.getErrorCode();
            recoverable = codecException.isRecoverable();
            transientFlag = codecException.isTransient();
        }

        // A codec that never started counts as an encode-stage failure, like an encodemux frame.
        Integer stage;
        if (matchesMessage(causes, "codecHasStarted: false", expected)) {
            stage = IntegerConstants.STAGE_ENCODE;
        } else {
            // The first frame in cause order, then stack order, whose class is in either package
            // decides. A demux frame seen first wins even if an encode frame follows, and with no
            // such frame the stage stays unknown.
            stage = IntegerConstants.STAGE_UNKNOWN;
            Iterator iterator = new WrappedList<>(causes).iterator();
            outer:
            while (iterator.hasNext()) {
                Throwable throwable1 = (Throwable) iterator.next();
                for (StackTraceElement frame : throwable1.getStackTrace()) {
                    String frameName = frame.getClassName();
                    if (frameName.startsWith("com.facebook.videolite.transcoder.resizer.demuxdecode.")) {
                        stage = IntegerConstants.STAGE_DEMUX;
                        break outer;
                    }
                    if (frame.getClassName().startsWith("com.facebook.videolite.transcoder.resizer.encodemux.")) {
                        stage = IntegerConstants.STAGE_ENCODE;
                        break outer;
                    }
                }
            }
        }

        String codec = result.codec;

        List details;
        HashMap trackMap = result.tracks;
        // Details join the items of all video track entries; a missing map, no values or a null
        // from toNullableList give the shared empty list.
        AbstractMap videoTracks = MapLookup.get(TrackType.VIDEO, trackMap);
        if (videoTracks != null) {
            Collection values = videoTracks.values();
            if (values != null) {
                ArrayList trackItems = CollectionUtils4.newArrayList();
                Iterator outer = values.iterator();
                while (outer.hasNext()) {
                    TrackEntry trackEntry = (TrackEntry) outer.next();
                    CollectionHelpers.addAll(trackEntry.items, trackItems);
                }
                details = ListUtils4.toNullableList(trackItems);
                if (details == null) {
                    details = EmptyList2.INSTANCE;
                }
            } else {
                details = EmptyList2.INSTANCE;
            }
        } else {
            List empty = EmptyList2.INSTANCE;
            details = empty;
        }

        TranscodeError error;
        Preconditions.checkIndex(details, 15);
        // The message is the same for every error; the category and the fields set below carry the
        // specifics.
        error = new TranscodeError("Threads carousel motion render failed", throwable);
        error.errorType = errorType;
        error.frameIndex = frameIndex;
        error.trackIndex = trackIndex;
        error.sourcePath = sourcePath;
        error.outputPath = outputPath;
        error.inputIndex = inputIndex;
        error.durationUs = durationUs;
        error.errorCode = errorCode;
        error.recoverable = recoverable;
        error.transientFlag = transientFlag;
        error.retryable = retryable;
        error.parent = parent;
        error.stage = stage;
        error.codec = codec;
        error.details = details;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return error;
    }

    /**
     * Only IOException causes with a message count; the phrase must be present when expected is
     * true and absent when it is false.
     */
    private static boolean matchesNoSpaceLeft(List<Throwable> causes, boolean expected) {
        for (Throwable cause : causes) {
            if (cause instanceof IOException) {
                String message = cause.getMessage();
                if (message != null && StringSearch.contains(message, "No space left on device", false) == expected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * isInstance also accepts subclasses, so a subclass of FileNotFoundException still counts as
     * FILE_NOT_FOUND.
     */
    private static boolean matchesCause(List<Throwable> causes, Class<?> type) {
        for (Throwable cause : causes) {
            if (type.isInstance(cause)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works like matchesNoSpaceLeft but for any throwable type; a cause with a null message never
     * matches.
     */
    private static boolean matchesMessage(List<Throwable> causes, String text, boolean expected) {
        for (Throwable cause : causes) {
            String message = cause.getMessage();
            if (message != null && StringSearch.contains(message, text, false) == expected) {
                return true;
            }
        }
        return false;
    }

    // An IllegalStateException thrown directly from MediaCodec (top stack frame).
    private static boolean matchesMediaCodecIllegalState(List<Throwable> causes) {
        for (Throwable cause : causes) {
            if (cause instanceof IllegalStateException) {
                StackTraceElement[] stackTrace = cause.getStackTrace();
                StackTraceElement element;
                String className;
                // An empty stack trace or a null top frame gives a null name, which the equals
                // call below rejects without throwing.
                if (stackTrace.length != 0 && (element = stackTrace[0]) != null) {
                    className = element.getClassName();
                } else {
                    className = null;
                }
                // Compares the exact name, so a throw from any other class, nested classes
                // included, does not match.
                if (MediaCodec.class.getName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }
}
