/*
 * Reads a JSON object into a UserSummary with username, user_id and profile_pic_url strings.
 * CloudAccountsResponseParser uses it for each account element. Input that is not an object is
 * skipped and yields null.
 */
package app.ui;

public final class UserSummaryParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final UserSummaryParser INSTANCE = new UserSummaryParser(0);

    public UserSummaryParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        UserSummary userSummary = new UserSummary(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Names are bucketed by hash and then confirmed with equals. Any other name, including
            // one that only collides on hash, is skipped without calling an unknown-field handler.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -265713450) {
                if (hashCode != -147132913) {
                    if (hashCode == 1782139044 && readFieldName.equals("profile_pic_url")) {
                        String readNullableString = JsonFieldReader.readNullableString(jsonParser2);
                        // A JSON null leaves the field at the UserSummary default. The same rule
                        // applies to the two strings below.
                        if (readNullableString != null) {
                            userSummary.profilePicUrl = readNullableString;
                        }
                    }
                } else if (readFieldName.equals("user_id")) {
                    String readNullableString2 = JsonFieldReader.readNullableString(jsonParser2);
                    if (readNullableString2 != null) {
                        userSummary.userId = readNullableString2;
                    }
                }
            } else if (readFieldName.equals(UsernameKey.key())) {
                String readNullableString3 = JsonFieldReader.readNullableString(jsonParser2);
                if (readNullableString3 != null) {
                    userSummary.username = readNullableString3;
                }
            }
            // Skipping children after each field keeps the loop on field names even for unknown
            // nested values.
            jsonParser2.skipChildren();
        }
        return userSummary;
    }

    public UserSummaryParser(int i) {
    }
}
