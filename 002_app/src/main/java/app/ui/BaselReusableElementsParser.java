/*
 * Parses a JSON object into a BaselReusableElementsImpl whose only filled field is textStyles,
 * read from the "text_styles" array. Each non-null element of that array is handed to
 * BaselReusableTextStyleParser.INSTANCE through BaseJsonParser.parseIntoList. Input that is not an
 * object is skipped and gives null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselReusableElementsImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class BaselReusableElementsParser extends BaseJsonParser implements StreamingModelParser {
    public static final BaselReusableElementsParser INSTANCE = new BaselReusableElementsParser(0);

    public BaselReusableElementsParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader jsonParser) {
        if (CommonHelpers.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        ArrayList obj = null;
        while (true) {
            if (jsonParser.nextToken() == JsonTokenKind.END_OBJECT) {
                break;
            }
            // A repeated text_styles key replaces the list built for the earlier one, so the last
            // occurrence wins.
            if ("text_styles".equals(JsonFieldReader.nextFieldName(jsonParser))) {
                if (jsonParser.currentToken() == JsonTokenKind.START_ARRAY) {
                    ArrayList newList = CommonHelpers.newList();
                    while (true) {
                        if (jsonParser.nextToken() == JsonTokenKind.END_ARRAY) {
                            break;
                        } else if (jsonParser.currentToken() != JsonTokenKind.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(jsonParser, BaselReusableTextStyleParser.INSTANCE, newList);
                        }
                    }
                    obj = newList;
                } else {
                    // Any non-array value, including JSON null, clears textStyles. This holds even
                    // if an earlier key had already filled it.
                    obj = null;
                }
            }
            // skipChildren runs after every field, matched or not, so unrecognised nested values
            // are stepped over.
            jsonParser.skipChildren();
        }
        BaselReusableElementsImpl baselReusableElementsImpl = new BaselReusableElementsImpl("XDTBaselReusableElements");
        baselReusableElementsImpl.textStyles = obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselReusableElementsImpl;
    }

    public BaselReusableElementsParser(int i) {
    }
}
