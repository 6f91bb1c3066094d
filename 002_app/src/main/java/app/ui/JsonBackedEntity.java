/*
 * Passes a JSONObject through NullChecks.requireNonNull into JsonBackedModel and answers the
 * CodePairHolder getters through the model's static codeOf and tokenOf helpers.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonBackedEntity extends JsonBackedModel implements CodePairHolder {
   public JsonBackedEntity(JSONObject data) {
      super(NullChecks.requireNonNull(data));
   }

   @Override
   public final String getCode() {
      return JsonBackedModel.codeOf(this);
   }

   @Override
   public final String getToken() {
      return JsonBackedModel.tokenOf(this);
   }
}
