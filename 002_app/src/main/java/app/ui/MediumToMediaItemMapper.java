/*
 * Converts a gallery Medium into a MediaItemModel, choosing the source string and the MediaType
 * according to whether it is a photo or a video.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.common.gallery.Medium;

import java.io.File;

public abstract class MediumToMediaItemMapper {
    public static final MediaItemModel fromMedium(Medium medium, String str) {
        String uri;
        // Photos use their URI string and videos use their file path, while anything else throws
        // UnsupportedOperationException.
        if (medium.isPhoto()) {
            uri = medium.getUri().toString();
        } else if (medium.isVideo()) {
            uri = medium.path;
        } else {
            throw new UnsupportedOperationException("Only photos and videos supported from gallery");
        }
        NullChecks.checkNotNullString(uri);
        MediaType mediaType = medium.isPhoto() ? MediaType.IMAGE : MediaType.VIDEO;
        int i = medium.width;
        int i2 = medium.height;
        String mimeType = medium.getMimeType();
        String str2 = medium.thumbnailPath;
        // A thumbnail path becomes a file URI; without one the thumbnail stays null.
        String string = str2 != null ? Uri.fromFile(new File(str2)).toString() : null;
        Integer num = medium.duration;
        // A null id falls back to the current System.nanoTime value as a string.
        if (str == null) {
            str = String.valueOf(System.nanoTime());
        }
        return new MediaItemModel(mediaType, num, str, uri, mimeType, null, string, null, null, i, i2);
    }
}
