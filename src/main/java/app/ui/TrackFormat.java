/*
 * Mutable record of one media track's format, MIME type and index.
 */
package app.ui;

import android.media.MediaFormat;

public final class TrackFormat {
    public MediaFormat format;
    public String mimeType;
    public int trackIndex;
}
