/*
 * Wraps a JSONObject checked by Preconditions.requireNonNull; getKey reads the string field named
 * by StringTable.get(192).
 */
package app.ui;

import org.json.JSONObject;

public final class JsonObjectModel2 extends JsonBackedModel implements KeyHolder3 {
   public JsonObjectModel2(JSONObject json) {
      super((JSONObject)Preconditions.requireNonNull(json));
   }

   @Override
   public final String getKey() {
      return this.getStringField(StringTable.get(192));
   }
}
