/*
 * Parses one JSON object into an InstreamAdInfo with two optional strings and one optional enum
 * option. Input that is not positioned at an object start is skipped and yields null. Fields are
 * chosen by name hash and unknown fields are skipped. Nothing is required, so a field that never
 * appears leaves its value null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ReelsInstreamAdInfoParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final ReelsInstreamAdInfoParser INSTANCE = new ReelsInstreamAdInfoParser(0);

    public ReelsInstreamAdInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        InstreamAdInfo result;
        if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            result = null;
        } else {
            String str = null;
            String str2 = null;
            InstreamAdOption option = null;
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jp);
                // The hash picks one candidate field. Each string helper gets the expected name,
                // the actual name and the current value, and its result replaces that value.
                int hashCode = fieldName.hashCode();
                if (hashCode != -1627824115) {
                    if (hashCode != -1145577342) {
                        // In this enum branch the name is compared directly before the text is
                        // read. parseEnum gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the
                        // text.
                        if (hashCode == -482264320 && fieldName.equals(StringPool.get(138))) {
                            option = (InstreamAdOption) LayoutInflaterUtils.parseEnum(jp.getText(), InstreamAdOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                    } else {
                        str2 = BaseJsonParser.readStringIfNamed(jp, StringPool.get(168), fieldName, str2);
                    }
                } else {
                    str = BaseJsonParser.readStringIfNamed(jp, StringConstants.get(0), fieldName, str);
                }
                // Runs after every field, matched or not, so a nested value is not read as a field
                // name.
                jp.skipChildren();
            }
            InstreamAdInfo adInfo = new InstreamAdInfo("XDTReelsInstreamAdInfo");
            adInfo.primaryText = str;
            adInfo.option = option;
            adInfo.secondaryText = str2;
            // A volatile write is a release under the Java memory model, so it orders the three
            // field stores above before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = adInfo;
        }
        return result;
    }

    public ReelsInstreamAdInfoParser(int i) {
    }
}
