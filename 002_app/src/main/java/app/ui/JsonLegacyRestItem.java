/*
 * Adapts a JSON object to the legacy rest item interface, reading its nested content object as a
 * JSON-backed content item and its key from one string field.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonLegacyRestItem extends JsonBackedModel implements LegacyRestItem {
   public JsonLegacyRestItem(JSONObject json) {
      super(json);
      Preconditions.requireNonNull(json);
   }

   @Override
   public final ContentItem getContent() {
      return (ContentItem)this.getObject(JsonContentItem.class, "content");
   }

   @Override
   public final String getRestItemKey() {
      return this.getString("legacy_rest_item_dict_without_default_exclusion");
   }
}
