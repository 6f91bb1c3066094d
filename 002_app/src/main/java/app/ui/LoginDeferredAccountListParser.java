/*
 * Parses a JSON object into a LoginDeferredAccountListImpl whose accountList is built by
 * LoginDeferredAccountParser, one call per array element. Input that does not start with an object
 * is skipped and yields null.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LoginDeferredAccountListParser extends BaseJsonParser implements JsonParser3 {
    public static final LoginDeferredAccountListParser INSTANCE = new LoginDeferredAccountListParser(0);

    public LoginDeferredAccountListParser() {
    }

    public LoginDeferredAccountListParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        LoginDeferredAccountListImpl loginDeferredAccountListImpl;
        if (CollectionUtils4.readStartToken(jsonParser2) == JsonToken.START_OBJECT) {
            ArrayList list = null;
            while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
                // Other fields are skipped below. If account_list appears more than once the last
                // occurrence wins, and if it is absent accountList stays null.
                if ("account_list".equals(JsonFieldReader.readFieldName(jsonParser2))) {
                    if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                        list = CollectionUtils4.newArrayList();
                        while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                            // Null array elements are dropped rather than added to the list.
                            if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.addParsedItem(jsonParser2, LoginDeferredAccountParser.INSTANCE, list);
                            }
                        }
                    } else {
                        // A non-array value, including JSON null, also leaves accountList null.
                        list = null;
                    }
                }
                jsonParser2.skipChildren();
            }
            loginDeferredAccountListImpl = new LoginDeferredAccountListImpl("XDTLoginDeferredAccountList");
            loginDeferredAccountListImpl.accountList = list;
        } else {
            jsonParser2.skipChildren();
            return null;
        }
        // This is a volatile write, which under the Java memory model orders the field stores
        // above before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loginDeferredAccountListImpl;
    }
}
