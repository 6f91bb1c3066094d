/*
 * Turns a login JSON object into one of two results: a token result when "abra_access_token" is
 * present, otherwise a two-factor challenge built from the two-factor fields. A response that
 * carries neither a token nor a complete two-factor request throws an ErrorCodeException with
 * SIGN_IN_INCOMPLETE.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class LoginResponseParser {
    public static final LoginResponseParser INSTANCE = new LoginResponseParser(0);

    public LoginResponseParser() {
    }

    /**
     * Static entry point; the JSON object must be non-null.
     */
    public static final LoginResult parseLoginResponse(JsonObject jsonObject) throws ErrorCodeException {
        RuntimeChecks.requireNonNull(jsonObject);
        // When the token string is present, that path wins and the two-factor fields are not read
        // at all.
        String string = JsonUtils.getString("abra_access_token", jsonObject);
        Object result;
        if (string == null) {
            String string2 = JsonUtils.getString("two_factor_state", jsonObject);
            Object jsonElement = jsonObject.get("two_factor_required");
            JsonPrimitive jsonPrimitive;
            // The challenge path needs two_factor_required to be a JSON primitive equal to true
            // and two_factor_state to be a string. A missing flag, a false flag or a missing state
            // all throw.
            if (!(jsonElement instanceof JsonPrimitive) || (jsonPrimitive = (JsonPrimitive) jsonElement) == null || !CollectionUtils4.valuesEqual(BooleanBoxing.toBoolean(jsonPrimitive), true) || string2 == null) {
                ErrorCode errorCode = ErrorCode.SIGN_IN_INCOMPLETE;
                throw new ErrorCodeException(errorCode, null);
            }
            List list = JsonUtils.getList("two_factor_methods", jsonObject);
            AbstractCollection arrayListNewArrayList = CollectionUtils4.newArrayList();
            // Each method entry needs a method_id and a method_type equal to the typeName of one
            // of TwoFactorType.ALL_TYPES. Entries failing either test are skipped rather than
            // failing the whole parse.
            for (JsonObject jsonObject2 : (List<JsonObject>) list) {
                String string3 = JsonUtils.getString("method_id", jsonObject2);
                if (string3 != null) {
                    String string4 = JsonUtils.getString("method_type", jsonObject2);
                    Iterator it = TwoFactorType.ALL_TYPES.iterator();
                    Object obj;
                    // Linear search for the first type whose typeName equals method_type; obj is
                    // left null when none matches.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (RuntimeChecks.areEqual(((TwoFactorType) obj).typeName, string4)) {
                            break;
                        }
                    }
                    TwoFactorType twoFactorType = (TwoFactorType) obj;
                    if (twoFactorType != null) {
                        String string5 = JsonUtils.getString("display_contact_point", jsonObject2);
                        Object jsonElement2 = jsonObject2.get("code_length");
                        JsonPrimitive jsonPrimitive2;
                        Number number;
                        // code_length falls back to 6 when it is absent, not a primitive, or not
                        // readable as a number; a numeric 4 stays 4.
                        int iIntValue = (!(jsonElement2 instanceof JsonPrimitive) || (jsonPrimitive2 = (JsonPrimitive) jsonElement2) == null || (number = BooleanBoxing.toNumber(jsonPrimitive2)) == null) ? 6 : number.intValue();
                        TwoFactorOption twoFactorOption = new TwoFactorOption();
                        twoFactorOption.methodId = string3;
                        twoFactorOption.type = twoFactorType;
                        // The contact point is null when display_contact_point is missing; the
                        // option is still added.
                        twoFactorOption.contactPoint = string5;
                        twoFactorOption.codeLength = iIntValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        arrayListNewArrayList.add(twoFactorOption);
                    }
                }
            }
            ReadOnlyItemList readOnlyItemList = ImmutableListFactory.copyOf(arrayListNewArrayList);
            RuntimeChecks.checkIndex(readOnlyItemList, 1);
            TwoFactorChallenge twoFactorChallenge = new TwoFactorChallenge();
            twoFactorChallenge.state = string2;
            twoFactorChallenge.methods = readOnlyItemList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MediaStateHolder2 mediaStateHolder2 = new MediaStateHolder2();
            result = mediaStateHolder2;
            mediaStateHolder2.challenge = twoFactorChallenge;
        } else {
            // The token is tagged with the REST channel, and its third argument is left null.
            LoginChannel loginChannel = LoginChannel.REST;
            RestAccessToken restAccessToken = new RestAccessToken(loginChannel, string, null);
            ThreadStateHolder2 threadStateHolder2 = new ThreadStateHolder2();
            result = threadStateHolder2;
            threadStateHolder2.token = restAccessToken;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (LoginResult) result;
    }

    public LoginResponseParser(int i) {
    }
}
