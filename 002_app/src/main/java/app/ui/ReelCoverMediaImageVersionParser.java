/*
 * Converts ReelCoverMediaImageVersionClientDict to and from JSON. serialize writes height,
 * scans_profile, url and width as one object, and unsafeParseFromJson reads those four fields back
 * into nullable locals while walking the object's tokens. The dict is built only when all four
 * fields are present. INSTANCE is created through the int constructor, and neither constructor
 * does anything.
 */
package app.ui;

import com.dalnera.api.schemas.ReelCoverMediaImageVersionClientDict;
import com.dalnera.api.schemas.ReelCoverMediaImageVersionClientDictIntf;

public final class ReelCoverMediaImageVersionParser extends BaseJsonParser implements JsonModelAdapter {
    public static final ReelCoverMediaImageVersionParser INSTANCE = new ReelCoverMediaImageVersionParser(0);

    public ReelCoverMediaImageVersionParser() {
    }

    /**
     * Writes the four fields in a fixed order, as two ints and two strings, between startObject
     * and endObject.
     */
    public static final void serialize(JsonOutput writer, ReelCoverMediaImageVersionClientDictIntf obj) {
        writer.startObject();
        writer.writeInt("height", obj.getHeight());
        writer.writeString("scans_profile", obj.getScansProfile());
        writer.writeString("url", obj.getUrl());
        writer.writeInt("width", obj.getWidth());
        writer.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonInput parser) throws JsonReadException {
        // Input that does not start at START_OBJECT is skipped and yields null rather than an
        // error.
        if (CommonHelpers.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Integer num = null;
        String str = null;
        String str2 = null;
        Integer num2 = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            // Dispatches on readFieldName.hashCode(). Each case's helper also receives the
            // expected key and readFieldName, and names that match no case only reach
            // skipChildren.
            switch (readFieldName.hashCode()) {
                case -1784593408:
                    str = BaseJsonParser.parseStringField(parser, "scans_profile", readFieldName, str);
                    break;
                case -1221029593:
                    num = FalcoMediaUtils.parseIntegerIfKey(parser, num, "height", readFieldName);
                    break;
                case 116079:
                    str2 = BaseJsonParser.parseStringField(parser, "url", readFieldName, str2);
                    break;
                case 113126854:
                    num2 = BaseJsonParser.parseIntegerField(parser, num2, "width", readFieldName);
                    break;
            }
            parser.skipChildren();
        }
        // Fields are checked in the order height, scans_profile, url, width, and the first missing
        // one is reported through missingField before throwing. For example, input holding only
        // height and url reports scans_profile.
        if (num != null) {
            int intValue = num.intValue();
            if (str != null) {
                if (str2 != null) {
                    if (num2 != null) {
                        return new ReelCoverMediaImageVersionClientDict(intValue, str, str2, num2.intValue());
                    }
                    JsonFieldReader.missingField("width", "ReelCoverMediaImageVersionClientDict");
                    throw ExceptionFactory.createAndThrow();
                }
                JsonFieldReader.missingField("url", "ReelCoverMediaImageVersionClientDict");
                throw ExceptionFactory.createAndThrow();
            }
            JsonFieldReader.missingField("scans_profile", "ReelCoverMediaImageVersionClientDict");
            throw ExceptionFactory.createAndThrow();
        }
        JsonFieldReader.missingField("height", "ReelCoverMediaImageVersionClientDict");
        throw ExceptionFactory.createAndThrow();
    }

    public ReelCoverMediaImageVersionParser(int i) {
    }
}
