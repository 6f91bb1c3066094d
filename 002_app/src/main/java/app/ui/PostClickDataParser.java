/*
 * Reads one JSON object of post-click data, field by field, into an
 * IGBWPIABPostClickDataExtensionDictImpl. Input that does not start with an object is skipped and
 * returns null. Otherwise each known field is routed by the hash of its name, and every value is
 * skipped afterwards, so unknown fields and nested values are passed over. Fields absent from the
 * JSON stay null in the result, and the shared INSTANCE comes from the int constructor.
 */
package app.ui;

import com.dalnera.api.schemas.IGBWPIABPostClickDataExtensionDictImpl;

public final class PostClickDataParser extends BaseJsonParser implements JsonParser3 {
    public static final PostClickDataParser INSTANCE = new PostClickDataParser(0);

    public PostClickDataParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = CollectionUtils4.nextToken(jsonParser);
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String accessToken = null;
        Integer accessTokenCreationTime = null;
        Integer accessTokenTTL = null;
        String apiKey = null;
        String bauProductUrl = null;
        PrimeExperienceType buyWithPrimeExperienceType = null;
        String clientId = null;
        String pageName = null;
        
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The switch narrows by String.hashCode. The first case confirms the name with equals;
            // the others pass the expected name, the actual name and the value so far to
            // ModelHelpers.
            switch (fieldName.hashCode()) {
                case -1717005289:
                    if (fieldName.equals("buyWithPrimeExperienceType")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for text that
                        // parseEnum does not match.
                        String enumValue = jsonParser.getText();
                        buyWithPrimeExperienceType = (PrimeExperienceType) LayoutInflaterUtils.parseEnum(enumValue,
                                PrimeExperienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case -1553100105:
                    accessTokenTTL = ModelHelpers.getIntegerIfEqual(jsonParser, accessTokenTTL,
                            "accessTokenTTL", fieldName);
                    break;
                case -1411301915:
                    apiKey = ModelHelpers.pickStringIfEqual(jsonParser, "apiKey", fieldName, apiKey);
                    break;
                case -1042689291:
                    accessToken = ModelHelpers.pickStringIfEqual(jsonParser, "accessToken", fieldName, accessToken);
                    break;
                case -345502239:
                    accessTokenCreationTime = ModelHelpers.getIntegerIfEqual(jsonParser, accessTokenCreationTime,
                            "accessTokenCreationTime", fieldName);
                    break;
                case 608983734:
                    bauProductUrl = ModelHelpers.pickStringIfEqual(jsonParser, "bauProductUrl", fieldName, bauProductUrl);
                    break;
                case 859271610:
                    pageName = ModelHelpers.pickStringIfEqual(jsonParser, "pageName", fieldName, pageName);
                    break;
                case 908408358:
                    // The JSON key is clientID with a capital D, while the local variable and the
                    // dict field are clientId.
                    clientId = ModelHelpers.pickStringIfEqual(jsonParser, "clientID", fieldName, clientId);
                    break;
                default:
                    break;
            }
            // Runs for every field, including matched ones. It does nothing for scalar values and
            // skips objects and arrays to their end.
            jsonParser.skipChildren();
        }
        
        // The dict is built even when no field matched, so an empty object gives a dict with every
        // field null.
        String extensionKey = StringTable.getString(423);
        IGBWPIABPostClickDataExtensionDictImpl dict = new IGBWPIABPostClickDataExtensionDictImpl(extensionKey);
        dict.accessToken = accessToken;
        dict.accessTokenCreationTime = accessTokenCreationTime;
        dict.accessTokenTTL = accessTokenTTL;
        dict.apiKey = apiKey;
        dict.bauProductUrl = bauProductUrl;
        dict.buyWithPrimeExperienceType = buyWithPrimeExperienceType;
        dict.clientId = clientId;
        dict.pageName = pageName;
        return dict;
    }

    public PostClickDataParser(int i) {}
}
