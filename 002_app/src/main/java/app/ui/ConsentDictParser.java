/*
 * Turns one JSON object into a ConsentDict in a single pass over its fields. Each recognised value
 * is held in a local variable, and all ten locals are copied onto a new object only after the
 * closing brace. The nested body goes to ConsentBodyParser.INSTANCE, while integer, string and
 * boolean keys go through shared reader helpers. Keys whose hash matches no case fall to the
 * default branch and are skipped, so unknown fields do not stop the parse.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ConsentDictParser extends BaseJsonParser implements JsonDeserializer2 {

    /**
     * Shared instance; the class holds no fields, so one parser can serve every call.
     */
    public static final ConsentDictParser INSTANCE = new ConsentDictParser(0);

    public ConsentDictParser() {
    }

    public ConsentDictParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Every local starts as null, so a key absent from the input leaves the matching
        // ConsentDict field null rather than zero or false.
        Integer actionType = null;
        ConsentBody body = null;
        String checkboxSelectCssSelector = null;
        String checkboxUnselectCssSelector = null;
        String cssSelector = null;
        Boolean isCheckedByDefault = null;
        Boolean isRequired = null;
        Integer stepIndex = null;
        String tokenKey = null;
        Integer type = null;

        // Anything other than an object is skipped and yields no result.
        if (CollectionUtils4.currentToken(parser) != ParserToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != ParserToken.END_OBJECT) {
            String field_name = JsonFieldReader.readFieldName(parser);
            // Dispatch on the hash of the field name; the readers check the exact name.
            switch (field_name.hashCode()) {
                case 1583758243:
                    actionType = BaseJsonParser.readInteger(parser, actionType, "action_type", field_name);
                    break;
                // Case labels are String.hashCode values of the keys: "body" gives 98·31³ +
                // 111·31² + 100·31 + 121 = 3029410.
                case 3029410:
                    if (field_name.equals("body")) {
                        // A JSON null sets body to null directly instead of asking the nested
                        // parser to read it.
                        if (parser.currentToken() == ParserToken.VALUE_NULL) {
                            body = null;
                        } else {
                            body = (ConsentBody) ConsentBodyParser.INSTANCE.parseFromJsonParser(parser);
                        }
                    }
                    break;
                case 3575610:
                    type = BaseJsonParser.readInteger(parser, type, "type", field_name);
                    break;
                case 141812505:
                    tokenKey = BaseJsonParser.readString(parser, "token_key", field_name, tokenKey);
                    break;
                case -438815077:
                    cssSelector = BaseJsonParser.readString(parser, "css_selector", field_name, cssSelector);
                    break;
                case -1264039521:
                    stepIndex = BaseJsonParser.readInteger(parser, stepIndex, "step_index", field_name);
                    break;
                case 1367248457:
                    checkboxUnselectCssSelector = BaseJsonParser.readString(parser, "checkbox_unselect_css_selector", field_name,
                            checkboxUnselectCssSelector);
                    break;
                case 1463717670:
                    isCheckedByDefault = ViewHelpers2.getBooleanIfEqual(parser, isCheckedByDefault, "is_checked_by_default", field_name);
                    break;
                case -1481601406:
                    checkboxSelectCssSelector = BaseJsonParser.readString(parser, "checkbox_select_css_selector", field_name,
                            checkboxSelectCssSelector);
                    break;
                // The default label sits before the last case, which Java allows; the order of
                // labels does not change which branch a hash selects.
                default:
                    break;
                case -1128169708:
                    isRequired = ViewHelpers2.getBooleanIfEqual(parser, isRequired, "is_required", field_name);
                    break;
            }
            // Runs after every key, so a value that is an object or array, such as an unknown
            // key's nested object, is passed over whole and the next nextToken lands on the
            // following field name.
            parser.skipChildren();
        }
        // Built only after the loop reaches END_OBJECT, so every field is collected first whatever
        // its order in the input.
        ConsentDict consentDict = new ConsentDict("XDTIGOffsiteLeadGenDisclaimerConsentDict");
        consentDict.actionType = actionType;
        consentDict.body = body;
        consentDict.checkboxSelectCss = checkboxSelectCssSelector;
        consentDict.checkboxUnselectCss = checkboxUnselectCssSelector;
        consentDict.cssSelector = cssSelector;
        consentDict.isCheckedByDefault = isCheckedByDefault;
        consentDict.isRequired = isRequired;
        consentDict.stepIndex = stepIndex;
        consentDict.tokenKey = tokenKey;
        consentDict.type = type;
        // Volatile write acting as a store fence before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return consentDict;
    }
}
