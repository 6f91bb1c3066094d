/*
 * Declares a sink that updates an availability range, takes params, sets and clears tags, posts
 * named events with an id, and exposes a ThreadStore.
 */
package app.ui;

import java.util.Map;

public interface MessageSink {
   void updateRange(AvailabilityStatus status, Long start, Long end);

   void setParams(Map params);

   void setTag(String tag);

   void clearTag(String tag);

   ThreadStore getStore();

   void postEvent(Long eventId, String name, String source, String detail);
}
