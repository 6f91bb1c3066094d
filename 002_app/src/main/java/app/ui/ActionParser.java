/*
 * Reads one JSON object into an ActionInfo holding an action type, action text and action context,
 * through a shared singleton parser. Each field name is matched by its hash and read into a local,
 * and the nested context object is handed to ActionContextParser. None of the fields is required,
 * so any that are absent stay null in the result.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ActionParser extends BaseJsonParser implements JsonParser3 {
    public static final ActionParser INSTANCE = new ActionParser(0);

    public ActionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // A value that is not an object is skipped whole and yields null, never a partly filled
        // ActionInfo.
        if (CommonUtils.nextValueToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        String actionText = null;
        TextFlag textFlag = null;
        while (true) {
            JsonToken nextToken = jsonParser2.nextToken();
            JsonToken jsonToken = JsonToken.END_OBJECT;
            if (nextToken == jsonToken) {
                break;
            }
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            int hashCode = readFieldName.hashCode();
            // Dispatch is on the hash of the field name, and only the action_context branch also
            // checks the exact name with equals; names that match no branch fall through to
            // skipChildren.
            if (hashCode != -964180826) {
                if (hashCode != 1583739286) {
                    if (hashCode == 1583739286 + 18957) {
                        str = LayoutInflaterUtils.readStringField(jsonParser2, "action_type", readFieldName, str);
                    }
                } else {
                    actionText = BaseJsonParser.readOptionalString(jsonParser2, "action_text", readFieldName, actionText);
                }
            } else if (readFieldName.equals("action_context")) {
                // A JSON null leaves the context null without calling the nested parser.
                textFlag = jsonParser2.getCurrentToken() == JsonToken.VALUE_NULL ? null : (TextFlag) ActionContextParser.INSTANCE.parseFromJsonParser(jsonParser2);
            }
            jsonParser2.skipChildren();
        }
        ActionInfo actionInfo = new ActionInfo(0);
        actionInfo.actionType = str;
        actionInfo.actionText = actionText;
        actionInfo.actionContext = textFlag;
        // The volatile write orders the field stores above before the object is returned to the
        // caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return actionInfo;
    }

    public ActionParser(int i) {
    }
}
