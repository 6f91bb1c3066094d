/*
 * Reads one IgFundedIncentive from a streaming JSON parser. It walks the object's fields once and
 * keeps each recognized value in a local; then it checks the required values and copies everything
 * into a new model. Dispatch switches on the field name's hash code. Button styles and detail
 * entries go to their own singleton parsers, and unknown names fall to the default case and are
 * skipped. A value that is not an object yields null, and a missing required field ends the parse
 * with an exception.
 */
package app.ui;

import com.dalnera.api.schemas.ShoppingIGFundedIncentiveBannerButtonStyle;
import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentive;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class IgFundedIncentiveParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance; all parse state lives in locals of unsafeParseFromJson, so repeated calls
     * don't interfere through the object.
     */
    public static final IgFundedIncentiveParser INSTANCE = new IgFundedIncentiveParser(0);

    public IgFundedIncentiveParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) throws JsonParsingException {
        // Any value other than an object start, such as a JSON null, is skipped and yields null
        // instead of a model.
        if (CollectionUtils4.readFirstToken(p) != JsonTokenType.START_OBJECT) {
            p.skipChildren();
            return null;
        }

        // Keys used more than once are fetched from the string table up front; the other keys are
        // fetched only when their case is reached.
        String key1339 = StringTable.getString(1339);
        String key1436 = StringTable.getString(1436);
        String key1341 = StringTable.getString(1341);
        String key1201 = StringTable.getString(1201);
        String key1277 = StringTable.getString(1277);

        // Each value starts null, so after the loop a null required value means the field was
        // never set.
        Boolean flag1201 = null;
        String text1340 = null;
        Integer number1113 = null;
        IncentiveOptionalEnum type1043 = null;
        Integer number1114 = null;
        String description = null;
        ArrayList details = null;
        ShoppingIGFundedIncentiveBannerButtonStyle style1181 = null;
        String incentiveId = null;
        Boolean flag1277 = null;
        String text1339 = null;
        IncentiveRequiredEnum type1341 = null;
        String title = null;
        ShoppingIGFundedIncentiveBannerButtonStyle style1410 = null;
        Boolean flag1436 = null;
        while (p.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(p);
            // The hash is only a first cut. Cases that call equals guard against a different name
            // with the same hash. The read helpers instead receive both the expected key and the
            // actual name along with the prior value.
            switch (fieldName.hashCode()) {
                case -1939587441:
                    text1340 = readStringField(p, StringTable.getString(1340), fieldName, text1340);
                    break;
                case -1907158612:
                    if (fieldName.equals(StringTable.getString(1043))) {
                        // An unknown enum string becomes the UNSET_OR_UNRECOGNIZED fallback passed
                        // here rather than failing the parse.
                        type1043 = (IncentiveOptionalEnum) LayoutInflaterUtils.enumValueOf(p.getText(), IncentiveOptionalEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    }
                    break;
                case -1724546052:
                    description = readStringField(p, "description", fieldName, description);
                    break;
                case -978473626:
                    flag1436 = ViewHelpers2.getBooleanIfEqual(p, flag1436, key1436, fieldName);
                    break;
                case -613728513:
                    flag1277 = ViewHelpers2.getBooleanIfEqual(p, flag1277, key1277, fieldName);
                    break;
                case -540695623:
                    flag1201 = ViewHelpers2.getBooleanIfEqual(p, flag1201, key1201, fieldName);
                    break;
                case -413013087:
                    if (fieldName.equals(StringTable.getString(1181))) {

                        // An explicit JSON null clears the style; any other value is handed to
                        // ButtonStyleParser.
                        if(p.currentToken() == JsonTokenType.VALUE_NULL)
                        {
                            style1181 = null;
                        }
                        else
                        {
                            style1181 = (ShoppingIGFundedIncentiveBannerButtonStyle) ButtonStyleParser.INSTANCE.parseFromJsonParser(p);
                        }


                        break;
                    }
                    break;
                case 110371416:
                    title = readStringField(p, "title", fieldName, title);
                    break;
                case 513507190:
                    number1114 = (Integer) readIntegerField(p, number1114, StringTable.getString(1114), fieldName);
                    break;
                case 1189786973:
                    if (fieldName.equals(StringTable.getString(1410))) {

                        if(p.currentToken() == JsonTokenType.VALUE_NULL)
                        {
                            style1410 = null;
                        }
                        else
                        {
                            style1410 = (ShoppingIGFundedIncentiveBannerButtonStyle) ButtonStyleParser.INSTANCE.parseFromJsonParser(p);
                        }


                        break;
                    }
                    break;
                case 1499655110:
                    if (fieldName.equals(key1341)) {
                        type1341 = (IncentiveRequiredEnum) LayoutInflaterUtils.enumValueOf(p.getText(), IncentiveRequiredEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    }
                    break;
                case 1557721666:
                    if (fieldName.equals("details")) {
                        // A details value that is not an array sets details to null instead of
                        // failing.
                        if (p.currentToken() != JsonTokenType.START_ARRAY) {
                            details = null;
                            break;
                        }
                        // Each occurrence builds a fresh list, so a repeated details key replaces
                        // the earlier list.
                        ArrayList newArr = CollectionUtils4.newArrayList();
                        while (p.nextToken() != JsonTokenType.END_ARRAY) {
                            // JSON null elements are dropped, so an array of [a, null, b] yields
                            // two details.
                            if (p.currentToken() != JsonTokenType.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(p, IncentiveDetailParser.INSTANCE, newArr);
                            }
                        }

                        details = newArr;
                        break;
                    }
                    break;
                case 1653358671:
                    number1113 = (Integer) readIntegerField(p, number1113, StringTable.getString(1113), fieldName);
                    break;
                case 1853315183:
                    incentiveId = readStringField(p, "incentive_id", fieldName, incentiveId);
                    break;
                case 2050142337:
                    text1339 = readStringField(p, key1339, fieldName, text1339);
                    break;
                default:
                    break;
            }
            // Passes over nested content the case did not consume, so the next nextToken lands on
            // the following field name.
            p.skipChildren();
        }
        // Required values are checked in this order, and the first absent one ends the parse. For
        // example, an object lacking both description and title fails on description.
        if (description == null) {
            JsonFieldReader.throwMissingField("description", "IgFundedIncentive");
            // The explicit throw makes sure this path never reaches the unboxing below, whatever
            // throwMissingField does.
            throw ExceptionFactory.createAndThrow();
        }
        if (flag1201 == null) {
            JsonFieldReader.throwMissingField(key1201, "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        }
        // Flags are unboxed only after their null check, so the unboxing cannot throw
        // NullPointerException.
        boolean flag1201Value = flag1201;
        if (incentiveId == null) {
            JsonFieldReader.throwMissingField("incentive_id", "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        }
        if (flag1277 == null) {
            JsonFieldReader.throwMissingField(key1277, "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        }
        boolean flag1277Value = flag1277;
        if (type1341 == null) {
            JsonFieldReader.throwMissingField(key1341, "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        }
        if (flag1436 == null) {
            JsonFieldReader.throwMissingField(key1436, "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        }
        boolean flag1436Value = flag1436;
        if (title == null) {
            JsonFieldReader.throwMissingField("title", "IgFundedIncentive");
            throw ExceptionFactory.createAndThrow();
        } else {
            // The eight optional values (type1043, number1113, number1114, details, style1181,
            // text1339, text1340, style1410) may reach the model as null; the rest were checked
            // above.
            IgFundedIncentive igFundedIncentive = new IgFundedIncentive("XDTShoppingIGFundedIncentiveBanner");
            igFundedIncentive.type1043 = type1043;
            igFundedIncentive.number1113 = number1113;
            igFundedIncentive.number1114 = number1114;
            igFundedIncentive.description = description;
            igFundedIncentive.details = details;
            igFundedIncentive.style1181 = style1181;
            igFundedIncentive.flag1201 = flag1201Value;
            igFundedIncentive.incentiveId = incentiveId;
            igFundedIncentive.flag1277 = flag1277Value;
            igFundedIncentive.text1339 = text1339;
            igFundedIncentive.text1340 = text1340;
            igFundedIncentive.type1341 = type1341;
            igFundedIncentive.style1410 = style1410;
            igFundedIncentive.flag1436 = flag1436Value;
            igFundedIncentive.title = title;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return igFundedIncentive;
        }
    }

    public IgFundedIncentiveParser(int i) {
    }
}
