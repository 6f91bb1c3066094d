/*
 * Timeline view state: left and right handle brushes, a playback filter, thumbnail and waveform
 * sources, a cursor, a start and end time, and progress.
 */
package app.ui;

public final class ClipsTimelineState {
   public BrushFactory leftHandle;
   public BrushFactory rightHandle;
   public ColorFilterHolder playback;
   public BitmapSource thumbnails;
   public WaveformLayout waveform;
   public TimelineCursor cursor;
   public long startTime;
   public long endTime;
   public float progress;
}
