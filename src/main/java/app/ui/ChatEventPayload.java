/*
 * Mutable record of one chat event: id, title, body, timestamp, source and JSON extras.
 */
package app.ui;

import kotlinx.serialization.json.JsonObject;

public final class ChatEventPayload {
   public JsonObject extras;
   public String body;
   public String eventId;
   public long timestamp;
   public String title;
   public TimedStringHolder source;
}
