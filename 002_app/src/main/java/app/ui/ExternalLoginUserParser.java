/*
 * Parses a JSON object into a CachedExternalLoginUserImpl. Each field is read into a local, and
 * the result is built only if both required fields, pk and requiredKey, are present. pk is checked
 * first, so when both are missing only pk is reported. A missing required field is reported
 * through JsonFieldReader and then ends the parse with a thrown exception. A non-object input is
 * skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.CachedExternalLoginUserImpl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import redex.$StoreFenceHelper;

public final class ExternalLoginUserParser extends BaseJsonParser implements JsonParser3 {
    public static final ExternalLoginUserParser instance = new ExternalLoginUserParser(0);

    public ExternalLoginUserParser() {
    }

    public ExternalLoginUserParser(int marker) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String primaryText = null;
        String fullName = null;
        String pk = null;
        SimpleImageUrl imageUrl = null;
        String source = null;
        String requiredKey = null;
        String requiredKeyName;
        while (true) {
            JsonToken token = parser.nextToken();
            // The required key's name is fetched again on every pass, and the value from the last
            // pass, the END_OBJECT one, is the one used in the missing-field report below.
            requiredKeyName = StringConstants.get();
            if (token == JsonToken.END_OBJECT) {
                break;
            }
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatches on the hash of the field name, and unmatched names fall to default. The
            // image case confirms the name with equals, while the string cases pass both the
            // expected and the read name to parseStringField.
            switch (fieldName.hashCode()) {
                case -1153075697:
                    primaryText = BaseJsonParser.parseStringField(parser, StringTable2.get(7), fieldName, primaryText);
                    break;
                case -896505829:
                    source = BaseJsonParser.parseStringField(parser, "source", fieldName, source);
                    break;
                case -265713450:
                    requiredKey = BaseJsonParser.parseStringField(parser, requiredKeyName, fieldName, requiredKey);
                    break;
                case 3579:
                    pk = BaseJsonParser.parseStringField(parser, "pk", fieldName, pk);
                    break;
                case 1331805594:
                    fullName = BaseJsonParser.parseStringField(parser, "fullname", fieldName, fullName);
                    break;
                case 1782139041:
                    if (fieldName.equals(StringTable3.get(8))) {
                        // An explicit JSON null clears the image URL instead of calling
                        // SimpleImageUrlParser.
                        if (parser.currentToken() != JsonToken.VALUE_NULL) {
                            imageUrl = SimpleImageUrlParser.parse(parser);
                        } else {
                            imageUrl = null;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs after every field, read or ignored, so a value the switch did not consume is
            // not seen by the next nextToken.
            parser.skipChildren();
        }
        if (pk == null) {
            JsonFieldReader.reportMissingField("pk", "CachedExternalLoginUserImpl");
            throw ExceptionFactory.createAndThrow();
        } else if (requiredKey != null) {
            // Both pk and requiredKey are non-null here; the optional fields may still be null.
            CachedExternalLoginUserImpl cachedExternalLoginUserImpl =
                    new CachedExternalLoginUserImpl(StringTable.get(1844));
            cachedExternalLoginUserImpl.primaryText = primaryText;
            cachedExternalLoginUserImpl.fullName = fullName;
            cachedExternalLoginUserImpl.pk = pk;
            cachedExternalLoginUserImpl.imageUrl = imageUrl;
            cachedExternalLoginUserImpl.source = source;
            cachedExternalLoginUserImpl.requiredKey = requiredKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cachedExternalLoginUserImpl;
        } else {
            JsonFieldReader.reportMissingField(requiredKeyName, "CachedExternalLoginUserImpl");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
