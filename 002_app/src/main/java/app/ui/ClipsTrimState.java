/*
 * Trim UI state: drag and play flags, a range and marker, start and end fractions, indices, and a
 * frame count.
 */
package app.ui;

public final class ClipsTrimState {
   public boolean isDragging;
   public boolean isPlaying;
   public FloatPair range;
   public TrimMarker marker;
   public float startFraction;
   public float endFraction;
   public int startIndex;
   public int endIndex;
   public int frameCount;
}
