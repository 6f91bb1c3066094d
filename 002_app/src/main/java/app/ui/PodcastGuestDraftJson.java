/*
 * Reads and writes a podcast guest draft with four required fields and one optional field. Parsing
 * returns null for input that is not an object. Otherwise it gathers every field and then checks
 * the required ones in a fixed order, reporting the first missing name and throwing. Serialization
 * always writes the required fields and writes profile_pic_url only when it is set.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PodcastGuestDraftJson extends BaseJsonParser implements JsonParser3 {
    public static final PodcastGuestDraftJson INSTANCE = new PodcastGuestDraftJson(0);

    public PodcastGuestDraftJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws UnknownTypeException {
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String userId = null;
        String encodedKeyValue = null;
        String displayName = null;
        String profilePicUrl = null;
        Boolean isVerified = null;
        // Declared outside the loop because the missing-field report after the loop also uses it
        // as a field name.
        String encodedKey;
        while (true) {
            JsonToken token = jsonParser.nextToken();
            // The encoded key is looked up on every pass, also the last one
            encodedKey = StringTable4.lookupString(19, 8, 97);
            // The END_OBJECT check comes after the lookup, so encodedKey is assigned even for an
            // empty object, which the report at the end relies on.
            if (token == JsonToken.END_OBJECT) {
                break;
            }
            String nextName = JsonFieldReader.nextFieldName(jsonParser);
            // The hash cases only narrow the name. Each helper call gets both the expected name
            // and nextName.
            switch (nextName.hashCode()) {
                case -265713450:
                    encodedKeyValue = ModelHelpers.parseStringValue(jsonParser, encodedKey, nextName, encodedKeyValue);
                    break;
                case -147132913:
                    // user_id
                    userId = ModelHelpers.parseStringValue(jsonParser, "user_id", nextName, userId);
                    break;
                case 1565553213:
                    // is_verified
                    isVerified = UiHelpers2.parseBooleanField(jsonParser, isVerified, "is_verified", nextName);
                    break;
                case 1615086568:
                    // display_name
                    displayName = ModelHelpers.parseStringValue(jsonParser, "display_name", nextName, displayName);
                    break;
                case 1782139044:
                    // profile_pic_url
                    profilePicUrl = ModelHelpers.parseStringValue(jsonParser, "profile_pic_url", nextName, profilePicUrl);
                    break;
                // Unknown names change nothing, and their value is skipped below.
                default:
                    break;
            }
            // Skip whatever remains of the field value
            jsonParser.skipChildren();
        }
        // Required fields are checked in this order: user_id, the looked-up key, display_name,
        // is_verified. Only the first missing one is reported; for example, an object missing both
        // user_id and display_name reports user_id. profile_pic_url may be absent.
        if (userId != null) {
            if (encodedKeyValue != null) {
                if (displayName != null) {
                    if (isVerified != null) {
                        // The Boolean is unboxed only after the null check above.
                        boolean verified = isVerified;
                        PodcastGuestDraft model = new PodcastGuestDraft();
                        model.userId = userId;
                        model.encodedKeyValue = encodedKeyValue;
                        model.displayName = displayName;
                        model.profilePicUrl = profilePicUrl;
                        model.isVerified = verified;
                        // This static write comes after every field store on the model and before
                        // the return.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return model;
                    }
                    JsonFieldReader.reportMissingField("is_verified", "PodcastGuestDraft");
                } else {
                    JsonFieldReader.reportMissingField("display_name", "PodcastGuestDraft");
                }
            } else {
                JsonFieldReader.reportMissingField(encodedKey, "PodcastGuestDraft");
            }
        } else {
            JsonFieldReader.reportMissingField("user_id", "PodcastGuestDraft");
        }
        // Reached only when a required field is missing; each report branch falls through to this
        // throw.
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The required strings are written without null checks. A model built by the parser always has
     * them set.
     */
    public static final void serialize(JsonWriter3 jsonGenerator, PodcastGuestDraft model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "user_id"
        jsonGenerator.writeStringField("user_id", model.userId);
        // Written under the same looked-up key that the parser uses, so both places must keep the
        // same StringTable4 arguments.
        jsonGenerator.writeStringField(StringTable4.lookupString(19, 8, 97), model.encodedKeyValue);
        // serialize field "display_name"
        jsonGenerator.writeStringField("display_name", model.displayName);
        // serialize field "profile_pic_url"
        String str = model.profilePicUrl;
        if (str != null) {
            jsonGenerator.writeStringField("profile_pic_url", str);
        }
        // serialize field "is_verified"
        jsonGenerator.writeBooleanField("is_verified", model.isVerified);

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public PodcastGuestDraftJson(int i) {}
}
