/*
 * Parses one engagement signal object into a UserEngagementSignal holding a time gap as a Double
 * and two strings, signal_item and signal_type. EngagementInsertionSettingParser calls it once for
 * each element of its signal list. Keys are routed by hash code, and the expected key name is then
 * passed to the reader. Input that is not an object yields null.
 */
package app.ui;

import com.dalnera.api.schemas.UserEngagementSignal;

public final class EngagementSignalParser extends BaseJsonParser implements JsonObjectParser {
    public static final EngagementSignalParser INSTANCE = new EngagementSignalParser(0);

    public EngagementSignalParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonTokenStream parser) {
        if (ComposerUtils.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        Double d = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            int hashCode = readFieldName.hashCode();
            if (hashCode != -607183684) {
                if (hashCode != 672771658) {
                    if (hashCode == 673104497) {
                        str2 = BaseJsonParser.parseStringIfKey(parser, "signal_type", readFieldName, str2);
                    }
                } else {
                    str = BaseJsonParser.parseStringIfKey(parser, "signal_item", readFieldName, str);
                }
            } else {
                // time_based_insertion_gap_in_seconds is read as a Double, so it stays null when
                // absent rather than becoming 0.
                d = ValueReaders.readDoubleField(parser, d, "time_based_insertion_gap_in_seconds", readFieldName);
            }
            parser.skipChildren();
        }
        // The constructor takes the gap first, then signal_item, then signal_type. This is not the
        // order of the locals above, so keep it in mind when adding fields.
        return new UserEngagementSignal(d, str, str2);
    }

    public EngagementSignalParser(int i) {}
}
