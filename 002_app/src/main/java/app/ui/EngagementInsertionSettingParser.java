/*
 * Parses a JSON object into a UserEngagementBasedInsertionSetting. Each element of
 * "eligible_engagement_signals" is parsed by EngagementSignalParser into a list, and
 * "min_post_gap_to_previous_item" is read as a string. Input that is not an object yields null.
 * Keys that are absent leave their fields null.
 */
package app.ui;

import com.dalnera.api.schemas.UserEngagementBasedInsertionSetting;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class EngagementInsertionSettingParser extends BaseJsonParser implements JsonObjectParser {
    public static final EngagementInsertionSettingParser INSTANCE = new EngagementInsertionSettingParser(0);

    public EngagementInsertionSettingParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonTokenStream parser) {
        if (ComposerUtils.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ArrayList list = null;
        String str = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            if ("eligible_engagement_signals".equals(readFieldName)) {
                // A JSON array builds a new list. Any other value for this key, JSON null
                // included, sets the list back to null. A later duplicate key replaces the earlier
                // list.
                if (parser.getCurrentToken() == JsonTokenKind.START_ARRAY) {
                    list = ComposerUtils.newArrayList();
                    while (parser.nextToken() != JsonTokenKind.END_ARRAY) {
                        // Null elements are dropped. For example, an array holding a null and then
                        // one object gives a list with one entry.
                        if (parser.getCurrentToken() != JsonTokenKind.VALUE_NULL) {
                            BaseJsonParser.parseAndAppend(parser, EngagementSignalParser.INSTANCE, list);
                        }
                    }
                } else {
                    list = null;
                }
            } else {
                // Every key other than the signals key goes to parseStringOrKeep, together with
                // the min_post_gap_to_previous_item name and the current str. The result of that
                // call replaces str.
                str = ResultFactory.parseStringOrKeep(parser, readFieldName, "min_post_gap_to_previous_item", str);
            }
            parser.skipChildren();
        }
        UserEngagementBasedInsertionSetting userEngagementBasedInsertionSetting = new UserEngagementBasedInsertionSetting("XDTUserEngagementBasedInsertionSetting");
        // Both fields are set after construction. Either one stays null when its key never
        // appeared.
        userEngagementBasedInsertionSetting.eligibleEngagementSignals = list;
        userEngagementBasedInsertionSetting.minPostGapToPreviousItem = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return userEngagementBasedInsertionSetting;
    }

    public EngagementInsertionSettingParser(int i) {}
}
