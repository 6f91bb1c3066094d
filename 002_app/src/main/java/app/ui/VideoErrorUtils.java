/*
 * Classifies a throwable as a non-recoverable video error when it is a VideoException whose type
 * is one of five decoder or encoder start, dequeue or flush errors. Any other throwable, null
 * included, gives false. The class also holds a static error handler, two listener lists and a
 * retry count.
 */
package app.ui;

import com.facebook.mediacomposition.shared.util.VideoException;

import java.util.List;

public abstract class VideoErrorUtils {
    public static final boolean isNonRecoverableVideoError(Throwable th) {
        if (!(th instanceof VideoException)) {
            return false;
        }
        return CollectionUtils.setOf(new VideoErrorType[]{
                VideoErrorType.DECODER_START_ERROR,
                VideoErrorType.DECODER_DEQUEUE_ERROR,
                VideoErrorType.ENCODER_START_ERROR,
                VideoErrorType.ENCODER_DEQUEUE_ERROR,
                VideoErrorType.DECODER_FLUSH_ERROR
        }).contains(((VideoException) th).type);
    }

    public static VideoErrorHandler errorHandler = DefaultVideoErrorHandler.INSTANCE;

    public static final List pendingListeners = CollectionUtils4.newArrayList();

    public static int retryCount;

    public static final List listeners = CollectionUtils4.newArrayList();
}
