/*
 * Reads a JSON object into a TextAppStitchedActivityImpl with two optional integers, peak_hour and
 * peak_weekday, a peak_hour_label string and a weekday_shares list. It returns null after skipping
 * a non-object value, and absent fields stay null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppStitchedActivityImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TextAppStitchedActivityParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppStitchedActivityParser INSTANCE = new TextAppStitchedActivityParser(0);

    public TextAppStitchedActivityParser() {
    }

    public TextAppStitchedActivityParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) {
        ArrayList arrayList;
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        Integer num = null;
        String str = null;
        Integer num2 = null;
        ArrayList arrayList2 = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The nested hash checks route each name. Only weekday_shares also checks equals,
            // while the other branches pass the literal name to their helper, and names that match
            // none just reach skipValue.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -1593446076) {
                if (hashCode != 2047948744) {
                    if (hashCode != 2081971563) {
                        if (hashCode == 2087768121) {
                            str = BaseJsonParser.parseStringField(jsonParser, "peak_hour_label", readFieldName, str);
                        }
                    } else if (readFieldName.equals("weekday_shares")) {
                        // Unlike the object lists in the other parsers here, each array element
                        // goes to ListHelpers.addToList as the raw jsonParser.getValue(), with no
                        // VALUE_NULL check first. A non-array value sets the list to null.
                        if (jsonParser.getCurrentToken() == ParserToken.START_ARRAY) {
                            ArrayList newArrayList = SharedHelpers.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                ListHelpers.addToList(newArrayList, jsonParser.getValue());
                            }
                            arrayList = newArrayList;
                        } else {
                            arrayList = null;
                        }
                        // arrayList is a temporary for this field; only arrayList2 survives the
                        // loop and becomes weekdayShares, so a repeated key replaces the earlier
                        // list.
                        arrayList2 = arrayList;
                    }
                } else {
                    num2 = BaseJsonParser.parseIntegerField(jsonParser, num2, "peak_weekday", readFieldName);
                }
            } else {
                num = BaseJsonParser.parseIntegerField(jsonParser, num, "peak_hour", readFieldName);
            }
            jsonParser.skipValue();
        }
        TextAppStitchedActivityImpl textAppStitchedActivityImpl = new TextAppStitchedActivityImpl("XDTTextAppStitchedActivity");
        textAppStitchedActivityImpl.peakHour = num;
        textAppStitchedActivityImpl.peakHourLabel = str;
        textAppStitchedActivityImpl.peakWeekday = num2;
        textAppStitchedActivityImpl.weekdayShares = arrayList2;
        // Written after all four field stores and just before the return; new assignments belong
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppStitchedActivityImpl;
    }
}
