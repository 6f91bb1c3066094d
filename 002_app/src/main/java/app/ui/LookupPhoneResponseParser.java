/*
 * Parses a phone lookup response into a LookupPhoneModel, either from a stream through a loaded
 * tree or by walking JSON tokens. The token walk collects ten known fields into locals and keeps
 * any others in a holder. After the object ends, it requires body, a boolean flag and title,
 * builds the model from the locals and copies the holder's fields onto it. A missing required
 * field is reported by name and the parse ends with a thrown error.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class LookupPhoneResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final LookupPhoneResponseParser INSTANCE = new LookupPhoneResponseParser(0);

    public LookupPhoneResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(LookupPhoneResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseFailure {
        ParserToken currentToken = CollectionUtils4.readCurrentToken(jsonParser);
        ParserToken startToken = ParserToken.START_OBJECT;
        Boolean requiredFlag = null;
        // A non-object value is skipped and returns null rather than reaching the required-field
        // checks.
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
        String autoconfAuthData = null;
        String secondaryText = null;
        String autoconfServerMessage = null;
        String body = null;
        Boolean optionalFlag = null;
        RequestFlowType flowType = null;
        String tertiaryText = null;
        Boolean shouldEnableAutoConfResend = null;
        String title = null;
        // Declared outside the loop and assigned before the end check, so it is definitely set
        // when the loop breaks; it is needed afterwards for the missing-field report.
        String requiredFlagKey;
        while (true) {
            ParserToken token = jsonParser.nextToken();
            ParserToken endToken = ParserToken.END_OBJECT;
            requiredFlagKey = StringPool.get(1363);
            if (token == endToken) {
                break;
            }
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // Dispatches on the field name's hash, then confirms with equals. A name that shares a
            // hash but does not match falls back to the unknown-field store, just like an unlisted
            // name.
            switch (fieldName.hashCode()) {
                case -1842480170:
                    if (fieldName.equals("should_enable_auto_conf_resend")) {
                        shouldEnableAutoConfResend = ModelHelpers.getBooleanValue(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case -1499933781:
                    if (fieldName.equals("flow_type")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to parseEnum alongside the
                        // text as its fallback value.
                        flowType = (RequestFlowType) ResultFactory.parseEnum(jsonParser.getText(), RequestFlowType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case -1292168708:
                    if (fieldName.equals(StringPool.get(495))) {
                        optionalFlag = ModelHelpers.getBooleanValue(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case -612351174:
                    if (fieldName.equals(StringDecoder.decode(0, 12, 111))) {
                        tertiaryText = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case -394600459:
                    if (fieldName.equals("autoconf_auth_data")) {
                        autoconfAuthData = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case -286870335:
                    if (fieldName.equals(StringPool.get(1042))) {
                        secondaryText = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case 3029410:
                    if (fieldName.equals("body")) {
                        body = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case 110371416:
                    if (fieldName.equals("title")) {
                        title = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case 569664183:
                    if (fieldName.equals(requiredFlagKey)) {
                        requiredFlag = ModelHelpers.getBooleanValue(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                case 769164151:
                    if (fieldName.equals("autoconf_server_message")) {
                        autoconfServerMessage = JsonFieldReader.readText(jsonParser);
                        break;
                    }
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
                default:
                    DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
                    break;
            }
            // Moves past any nested value the read left behind, so the next token is the following
            // field name or END_OBJECT.
            jsonParser.skipChildren();
        }
        // Required fields are checked in the order body, flag, title, and only the first missing
        // one is reported. Example: with body and title present but no flag, the flag's key is
        // reported and title is never examined.
        if (body != null) {
            if (requiredFlag != null) {
                // The flag is unboxed to a primitive here; the two optional booleans stay boxed
                // and may be null in the model.
                boolean requiredFlagValue = requiredFlag;
                if (title != null) {
                    LookupPhoneModel model = new LookupPhoneModel("XDTLookupPhoneResponse");
                    model.autoconfAuthData = autoconfAuthData;
                    model.secondaryText = secondaryText;
                    model.autoconfServerMessage = autoconfServerMessage;
                    model.body = body;
                    model.optionalFlag = optionalFlag;
                    model.flowType = flowType;
                    model.tertiaryText = tertiaryText;
                    model.requiredFlag = requiredFlagValue;
                    model.shouldEnableAutoConfResend = shouldEnableAutoConfResend;
                    model.title = title;
                    // A volatile write placed after all the field stores; under the Java memory
                    // model those stores cannot be reordered past it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Unknown fields gathered in the holder are copied onto the model only after
                    // its typed fields are set.
                    ModelHelpers.copyPlaybackFields(holder, model);
                    ModelHelpers.copyAllFields(model, holder, holder.extraFields);
                    ModelHelpers.copyCoreFields(holder, model);
                    return model;
                }
                JsonFieldReader.reportMissingField("title", "LookupPhoneResponse");
            } else {
                JsonFieldReader.reportMissingField(requiredFlagKey, "LookupPhoneResponse");
            }
        } else {
            JsonFieldReader.reportMissingField("body", "LookupPhoneResponse");
        }
        // Reached only after a missing-field report; the throw ends the method on every path that
        // did not return a model.
        throw ThrowHelper.createAndThrow();
    }

    public LookupPhoneResponseParser(int unused) {
    }
}
