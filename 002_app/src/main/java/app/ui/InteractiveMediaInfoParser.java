/*
 * Streaming JSON parser for an interactive media info object. It walks the object's fields once,
 * keeping the last value seen for each known key in a local, then builds the data dict from those
 * locals at the end. Unrecognized keys are skipped, and keys that never appear leave their field
 * null. A shared INSTANCE is exposed.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdsStoryInteractiveMediaInfoDataDict;

import java.util.ArrayList;

public final class InteractiveMediaInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final InteractiveMediaInfoParser INSTANCE = new InteractiveMediaInfoParser(0);

    public InteractiveMediaInfoParser() {
    }

    public InteractiveMediaInfoParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // A value that is not an object is skipped whole and yields null.
        if (ComposerUtils.getCurrentToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        ArrayList arrayList2 = null;
        Integer num = null;
        DesignOption designOption = null;
        Boolean bool = null;
        Double d2 = null;
        Double d3 = null;
        Double d4 = null;
        Double d5 = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Dispatches on the key's hash; the inline branches confirm the match with equals, and
            // the helper calls are given both the expected key and the actual name.
            switch (readFieldName.hashCode()) {
                case -1454895166:
                    d2 = ParcelNumberReader.parseDoubleIfKey(jsonParser, d2, "safezone_left_and_right", readFieldName);
                    break;
                case -1055895748:
                    bool = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, bool, "is_interactive_media_available", readFieldName);
                    break;
                case -453627791:
                    d3 = ParcelNumberReader.parseDoubleIfKey(jsonParser, d3, "safezone_bottom", readFieldName);
                    break;
                case -431210289:
                    d4 = ParcelNumberReader.parseDoubleIfKey(jsonParser, d4, "safezone_top", readFieldName);
                    break;
                case 552287747:
                    if (readFieldName.equals("gesture_types")) {
                        // A non-array gesture_types value resets the list to null; each array
                        // element goes through addEnumByName with the unrecognized-value constant
                        // as its default.
                        if (jsonParser.peekToken() == ParserToken.START_ARRAY) {
                            arrayList2 = ComposerUtils.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                ParcelListReader.addEnumByName(GestureType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, jsonParser.getValueAsString(), arrayList2);
                            }
                        } else {
                            arrayList2 = null;
                        }
                    }
                    break;
                case 1623022410:
                    num = BaseJsonParser.parseInteger(jsonParser, num, "delay_time_in_ms", readFieldName);
                    break;
                case 2062396446:
                    if (readFieldName.equals("interactive_media_design_option")) {
                        // Parsed with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
                        designOption = (DesignOption) ResultFactory.parseEnum(jsonParser.getValueAsString(), DesignOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 2101181187:
                    d5 = ParcelNumberReader.parseDoubleIfKey(jsonParser, d5, "safezone_top_and_bottom", readFieldName);
                    break;
                default:
                    break;
            }
            // Runs after every field, so a value left unread, including a nested object under an
            // unknown key, is consumed before the loop reads the next field.
            jsonParser.skipChildren();
        }
        // The mapping is not in key order: A02 takes safezone_bottom, A03 safezone_left_and_right,
        // A04 safezone_top and A05 safezone_top_and_bottom.
        IGAdsStoryInteractiveMediaInfoDataDict interactiveMediaInfoDataDict = new IGAdsStoryInteractiveMediaInfoDataDict(StringTable.get(904));
        interactiveMediaInfoDataDict.A06 = num;
        interactiveMediaInfoDataDict.A07 = arrayList2;
        interactiveMediaInfoDataDict.A00 = designOption;
        interactiveMediaInfoDataDict.A01 = bool;
        interactiveMediaInfoDataDict.A02 = d3;
        interactiveMediaInfoDataDict.A03 = d2;
        interactiveMediaInfoDataDict.A04 = d4;
        interactiveMediaInfoDataDict.A05 = d5;
        return interactiveMediaInfoDataDict;
    }
}
