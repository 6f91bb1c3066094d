package app.ui;

import android.media.CamcorderProfile;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts recording sessions either to a file descriptor or to a path, both from a CamcorderProfile
 * plus duration, audio and mode flags, and either may throw IOException; stop takes a path.
 */
public interface Recorder {
    RecordingSession startToFile(CamcorderProfile profile, FileDescriptor fd, int durationLimit, int audioSource, boolean enablePause, boolean useRawAudio, boolean realTimeMode) throws IOException;
    RecordingSession startToPath(CamcorderProfile profile, String path, AtomicLong audioSource, int durationLimit, int audioFormat, boolean useRawAudio, boolean realTimeMode, boolean noAudio, boolean noVideo) throws IOException;
    void stop(String path);
}
