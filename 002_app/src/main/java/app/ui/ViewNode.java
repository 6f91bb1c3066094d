/*
 * Mutable tree node with a parent link, depth, bounds, clip bounds, payload, start and end times,
 * and a visibility flag.
 */
package app.ui;

import android.graphics.Rect;

public final class ViewNode {
   public static final NodeKind EMPTY_NODE = new NodeKind(0);
   public boolean isVisible;
   public Object payload;
   public Rect clipBounds;
   public Rect bounds;
   public long startTime;
   public ViewNode parent;
   public long endTime;
   public int depth;
}
