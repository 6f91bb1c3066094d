/*
 * Function object that reads a video's duration from a path string with a MediaMetadataRetriever.
 * It returns the parsed Long only when a duration string exists, parses in base 10 and is
 * positive. A missing, unparsable or non-positive value, or any exception during extraction, gives
 * null.
 */
package app.ui;

import android.media.MediaMetadataRetriever;

import kotlin.jvm.functions.Function1;

public final class VideoDurationProbe extends FunctionReferenceBase implements Function1 {
    public static final VideoDurationProbe INSTANCE = new VideoDurationProbe();

    @Override
    public final Object invoke(Object o) {
        try {
            String str = (String) o;
            Long durationMs;
            // A null path throws NullPointerException, which the outer catch rethrows unchanged.
            str.getClass();
            MediaMetadataRetriever retriever = CanvasFactory2.newMetadataRetriever();
            try {
                String videoDuration = BitmapScaler.extractVideoDuration(retriever, str);
                // Example: "0" or "-5" yields null, while "1500" yields 1500.
                if (videoDuration != null && (durationMs = NumberParser.parseLong(videoDuration, 10)) != null && durationMs.longValue() > 0) {
                    return durationMs;
                }
            } catch (Exception e) {
                return null;
            } finally {
                // Released after every attempt, including both early returns.
                retriever.release();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public VideoDurationProbe() {
        super(1, VideoMetadataUtils.class, "probeVideoDurationMs", "probeVideoDurationMs(Ljava/lang/String;)Ljava/lang/Long;", 1);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
