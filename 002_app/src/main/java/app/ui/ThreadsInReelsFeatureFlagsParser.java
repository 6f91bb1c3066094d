/*
 * Reads one JSON object into a ThreadsInReelsFeatureFlagsMapImpl that holds 38 optional values: 26
 * Booleans, 5 Doubles, 2 Integers and 5 Strings. unsafeParseFromJson first checks that the parser
 * is on an object start, then walks the fields until the object ends. It matches each name through
 * a switch on its hash code and hands the value to a helper for that type. Every value starts as
 * null and changes only if its field is matched, so absent keys are null on the result. Input that
 * is not an object yields null instead of a map.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadsInReelsFeatureFlagsMapImpl;

import redex.$StoreFenceHelper;

public final class ThreadsInReelsFeatureFlagsParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared parser instance. The class declares no fields, so one object can serve every call.
     */
    public static final ThreadsInReelsFeatureFlagsParser INSTANCE = new ThreadsInReelsFeatureFlagsParser(0);

    public ThreadsInReelsFeatureFlagsParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        ParserToken currentToken = CollectionUtils4.getCurrentToken(jsonParser);
        ParserToken startObject = ParserToken.START_OBJECT;
        // flag0 is declared before the object check but starts as null like every other value.
        Boolean flag0 = null;
        // For anything other than an object start, such as a scalar or an array, skipChildren
        // passes over the value and the method returns null rather than throwing.
        if (currentToken != startObject) {
            jsonParser.skipChildren();
            return null;
        }
        // Boxed types are used so that null can mean the key never appeared, unlike false or 0.
        Boolean flag1 = null;
        Boolean flag2 = null;
        Double doubleValue0 = null;
        Integer intValue0 = null;
        Boolean flag3 = null;
        Integer intValue1 = null;
        Double doubleValue1 = null;
        Double doubleValue2 = null;
        Double doubleValue3 = null;
        String stringValue0 = null;
        Double doubleValue4 = null;
        String stringValue1 = null;
        String stringValue2 = null;
        Boolean flag4 = null;
        Boolean flag5 = null;
        Boolean flag6 = null;
        Boolean flag7 = null;
        Boolean flag8 = null;
        Boolean flag9 = null;
        Boolean flag10 = null;
        Boolean flag11 = null;
        Boolean flag12 = null;
        Boolean flag13 = null;
        Boolean flag14 = null;
        Boolean flag15 = null;
        Boolean flag16 = null;
        Boolean flag17 = null;
        Boolean flag18 = null;
        String stringValue3 = null;
        Boolean flag19 = null;
        Boolean flag20 = null;
        Boolean flag21 = null;
        String stringValue4 = null;
        Boolean flag22 = null;
        Boolean flag23 = null;
        Boolean flag24 = null;
        Boolean flag25 = null;
        // Each pass handles one field; the loop ends at the closing END_OBJECT of this object.
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            // The name read here drives both the hash switch and the equality check inside each
            // helper.
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // hashCode only narrows the choice, because different names can share a hash. For that
            // reason every helper also receives the expected name next to the read one. A new
            // field needs a case label equal to String.hashCode of its exact name.
            switch (readFieldName.hashCode()) {
                // Every case has the same form: the helper gets the parser, the current value, the
                // expected name and the read name, and its result replaces the local. Each of the
                // 38 locals has exactly one case.
                case -2097958958:
                    flag7 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag7, StringConstants2.getStringByIndex(376), readFieldName);
                    break;
                case -2074801990:
                    // Integer values follow the same argument order as the Boolean helper.
                    intValue0 = MapFactory.getIntegerIfEqual(jsonParser, intValue0, StringConstants2.getStringByIndex(335), readFieldName);
                    break;
                case -2023205521:
                    flag22 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag22, StringConstants2.getStringByIndex(529), readFieldName);
                    break;
                case -2022238539:
                    flag0 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag0, StringConstants2.getStringByIndex(326), readFieldName);
                    break;
                case -2017045928:
                    // The string helper takes its arguments in a different order: the expected
                    // name and read name come before the current value. This is easy to get wrong
                    // when adding a String field.
                    stringValue0 = MapFactory.pickStringIfEqual(jsonParser, StringConstants2.getStringByIndex(342), readFieldName, stringValue0);
                    break;
                case -1965629852:
                    // Double values use the same argument order as the Boolean and Integer
                    // helpers.
                    doubleValue4 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, doubleValue4, StringConstants2.getStringByIndex(346), readFieldName);
                    break;
                case -1944509904:
                    flag3 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag3, StringConstants2.getStringByIndex(337), readFieldName);
                    break;
                case -1913886948:
                    flag6 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag6, StringConstants2.getStringByIndex(375), readFieldName);
                    break;
                case -1682569113:
                    doubleValue3 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, doubleValue3, StringConstants2.getStringByIndex(341), readFieldName);
                    break;
                case -1330852639:
                    flag18 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag18, StringConstants2.getStringByIndex(404), readFieldName);
                    break;
                case -1270331648:
                    flag11 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag11, StringConstants2.getStringByIndex(380), readFieldName);
                    break;
                case -1241324299:
                    stringValue1 = MapFactory.pickStringIfEqual(jsonParser, StringConstants2.getStringByIndex(354), readFieldName, stringValue1);
                    break;
                case -993225172:
                    flag5 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag5, StringConstants2.getStringByIndex(373), readFieldName);
                    break;
                case -913066871:
                    intValue1 = MapFactory.getIntegerIfEqual(jsonParser, intValue1, StringConstants2.getStringByIndex(338), readFieldName);
                    break;
                case -625119404:
                    flag17 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag17, StringConstants2.getStringByIndex(403), readFieldName);
                    break;
                case -581085962:
                    flag16 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag16, StringConstants2.getStringByIndex(402), readFieldName);
                    break;
                case -524046863:
                    flag2 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag2, StringConstants2.getStringByIndex(330), readFieldName);
                    break;
                case -265390335:
                    stringValue3 = MapFactory.pickStringIfEqual(jsonParser, StringConstants2.getStringByIndex(405), readFieldName, stringValue3);
                    break;
                case -245640276:
                    flag15 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag15, StringConstants2.getStringByIndex(383), readFieldName);
                    break;
                case -239830343:
                    flag12 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag12, StringConstants2.getStringByIndex(381), readFieldName);
                    break;
                case -215351819:
                    flag25 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag25, StringConstants2.getStringByIndex(38), readFieldName);
                    break;
                case 93964727:
                    flag8 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag8, StringConstants2.getStringByIndex(377), readFieldName);
                    break;
                case 137456289:
                    flag4 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag4, StringConstants2.getStringByIndex(372), readFieldName);
                    break;
                case 240331094:
                    // This name is a literal rather than a table lookup, and its case label must
                    // stay equal to that literal's hash code.
                    stringValue2 = MapFactory.pickStringIfEqual(jsonParser, "cta_variant", readFieldName, stringValue2);
                    break;
                case 265444059:
                    flag21 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag21, StringConstants2.getStringByIndex(488), readFieldName);
                    break;
                case 277833850:
                    flag1 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag1, StringConstants2.getStringByIndex(329), readFieldName);
                    break;
                case 347781322:
                    flag23 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag23, StringConstants2.getStringByIndex(530), readFieldName);
                    break;
                case 374966159:
                    flag13 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag13, StringConstants2.getStringByIndex(28), readFieldName);
                    break;
                case 589904247:
                    flag14 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag14, StringConstants2.getStringByIndex(382), readFieldName);
                    break;
                case 658019786:
                    doubleValue1 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, doubleValue1, StringConstants2.getStringByIndex(339), readFieldName);
                    break;
                case 736531535:
                    flag24 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag24, StringConstants2.getStringByIndex(531), readFieldName);
                    break;
                case 805000663:
                    stringValue4 = MapFactory.pickStringIfEqual(jsonParser, StringConstants2.getStringByIndex(521), readFieldName, stringValue4);
                    break;
                case 855535361:
                    flag10 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag10, StringConstants2.getStringByIndex(379), readFieldName);
                    break;
                case 904241021:
                    doubleValue0 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, doubleValue0, StringConstants2.getStringByIndex(334), readFieldName);
                    break;
                case 969572208:
                    flag19 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag19, StringConstants2.getStringByIndex(406), readFieldName);
                    break;
                case 1098893269:
                    // Also a literal name. If it is renamed, the case label 1098893269 must change
                    // to the new name's hash code.
                    flag20 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag20, "remove_cta", readFieldName);
                    break;
                case 1197691128:
                    doubleValue2 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, doubleValue2, StringConstants2.getStringByIndex(340), readFieldName);
                    break;
                case 1735082258:
                    flag9 = ApiParamsBuilder.getBooleanIfEquals(jsonParser, flag9, StringConstants2.getStringByIndex(378), readFieldName);
                    break;
                // A name whose hash matches no case does nothing here, and its value is left to
                // skipChildren below.
                default:
                    break;
            }
            // Runs after every field, matched or not, so a nested object or array value is passed
            // over before the next nextToken call.
            jsonParser.skipChildren();
        }
        // The result is built only after the whole object is read, and the type-name string is
        // passed to the constructor as is.
        ThreadsInReelsFeatureFlagsMapImpl threadsInReelsFeatureFlagsMapImpl = new ThreadsInReelsFeatureFlagsMapImpl("XDTThreadsInReelsFeatureFlagsMap");
        // All 38 locals are copied across, so keys missing from the input stay null on the result.
        threadsInReelsFeatureFlagsMapImpl.flag0 = flag0;
        threadsInReelsFeatureFlagsMapImpl.flag1 = flag1;
        threadsInReelsFeatureFlagsMapImpl.flag2 = flag2;
        threadsInReelsFeatureFlagsMapImpl.doubleValue0 = doubleValue0;
        threadsInReelsFeatureFlagsMapImpl.intValue0 = intValue0;
        threadsInReelsFeatureFlagsMapImpl.flag3 = flag3;
        threadsInReelsFeatureFlagsMapImpl.intValue1 = intValue1;
        threadsInReelsFeatureFlagsMapImpl.doubleValue1 = doubleValue1;
        threadsInReelsFeatureFlagsMapImpl.doubleValue2 = doubleValue2;
        threadsInReelsFeatureFlagsMapImpl.doubleValue3 = doubleValue3;
        threadsInReelsFeatureFlagsMapImpl.stringValue0 = stringValue0;
        threadsInReelsFeatureFlagsMapImpl.doubleValue4 = doubleValue4;
        threadsInReelsFeatureFlagsMapImpl.stringValue1 = stringValue1;
        threadsInReelsFeatureFlagsMapImpl.stringValue2 = stringValue2;
        threadsInReelsFeatureFlagsMapImpl.flag4 = flag4;
        threadsInReelsFeatureFlagsMapImpl.flag5 = flag5;
        threadsInReelsFeatureFlagsMapImpl.flag6 = flag6;
        threadsInReelsFeatureFlagsMapImpl.flag7 = flag7;
        threadsInReelsFeatureFlagsMapImpl.flag8 = flag8;
        threadsInReelsFeatureFlagsMapImpl.flag9 = flag9;
        threadsInReelsFeatureFlagsMapImpl.flag10 = flag10;
        threadsInReelsFeatureFlagsMapImpl.flag11 = flag11;
        threadsInReelsFeatureFlagsMapImpl.flag12 = flag12;
        threadsInReelsFeatureFlagsMapImpl.flag13 = flag13;
        threadsInReelsFeatureFlagsMapImpl.flag14 = flag14;
        threadsInReelsFeatureFlagsMapImpl.flag15 = flag15;
        threadsInReelsFeatureFlagsMapImpl.flag16 = flag16;
        threadsInReelsFeatureFlagsMapImpl.flag17 = flag17;
        threadsInReelsFeatureFlagsMapImpl.flag18 = flag18;
        threadsInReelsFeatureFlagsMapImpl.stringValue3 = stringValue3;
        threadsInReelsFeatureFlagsMapImpl.flag19 = flag19;
        threadsInReelsFeatureFlagsMapImpl.flag20 = flag20;
        threadsInReelsFeatureFlagsMapImpl.flag21 = flag21;
        threadsInReelsFeatureFlagsMapImpl.stringValue4 = stringValue4;
        threadsInReelsFeatureFlagsMapImpl.flag22 = flag22;
        threadsInReelsFeatureFlagsMapImpl.flag23 = flag23;
        threadsInReelsFeatureFlagsMapImpl.flag24 = flag24;
        threadsInReelsFeatureFlagsMapImpl.flag25 = flag25;
        // The volatile write follows all the field stores above, which orders them before it under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadsInReelsFeatureFlagsMapImpl;
    }

    /**
     * Used by the static initializer of INSTANCE; it stores nothing.
     */
    public ThreadsInReelsFeatureFlagsParser(int i) {
    }
}
