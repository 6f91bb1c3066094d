/*
 * Mutable view record for one item. Each instance gets its own empty list, maps, Rect and flags;
 * lastSeenTimeMs starts at 0, firstSeenTimeMs at null and state at Constants2.FIRST.
 */
package app.ui;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemViewState {
   public long lastSeenTimeMs;
   public Long firstSeenTimeMs;
   public final List children;
   public final Rect visibleRect;
   public final Map tags;
   public final VisibilityFlags2 visibilityFlags;
   public final Map extras;
   public Integer state;

   public ItemViewState() {
      this.children = new ArrayList();
      this.visibleRect = new Rect();
      this.tags = new HashMap();
      this.visibilityFlags = new VisibilityFlags2(0);
      this.extras = new HashMap();
      this.state = Constants2.FIRST;
   }
}
