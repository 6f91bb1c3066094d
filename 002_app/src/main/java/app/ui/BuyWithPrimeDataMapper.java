/*
 * Writes a post-click data object as a flat JSON object with up to eight fields, and reads such an
 * object back into a new BuyWithPrimeIabPostClickDataDict. The writer emits only the non-null
 * fields, so an absent key and a null value come out the same on both sides. The reader gathers
 * values into eight local slots while it scans the fields and ignores unknown keys. It copies the
 * slots into the result only after the closing brace.
 */
package app.ui;

public final class BuyWithPrimeDataMapper extends BaseJsonParser implements JsonModelParser {
    /**
     * Shared instance. The class has no per-call fields, so one object can serve every parse.
     */
    public static final BuyWithPrimeDataMapper INSTANCE = new BuyWithPrimeDataMapper(0);

    public BuyWithPrimeDataMapper() {}

    /**
     * Writes one complete object value. A caller that nests it under a key writes the field name
     * first, as writeScreenshotData does for smart_crop_info. The data argument must not be null,
     * because its getters are called without a check.
     */
    public static final void writeBuyWithPrimeData(JsonOutput jsonWriter, BuyWithPrimeIabPostClickDataIntf data) {
        jsonWriter.writeStartObject();
        String accessToken = data.getAccessToken();
        if (accessToken != null) {
            jsonWriter.writeStringField("accessToken", accessToken);
        }
        Number creationTime = data.getAccessTokenCreationTime();
        if (creationTime != null) {
            // Both token times go out through intValue, so a Number outside the int range is
            // narrowed, not rejected.
            jsonWriter.writeIntField("accessTokenCreationTime", creationTime.intValue());
        }
        Number tokenTTL = data.getAccessTokenTTL();
        if (tokenTTL != null) {
            jsonWriter.writeIntField("accessTokenTTL", tokenTTL.intValue());
        }
        String apiKey = data.getApiKey();
        if (apiKey != null) {
            jsonWriter.writeStringField("apiKey", apiKey);
        }
        String bauProductUrl = data.getBauProductUrl();
        if (bauProductUrl != null) {
            jsonWriter.writeStringField("bauProductUrl", bauProductUrl);
        }
        BuyWithPrimeExperienceType experienceType = data.getBuyWithPrimeExperienceType();
        if (experienceType != null) {
            JsonFieldHelpers.writeEnumField(jsonWriter, experienceType, "buyWithPrimeExperienceType");
        }
        String clientID = data.getClientID();
        if (clientID != null) {
            jsonWriter.writeStringField("clientID", clientID);
        }
        String pageName = data.getPageName();
        if (pageName != null) {
            jsonWriter.writeStringField("pageName", pageName);
        }
        jsonWriter.writeEndObject();
    }

    /**
     * When the value does not begin with an object, this skips the whole value and returns null,
     * so a JSON null or a scalar here yields no object.
     */
    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        if (SharedHelpers.firstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String accessToken = null;
        Integer creationTime = null;
        Integer tokenTTL = null;
        String apiKey = null;
        String bauProductUrl = null;
        BuyWithPrimeExperienceType experienceType = null;
        String clientID = null;
        String pageName = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFields.readFieldName(parser);
            // The switch on String.hashCode narrows the choice to one candidate key. Each branch
            // still checks the full name, because different strings can share a hash. A name that
            // matches no case leaves every slot unchanged.
            switch (fieldName.hashCode()) {
                case -1717005289:
                    if (fieldName.equals("buyWithPrimeExperienceType")) {
                        // An unknown enum string becomes the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        // constant passed as the default, so the parse does not fail.
                        experienceType = (BuyWithPrimeExperienceType) EnumParsing.valueOrUnset(
                            parser.getValueAsString(), BuyWithPrimeExperienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
                case -1553100105: tokenTTL = ModelParsingHelpers.getIntegerIfEqual(parser, tokenTTL, "accessTokenTTL", fieldName); break;
                case -1411301915: apiKey = ModelParsingHelpers.getStringIfEqual(parser, "apiKey", fieldName, apiKey); break;
                case -1042689291: accessToken = ModelParsingHelpers.getStringIfEqual(parser, "accessToken", fieldName, accessToken); break;
                case -345502239: creationTime = ModelParsingHelpers.getIntegerIfEqual(parser, creationTime, "accessTokenCreationTime", fieldName); break;
                case 608983734: bauProductUrl = ModelParsingHelpers.getStringIfEqual(parser, "bauProductUrl", fieldName, bauProductUrl); break;
                case 859271610: pageName = ModelParsingHelpers.getStringIfEqual(parser, "pageName", fieldName, pageName); break;
                case 908408358: clientID = ModelParsingHelpers.getStringIfEqual(parser, "clientID", fieldName, clientID); break;
            }
            // Passes over any object or array value that the switch did not read, so the next
            // nextToken reaches a field name or the closing brace.
            parser.skipChildren();
        }

        // Any field missing from the JSON stays null in the result.
        BuyWithPrimeIabPostClickDataDict result = new BuyWithPrimeIabPostClickDataDict("XDTIGBuyWithPrimeIABPostClickDataExtensionDict");
        result.accessToken = accessToken;
        result.accessTokenCreationTime = creationTime;
        result.accessTokenTTL = tokenTTL;
        result.apiKey = apiKey;
        result.bauProductUrl = bauProductUrl;
        result.experienceType = experienceType;
        result.clientID = clientID;
        result.pageName = pageName;
        return result;
    }

    public BuyWithPrimeDataMapper(int ignored) {}
}
