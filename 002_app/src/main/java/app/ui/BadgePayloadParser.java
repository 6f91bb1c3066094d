/*
 * Parses a JSON object into a BadgePayload. The "badge_payload" field is read as a map from key to
 * badge entry, and every other field goes to DefaultSource.parseField. After parsing, each map
 * entry whose entries list is null is replaced by a copy whose list is converted from rawEntries.
 * Input that does not start with an object yields null; a "badge_payload" that is not an object
 * throws.
 */
package app.ui;

import com.dalnera.api.schemas.AccountBadgeCountImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BadgePayloadParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built with the int constructor.
     */
    public static final BadgePayloadParser instance = new BadgePayloadParser(0);

    public BadgePayloadParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Checks.checkIndex(jsonParser2, 0);
        BadgePayload badgePayload = new BadgePayload();
        ParseToken currentToken = jsonParser2.getCurrentToken();
        ParseToken jsonToken = ParseToken.START_OBJECT;
        // For a non-object value the parser skips its children and returns null, so callers must
        // handle a null payload.
        if (currentToken != jsonToken) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != ParseToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The field name match is exact and case-sensitive.
            if (fieldName.equals("badge_payload")) {
                if (jsonParser2.getCurrentToken() != jsonToken) {
                    JsonFieldReader.handleUnexpected(null);
                    throw ExceptionFactory.createAndThrow();
                }
                HashMap map = new HashMap();
                while (jsonParser2.nextToken() != ParseToken.END_OBJECT) {
                    String key = JsonFieldReader.readKey(jsonParser2);
                    // JSON nulls and values the badge parser returns null for leave no map entry,
                    // which AccountBadgeUpdater then treats as an account with count 0 and an
                    // absent value.
                    if (jsonParser2.getCurrentToken() != ParseToken.VALUE_NULL) {
                        Object objParseFromJsonParser = BadgeValueParser.instance.parseFromJsonParser(jsonParser2);
                        if (objParseFromJsonParser != null) {
                            map.put(key, objParseFromJsonParser);
                        }
                    }
                }
                // A second "badge_payload" field in the same object replaces the earlier map
                // instead of merging with it.
                badgePayload.badges = map;
            } else {
                DefaultSource.parseField(jsonParser2, badgePayload, fieldName);
            }
            jsonParser2.skipChildren();
        }
        // Rebuild entries whose list was not parsed, deriving it from the map
        Iterator it = badgePayload.badges.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Checks.assertNotNull(next);
            Map.Entry entry = (Map.Entry) next;
            Object value = entry.getValue();
            Checks.assertNotNull(value);
            AccountBadgeCountImpl accountBadgeCountImpl = (AccountBadgeCountImpl) value;
            if (accountBadgeCountImpl.entries == null) {
                // The rebuilt object keeps badgeCount, rawEntries and badgeType and only fills in
                // entries; entries that already have a list are kept unchanged.
                accountBadgeCountImpl = new AccountBadgeCountImpl(accountBadgeCountImpl.badgeCount, ListConverter2.convert(accountBadgeCountImpl.rawEntries), accountBadgeCountImpl.rawEntries, accountBadgeCountImpl.badgeType);
            }
            // setValue on an entry-set iterator's entry changes the value in place without
            // altering the map's structure, so iteration continues normally.
            entry.setValue(accountBadgeCountImpl);
        }
        return badgePayload;
    }

    public BadgePayloadParser(int i) {}
}
