/*
 * Builds the identity JSON object. The inner object always has a "claims" array, which holds the
 * claim when one is present. With a uid, the inner object gets "uid" and "identifier" both set to
 * that uid and is stored under "appScopedIdentity". Without a uid, it gets "accountId" and
 * "actorId" both set to the string "0" and is stored under "facebookIdentity". Any checked JSON
 * exception is rethrown unchanged through rethrow, so callers see the original throwable.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class IdentityJsonFactory {
    public static final JSONObject toIdentityJson(IdentitySource identitySource) {
        try {
            Preconditions.requireNonNull(identitySource);
            JSONObject newJsonObject = ObjectHelpers.newJsonObject();
            JSONObject newJsonObject2 = ObjectHelpers.newJsonObject();
            JSONArray jSONArray = new JSONArray();
            // A null claim leaves the array empty, so "claims" is never absent and never holds
            // null.
            if (identitySource.getClaim() != null) {
                jSONArray.put(identitySource.getClaim());
            }
            newJsonObject2.put("claims", jSONArray);
            if (identitySource.getUid() != null) {
                newJsonObject2.put("uid", identitySource.getUid());
                newJsonObject2.put("identifier", identitySource.getUid());
                newJsonObject.put("appScopedIdentity", newJsonObject2);
            } else {
                // Both ids are written as the string "0", not as numbers.
                newJsonObject2.put("accountId", "0");
                newJsonObject2.put("actorId", "0");
                newJsonObject.put("facebookIdentity", newJsonObject2);
            }
            return newJsonObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is even
        // though the signature declares none.
        throw (T) thrown;
    }
}
