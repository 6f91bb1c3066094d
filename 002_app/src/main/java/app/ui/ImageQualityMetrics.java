/*
 * Computes native visual quality metrics for a bitmap against an encoded image file on disk,
 * picking the codec from the file header. Native, memory and linkage failures are logged under one
 * tag instead of thrown. A separate check decides whether a call falls into a random sample.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.media.transcoding.ImageCodec;
import com.facebook.media.transcoding.UnifiedImageTranscoderAndroid;

import java.util.Arrays;

public final class ImageQualityMetrics {
    public static final ImageQualityMetrics INSTANCE = new ImageQualityMetrics(0);

    public ImageQualityMetrics() {}

    public static void computeLegacyQuality(Bitmap bitmap, String str, String str2, boolean z, boolean z2) {
        // Default message for OutOfMemoryError; the other catch branches overwrite it before the
        // single log call.
        String str3 = "Out of memory computing legacy visual quality";
        Throwable e;
        try {
            // The whole file is read into memory; files shorter than 12 bytes, or without both
            // magic markers, are treated as LIBJPEG_TURBO.
            byte[] readBytes = FileReader2.readBytes(ObjectHelpers.newFileFromPath(str));
            // WEBP files start with "RIFF" at 0..4 and "WEBP" at 8..12
            UnifiedImageTranscoderAndroid.computeVisualQualityMetrics(bitmap, readBytes,
                    readBytes.length >= 12 && Arrays.equals(CollectionUtils.copyRange(readBytes, 0, 4), WebpHeaders.RIFF_MAGIC)
                    && Arrays.equals(CollectionUtils.copyRange(readBytes, 8, 12), WebpHeaders.WEBP_MAGIC) ? ImageCodec.WEBP : ImageCodec.LIBJPEG_TURBO, z2, z,
                    false, MapFactory.immutableCopy(StringResolver2.resolve("surface", str2, CollectionUtils4.pairMap("transcoder_type", "legacy"))));
            return;
        } catch (Exception e1) {
            e = e1;
            str3 = "Failed to compute legacy visual quality";
        } catch (OutOfMemoryError e2) {
            e = e2;
        } catch (LinkageError e3) {
            e = e3;
            str3 = "UIT native library unavailable for legacy visual quality";
        }
        Logger9.logError("IgUitImageTranscoder", str3, e);
    }

    public static final boolean shouldSample(double d) {
        // Values outside (0, 1], including NaN because every comparison with it is false, never
        // sample; with 0.25 a call samples when the random draw is below 0.25.
        return d > 0.0d && d <= 1.0d && RandomSource.platformRandom.nextDouble3() < d;
    }

    public ImageQualityMetrics(int i) {}
}
