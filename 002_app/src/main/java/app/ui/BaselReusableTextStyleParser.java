/*
 * Parses a JSON object into a BaselReusableTextStyleImpl. The required fields are id, is_saved,
 * text_style_info and title; sticky_note is optional. Nested objects are delegated to the
 * BaselStickyNoteParser and BaselTextStyleInfoParser singletons. Input that is not an object is
 * skipped and returns null. A complete object goes through the constructor, unlike the
 * field-assigned Impl objects built by the sibling parsers.
 */
package app.ui;

import com.dalnera.api.schemas.BaselReusableTextStyleImpl;
import com.dalnera.api.schemas.BaselStickyNote;
import com.dalnera.api.schemas.BaselTextStyleInfoImpl;

public final class BaselReusableTextStyleParser extends BaseJsonParser implements StreamingModelParser {
    public static final BaselReusableTextStyleParser INSTANCE = new BaselReusableTextStyleParser(0);

    public BaselReusableTextStyleParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader jsonParser) throws JsonReadException {
        if (CommonHelpers.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Boolean bool = null;
        String str = null;
        BaselStickyNote baselStickyNote = null;
        BaselTextStyleInfoImpl baselTextStyleInfoImpl = null;
        String str2 = null;
        while (true) {
            if (jsonParser.nextToken() == JsonTokenKind.END_OBJECT) {
                break;
            }
            String nextFieldName = JsonFieldReader.nextFieldName(jsonParser);
            // Each case label is the String hash of one field name. A hash match alone is not
            // trusted: the name is compared again by equals or inside the read helper, because two
            // names can share a hash.
            switch (nextFieldName.hashCode()) {
                case -2142437240:
                    if (nextFieldName.equals("sticky_note")) {
                        // An explicit JSON null sets sticky_note back to null; it never causes an
                        // error, because sticky_note is optional.
                        baselStickyNote = jsonParser.currentToken() == JsonTokenKind.VALUE_NULL ? null : (BaselStickyNote) BaselStickyNoteParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case 3355:
                    str = BaseJsonParser.readStringIfNamed(jsonParser, "id", nextFieldName, str);
                    break;
                case 110371416:
                    str2 = BaseJsonParser.readStringIfNamed(jsonParser, "title", nextFieldName, str2);
                    break;
                case 124180274:
                    bool = BooleanFieldReader.getBooleanIfEqual(jsonParser, bool, "is_saved", nextFieldName);
                    break;
                case 1728702670:
                    if (nextFieldName.equals("text_style_info")) {
                        // An explicit null leaves text_style_info null, and the required-field
                        // check below then reports it as missing.
                        if (jsonParser.currentToken() == JsonTokenKind.VALUE_NULL) {
                            baselTextStyleInfoImpl = null;
                            break;
                        } else {
                            baselTextStyleInfoImpl = (BaselTextStyleInfoImpl) BaselTextStyleInfoParser.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                    }
                    break;
            }
            jsonParser.skipChildren();
        }
        // Required fields are checked in this order, and only the first one missing is reported.
        // For example, {"id":"a","is_saved":true,"title":"t"} fails on text_style_info. The
        // throwMissingField call is followed by throw ThrowHelpers.createAndThrow(), so the
        // compiler sees that the branch ends.
        if (str == null) {
            JsonFieldReader.throwMissingField("id", "BaselReusableTextStyleImpl");
            throw ThrowHelpers.createAndThrow();
        } else if (bool == null) {
            JsonFieldReader.throwMissingField("is_saved", "BaselReusableTextStyleImpl");
            throw ThrowHelpers.createAndThrow();
        } else if (baselTextStyleInfoImpl == null) {
            JsonFieldReader.throwMissingField("text_style_info", "BaselReusableTextStyleImpl");
            throw ThrowHelpers.createAndThrow();
        } else if (str2 != null) {
            // bool is unboxed only here, after the null check has passed.
            return new BaselReusableTextStyleImpl(baselStickyNote, baselTextStyleInfoImpl, str, str2, bool.booleanValue());
        } else {
            JsonFieldReader.throwMissingField("title", "BaselReusableTextStyleImpl");
            throw ThrowHelpers.createAndThrow();
        }
    }

    public BaselReusableTextStyleParser(int i) {
    }
}
