/*
 * Declares what a source of interactive items must answer: active and pending ids, items for a
 * reel holder, list comparison, and per-item display checks.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

import java.util.List;
import java.util.Set;

public interface InteractiveSource {
    Set getActiveIds();

    List getInteractiveItems(ReelItemHolder reelItemHolder);

    InteractiveType getInteractiveStats();

    StickerResult getInteractiveState(Interactive interactive);

    boolean hasInteractiveContent();

    boolean hasSameInteractives(List list, List list2);

    boolean isInteractiveEnabled();

    Set getPendingIds();

    boolean canShowInteractive(Interactive interactive);
}
