/*
 * Builds a JSON object holding the challenge string and, only when it is non-empty, a nested
 * object under a key read from a string table. It then serializes the root to bytes and returns
 * them Base64-encoded.
 */
package app.ui;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeJsonBuilder {
   public static final ChallengeJsonBuilder INSTANCE = new ChallengeJsonBuilder(0);

   public ChallengeJsonBuilder() {
   }

   public final String buildChallengeJson(String challenge, List inputs) throws JSONException {
      // A null challenge is rejected before any JSON is built.
      NullChecks.checkNotNull(challenge);
      JSONObject root = bearer.newJsonObject();
      root.put("challenge", challenge);
      JSONObject nested = bearer.newJsonObject();
      for (Object input : inputs) {
      }

      if (nested.length() > 0) {
         root.put(StringTable.getString(1012), nested);
      }

      return RSACrypto.encodeBase64(AppVersionInfo.getBytes(DefaultColorProvider.toStringValue(root)));
   }

   public ChallengeJsonBuilder(int marker) {
   }
}
