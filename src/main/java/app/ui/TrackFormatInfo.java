/*
 * Pairs an Android MediaFormat with a track index, with no behavior of its own.
 */
package app.ui;

import android.media.MediaFormat;

public final class TrackFormatInfo {
    public MediaFormat format;
    public int trackIndex;
}
