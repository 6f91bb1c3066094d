/*
 * Read-only node view with nullable Integer size, timing, position and count values, item and
 * section lists, and a status.
 */
package app.ui;

import java.util.List;

public interface CreatorEarningsSummary extends GraphQLNode, ChecklistItem {
  List getItems();

  Integer getWidth();

  Integer getHeight();

  Integer getDurationMs();

  Integer getIndex();

  Integer getOffset();

  Integer getTotalCount();

  MediaItem12 getStatus();

  List getSections();
}
