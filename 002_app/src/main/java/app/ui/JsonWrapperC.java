/*
 * Model over a JSON object, given to C4S.A0Y, then the JSON-backed superclass.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonWrapperC extends JsonBackedModel implements GraphQLModelInterface {
   public JsonWrapperC(JSONObject json) {
      C4S.A0Y(json);
      super(json);
   }
}
