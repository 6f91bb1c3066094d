/*
 * Reads a JSON object describing a carousel indicator into a CarouselIndicator with two booleans,
 * three integers, two strings and a list of showcase link texts. Dispatch switches on the field
 * name's hash code. The showcase_links branch then checks the exact name itself, and the other
 * readers receive the expected name for comparison. Every field is optional, and absent ones reach
 * the constructor as null.
 */
package app.ui;

import java.util.ArrayList;

public final class CarouselIndicatorParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final CarouselIndicatorParser INSTANCE = new CarouselIndicatorParser(0);

    public CarouselIndicatorParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        ArrayList arrayList;
        // Input that is not an object is skipped and gives null, not an exception.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        Integer num = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num3 = null;
        Integer num4 = null;
        ArrayList arrayList2 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (fieldName.hashCode()) {
                case -1077736281:
                    // A name that matches only the hash falls through to break without reading, so
                    // the loop just skips that value.
                    if (fieldName.equals("showcase_links")) {
                        if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                            arrayList = CollectionUtils4.newArrayList();
                            while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                                // Each array element, including a JSON null, is handed to
                                // addTextItem as it stands.
                                JsonListHelper.addTextItem(jsonParser2, arrayList);
                            }
                        } else {
                            arrayList = null;
                        }
                        arrayList2 = arrayList;
                        break;
                    }
                    break;
                case -798083199:
                    // Each reader takes the expected name, the actual name and the value so far,
                    // and its result replaces that value. Some expected names come from string
                    // tables.
                    str = BaseJsonParser.readStringField(jsonParser2, "indicator_style", fieldName, str);
                    break;
                case -531159741:
                    bool2 = ViewHelpers2.getBooleanIfEqual(jsonParser2, bool2, StringTable3.lookupString(343), fieldName);
                    break;
                case 55068821:
                    num = BaseJsonParser.readIntegerField(jsonParser2, num, "duration_in_ms", fieldName);
                    break;
                case 1031501929:
                    num3 = BaseJsonParser.readIntegerField(jsonParser2, num3, StringTable3.lookupString(270), fieldName);
                    break;
                case 1414078495:
                    bool = ViewHelpers2.getBooleanIfEqual(jsonParser2, bool, StringTable3.lookupString(302), fieldName);
                    break;
                case 1635238684:
                    str2 = BaseJsonParser.readStringField(jsonParser2, "thumbnail_position", fieldName, str2);
                    break;
                case 2087420083:
                    num4 = BaseJsonParser.readIntegerField(jsonParser2, num4, StringTable2.getString(68), fieldName);
                    break;
            }
            jsonParser2.skipChildren();
        }
        // Argument order does not follow declaration order: the booleans come first, then the
        // integers as num3, num, num4, then the two strings and the list.
        return new CarouselIndicator(bool, bool2, num3, num, num4, str, str2, arrayList2);
    }

    public CarouselIndicatorParser(int i) {
    }
}
