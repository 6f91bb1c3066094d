/*
 * Parses one JSON object into a BaselRestyleInfoImpl whose only filled field is promptId, read
 * from "prompt_id". If the input does not begin with an object, the value is skipped and null is
 * returned. Every field is offered to ModelHelpers.getStringIfEqual and then skipped, so unknown
 * or nested values are passed over without failing.
 */
package app.ui;

import com.dalnera.api.schemas.BaselRestyleInfoImpl;

import redex.$StoreFenceHelper;

public final class BaselRestyleInfoParser extends BaseJsonParser implements StreamingModelParser {
    public static final BaselRestyleInfoParser INSTANCE = new BaselRestyleInfoParser(0);

    public BaselRestyleInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader jsonParser) {
        if (CommonHelpers.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        while (true) {
            if (jsonParser.nextToken() == JsonTokenKind.END_OBJECT) {
                break;
            }
            str = ModelHelpers.getStringIfEqual(jsonParser, JsonFieldReader.nextFieldName(jsonParser), "prompt_id", str);
            jsonParser.skipChildren();
        }
        BaselRestyleInfoImpl baselRestyleInfoImpl = new BaselRestyleInfoImpl("XDTBaselRestyleInfo");
        baselRestyleInfoImpl.promptId = str;
        // This volatile write comes after promptId is set and before the object is returned, so
        // the field store is ordered ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselRestyleInfoImpl;
    }

    /**
     * INSTANCE is built with this overload; the int is never read, so the result is the same as
     * the no-argument constructor.
     */
    public BaselRestyleInfoParser(int i) {
    }
}
