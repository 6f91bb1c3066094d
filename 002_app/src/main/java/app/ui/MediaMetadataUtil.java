/*
 * Reads a file's size and integer media metadata, turning failures into fallback values instead of
 * exceptions.
 */
package app.ui;

import android.media.MediaMetadataRetriever;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class MediaMetadataUtil {
    public static final long getFileSize(String path) {
        Object size;
        try {
            Path filePath = Paths.get(path);
            Preconditions.requireNonNullResult(filePath);
            size = Files.size(filePath);
        } catch (Throwable throwable) {
            // Any error from Paths.get or Files.size becomes a wrapped failure, which triggers the
            // MediaHelpers.fileLength fallback. If that result is still a Failure4, the default
            // long is returned.
            size = ObjectHelpers.newWrappedError(throwable);
        }
        if (Result4.getFailure(size) != null) {
            size = MediaHelpers.fileLength(path); 
        }
        Long defaultLong = LayoutInflaterUtils.defaultLong();
        Object result = size instanceof Failure4 ? defaultLong : size;
        return CollectionUtils4.asLong(result);
    }

    public static final int extractIntMetadata(MediaMetadataRetriever mediaMetadataRetriever, int key) {
        String metadata = mediaMetadataRetriever.extractMetadata(key);
        // A missing key, or text that parseNumber cannot read, yields 0.
        if (metadata == null) return 0;
        Number parsedNumber = NumberParser.parseNumber(metadata);
        return parsedNumber == null ? 0 : parsedNumber.intValue();
    }
}
