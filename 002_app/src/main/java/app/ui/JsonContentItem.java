/*
 * Wraps a JSON object as a content item and builds a content body from the same JSON only when the
 * record's type code equals one fixed value, otherwise returning null.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonContentItem extends JsonBackedModel implements ContentItem {
   public JsonContentItem(JSONObject json) {
      super(json);
      Preconditions.requireNonNull(json);
   }

   @Override
   public final ContentModel2 getContentModel() {
      ContentModel2 result;
      if (JsonBackedModel.typeCode(this) != 96946264) {
         result = null;
      } else {
         result = new JsonContentBody(this.json);
      }

      return result;
   }
}
