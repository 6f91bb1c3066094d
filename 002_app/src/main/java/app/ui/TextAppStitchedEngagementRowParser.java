/*
 * Parses one JSON object into a TextAppStitchedEngagementRowImpl, reading the integers count and
 * top_percent, the string label and the enum stat. Unknown names are passed over, absent fields
 * stay null, and input that is not an object yields null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppStitchedEngagementRowImpl;

import redex.$StoreFenceHelper;

public final class TextAppStitchedEngagementRowParser extends BaseJsonParser implements JsonParser3 {
    public static final TextAppStitchedEngagementRowParser INSTANCE = new TextAppStitchedEngagementRowParser(0);

    public TextAppStitchedEngagementRowParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        Integer num = null;
        // Anything other than an opening brace is passed to skipChildren and gives null, so
        // callers must handle a null result.
        if (CollectionUtils4.readToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        String str = null;
        EngagementRowKind engagementRowKind = null;
        Integer num2 = null;
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jp);
            // The hash only narrows the choice; for example, "stat".hashCode() is 3540564. The
            // stat case confirms the name with equals, and the other cases hand both the expected
            // name and the current name to their helper, along with the value read so far.
            switch (fieldName.hashCode()) {
                case -1518229669:
                    num2 = readIntegerField(jp, num2, "top_percent", fieldName);
                    break;
                case 3540564:
                    if (fieldName.equals("stat")) {
                        // The string value goes through enumFromString, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default constant.
                        engagementRowKind = (EngagementRowKind) LayoutInflaterUtils.enumFromString(jp.getValueAsString(), EngagementRowKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 94851343:
                    num = readIntegerField(jp, num, "count", fieldName);
                    break;
                case 102727412:
                    str = readStringField(jp, "label", fieldName, str);
                    break;
                default:
                    break;
            }
            jp.skipChildren();
        }
        TextAppStitchedEngagementRowImpl impl = new TextAppStitchedEngagementRowImpl("XDTTextAppStitchedEngagementRow");
        impl.count = num;
        impl.label = str;
        impl.stat = engagementRowKind;
        impl.topPercent = num2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public TextAppStitchedEngagementRowParser(int i) {}
}
