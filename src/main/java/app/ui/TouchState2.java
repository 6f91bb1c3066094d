/*
 * Mutable touch tracking: start and last positions, down time, gesture flags, and a pointer count
 * that starts at zero.
 */
package app.ui;

public final class TouchState2 {
   public float startX;
   public float startY;
   public float lastX;
   public float lastY;
   public long downTime;
   public boolean isLongPress;
   public boolean isDragging;
   public boolean isTap;
   public int pointerCount = 0;
}
