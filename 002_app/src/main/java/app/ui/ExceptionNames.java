/*
 * Maps a throwable to a short label. A throwable that supplies its own title gets that title. A
 * set of known media, transcoding, upload and parsing failures each get a fixed class name.
 * Anything else gets a generic description from CollectionUtils4. INSTANCE and the two empty
 * constructors hold no state, and describeException is static.
 */
package app.ui;

import com.facebook.fbuploader.JsonParsingException;
import com.facebook.fbuploader.UploadFailureException;
import com.facebook.mediacomposition.shared.transcoder.base.CodecNotSupportedException;
import com.facebook.mediacomposition.shared.transcoder.base.FileNotAccessibleException;
import com.facebook.mediacomposition.shared.transcoder.base.MediaCodecConfigureException;
import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.NonRetryableMediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.VideoLiteTranscodeOutputSurfaceException;
import com.facebook.mediacomposition.shared.transcoder.base.VideoTranscoderException;
import com.dalnera.creation.exceptions.IllegalArgumentFileNotFoundException;

public final class ExceptionNames {
    public static final ExceptionNames INSTANCE = new ExceptionNames(0);

    /**
     * Checks run in order and the first match wins, so a throwable that supplies its own title
     * gets that title even if it is also one of the listed exception types.
     */
    public static final String describeException(Throwable th) {
        C4S.A0Y(th);
        if (th instanceof TitleProvider2) {
            return ((TitleProvider2) th).getTitle();
        }
        if (th instanceof CodecNotSupportedException) {
            return "CodecNotSupportedException";
        }
        if (th instanceof MediaCodecConfigureException) {
            return "MediaCodecConfigureException";
        }
        if (th instanceof VideoTranscoderException) {
            return "VideoTranscoderException";
        }
        // Both resize exception types get the same label, so this string alone cannot tell a
        // non-retryable resize failure from a plain one.
        if ((th instanceof NonRetryableMediaResizeException) || (th instanceof MediaResizeException)) {
            return "MediaResizeException";
        }
        if (th instanceof FileNotAccessibleException) {
            return "FileNotAccessibleException";
        }
        if (th instanceof VideoLiteTranscodeOutputSurfaceException) {
            return "VideoLiteTranscodeOutputSurfaceException";
        }
        if (th instanceof UploadFailureException) {
            return "UploadFailureException";
        }
        if (th instanceof JsonParsingException) {
            return "JsonParsingException";
        }
        if (th instanceof IllegalArgumentFileNotFoundException) {
            return "IllegalArgumentFileNotFoundException";
        }
        // Reached only when no check above matched; because instanceof also matches subclasses, a
        // subclass of any listed type gets that type's label and never reaches this line.
        return CollectionUtils4.toDescription(th);
    }

    public ExceptionNames() {
    }

    public ExceptionNames(int i) {
    }
}
